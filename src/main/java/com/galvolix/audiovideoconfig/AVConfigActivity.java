/*
 * Lets the user edit the conversion settings of one format. start() passes the current ARG_*
 * option map, a mode and a lock flag, and onCreate shows either the video rows with their audio
 * section or only the audio rows, filling each spinner from the MediaOptions tables. The spinners
 * cascade: choosing a video codec refills the frame sizes and audio formats, and choosing an audio
 * format or bitrate mode refills the rows that depend on it. save() reads every selection and
 * returns the result as a JSON string set as the Intent data.
 */
package com.galvolix.audiovideoconfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolix.audiovideoconfig.MediaOptions.AudioCodecTables;
import com.galvolix.audiovideoconfig.MediaOptions.VideoCodecTables;
import com.lannoza.smartmediaconverter.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Settings screen of the converters. It offers the choices of the MediaOptions tables for the
 * current format and returns them as the JSON data string that MediaOptions.parseMediaInfo reads.
 */
public class AVConfigActivity extends AppCompatActivity {
    /**
     * These extra keys are shared by start() and onCreate().
     */
    private static final String ARG_MODE = "ARG_MODE";
    private static final String ARG_OPTIONS = "ARG_OPTIONS";
    private static final String ARG_AUDIO_LOCKED = "ARG_AUDIO_LOCKED";
    /**
     * Mode 1 edits the video settings (and the audio kept in the video), mode 2 the audio settings.
     */
    public static final int MODE_VIDEO = 1;
    public static final int MODE_AUDIO = 2;
    /**
     * The rotation spinner's labels are built in this order, so save() can turn the selected
     * position back into degrees by indexing this array.
     */
    private static final int[] ROTATIONS = {0, 90, 180, 270};

    /**
     * The ARG_* map from the intent. Every row takes its starting value from it, and it is only
     * read, never written.
     */
    private Map<String, String> options;
    private boolean isVideo;
    /**
     * Set only in video mode. It picks the codec and audio-format tables and is saved as the video
     * format.
     */
    private String container;

    /**
     * @param options     the current ARG_* options of the format (from buildAudioArgs/buildVideoArgs)
     * @param audioLocked true keeps the audio of a video as it is set (the switch is disabled)
     */
    public static void start(Activity activity, int mode, Map<String, String> options, boolean audioLocked, int requestCode) {
        // The options are copied into a HashMap because the Map interface is not Serializable, and
        // putExtra needs a Serializable value.
        Intent intent = new Intent(activity, AVConfigActivity.class)
                .putExtra(ARG_MODE, mode)
                .putExtra(ARG_OPTIONS, new HashMap<>(options))
                .putExtra(ARG_AUDIO_LOCKED, audioLocked);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avc_activity_config);
        setTitle(R.string.avc_title);
        Serializable extra = getIntent().getSerializableExtra(ARG_OPTIONS);
        // Started without options there is nothing to edit.
        if (!(extra instanceof Map)) {
            finish();
            return;
        }
        options = (Map<String, String>) extra;
        // When the mode extra is missing, the screen opens in audio mode.
        isVideo = getIntent().getIntExtra(ARG_MODE, MODE_AUDIO) == MODE_VIDEO;
        findViewById(R.id.avc_video_options).setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            showVideoOptions();
        } else {
            showAudioOptions(options.get("ARG_AUDIO_FORMAT"));
        }
        findViewById(R.id.avc_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void showVideoOptions() {
        container = options.get("ARG_VIDEO_FORMAT");
        // The stored codec is normalised before it is matched, and fill then selects the table
        // entry whose first word equals it, ignoring case.
        fill(R.id.avc_video_codec, VideoCodecTables.codecsFor(container),
                VideoCodecTables.normalizeCodec(options.get("ARG_VIDEO_CODEC")), new OnChoice() {
                    @Override
                    void onChoice(String codec) {
                        showCodecOptions(codec);
                    }
                });
        ((EditText) findViewById(R.id.avc_frame_rate)).setText(options.get("ARG_VIDEO_FRAME_RATE"));
        ((EditText) findViewById(R.id.avc_video_bitrate)).setText(options.get("ARG_VIDEO_BITRATE"));
        List<String> rotations = new ArrayList<>();
        for (int rotation : ROTATIONS) {
            rotations.add(MediaOptions.formatRotation(this, rotation));
        }
        // The stored rotation is normalised, parsed as degrees and given the same formatRotation
        // label, so fill can select the matching label.
        String rotation = MediaOptions.normalizeRotation(options.get("ARG_VIDEO_ROTATION"));
        fill(R.id.avc_rotation, rotations, MediaOptions.formatRotation(this, Integer.parseInt(rotation)), null);
        CheckBox keepAudio = findViewById(R.id.avc_keep_audio);
        // Boolean.valueOf gives false for null or for any text other than "true" (ignoring case).
        keepAudio.setChecked(Boolean.valueOf(options.get("ARG_VIDEO_HAS_AUDIO")));
        // The checkbox stays disabled when either the caller's lock flag or the options' own lock
        // is set.
        keepAudio.setEnabled(!getIntent().getBooleanExtra(ARG_AUDIO_LOCKED, false)
                && !Boolean.valueOf(options.get("ARG_AUDIO_IN_VIDEO_IS_LOCKED")));
        keepAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showAudioRows(isChecked);
            }
        });
        // These rows are filled by direct calls, because OnChoice ignores each spinner's first
        // selection callback.
        showCodecOptions(selected(R.id.avc_video_codec));
        showAudioRows(keepAudio.isChecked());
    }

    /**
     * Frame sizes and audio formats depend on the video codec.
     */
    private void showCodecOptions(String codec) {
        String frameSize = MediaOptions.resolveFrameSize(options.get("ARG_VIDEO_FRAME_SIZE"), codec);
        List<String> sizes = VideoCodecTables.resolutionsFor(codec,
                MediaOptions.resolveOrientation(options.get("ARG_ORIGINAL_VIDEO_FRAME_SIZE")));
        // The current size stays offered when it is none of the presets.
        if (indexOf(sizes, frameSize) < 0) {
            // The table's list is copied before the insert, so the table's own list stays as it
            // was.
            sizes = new ArrayList<>(sizes);
            sizes.add(0, frameSize);
        }
        fill(R.id.avc_frame_size, sizes, frameSize, null);
        fill(R.id.avc_audio_format, VideoCodecTables.audioFormatsFor(container, codec),
                options.get("ARG_AUDIO_FORMAT"), new OnChoice() {
                    @Override
                    void onChoice(String format) {
                        showAudioOptions(format);
                    }
                });
        // This uses whichever audio format ended up selected. If the stored format is not offered
        // for this codec, fill falls back to the first entry.
        showAudioOptions(selected(R.id.avc_audio_format));
    }

    private void showAudioRows(boolean visible) {
        findViewById(R.id.avc_row_audio_format).setVisibility(visible ? View.VISIBLE : View.GONE);
        findViewById(R.id.avc_audio_options).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the choices of one audio format; the current values come from the options when the
     * format is the one they were built for, else from the format's defaults.
     */
    private void showAudioOptions(final String format) {
        // Stored values are used only for the format they were built for. For example, options
        // built for mp3 with aac chosen use the defaults of buildAudioArgs("aac", null), and
        // choosing mp3 again restores the stored values.
        final Map<String, String> values = format != null && format.equalsIgnoreCase(options.get("ARG_AUDIO_FORMAT"))
                ? options : MediaOptions.buildAudioArgs(format, null);
        List<String> modes = new ArrayList<>();
        for (String mode : AudioCodecTables.bitrateModes(format)) {
            // The modes are upper-cased for display, and save() lower-cases them back.
            modes.add(mode.toUpperCase(Locale.US));
        }
        fill(R.id.avc_bitrate_mode, modes, MediaOptions.resolveBitrateMode(format, values.get("ARG_BITRATE_MODE")), new OnChoice() {
            @Override
            void onChoice(String mode) {
                showBitrates(format, mode, values);
            }
        });
        showBitrates(format, selected(R.id.avc_bitrate_mode), values);
        fill(R.id.avc_sample_rate, AudioCodecTables.sampleRates(format),
                MediaOptions.resolveSampleRate(format, values.get("ARG_AUDIO_SAMPLE_RATE")), null);
        fill(R.id.avc_channels, AudioCodecTables.channelLayouts(format),
                MediaOptions.resolveChannels(format, values.get("ARG_AUDIO_CHANNEL")), null);
        fill(R.id.avc_bit_depth, AudioCodecTables.bitDepths(format),
                MediaOptions.resolveBitDepth(format, values.get("ARG_AUDIO_BIT_DEPTH")), null);
    }

    /**
     * CBR offers the bitrates of the format, VBR its quality levels.
     */
    private void showBitrates(String format, String mode, Map<String, String> values) {
        // Any mode other than "vbr" in any case, null included, is treated as CBR.
        boolean vbr = "vbr".equalsIgnoreCase(mode);
        List<String> rates = vbr ? AudioCodecTables.qualities(format) : AudioCodecTables.bitrates(format);
        // The current value comes from ARG_AUDIO_QUALITY under VBR and from ARG_BITRATE under CBR.
        String current = MediaOptions.resolveAudioBitrate(format,
                vbr ? values.get("ARG_AUDIO_QUALITY") : values.get("ARG_BITRATE"), vbr ? "vbr" : "cbr");
        fill(R.id.avc_bitrate, rates, current, null);
    }

    private void save() {
        JSONObject result = new JSONObject();
        try {
            result.put("is_video", isVideo);
            // Audio mode always writes audio. Video mode writes it only when keep-audio is
            // checked.
            boolean withAudio = !isVideo || ((CheckBox) findViewById(R.id.avc_keep_audio)).isChecked();
            if (isVideo) {
                JSONObject video = new JSONObject();
                video.put("format", container);
                video.put("codec", VideoCodecTables.toEncoderName(selected(R.id.avc_video_codec)));
                video.put("has_audio", withAudio);
                // Only the first word of the formatted text is kept, so anything after its first
                // space is dropped.
                video.put("bitrate", firstWord(MediaOptions.formatBitrate(text(R.id.avc_video_bitrate))));
                video.put("frame_rate", firstWord(MediaOptions.formatFrameRate(text(R.id.avc_frame_rate))));
                // Looking up ROTATIONS by the selected position works only because the labels were
                // built in ROTATIONS order.
                video.put("rotation", String.valueOf(ROTATIONS[((Spinner) findViewById(R.id.avc_rotation)).getSelectedItemPosition()]));
                // The frame size keeps its first word in lower case; for example, an item
                // "1280X720 HD" becomes "1280x720".
                video.put("scale", firstWord(selected(R.id.avc_frame_size)).toLowerCase(Locale.US));
                result.put("video_info", video);
            }
            if (withAudio) {
                // Audio mode takes the format from the options, because the audio-format spinner
                // is filled only in video mode.
                String format = isVideo ? selected(R.id.avc_audio_format) : options.get("ARG_AUDIO_FORMAT");
                boolean lossless = AudioCodecTables.isLossless(format);
                JSONObject audio = new JSONObject();
                audio.put("is_lossless", lossless);
                audio.put("format", format);
                audio.put("codec", AudioCodecTables.encoderFor(format));
                // A lossy format saves the mode and the first word of the bitrate item, under
                // "bitrate" for cbr and under "quality" for any other mode.
                if (!lossless) {
                    String mode = selected(R.id.avc_bitrate_mode).toLowerCase(Locale.US);
                    audio.put("bitrate_mode", mode);
                    audio.put("cbr".equals(mode) ? "bitrate" : "quality", firstWord(selected(R.id.avc_bitrate)));
                } else {
                    // A lossless format saves the bit depth instead of a mode and rate.
                    audio.put("bit_depth", firstWord(selected(R.id.avc_bit_depth)));
                }
                audio.put("sample_rate", firstWord(selected(R.id.avc_sample_rate)));
                // ffmpeg takes the channel count: mono 1, stereo 2.
                audio.put("channels", "mono".equalsIgnoreCase(selected(R.id.avc_channels)) ? "1" : "2");
                result.put("audio_info", audio);
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so save() never returns a partial result.
            throw new IllegalStateException(e);
        }
        // The JSON text is carried as the result Intent's data, parsed into a Uri.
        setResult(RESULT_OK, new Intent().setData(Uri.parse(result.toString())));
        finish();
    }

    /**
     * Puts the choices into a spinner, selects the one matching current by its first word, and
     * hides the spinner's row when there is nothing to choose.
     */
    private void fill(int spinnerId, List<String> items, String current, OnChoice onChoice) {
        Spinner spinner = findViewById(spinnerId);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A current value that is not in items (index -1) selects the first item. With no items,
        // nothing is selected and no tag is set.
        int index = Math.max(indexOf(items, current), 0);
        if (!items.isEmpty()) {
            spinner.setSelection(index);
            // The tag records the item shown, so OnChoice can tell the spinner's first callback
            // apart and skip it.
            spinner.setTag(items.get(index));
        }
        // A null onChoice clears any listener set by an earlier fill of this spinner.
        spinner.setOnItemSelectedListener(onChoice);
        // This relies on the spinner's direct parent being its whole row, which is hidden when
        // there is nothing to choose.
        View row = (View) spinner.getParent();
        row.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static int indexOf(List<String> items, String value) {
        // Items match on their first word, ignoring case, so "cbr" matches "CBR" and "128 kbps"
        // matches "128".
        String word = firstWord(value);
        for (int i = 0; i < items.size(); i++) {
            if (firstWord(items.get(i)).equalsIgnoreCase(word)) {
                return i;
            }
        }
        return -1;
    }

    private static String firstWord(String text) {
        // Null gives "". Otherwise the text is trimmed and cut at the first space, so " 44100 Hz"
        // gives "44100".
        return text == null ? "" : text.trim().split(" ")[0];
    }

    private String selected(int spinnerId) {
        Object item = ((Spinner) findViewById(spinnerId)).getSelectedItem();
        // This is null when the spinner has no items to select.
        return item == null ? null : item.toString();
    }

    private String text(int editTextId) {
        return ((EditText) findViewById(editTextId)).getText().toString();
    }

    /**
     * Runs only when the user picks another item than the one shown, not for the spinner's first
     * selection callback.
     */
    private abstract static class OnChoice implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String item = String.valueOf(parent.getItemAtPosition(position));
            // A match with the tag means the first callback after fill, or a re-pick of the item
            // already shown, and it is ignored.
            if (item.equals(parent.getTag())) {
                return;
            }
            // The tag is updated before the callback, so the next selection is compared with this
            // item.
            parent.setTag(item);
            onChoice(item);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        abstract void onChoice(String item);
    }
}
