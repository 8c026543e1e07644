/*
 * Part of the stand-in for the maker's core library: reads member-rpc.properties from the
 * classpath, where the member service, Redis and the message broker are configured.
 */
package com.lorrodor.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Settings {
    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = Settings.class.getClassLoader().getResourceAsStream("member-rpc.properties")) {
            if (in != null) {
                PROPERTIES.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read member-rpc.properties", e);
        }
    }

    /** A system property of the same name overrides the file. */
    public static String get(String key) {
        String value = System.getProperty(key, PROPERTIES.getProperty(key));
        if (value == null) {
            throw new IllegalStateException("member-rpc.properties has no " + key);
        }
        return value.trim();
    }

    public static int getInt(String key) {
        return Integer.parseInt(get(key));
    }
}
