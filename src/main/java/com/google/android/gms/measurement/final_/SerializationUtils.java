/*
 * Two static helpers. One deep-copies an object by serializing it to bytes and reading it back.
 * The other finds the value paired with a key across two parallel string arrays.
 */
package com.google.android.gms.measurement.final_;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializationUtils {
   // Deep copy through Java serialization; returns null on I/O or class errors.
   public static Object cloneObject(Object source) {
      // Null input returns null straight away, so a null result means either null input or a
      // failed copy.
      if (source == null) {
         return null;
      }

      ObjectOutputStream out = null;
      ObjectInputStream in = null;
      Object copy;
      try {
         try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bytes);
            out.writeObject(source);
            out.flush();
            in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            copy = in.readObject();
         } catch (Throwable e) {
            // Closes whichever streams were opened and rethrows. The outer catch then turns I/O
            // and class errors into a null result, while other throwables propagate.
            if (out != null) {
               out.close();
            }

            if (in != null) {
               in.close();
            }

            throw e;
         }

         out.close();
         in.close();
         return copy;
      } catch (IOException | ClassNotFoundException e) {
         return null;
      }
   }

   public static String findMatchingValue(String target, String[] keys, String[] values) {
      Preconditions.checkNotNull(keys);
      Preconditions.checkNotNull(values);
      // Only indexes present in both arrays are searched. With keys {"a","b","c"} and values
      // {"1","2"}, target "c" yields null.
      int count = Math.min(keys.length, values.length);

      for(int i = 0; i < count; ++i) {
         String key = keys[i];
         // A null target matches the first null key. With duplicate keys, the first match wins.
         boolean matches = target == null ? key == null : target.equals(key);
         if (matches) {
            return values[i];
         }
      }

      return null;
   }
}
