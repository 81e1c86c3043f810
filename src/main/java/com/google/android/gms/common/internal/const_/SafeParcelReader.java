/*
 * Decodes fields that SafeParcelWriter wrote into a Parcel. validateObjectHeader reads the object
 * header and returns the block end. Each field then starts with readHeader, whose int goes to
 * getFieldId to identify the field and to one reader or skipUnknownField to consume it. The reader
 * gets that same int so readSize can find the payload length. Fixed-width readers demand an exact
 * size and throw ParseException otherwise, while variable-length readers return null on size 0.
 * ensureAtEnd checks the final position, and all methods are static and share only the Parcel's
 * read position.
 */
package com.google.android.gms.common.internal.const_;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SafeParcelReader
{
    /**
     * Unchecked, so any reader can throw it without declaring it. The message gets the parcel's
     * current position and total size appended, for example "... Parcel: pos=12 size=80".
     */
    public static class ParseException extends RuntimeException
    {

        public ParseException(String s, Parcel parcel)
        {
            super((new StringBuilder(String.valueOf(s).length() + 41)).append(s).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
        }
    }


    /**
     * Every reader below takes the header int read by readHeader; variable-length readers then jump
     * to start plus declared size, so a payload read shorter than declared is skipped over.
     */
    public static ArrayList<String> createStringList(Parcel parcel, int i)
    {
        i = readSize(parcel, i);
        // Taken after readSize, so for a long-form header the explicit size int is already
        // consumed and j is the true payload start.
        int j = parcel.dataPosition();
        // Size 0 marks a null written by the matching SafeParcelWriter method.
        if (i == 0)
        {
            return null;
        } else
        {
            ArrayList<String> arraylist = parcel.createStringArrayList();
            parcel.setDataPosition(i + j);
            return arraylist;
        }
    }

    /**
     * readSize has already consumed any explicit size int, so adding the size lands exactly on the
     * next field's header.
     */
    public static void skipUnknownField(Parcel parcel, int i)
    {
        i = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + i);
    }

    /**
     * A header claiming any size but 8 throws before the value is read.
     */
    public static long readLong(Parcel parcel, int header)
    {
        readAndCheckSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static int readInt(Parcel parcel, int header)
    {
        readAndCheckSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Call with the end returned by validateObjectHeader once all fields are read; any other position means
     * the fields did not add up to the declared block size.
     */
    public static void ensureAtEnd(Parcel parcel, int end)
    {
        if (parcel.dataPosition() != end)
        {
            throw new ParseException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            return;
        }
    }

    public static ArrayList<Integer> createIntegerList(Parcel parcel, int i)
    {
        int k = readSize(parcel, i);
        int j = parcel.dataPosition();
        if (k == 0)
        {
            return null;
        }
        ArrayList<Integer> arraylist = new ArrayList<Integer>();
        // The payload begins with an element count, written by SafeParcelWriter.writeIntegerList,
        // followed by that many ints.
        i = parcel.readInt();
        for (int l = 0; l < i; l++)
        {
            arraylist.add(Integer.valueOf(parcel.readInt()));
        }

        parcel.setDataPosition(k + j);
        return arraylist;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0)
        {
            return null;
        } else
        {
            // Each element is preceded by an int: SafeParcelWriter writes 0 for a null element and
            // the item's written length otherwise.
            ArrayList<T> list = parcel.createTypedArrayList(creator);
            parcel.setDataPosition(size + start);
            return list;
        }
    }

    public static int validateObjectHeader(Parcel parcel)
    {
        // Reads the object's own header, whose id must be 20293 and whose size covers every field
        // after it.
        int i = readHeader(parcel);
        int j = readSize(parcel, i);
        int k = parcel.dataPosition();
        if (getFieldId(i) != 20293)
        {
            throw new ParseException((new StringBuilder(35)).append("Expected object header. Got 0x").append(Integer.toHexString(i)).toString(), parcel);
        }
        // end = size + start. end < start catches int overflow from a huge size, and end beyond
        // dataSize catches a size larger than the bytes present. Example: start 8 and size 100 in
        // an 80-byte parcel give end 108, which throws.
        i = j + k;
        if (i < k || i > parcel.dataSize())
        {
            throw new ParseException((new StringBuilder(54)).append("Size read is invalid start=").append(k).append(" end=").append(i).toString(), parcel);
        } else
        {
            return i;
        }
    }

    public static byte[] createByteArray(Parcel parcel, int i)
    {
        i = readSize(parcel, i);
        int j = parcel.dataPosition();
        if (i == 0)
        {
            return null;
        }
        byte abyte0[] = parcel.createByteArray();
        parcel.setDataPosition(i + j);
        return abyte0;
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0)
        {
            return null;
        } else
        {
            T[] array = parcel.createTypedArray(creator);
            parcel.setDataPosition(size + start);
            return array;
        }
    }

    public static float readFloat(Parcel parcel, int header)
    {
        readAndCheckSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static IBinder readIBinder(Parcel parcel, int i)
    {
        int j = readSize(parcel, i);
        i = parcel.dataPosition();
        if (j == 0)
        {
            return null;
        }
        IBinder ibinder = parcel.readStrongBinder();
        parcel.setDataPosition(j + i);
        return ibinder;
    }

    public static String[] createStringArray(Parcel parcel, int i)
    {
        i = readSize(parcel, i);
        int j = parcel.dataPosition();
        if (i == 0)
        {
            return null;
        }
        String as[] = parcel.createStringArray();
        parcel.setDataPosition(i + j);
        return as;
    }

    public static String createString(Parcel parcel, int i)
    {
        i = readSize(parcel, i);
        int j = parcel.dataPosition();
        if (i == 0)
        {
            return null;
        }
        String s = parcel.readString();
        parcel.setDataPosition(i + j);
        return s;
    }

    /**
     * Unlike readFloat, a size of 0 is accepted and yields null, matching writeFloatObject with
     * writeNull set. Any other size must be exactly 4.
     */
    public static Float readFloatObject(Parcel parcel, int header)
    {
        int size = readSize(parcel, header);
        if (size == 0)
        {
            return null;
        }
        checkSize(parcel, header, size, 4);
        return Float.valueOf(parcel.readFloat());
    }

    // The size is in the high 16 bits of the header, or follows as a separate int when those bits are all set.
    public static int readSize(Parcel parcel, int header)
    {
        // Example: header 0x00040003 gives size 4 (field id 3 via getFieldId), while header
        // 0xFFFF0003 makes the next int the size.
        if ((header & 0xffff0000) != 0xffff0000)
        {
            return header >> 16 & 0xffff;
        } else
        {
            return parcel.readInt();
        }
    }

    /**
     * Same rule as readFloatObject, with width 8.
     */
    public static Long readLongObject(Parcel parcel, int header)
    {
        int size = readSize(parcel, header);
        if (size == 0)
        {
            return null;
        }
        checkSize(parcel, header, size, 8);
        return Long.valueOf(parcel.readLong());
    }

    /**
     * Any nonzero int reads as true, not just the 1 that writeBoolean writes.
     */
    public static boolean readBoolean(Parcel parcel, int header)
    {
        readAndCheckSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int getFieldId(int header)
    {
        // Keeps only the low 16 bits, so the size bits never affect the id.
        return header & 0xffff;
    }

    public static int readHeader(Parcel parcel)
    {
        return parcel.readInt();
    }

    public static Bundle createBundle(Parcel parcel, int i)
    {
        i = readSize(parcel, i);
        int j = parcel.dataPosition();
        if (i == 0)
        {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(i + j);
        return bundle;
    }

    /**
     * The payload has no presence marker, unlike typed list items, so creator reads straight from
     * the payload start, matching SafeParcelWriter.writeParcelable.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0)
        {
            return null;
        } else
        {
            T parcelable = creator.createFromParcel(parcel);
            parcel.setDataPosition(size + start);
            return parcelable;
        }
    }

    /**
     * Used by the fixed-width readers, which have no null form, so a size-0 header written for a
     * null also throws here.
     */
    private static void readAndCheckSize(Parcel parcel, int i, int j)
    {
        i = readSize(parcel, i);
        if (i != j)
        {
            String s = Integer.toHexString(i);
            throw new ParseException((new StringBuilder(46 + String.valueOf(s).length())).append("Expected size ").append(j).append(" got ").append(i).append(" (0x").append(s).append(")").toString(), parcel);
        } else
        {
            return;
        }
    }

    /**
     * Same check as readAndCheckSize, for callers that have already read the size to test it for
     * 0.
     */
    private static void checkSize(Parcel parcel, int header, int size, int expected)
    {
        if (size != expected)
        {
            String hexSize = Integer.toHexString(size);
            throw new ParseException((new StringBuilder(46 + String.valueOf(hexSize).length())).append("Expected size ").append(expected).append(" got ").append(size).append(" (0x").append(hexSize).append(")").toString(), parcel);
        } else
        {
            return;
        }
    }

    /**
     * Same rule as readFloatObject, with width 8.
     */
    public static Double readDoubleObject(Parcel parcel, int header)
    {
        int size = readSize(parcel, header);
        if (size == 0)
        {
            return null;
        }
        checkSize(parcel, header, size, 8);
        return Double.valueOf(parcel.readDouble());
    }
}
