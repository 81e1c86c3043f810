/*
 * Lets the user choose one video or audio file through a system file chooser and passes its local
 * path on through notifyMediaPicked. newInstance stores the media type in the arguments, onCreate
 * reads it back, and onCreateView turns it into a MIME filter and hint text and wires the button
 * to openFilePicker. onCreateView must run before any pick, because it sets mimeType. The chosen
 * item returns in onActivityResult under request code 100, where its Uri is resolved to a path and
 * checked on disk. notifyMediaPicked then refuses, in audio mode, a file whose extension is not
 * detected as audio.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.resources.MediaPickerLayouts;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.common.util.file.FileUtils;

import java.io.File;

public class BrowseFileFragment extends BaseMediaFragment
{
    private int mediaType;
    private String mimeType;

    FrameLayout selectFileButton;

    /**
     * Builds a short toast from the host activity's application context and centres it on screen;
     * onActivityResult uses it for path errors.
     */
    private void showToast(int messageId) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), messageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * The media type is read in onCreate: 0 selects video and 1 audio in onCreateView's switch,
     * and any other value makes onCreateView throw.
     */
    public static BrowseFileFragment newInstance(int mediaType) {
        BrowseFileFragment fragment = new BrowseFileFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_MEDIA_TYPE", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tries a GET_CONTENT chooser filtered by mimeType first. If no activity can handle it, it
     * falls back to ACTION_PICK on the MediaStore video collection for type 0, or the audio
     * collection otherwise. If that fails as well, nothing happens. Both launches use request code
     * 100, which onActivityResult matches.
     */
    private void openFilePicker() {
        Intent target = FileUtils.createGetContentIntent();
        target.setType(mimeType);
        Intent intent = Intent.createChooser(target, getString(StringIds.mpick_pick_file));
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK,
                    (mediaType == 0) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            try {
                startActivityForResult(pickIntent, 100);
            } catch (ActivityNotFoundException ec) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Yields -1 when the argument is missing, which sends onCreateView to its
        // IllegalArgumentException branch.
        mediaType = getArguments().getInt("ARG_MEDIA_TYPE", -1);
    }

    @Override
    public boolean isMultiSelectCapable() {
        // Only a single file can be picked here.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(MediaPickerLayouts.mpick_fragment_browse, container, false);
        String mediaName;
        selectFileButton = v.findViewById(ViewIds.select_file);

        // The MIME type chosen here is kept for openFilePicker. Audio mode lets any type through
        // the chooser and leaves the audio check to notifyMediaPicked.
        switch (mediaType) {
            case 0:
                mimeType = "video/*";
                mediaName = getString(StringIds.mpick_browser_video);
                break;

            case 1:
                mimeType = "*/*";
                mediaName = getString(StringIds.mpick_browser_audio);
                break;

            default:
                throw new IllegalArgumentException(mediaType + " is unknown data type");
        }

        // Lowercased so the media name fits inside the hint sentence.
        mediaName = mediaName.toLowerCase();
        TextView message = v.findViewById(ViewIds.browsing_hint);
        message.setText(getString(StringIds.mpick_open_browse_hint, mediaName));

        selectFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilePicker();
            }
        });
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes go to the base class. A cancelled result, or one without data, does
        // nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && intent.getData() != null) {
                Uri uri = intent.getData();
                // An empty resolved path shows the invalid-path toast, and a path with no file
                // behind it shows the not-found toast. Only an existing file is passed on.
                String filePath = FileUtils.getPathFromUri(getActivity(), uri);

                int errorMessage;
                if (!TextUtils.isEmpty(filePath)) {
                    if (new File(filePath).exists()) {
                        notifyMediaPicked(filePath);
                        return;
                    } else {
                        errorMessage = StringIds.mpick_file_not_found;
                    }
                } else {
                    errorMessage = StringIds.mpick_invalid_path;
                }

                showToast(errorMessage);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void notifyMediaPicked(String... files) {
        // In audio mode, a file with an extension that is not detected as audio only gets a
        // warning dialog and is not passed on; a file without an extension is accepted.
        if (mediaType == 1
                && FileUtils.detectMediaType(files[0]) != FileUtils.MEDIA_TYPE_AUDIO
                    && !TextUtils.isEmpty(FileUtils.getFileExtension(files[0]))) {
            // The dialog only informs the user: its OK button does nothing and the path is not
            // forwarded.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            builder.setTitle(getString(StringIds.mpick_note));
            builder.setMessage(getString(StringIds.mpick_invalid_audio_type_message));
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else
            super.notifyMediaPicked(files);
    }
}
