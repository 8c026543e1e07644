package com.lorrodor.member.common.pojo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.ByteBuffer;

/**
 * Turns the byte buffers the member service answers with back into the Java objects it
 * serialized.
 */
public class ByteUtil {

    /**
     * Reads one Java-serialized object from the remaining bytes of the buffer, leaving the
     * buffer's position untouched. A null buffer gives null.
     */
    public static Object getObject(ByteBuffer buffer) throws IOException, ClassNotFoundException {
        if (buffer == null) {
            return null;
        }
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }
}
