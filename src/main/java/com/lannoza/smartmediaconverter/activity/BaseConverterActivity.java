package com.lannoza.smartmediaconverter.activity;

import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.lannoza.smartmediaconverter.R;

import app.convert.model.ProcessItem;

/**
 * Base of the two converter screens: hands the built jobs to the batch screen.
 */
public class BaseConverterActivity extends BaseActivity {
    /**
     * The home screen is the parent the "finished" notification opens. No ad ids are passed, so
     * the batch screens show no ads.
     */
    protected void startProcessing(ProcessItem... items) {
        // startActivity runs even when items is empty, and this screen is not finished, so it
        // stays on the back stack.
        startActivity(MultiConvertActivity.createIntent(this, MainActivity.class, R.mipmap.ic_launcher, "", "", items));
    }
}
