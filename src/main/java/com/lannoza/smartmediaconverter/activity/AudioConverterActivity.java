/*
 * Converts the audio of a batch of picked files into one chosen format. At creation the input
 * paths arrive in the intent's "data" list and their media info loads asynchronously. Only inputs
 * with an audio stream become items; then default options are built per format, listeners are
 * attached and MP3 is checked. Three radio groups act as a single choice whose radio id, kept in
 * selectedFormatId, keys both the extension map and the per-format options that the settings
 * screen can replace. Pressing convert pairs each item with a unique output path and a command
 * chain and passes the jobs to startProcessing.
 */
package com.lannoza.smartmediaconverter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.galvolix.audiovideoconfig.AVConfigActivity;
import com.galvolix.audiovideoconfig.MediaOptions;
import com.galvolix.savefiledialog.SaveFileDialog;
import com.lannoza.smartmediaconverter.R;

import app.media.converter.shell.CommandChain;
import app.media.converter.shell.MediaInfo;
import extends_.final_.final_.media.ThumbnailExtractor;
import app.convert.model.ProcessItem;
import app.common.util.file.FileUtils;
import app.media.info.MediaItem2;
import app.mediapicker.base.util.ViewClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioConverterActivity extends BaseConverterActivity {
    /**
     * Maps each format radio id to its output extension. The same ids key optionsByFormat, so
     * selectedFormatId is looked up in both.
     */
    private static final Map<Integer, String> formatExtensions = new HashMap<Integer, String>() {
        {
            put(R.id.mp3, "mp3");
            put(R.id.aac, "aac");
            put(R.id.m4a, "m4a");
            put(R.id.ogg, "ogg");
            put(R.id.wav, "wav");
            put(R.id.amr, "amr");
            put(R.id.aud3gp, "3gp");
            put(R.id.flac, "flac");
        }
    };
    RadioGroup mAudGroup1;
    RadioGroup mAudGroup2;
    RadioGroup mAudGroup3;
    /**
     * Stays -1 until the first check; the mp3 check made after setupListeners sets it.
     */
    private int selectedFormatId = -1;
    /**
     * Raised while one listener clears the other groups, so the cleared groups' listeners leave
     * the chosen format alone.
     */
    private boolean updatingChecks = false;
    /**
     * Options per format radio id. They start from the defaults built in loadOptions, and a
     * format's entry is replaced when the settings screen returns.
     */
    private SparseArray<Map<String, String>> optionsByFormat;
    /**
     * Inputs that have audio, in the order the media info callback delivered them.
     */
    private List<MediaItem2> items;

    /**
     * Builds default audio arguments for every format from its extension, replacing any options
     * set earlier.
     */
    private void loadOptions() {
        optionsByFormat = new SparseArray<>();
        for (Map.Entry<Integer, String> formats : formatExtensions.entrySet()) {
            optionsByFormat.put(formats.getKey(), MediaOptions.buildAudioArgs(formats.getValue(), null));
        }
    }

    private void startConversion() {
        // Paths come back in item order, so outputPaths.get(i) belongs to items.get(i).
        List<String> outputPaths = buildOutputPaths();
        List<ProcessItem> processItems = new ArrayList<>();
        for (int i = 0, length = items.size(); i < length; ++i) {
            MediaItem2 item = items.get(i);
            String output = outputPaths.get(i);
            // The duration in ms is the job's total size; the input's name is its title.
            processItems.add(ProcessItem.create(buildCommandChain(item, output), output, (int) item.getDuration(), FileUtils.getTitle(item.getPath())));
        }
        startProcessing(processItems.toArray(new ProcessItem[processItems.size()]));
    }

    /**
     * Picks a free file name for each item in the audio folder under the default save directory.
     * Example: for item "song" with ext mp3, if song.mp3 exists the loop tries song_1.mp3, then
     * song_2.mp3. Names already picked earlier in this batch also count as taken, so two inputs
     * with the same name get different outputs.
     */
    private List<String> buildOutputPaths() {
        String parent = new File(SaveFileDialog.defaultDirectory, "/Smart Media Converter/Audio Converter").getPath();
        String ext = formatExtensions.get(selectedFormatId);
        List<String> outputs = new ArrayList<>();
        for (MediaItem2 item : items) {
            String itemName = item.getName();
            // An empty name falls back to the current time in milliseconds.
            if (itemName.isEmpty()) {
                itemName = String.valueOf(System.currentTimeMillis());
            }
            int i = 0;
            while (true) {
                File output = new File(parent, itemName + (i > 0 ? "_" + i : "") + "." + ext);
                if (!output.exists() && !outputs.contains(output.getPath())) {
                    outputs.add(output.getPath());
                    break;
                }
                i++;
            }
        }
        return outputs;
    }

    /**
     * With no paths in the intent it shows the error at once; otherwise the extraction callback
     * fills items and finishes the setup.
     */
    private void loadInputFiles() {
        final List<String> paths = getIntent().getStringArrayListExtra("data");
        if (paths == null || paths.isEmpty()) {
            showErrorDialog(getResources().getQuantityString(R.plurals.unable_read_file, 1));
            return;
        }
        ThumbnailExtractor.loadMediaInfo(this, new ThumbnailExtractor.MediaInfoListener() {
            @Override
            public void onSuccess(MediaInfo... mediaInfos) {
                // Inputs without audio, and those MediaItem2 cannot build, are dropped silently.
                // The error appears only if none remain, with the count of all requested paths.
                items = new ArrayList<>();
                for (final MediaInfo mediaInfo : mediaInfos) {
                    if (!mediaInfo.hasAudio()) {
                        continue;
                    }
                    MediaItem2 item = MediaItem2.fromRecord(AudioConverterActivity.this, mediaInfo);
                    if (item != null) {
                        items.add(item);
                    }
                }
                if (items.isEmpty()) {
                    showErrorDialog(getResources().getQuantityString(R.plurals.unable_read_file, paths.size()));
                    return;
                }
                // Order matters: options must exist and the listeners must be attached before the
                // mp3 check, so that the check's listener call records selectedFormatId.
                loadOptions();
                setupListeners();
                mAudGroup1.check(R.id.mp3);
            }

            @Override
            public void onFailure() {
                showErrorDialog(getResources().getQuantityString(R.plurals.unable_read_file, paths.size()));
            }
        }, paths.toArray(new String[paths.size()]));
    }

    private void setupListeners() {
        // On a real selection, each group's listener clears the other two groups and records the
        // checked id.
        mAudGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId of -1 comes from clearCheck; ignoring it keeps the format of the
                // group the user tapped.
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup2.clearCheck();
                    // The cleared group's listener sets the flag back to false on exit, so it is
                    // raised again before the second clear.
                    updatingChecks = true;
                    mAudGroup3.clearCheck();
                    selectedFormatId = checkedId;
                }
                updatingChecks = false;
            }
        });
        mAudGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup1.clearCheck();
                    updatingChecks = true;
                    mAudGroup3.clearCheck();
                    selectedFormatId = checkedId;
                }
                updatingChecks = false;
            }
        });
        mAudGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup1.clearCheck();
                    updatingChecks = true;
                    mAudGroup2.clearCheck();
                    selectedFormatId = checkedId;
                }
                updatingChecks = false;
            }
        });
        findViewById(R.id.change_audio_settings_btn).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Request code 100 is the only one onActivityResult accepts; the current format's
                // options are passed in for editing.
                AVConfigActivity.start(AudioConverterActivity.this, AVConfigActivity.MODE_AUDIO, optionsByFormat.get(selectedFormatId), false, 100);
            }
        });
        findViewById(R.id.btn_convert).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                startConversion();
            }
        });
    }

    /**
     * Builds the converter arguments from the selected format's options: input path, -vn to drop
     * video, the codec if one is set, sample rate and channels, then either a bitrate setting or a
     * lossless sample format, and last the output path.
     */
    private CommandChain buildCommandChain(MediaItem2 item, String output) {
        Map<String, String> options = optionsByFormat.get(selectedFormatId);
        String audioCodec = options.get("ARG_AUDIO_CODEC");
        String bitrateMode = options.get("ARG_BITRATE_MODE");
        String bitrate = options.get("ARG_BITRATE");
        String audioQuality = options.get("ARG_AUDIO_QUALITY");
        String bitDepth = options.get("ARG_AUDIO_BIT_DEPTH");
        String sampleRate = options.get("ARG_AUDIO_SAMPLE_RATE");
        String audioChannel = options.get("ARG_AUDIO_CHANNEL");
        String losslessStr = options.get("ARG_AUDIO_IS_LOOSLESS");
        CommandChain.CommandChainBuilder commandChainBuilder = new CommandChain.CommandChainBuilder();
        commandChainBuilder.addDefaults();
        commandChainBuilder.addOption("-i", item.getPath());
        commandChainBuilder.addFlag("-vn");
        if (!TextUtils.isEmpty(audioCodec)) {
            commandChainBuilder.addOption("-acodec", audioCodec);
        }
        commandChainBuilder.addOption("-ar", sampleRate);
        commandChainBuilder.addOption("-ac", audioChannel);
        // Boolean.valueOf gives false for null or any text other than "true" in any case, so a
        // missing flag means lossy.
        Boolean isLossless = Boolean.valueOf(losslessStr);
        if (!isLossless) {
            // VBR uses the quality value. Any other mode uses a fixed bitrate, e.g. "192" becomes
            // "-b:a 192k".
            if ("vbr".equalsIgnoreCase(bitrateMode)) {
                commandChainBuilder.addOption("-q:a", audioQuality);
            } else {
                commandChainBuilder.addOption("-b:a", bitrate + "k");
            }
        } else if (selectedFormatId == R.id.flac) {
            // 16 maps to s16 and 24 to s32; any other depth string is passed unchanged.
            switch (bitDepth) {
                case "16":
                    bitDepth = "s16";
                    break;
                case "24":
                    bitDepth = "s32";
                    break;
            }
            commandChainBuilder.addOption("-sample_fmt", bitDepth);
        } else if (selectedFormatId == R.id.wav) {
            switch (bitDepth) {
                case "16":
                    bitDepth = "s16le";
                    break;
                case "24":
                    bitDepth = "s24le";
                    break;
                case "32":
                    bitDepth = "s32le";
                    break;
            }
            // WAV sets the codec again as pcm_ plus the mapped depth, e.g. "24" gives pcm_s24le.
            // Lossless formats other than FLAC and WAV get no depth option.
            commandChainBuilder.addOption("-acodec", "pcm_" + bitDepth);
        }
        commandChainBuilder.addStrictArg(output, true);
        return commandChainBuilder.build();
    }

    /**
     * OK or cancelling the dialog ends the activity. Nothing is shown while the activity is
     * already finishing.
     */
    private void showErrorDialog(String message) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AudioConverterActivity.this);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        alertDialog.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results keep the current options.
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getDataString() == null)
            return;
        Map<String, String> options = MediaOptions.parseMediaInfoOrNull(data.getDataString());
        if (options == null || options.isEmpty()) {
            return;
        }
        // Only the selected format's options are replaced; the other formats keep theirs.
        optionsByFormat.put(selectedFormatId, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_converter);
        // Binding must come before loadInputFiles, because its callback uses the radio groups.
        ButterKnife.bind(this);
        loadInputFiles();
    }
}
