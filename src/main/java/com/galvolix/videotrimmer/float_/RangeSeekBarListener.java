/*
 * Declares five callbacks that each receive the RangeSeekBarView they concern. onRangeSeek and
 * onRangeChanged carry a start and an end float, and onRangeSeek also takes an index; the three
 * thumb callbacks carry an index and one float value.
 */
package com.galvolix.videotrimmer.float_;

import com.galvolix.videotrimmer.view.RangeSeekBarView;

public interface RangeSeekBarListener {
    void onRangeSeek(RangeSeekBarView rangeSeekBarView, int index, float start, float end);

    void onRangeChanged(RangeSeekBarView rangeSeekBarView, float start, float end);

    void onThumbDown(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onThumbUp(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onThumbMoved(RangeSeekBarView rangeSeekBarView, int index, float value);
}
