/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.ClassCast), which is not
 * available: copies same-named properties between a pojo and its Thrift struct.
 */
package com.lorrodor.core.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;

public class ClassCast {

    /**
     * Creates a new target and copies into it every property of source that target has a setter
     * for. Times convert between Date and epoch-millisecond long (null and 0 stand for each
     * other); fluent (Thrift) setters work.
     * A null source gives null.
     */
    public static <T> T cast(Object source, Class<T> target) {
        if (source == null) {
            return null;
        }
        try {
            T result = target.getConstructor().newInstance();
            for (Method setter : target.getMethods()) {
                String name = setter.getName();
                if (!name.startsWith("set") || name.length() == 3 || setter.getParameterCount() != 1
                        || Modifier.isStatic(setter.getModifiers())) {
                    continue;
                }
                Method getter = getter(source.getClass(), name.substring(3));
                if (getter == null) {
                    continue;
                }
                Object value = convert(getter.invoke(source), setter.getParameterTypes()[0]);
                if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                    setter.invoke(result, value);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot cast " + source.getClass().getName() + " to " + target.getName(), e);
        }
    }

    private static Method getter(Class<?> type, String property) {
        for (String prefix : new String[] {"get", "is"}) {
            try {
                Method m = type.getMethod(prefix + property);
                if (m.getReturnType() != void.class) {
                    return m;
                }
            } catch (NoSuchMethodException e) {
                // try the next form
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Date && (type == long.class || type == Long.class)) {
            return ((Date) value).getTime();
        }
        if (value instanceof Long && type == Date.class) {
            return (Long) value == 0 ? null : new Date((Long) value);
        }
        if (value == null || wrap(type).isInstance(value)) {
            return value;
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        return Character.class;
    }
}
