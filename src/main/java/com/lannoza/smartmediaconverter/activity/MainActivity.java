/*
 * Home screen that offers audio or video conversion, asks before exiting on back, and has a
 * privacy policy menu entry. onCreate sets the layout, binds the native ad container, initializes
 * the mobile ads SDK, wires the two buttons to the media picker with the matching converter
 * activity as target, and loads the native ad. onDestroy releases that ad.
 */
package com.lannoza.smartmediaconverter.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.adutils.nativeadloader.NativeAdFrameLayout;
import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.google.android.gms.ads.MobileAds;
import com.lannoza.smartmediaconverter.R;

import app.mediapicker.base.util.BrowserUtils;
import app.mediapicker.base.util.ViewClickListener;

public class MainActivity extends BaseActivity {
    NativeAdFrameLayout nativeAd;

    /**
     * Exit finishes the activity, while Cancel or touching outside only dismisses the dialog.
     * Nothing is shown while the activity is already finishing.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.exit_msg);

        alertDialogBuilder.setPositiveButton(R.string.exit,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        MainActivity.this.finish();
                    }
                });

        alertDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        alertDialogBuilder.setCancelable(true);

        Dialog dialog = alertDialogBuilder.create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Adds the privacy policy entry to the menu.
     */
    @Override
    public boolean inflateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.privacy_policy_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The policy entry opens the policy page in a browser; every other item goes to the
        // superclass.
        if (item.getItemId() == R.id.policy) {
            BrowserUtils.openUrl(this, "http://www.media-tools.example/privacy-policy.html");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never closes the screen directly; it always goes through the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // The audio picker passes its selection to AudioConverterActivity and the video picker to
        // VideoConverterActivity.
        findViewById(R.id.audio_files).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                startActivity(MediaPickActivity.createIntent(MainActivity.this,
                        1,
                        R.drawable.ic_audio_placeholder,
                        AudioConverterActivity.class,
                        null,
                        true,
                        null));
            }
        });

        findViewById(R.id.video_files).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                startActivity(MediaPickActivity.createIntent(MainActivity.this,
                        0,
                        0,
                        VideoConverterActivity.class,
                        null,
                        true,
                        null));
            }
        });

        // Depends on nativeAd having been bound above; the ad is destroyed in onDestroy.
        nativeAd.loadAd(getString(R.string.native_ad_unit_id));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        nativeAd.destroy();
    }
}
