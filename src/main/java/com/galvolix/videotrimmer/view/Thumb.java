/*
 * Loads the two trim-selection handle bitmaps and holds each handle's index, size and position
 * state; createHandles is the only way to build one, because the constructor is private. The left
 * handle (index 0) and right handle (index 1) come back in that order. Width and height are set
 * once from the decoded bitmap, while offset and scale start at 0 and are changed by callers
 * through their setters.
 */
package com.galvolix.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galvolix.videotrimmer.DrawableIds;

import java.util.List;
import java.util.Vector;

public class Thumb {

    private int index;
    private int width;
    private int height;
    private float offset   = 0;
    private float scale    = 0;
    private Bitmap bitmap;

    private Thumb() {

    }

    public int getWidth() {
        return this.width;
    }

    private int getHeight() {
        return this.height;
    }

    public float getOffset() {
        return this.offset;
    }

    public float getScale() {
        return this.scale;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * The list must be non-empty: an empty list makes get(0) throw IndexOutOfBoundsException. Only
     * the first handle is read, because both handles are assumed to share the same size.
     */
    public static int getFirstWidth(List<Thumb> pHandles) {
        return pHandles.get(0).getWidth();
    }

    public static int getFirstHeight(List<Thumb> pHandles) {
        return pHandles.get(0).getHeight();
    }

    public void setOffset(float pOffset) {
        this.offset = pOffset;
    }

    public void setScale(float pScale) {
        this.scale = pScale;
    }

    /**
     * This will create the left and right handles
     * @param context the context
     * @return list of 2 handles
     */
    public static List<Thumb> createHandles(final Context context) {
        List<Thumb> handles = new Vector<>();

        // Index 0 selects the left-handle drawable and index 1 the right, so the list order
        // matches getIndex.
        for (int index = 0; index < 2; index++) {
            Thumb handle = new Thumb();
            handle.setIndex(index);

            int drawable = index==0 ? DrawableIds.vtrim_icon_select_handle_left : DrawableIds.vtrim_icon_select_handle_right;
            handle.setBitmap(context, BitmapFactory.decodeResource(
                    context.getResources(), drawable
            ));

            handles.add(handle);
        }

        return handles;
    }

    private void setIndex(int pIndex) {
        this.index = pIndex;
    }

    private void setBitmap(final Context context, Bitmap pBitmap) {
        this.bitmap = pBitmap;
        // decodeResource returns null when the resource can't be decoded, which makes this line
        // throw NullPointerException.
        this.width  = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
    }
 

}
