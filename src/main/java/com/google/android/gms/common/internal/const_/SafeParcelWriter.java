package com.google.android.gms.common.internal.const_;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes fields as a header int followed by a payload; variable-length fields reserve a size slot
 * and fill it in after the payload is written.
 */
public class SafeParcelWriter
{
    // Back-patches the size of the block that starts at position i into the placeholder int written just before it.
    private static void finishVariableData(Parcel parcel, int i)
    {
        int j = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(j - i);
        parcel.setDataPosition(j);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int i, List<T> list, boolean flag)
    {
        if (list == null)
        {
            // A null value writes nothing unless flag is set, in which case it writes a header
            // with size 0, which the reader decodes as null.
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        i = list.size();
        parcel.writeInt(i);
        for (int k = 0; k < i; k++)
        {
            T t = list.get(k);
            if (t == null)
            {
                parcel.writeInt(0);
            } else
            {
                writeTypedItemWithSize(parcel, t, 0);
            }
        }

        finishVariableData(parcel, j);
    }

    /**
     * Writes a header with the id and 0xffff in the high bits, then a zero size placeholder, and
     * returns the payload start that finishVariableData later uses to patch that placeholder.
     */
    private static int beginVariableData(Parcel parcel, int i)
    {
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Field header: id in the low 16 bits and size in the high 16 bits, or 0xffff followed by an explicit size int.
    private static void writeHeader(Parcel parcel, int i, int j)
    {
        // Sizes of 65535 or more cannot fit in 16 bits, so they take the extended form; e.g. id 3
        // with size 4 packs as 0x00040003.
        if (j >= 65535)
        {
            parcel.writeInt(i | 0xffff0000);
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(j << 16 | i);
            return;
        }
    }

    public static void writeStringList(Parcel parcel, int i, List<String> list, boolean flag)
    {
        if (list == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        parcel.writeStringList(list);
        finishVariableData(parcel, j);
    }

    /**
     * Starts an object block under id 20293, the id SafeParcelReader.validateObjectHeader checks for; pass the returned
     * position to finishObjectHeader once all fields are written.
     */
    public static int beginObjectHeader(Parcel parcel)
    {
        return beginVariableData(parcel, 20293);
    }

    public static void finishObjectHeader(Parcel parcel, int i)
    {
        finishVariableData(parcel, i);
    }

    public static void writeFloat(Parcel parcel, int i, float f)
    {
        writeHeader(parcel, i, 4);
        parcel.writeFloat(f);
    }

    public static void writeInt(Parcel parcel, int i, int j)
    {
        writeHeader(parcel, i, 4);
        parcel.writeInt(j);
    }

    public static void writeLong(Parcel parcel, int i, long l)
    {
        writeHeader(parcel, i, 8);
        parcel.writeLong(l);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle, boolean flag)
    {
        if (bundle == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        parcel.writeBundle(bundle);
        finishVariableData(parcel, j);
    }

    public static void writeIBinder(Parcel parcel, int i, IBinder ibinder, boolean flag)
    {
        if (ibinder == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        parcel.writeStrongBinder(ibinder);
        finishVariableData(parcel, j);
    }

    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int j, boolean flag)
    {
        if (parcelable == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int k = beginVariableData(parcel, i);
        parcelable.writeToParcel(parcel, j);
        finishVariableData(parcel, k);
    }

    public static void writeDoubleObject(Parcel parcel, int i, Double double1, boolean flag)
    {
        if (double1 == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        } else
        {
            writeHeader(parcel, i, 8);
            parcel.writeDouble(double1.doubleValue());
            return;
        }
    }

    public static void writeFloatObject(Parcel parcel, int i, Float float1, boolean flag)
    {
        if (float1 == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        } else
        {
            writeHeader(parcel, i, 4);
            parcel.writeFloat(float1.floatValue());
            return;
        }
    }

    public static void writeLongObject(Parcel parcel, int i, Long long1, boolean flag)
    {
        if (long1 == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        } else
        {
            writeHeader(parcel, i, 8);
            parcel.writeLong(long1.longValue());
            return;
        }
    }

    public static void writeString(Parcel parcel, int i, String s, boolean flag)
    {
        if (s == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        parcel.writeString(s);
        finishVariableData(parcel, j);
    }

    public static void writeIntegerList(Parcel parcel, int i, List<Integer> list, boolean flag)
    {
        if (list == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int k = beginVariableData(parcel, i);
        int l = list.size();
        parcel.writeInt(l);
        for (int j = 0; j < l; j++)
        {
            // A null element would throw here when unboxed.
            parcel.writeInt(list.get(j).intValue());
        }

        finishVariableData(parcel, k);
    }

    public static void writeBoolean(Parcel parcel, int i, boolean flag)
    {
        writeHeader(parcel, i, 4);
        int j;
        if (flag)
        {
            j = 1;
        } else
        {
            j = 0;
        }
        parcel.writeInt(j);
    }

    public static void writeByteArray(Parcel parcel, int i, byte abyte0[], boolean flag)
    {
        if (abyte0 == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        parcel.writeByteArray(abyte0);
        finishVariableData(parcel, j);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int i, T at[], int j, boolean flag)
    {
        if (at == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int k = beginVariableData(parcel, i);
        i = at.length;
        parcel.writeInt(i);
        for (int l = 0; l < i; l++)
        {
            T t = at[l];
            if (t == null)
            {
                parcel.writeInt(0);
            } else
            {
                writeTypedItemWithSize(parcel, t, j);
            }
        }

        finishVariableData(parcel, k);
    }

    public static void writeStringArray(Parcel parcel, int i, String as[], boolean flag)
    {
        if (as == null)
        {
            if (flag)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        parcel.writeStringArray(as);
        finishVariableData(parcel, j);
    }

    // Writes a non-null marker, then the parcelable, and replaces the marker with the written length.
    private static <T extends Parcelable> void writeTypedItemWithSize(Parcel parcel, T t, int i)
    {
        int j = parcel.dataPosition();
        parcel.writeInt(1);
        // The length stored covers only the bytes written by writeToParcel, not the marker itself.
        int k = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int l = parcel.dataPosition();
        parcel.setDataPosition(j);
        parcel.writeInt(l - k);
        parcel.setDataPosition(l);
    }
}
