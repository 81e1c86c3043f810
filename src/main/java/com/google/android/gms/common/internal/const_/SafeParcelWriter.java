/*
 * Encodes fields into a Parcel in the layout SafeParcelReader decodes. Each field is an int header
 * carrying the field id and payload size, followed by the payload. Fixed-width values get their
 * size up front through writeHeader. Variable-length values go through beginVariableData, which
 * leaves a size placeholder, and finishVariableData, which patches it once the payload is written,
 * so the start returned by one must be passed to the other. Whole objects use the same bracket
 * through beginObjectHeader and finishObjectHeader, and for a null value writeNull chooses between
 * writing nothing and writing a size-0 header.
 */
package com.google.android.gms.common.internal.const_;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter
{
    // Back-patches the size of the block that starts at position start into the placeholder int written just before it.
    private static void finishVariableData(Parcel parcel, int start)
    {
        // Example: header at 0, placeholder at 4, payload from start 8 to end 28. The position
        // moves to 4, writes 20 and returns to 28, so the size excludes the header and the
        // placeholder itself.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int i, List<T> list, boolean writeNull)
    {
        if (list == null)
        {
            // A null value writes nothing unless writeNull is set, in which case it writes a header
            // with size 0, which the reader decodes as null.
            if (writeNull)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int j = beginVariableData(parcel, i);
        // The payload is the element count and then one entry per element, which
        // SafeParcelReader.createTypedList reads back through Parcel.createTypedArrayList.
        i = list.size();
        parcel.writeInt(i);
        for (int k = 0; k < i; k++)
        {
            T t = list.get(k);
            if (t == null)
            {
                // A null element is a lone 0 in place of the size-prefixed item.
                parcel.writeInt(0);
            } else
            {
                // List items are written with flags 0, while writeTypedArray passes the caller's
                // flags.
                writeTypedItemWithSize(parcel, t, 0);
            }
        }

        finishVariableData(parcel, j);
    }

    /**
     * Writes a header with the id and 0xffff in the high bits, then a zero size placeholder, and
     * returns the payload start that finishVariableData later uses to patch that placeholder.
     */
    private static int beginVariableData(Parcel parcel, int id)
    {
        // Always the long form, because the size is unknown here and may reach 65535 or more.
        // SafeParcelReader.readSize then takes the explicit-size path and reads the patched int.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Field header: id in the low 16 bits and size in the high 16 bits, or 0xffff followed by an explicit size int.
    private static void writeHeader(Parcel parcel, int id, int size)
    {
        // 65535 itself also takes the long form, since 0xffff in the high bits is the reader's
        // signal for an explicit size. Example: id 3 with size 70000 writes 0xFFFF0003 then 70000,
        // and id 3 with size 4 writes 0x00040003.
        if (size >= 65535)
        {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(size);
            return;
        } else
        {
            // id must fit in 16 bits, or it overlaps the size bits.
            parcel.writeInt(size << 16 | id);
            return;
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values, boolean writeNull)
    {
        if (values == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringList(values);
        finishVariableData(parcel, start);
    }

    /**
     * Starts an object block under id 20293, the id SafeParcelReader.validateObjectHeader checks for; pass the returned
     * position to finishObjectHeader once all fields are written.
     */
    public static int beginObjectHeader(Parcel parcel)
    {
        return beginVariableData(parcel, 20293);
    }

    /**
     * The patched size is what validateObjectHeader later adds to the start to find the object's
     * end.
     */
    public static void finishObjectHeader(Parcel parcel, int start)
    {
        finishVariableData(parcel, start);
    }

    /**
     * Fixed-width writers have no null form, and readFloat accepts only this exact size 4.
     */
    public static void writeFloat(Parcel parcel, int id, float value)
    {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeInt(Parcel parcel, int id, int value)
    {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value)
    {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(value);
        finishVariableData(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int parcelableFlags, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        // Written straight into the block with no presence marker, so
        // SafeParcelReader.createParcelable can call its creator at the payload start.
        // parcelableFlags are forwarded unchanged.
        value.writeToParcel(parcel, parcelableFlags);
        finishVariableData(parcel, start);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        } else
        {
            // Boxed values use short-form headers with a fixed size of 8 (4 for Float), which
            // leaves size 0 free to mean null.
            writeHeader(parcel, id, 8);
            parcel.writeDouble(value.doubleValue());
            return;
        }
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        } else
        {
            writeHeader(parcel, id, 4);
            parcel.writeFloat(value.floatValue());
            return;
        }
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        } else
        {
            writeHeader(parcel, id, 8);
            parcel.writeLong(value.longValue());
            return;
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeIntegerList(Parcel parcel, int i, List<Integer> list, boolean writeNull)
    {
        if (list == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, i, 0);
            }
            return;
        }
        int k = beginVariableData(parcel, i);
        int l = list.size();
        // Count first, then each value, the order createIntegerList reads them back in. Every
        // element must be non-null, since intValue() is called on each.
        parcel.writeInt(l);
        for (int j = 0; j < l; j++)
        {
            parcel.writeInt(list.get(j).intValue());
        }

        finishVariableData(parcel, k);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value)
    {
        // Stored as a full int of 1 or 0 with size 4, matching readBoolean.
        writeHeader(parcel, id, 4);
        int intValue;
        if (value)
        {
            intValue = 1;
        } else
        {
            intValue = 0;
        }
        parcel.writeInt(intValue);
    }

    public static void writeByteArray(Parcel parcel, int id, byte value[], boolean writeNull)
    {
        if (value == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeByteArray(value);
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int i, T at[], int j, boolean writeNull)
    {
        if (at == null)
        {
            if (writeNull)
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
                // Array items get the caller's flags j.
                writeTypedItemWithSize(parcel, t, j);
            }
        }

        finishVariableData(parcel, k);
    }

    public static void writeStringArray(Parcel parcel, int id, String values[], boolean writeNull)
    {
        if (values == null)
        {
            if (writeNull)
            {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringArray(values);
        finishVariableData(parcel, start);
    }

    // Writes a non-null marker, then the parcelable, and replaces the marker with the written length.
    private static <T extends Parcelable> void writeTypedItemWithSize(Parcel parcel, T t, int i)
    {
        // Example: marker at 40 and payload written from 44 to 60. The 1 at 40 is overwritten with
        // 16 and the position returns to 60.
        int j = parcel.dataPosition();
        parcel.writeInt(1);
        int k = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int l = parcel.dataPosition();
        parcel.setDataPosition(j);
        parcel.writeInt(l - k);
        parcel.setDataPosition(l);
    }
}
