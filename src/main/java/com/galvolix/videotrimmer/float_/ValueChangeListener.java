/*
 * Declares one callback that receives an int position, an int duration and a float percent.
 */
package com.galvolix.videotrimmer.float_;

public interface ValueChangeListener {
    void onValueChanged(int position, int duration, float percent);
}
