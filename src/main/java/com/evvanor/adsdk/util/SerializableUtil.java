/*
 * Converts objects to and from byte arrays with Java serialization; both methods return null
 * instead of throwing on failure.
 */
package com.evvanor.adsdk.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtil {

    public static <T> T readSerializableObj (byte[] bytes){
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // The cast is unchecked, so a wrong type surfaces as a ClassCastException where the
            // caller uses the result, not here.
            T obj = (T)objectInputStream.readObject();
            byteArrayInputStream.close();
            objectInputStream.close();
            return obj;
        }catch (Exception e){
        }
        // Reached on any failure, such as corrupt bytes or an unknown class; the exception is
        // dropped without a trace.
        return null;
    }
    public static <T>  byte[] writeSerializableObj(T obj) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            objectOutputStream.close();
            return bytes;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
