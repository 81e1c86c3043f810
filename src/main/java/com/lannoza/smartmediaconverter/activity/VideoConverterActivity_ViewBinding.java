/*
 * Binding for VideoConverterActivity that fills its four RadioGroup fields from the views under
 * source and clears them on unbind. Each instance handles one bind followed by one unbind.
 */
package com.lannoza.smartmediaconverter.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoza.smartmediaconverter.R;

/**
 * Binds the four format radio groups; each view must exist in the layout.
 */
public class VideoConverterActivity_ViewBinding implements Unbinder {
    private VideoConverterActivity target;

    public VideoConverterActivity_ViewBinding(VideoConverterActivity target, View source) {
        this.target = target;
        // Ids mGroup1 to mGroup3 fill the audio fields and mGroup4 fills the video field. A
        // missing view or a wrong view type throws, with the quoted field name in the message.
        target.mAudGroup1 = Utils.findRequiredViewAsType(source, R.id.mGroup1, "field 'mAudGroup1'", RadioGroup.class);
        target.mAudGroup2 = Utils.findRequiredViewAsType(source, R.id.mGroup2, "field 'mAudGroup2'", RadioGroup.class);
        target.mAudGroup3 = Utils.findRequiredViewAsType(source, R.id.mGroup3, "field 'mAudGroup3'", RadioGroup.class);
        target.mVidGroup = Utils.findRequiredViewAsType(source, R.id.mGroup4, "field 'mVidGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        VideoConverterActivity target = this.target;
        // target is nulled by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAudGroup1 = null;
        target.mAudGroup2 = null;
        target.mAudGroup3 = null;
        target.mVidGroup = null;
    }
}
