/*
 * Runs a permission request as its own activity and reports the outcome with setResult. It returns
 * RESULT_OK once every listed permission is held, and RESULT_CANCELED when the user leaves through
 * a dialog's cancel button or comes back from settings without them. onCreate takes one of three
 * paths: finish at once, show the rationale (texts[0]) first, or ask straight away. A refusal
 * leads to the denied text (texts[1]), whose button opens the app's settings page, and
 * onActivityResult checks again on return.
 */
package com.galvolix.mediapicker.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.media.picker.R;
import media.converter.core.util.PermissionHelper;

/**
 * Asks for the given permissions and finishes with RESULT_OK only when all are granted. It shows
 * the rationale text before asking again, and the denied text (with a way to the app settings)
 * when the user refused.
 */
public class PermissionsRequestActivity extends AppCompatActivity {

    /** The permissions needed to read media files: media read permissions on SDK 33+, external storage below. */
    public static final String[] REQUIRED_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_TEXTS = "texts";
    /**
     * These request codes separate the runtime-permission callback from the return from the
     * settings screen.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;

    private String[] permissions;
    private String[] texts;

    public static boolean hasStoragePermissions(Context context) {
        return PermissionHelper.hasPermissions(context, REQUIRED_PERMISSIONS);
    }

    /**
     * @param texts {rationale, denied text}
     */
    public static Intent createIntent(Context context, String[] permissions, String[] texts) {
        return new Intent(context, PermissionsRequestActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_TEXTS, texts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        texts = getIntent().getStringArrayExtra(EXTRA_TEXTS);
        // On recreation, for example after a rotation, the flow is not started again, so no second
        // request or dialog is launched.
        if (savedInstanceState != null) {
            return;
        }
        // If everything is already granted, the activity returns RESULT_OK without showing
        // anything.
        if (PermissionHelper.hasPermissions(this, permissions)) {
            finishWith(RESULT_OK);
        } else if (shouldShowRationale()) {
            // Text index 0 is the rationale, and its button asks for the permissions again.
            showDialog(0, R.string.mpick_request_permission_grant);
        } else {
            requestPermissions();
        }
    }

    /**
     * Returns true as soon as any one permission needs a rationale, so a mix of granted and
     * rationale-worthy permissions still shows the dialog.
     */
    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    private void requestPermissions() {
        PermissionHelper.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
    }

    /** Shows texts[textIndex]; the positive button asks again (0) or opens the settings (1). */
    private void showDialog(final int textIndex, int positiveText) {
        new AlertDialog.Builder(this)
                .setMessage(texts != null && texts.length > textIndex ? texts[textIndex] : null)
                .setCancelable(false)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (textIndex == 0) {
                            requestPermissions();
                        } else {
                            // Opens the system details page for this app's own package, where the
                            // user can grant the permissions by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, REQUEST_SETTINGS);
                        }
                    }
                })
                .setNegativeButton(R.string.mpick_request_permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishWith(RESULT_CANCELED);
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code sent by requestPermissions is handled here.
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Checks only the grant results of this request. Any refusal shows the denied text with a
        // button that leads to settings.
        if (PermissionHelper.verifyPermissions(grantResults)) {
            finishWith(RESULT_OK);
        } else {
            showDialog(1, R.string.mpick_request_permission_settings);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS) {
            // The result code from the settings screen is ignored, and the permissions are checked
            // again directly.
            finishWith(PermissionHelper.hasPermissions(this, permissions) ? RESULT_OK : RESULT_CANCELED);
        }
    }

    private void finishWith(int resultCode) {
        // The result is set before finish so that the caller receives it.
        setResult(resultCode);
        finish();
    }
}
