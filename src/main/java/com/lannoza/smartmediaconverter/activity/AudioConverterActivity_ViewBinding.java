/*
 * Binds the three format radio groups of an AudioConverterActivity from its layout and nulls them
 * on unbind. Each lookup requires a view with that id and type.
 */
package com.lannoza.smartmediaconverter.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoza.smartmediaconverter.R;

public class AudioConverterActivity_ViewBinding implements Unbinder {
    private AudioConverterActivity target;

    public AudioConverterActivity_ViewBinding(AudioConverterActivity target, View source) {
        this.target = target;
        target.mAudGroup1 = Utils.findRequiredViewAsType(source, R.id.aud_group_1, "field 'mAudGroup1'", RadioGroup.class);
        target.mAudGroup2 = Utils.findRequiredViewAsType(source, R.id.aud_group_2, "field 'mAudGroup2'", RadioGroup.class);
        target.mAudGroup3 = Utils.findRequiredViewAsType(source, R.id.aud_group_3, "field 'mAudGroup3'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        AudioConverterActivity target = this.target;
        // A second unbind throws, because the first one set the stored target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAudGroup1 = null;
        target.mAudGroup2 = null;
        target.mAudGroup3 = null;
    }
}
