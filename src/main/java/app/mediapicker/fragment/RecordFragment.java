/*
 * Shows one button that launches the system video camera or sound recorder through a chooser, and
 * sends the recorded file's path to the host. The media type comes from the ARG_MEDIA_TYPE
 * argument that newInstance stores and onCreate reads: 1 selects audio, and any other value,
 * including the default -1, selects video. onActivityResult turns the returned Uri into a file
 * path and passes it on with notifyMediaPicked.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.picker.R;

import app.common.util.file.FileUtils;

/**
 * This fragment captures a new file
 * from camera, or audio record
 */

public class RecordFragment extends BaseMediaFragment {
    private int mediaType = -1;

    public RecordFragment() {
    }

    /**
     * The type is stored in the arguments, which Android keeps when it recreates the fragment.
     */
    public static RecordFragment newInstance(int type) {
        RecordFragment fragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_MEDIA_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // resolveActivity returns null when no app handles the action; the click then does
        // nothing.
        if (intent.resolveActivity(
                getActivity().getPackageManager()) != null) {

            // Request code 120 is matched in onActivityResult.
            startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.mpick_capture_share_title)),
                    120);
        }
    }

    private void startAudioCapture() {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        if (intent.resolveActivity(
                getActivity().getPackageManager()) != null) {
            startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.mpick_capture_share_title)),
                    121);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mediaType = bundle.getInt("ARG_MEDIA_TYPE", -1);
        }
    }

    @Override

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean isMultiSelectCapable() {
        // False, so the base onCreate creates no options menu for this fragment.
        return false;
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mpick_fragment_record, container, false);

        FrameLayout record = root.findViewById(R.id.record);
        TextView recordHint = root.findViewById(R.id.record_hint);
        ImageView icon = root.findViewById(R.id.record_icon);

        // Type 1 shows the audio hint and microphone icon; any other type shows the video hint and
        // camera icon.
        recordHint.setText(getString(mediaType == 1 ?
                R.string.mpick_audio_record_hint : R.string.mpick_capture_video_hint));

        icon.setImageResource(mediaType == 1 ?
                R.drawable.existed_mic_icon : R.drawable.existed_cam_icon);

        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaType == 1)
                    startAudioCapture();

                else
                    startVideoCapture();
            }
        });

        return root;
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled capture or a result with no data is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {

            // 120: video capture, 121: audio capture
            if (requestCode == 120 || requestCode == 121) {

                Uri uri = data.getData();

                //retrieve the path of the recording, and send it to the listener
                String path = FileUtils.getPathFromUri(getActivity(), uri);

                // An empty path, such as when the Uri can't be resolved, sends nothing to the
                // host.
                if (!TextUtils.isEmpty(path))
                    notifyMediaPicked(path);

            }
        }
    }

}
