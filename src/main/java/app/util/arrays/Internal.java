/*
 * Hashing and equality helpers for int, long and object arrays, plus a shared lock object and a
 * UTF-8 charset. Null and empty arrays count as the same value throughout. The object helpers skip
 * null elements, so arrays that are equal under equalObjectArrays also hash alike.
 */
package app.util.arrays;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Internal {
   protected static final Charset utf8Charset = Charset.forName("UTF-8");
   public static final Object lock;

   static {
      Charset.forName("ISO-8859-1");
      lock = new Object();
   }

   public static int hashIntArray(int[] values) {
      int hash;
      if(values != null && values.length != 0) {
         hash = Arrays.hashCode(values);
      } else {
         // Arrays.hashCode gives 1 for an empty array; forcing 0 makes null and empty hash alike,
         // which matches equalIntArrays.
         hash = 0;
      }

      return hash;
   }

   public static int hashLongArray(long[] values) {
      int hash;
      if(values != null && values.length != 0) {
         hash = Arrays.hashCode(values);
      } else {
         hash = 0;
      }

      return hash;
   }

   // null elements do not contribute to the hash
   public static int hashObjectArray(Object[] values) {
      int length;
      if(values == null) {
         length = 0;
      } else {
         length = values.length;
      }

      int hash = 0;

      int nextHash;
      // Uses the same 31-multiplier scheme as Arrays.hashCode, but starts from 0 and leaves the
      // hash unchanged at null elements, so [a, null, b] and [a, b] both give 31*a.hashCode() +
      // b.hashCode().
      for(int index = 0; index < length; hash = nextHash) {
         Object element = values[index];
         nextHash = hash;
         if(element != null) {
            nextHash = hash * 31 + element.hashCode();
         }

         index += 1;
      }

      return hash;
   }

   public static void copyState(ExtendableMessageNano source, ExtendableMessageNano target) {
      // Copies the unknown-field data kept by the nano protobuf runtime from source to target.
      InternalNano.cloneUnknownFieldData(source, target);

   }

   public static boolean equalIntArrays(int[] first, int[] second) {
      boolean equal;
      // A null-or-empty first array equals only a null-or-empty second array; for example, null vs
      // new int[0] is true, and null vs {1} is false.
      if(first != null && first.length != 0) {
         equal = Arrays.equals(first, second);
      } else if(second != null && second.length != 0) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   public static boolean equalLongArrays(long[] first, long[] second) {
      boolean equal;
      if(first != null && first.length != 0) {
         equal = Arrays.equals(first, second);
      } else if(second != null && second.length != 0) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   // Compares the non-null elements of both arrays in order; null elements are skipped.
   public static boolean equalObjectArrays(Object[] first, Object[] second) {
      int firstLength;
      if(first == null) {
         firstLength = 0;
      } else {
         firstLength = first.length;
      }

      int secondLength;
      if(second == null) {
         secondLength = 0;
      } else {
         secondLength = second.length;
      }

      int firstIndex = 0;
      int secondIndex = 0;

      while(true) {
         // Skipping one null per pass and restarting the loop lets both cursors settle on their
         // next non-null elements before any comparison.
         if(firstIndex < firstLength && first[firstIndex] == null) {
            ++firstIndex;
            continue;
         }

         while(secondIndex < secondLength && second[secondIndex] == null) {
            ++secondIndex;
         }

         boolean firstDone;
         if(firstIndex >= firstLength) {
            firstDone = true;
         } else {
            firstDone = false;
         }

         boolean secondDone;
         if(secondIndex >= secondLength) {
            secondDone = true;
         } else {
            secondDone = false;
         }

         if(firstDone && secondDone) {
            return true;
         }

         // One side still has non-null elements and the other has none, as in [a] vs [a, b], so
         // the arrays differ.
         if(firstDone != secondDone) {
            return false;
         }

         if(!first[firstIndex].equals(second[secondIndex])) {
            return false;
         }

         ++firstIndex;
         ++secondIndex;
      }
   }
}
