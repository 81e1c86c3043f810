/*
 * Lets the user pick an output format for the video files named in the intent's "data" extra, then
 * starts one conversion job per file. After media info loads asynchronously, usable items fill
 * selectedItems and pendingItems, and each format gets default options. Four radio groups act as
 * one choice that sets selectedFormatId. The settings buttons open a configuration screen whose
 * result replaces that format's options. On convert, output paths are reserved, and each pending
 * item becomes a command chain (defaults, input, then audio-only or video arguments, then output
 * path) passed to startProcessing. The selected id, the per-format option maps and the pending
 * list are the state shared by these steps.
 */
package com.lannoza.smartmediaconverter.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvolix.audiovideoconfig.AVConfigActivity;
import com.galvolix.audiovideoconfig.MediaOptions;
import com.lannoza.smartmediaconverter.R;

import extends_.final_.final_.media.ThumbnailExtractor;
import app.media.converter.shell.CommandChain.CommandChainBuilder;
import app.media.converter.shell.MediaInfo;
import app.media.converter.shell.CommandChain;
import app.convert.model.ProcessItem;
import app.media.info.MediaItem2;
import app.mediapicker.base.util.ViewClickListener;
import app.common.util.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Экран конвертации видеофайлов.
 */
public class VideoConverterActivity extends BaseConverterActivity {

    /**
     * Inputs that have a video stream and produced a MediaItem2; filled once the media info loads,
     * and never empty after that point.
     */
    private List<MediaItem2> selectedItems;
    /**
     * Items to convert next. It starts as all of selectedItems and is narrowed to items with audio
     * when the user picks the ignore button in the no-audio warning.
     */
    private List<MediaItem2> pendingItems;
    /**
     * Option maps keyed by the format's radio button id. It is filled with defaults by
     * prepareOutputOptions and overwritten for one id when the settings screen returns.
     */
    private SparseArray<Map<String, String>> outputOptionsByFormat;
    /**
     * Radio button id of the chosen format, or -1 until any group is checked. It also decides
     * audio versus video handling, by whether audioExtensions contains it.
     */
    private int selectedFormatId = -1;
    /**
     * Set while one group's listener clears the other groups, so the clearCheck callbacks it
     * triggers do not act as user choices.
     */
    private boolean updatingChecks = false;
    /**
     * Becomes true after any accepted settings result. From then on, video conversions use the
     * stored map instead of per-item defaults.
     */
    private boolean customSettingsChosen = false;

    /**
     * Video format radio ids mapped to output extensions. "3gp" appears here and in
     * audioExtensions under different ids, so the id alone picks the video or audio path.
     */
    private static final Map<Integer, String> videoExtensions = new HashMap<Integer, String>() {{
        put(R.id.mp4,   "mp4");
        put(R.id.vid3gp,"3gp");
        put(R.id.webm,  "webm");
    }};

    /**
     * Audio-only format radio ids mapped to output extensions. Containment in this map is the test
     * used throughout for audio-only output.
     */
    private static final Map<Integer, String> audioExtensions = new HashMap<Integer, String>() {{
        put(R.id.mp3, "mp3");
        put(R.id.aac, "aac");
        put(R.id.m4a, "m4a");
        put(R.id.ogg, "ogg");
        put(R.id.wav, "wav");
        put(R.id.amr, "amr");
        put(R.id.aud3gp,"3gp");
        put(R.id.flac,  "flac");
    }};

    @BindView(R.id.mGroup1) RadioGroup mAudGroup1;
    @BindView(R.id.mGroup2) RadioGroup mAudGroup2;
    @BindView(R.id.mGroup3) RadioGroup mAudGroup3;
    @BindView(R.id.mGroup4) RadioGroup mVidGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_converter_acitivity);
        ButterKnife.bind(this);
        // The layout's label for the audio formats is set to the convert-to-audio string.
        TextView changeAudioText = findViewById(R.id.change_audio_extension);
        changeAudioText.setText(R.string.convert_to_audio);
        // Returns before any media is known; listeners and options are only set up in the load
        // callback.
        loadInputFiles();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100, the code passed in launchSettingsDialog,
        // with a non-null data string is applied.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.getDataString() != null) {
            // The flag is set even when parsing yields null or an empty map; in that case the
            // format's previous options stay in place.
            customSettingsChosen = true;
            Map<String, String> options = MediaOptions.parseMediaInfoOrNull(data.getDataString());
            if (options != null && !options.isEmpty()) {
                outputOptionsByFormat.put(selectedFormatId, options);
            }
        }
    }

    private void loadInputFiles() {
        // A missing or empty list shows the singular error and closes the screen without loading
        // anything.
        final List<String> paths = getIntent().getStringArrayListExtra("data");
        if (paths == null || paths.isEmpty()) {
            showErrorDialog(getResources().getQuantityString(R.plurals.unable_read_file, 1));
            return;
        }
        ThumbnailExtractor.loadMediaInfo(this, new ThumbnailExtractor.MediaInfoListener() {
            @Override
            public void onFailure() {
                // The plural form follows how many paths were requested.
                showErrorDialog(getResources().getQuantityString(R.plurals.unable_read_file, paths.size()));
            }

            @Override
            public void onSuccess(MediaInfo... items) {
                // Only inputs with a video stream that produce a MediaItem2 are kept; if none
                // remain the screen shows an error and closes.
                selectedItems = new ArrayList<>();
                pendingItems = new ArrayList<>();
                for (MediaInfo item : items) {
                    if (item.hasVideo()) {
                        MediaItem2 inputItem = MediaItem2.fromRecord(VideoConverterActivity.this, item);
                        if (inputItem != null) selectedItems.add(inputItem);
                    }
                }
                // The error dialog finishes the activity, so nothing below runs without at least
                // one item; prepareOutputOptions depends on this.
                if (selectedItems.isEmpty()) {
                    showErrorDialog(getResources().getQuantityString(R.plurals.unable_read_file, paths.size()));
                    return;
                }
                // The pending list is only filled after the empty check, so it always starts as
                // the full selection.
                pendingItems.addAll(selectedItems);
                prepareOutputOptions();
                setupListeners();
                // The audio codec section is shown only when at least one input has an audio
                // stream.
                findViewById(R.id.audio_codecs).setVisibility(anyItemHasAudio() ? View.VISIBLE : View.GONE);
                // Listeners are registered before this call, so checking mp4 runs the video
                // group's listener: it sets selectedFormatId to mp4 and enables only the video
                // settings button.
                mVidGroup.check(R.id.mp4);
            }
        }, paths.toArray(new String[paths.size()]));
    }

    private void setupListeners() {
        mAudGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck on another group calls that group's listener with -1, and that
                // listener ends by resetting updatingChecks to false. This is why the flag is set
                // to true again before each clearCheck.
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup2.clearCheck();
                    updatingChecks = true;
                    mAudGroup3.clearCheck();
                    updatingChecks = true;
                    mVidGroup.clearCheck();
                    selectedFormatId = checkedId;
                    findViewById(R.id.change_video_settings_btn).setEnabled(false);
                    findViewById(R.id.change_audio_settings_btn).setEnabled(true);
                }
                // Runs on every callback, including the -1 calls from clearCheck, so the flag
                // never stays set.
                updatingChecks = false;
            }
        });

        mAudGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup1.clearCheck();
                    updatingChecks = true;
                    mAudGroup3.clearCheck();
                    updatingChecks = true;
                    mVidGroup.clearCheck();
                    selectedFormatId = checkedId;
                    findViewById(R.id.change_video_settings_btn).setEnabled(false);
                    findViewById(R.id.change_audio_settings_btn).setEnabled(true);
                }
                updatingChecks = false;
            }
        });

        mAudGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup1.clearCheck();
                    updatingChecks = true;
                    mAudGroup2.clearCheck();
                    updatingChecks = true;
                    mVidGroup.clearCheck();
                    selectedFormatId = checkedId;
                    findViewById(R.id.change_video_settings_btn).setEnabled(false);
                    findViewById(R.id.change_audio_settings_btn).setEnabled(true);
                }
                updatingChecks = false;
            }
        });

        // Same exclusive-choice logic as the audio groups, except it enables the video settings
        // button and disables the audio one.
        mVidGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && !updatingChecks) {
                    updatingChecks = true;
                    mAudGroup1.clearCheck();
                    updatingChecks = true;
                    mAudGroup2.clearCheck();
                    updatingChecks = true;
                    mAudGroup3.clearCheck();
                    selectedFormatId = checkedId;
                    findViewById(R.id.change_video_settings_btn).setEnabled(true);
                    findViewById(R.id.change_audio_settings_btn).setEnabled(false);
                }
                updatingChecks = false;
            }
        });

        // Both buttons open the same screen; launchSettingsDialog picks audio or video mode from
        // the current format.
        findViewById(R.id.change_audio_settings_btn).setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View view) { launchSettingsDialog(); }
        });
        findViewById(R.id.change_video_settings_btn).setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View view) { launchSettingsDialog(); }
        });
        findViewById(R.id.btn_convert).setOnClickListener(new ViewClickListener() {
            @Override public void onViewClick(View view) {
                // The warning only appears when an audio-only format is chosen and at least one
                // input has no audio stream; otherwise pendingItems is converted as it stands.
                if (audioExtensions.containsKey(selectedFormatId) && anyItemLacksAudio()) {
                    showNoAudioWarning();
                } else {
                    startConversion();
                }
            }
        });
    }

    private void launchSettingsDialog() {
        // Passes either the defaults or the last accepted custom map for this format, so reopening
        // the screen starts from the current values.
        Map<String, String> configMap = outputOptionsByFormat.get(selectedFormatId);
        boolean isAudio = audioExtensions.containsKey(selectedFormatId);
        // 100 = request code checked in onActivityResult
        AVConfigActivity.start(this, isAudio ? AVConfigActivity.MODE_AUDIO : AVConfigActivity.MODE_VIDEO, configMap, false, 100);
    }

    /**
     * True as soon as one input has no audio; false for every-item-has-audio.
     */
    private boolean anyItemLacksAudio() {
        for (MediaItem2 item : selectedItems) if (!item.hasAudio()) return true;
        return false;
    }

    /**
     * True as soon as one input has audio; used for UI visibility and the default video options.
     */
    private boolean anyItemHasAudio() {
        for (MediaItem2 item : selectedItems) if (item.hasAudio()) return true;
        return false;
    }

    private void showNoAudioWarning() {
        View warningView = LayoutInflater.from(this).inflate(R.layout.convert_video_no_audio_in_video_alert, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(warningView);
        AlertDialog dialog = builder.create();
        LinearLayout ignoreBtn = warningView.findViewById(R.id.btn_ignore);
        LinearLayout continueBtn = warningView.findViewById(R.id.btn_continue);

        // Ignore rebuilds the pending list from only the inputs with audio, then converts; the
        // dialog is dismissed first.
        ignoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
                pendingItems.clear();
                for (MediaItem2 item : selectedItems) {
                    if (item.hasAudio()) pendingItems.add(item);
                }
                startConversion();
            }
        });

        // Continue restores the full selection, so inputs without audio are converted as well.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
                pendingItems.clear();
                pendingItems.addAll(selectedItems);
                startConversion();
            }
        });

        dialog.show();
    }

    private void startConversion() {
        // buildOutputPaths walks pendingItems in the same order, so index i of outputPaths belongs
        // to pending item i.
        List<String> outputPaths = buildOutputPaths();
        List<ProcessItem> tasks = new ArrayList<>();
        int count = pendingItems.size();
        for (int i = 0; i < count; i++) {
            MediaItem2 item = pendingItems.get(i);
            String outputPath = outputPaths.get(i);
            // Each job carries its command, output path, the duration cast to int, and a title
            // taken from the input path.
            tasks.add(ProcessItem.create(buildConvertTask(item, outputPath), outputPath, (int)item.getDuration(), FileUtils.getTitle(item.getPath())));
        }
        startProcessing(tasks.toArray(new ProcessItem[tasks.size()]));
    }

    private CommandChain buildConvertTask(MediaItem2 inputItem, String outputPath) {
        CommandChainBuilder builder = new CommandChainBuilder();
        // Argument order matters: defaults first, then the input, then format arguments, with the
        // output path added last.
        builder.addDefaults();
        builder.addOption("-i", inputItem.getPath());
        // Audio-only formats drop the video stream; any other id is treated as a video format.
        if (audioExtensions.containsKey(selectedFormatId)) applyAudioOnlyArgs(builder);
        else applyVideoArgs(inputItem, builder);
        builder.addStrictArg(outputPath, true);
        return builder.build();
    }

    private void applyVideoArgs(MediaItem2 inputItem, CommandChainBuilder builder) {
        Map<String, String> configMap = outputOptionsByFormat.get(selectedFormatId);
        // Without custom settings the options are rebuilt per item from that item's own codec,
        // frame rate, resolution and size. The stored map is used only after a settings result.
        if (!customSettingsChosen) {
            // When the item reports no positive size, the file length on disk is used instead.
            configMap = MediaOptions.buildVideoArgs(videoExtensions.get(selectedFormatId), inputItem.getVideoCodec(), inputItem.getFrameRate(), inputItem.getResolution(), inputItem.getAudioCodec(), inputItem.getSize() > 0 ? inputItem.getSize() : new File(inputItem.getPath()).length(), inputItem.getDuration(), inputItem.hasAudio(), false, null);
        }
        if (builder == null) builder = new CommandChainBuilder();
        // When the rotation value produces a filter, the first video stream's rotate metadata is
        // written as 0 alongside that filter.
        if (!TextUtils.isEmpty(buildRotationFilter(configMap.get("ARG_VIDEO_ROTATION")))) {
            builder.addOption("-metadata:s:v:0", "rotate=" + "0");
        }
        String videoFilter = buildVideoFilter(inputItem, configMap);
        if (!TextUtils.isEmpty(videoFilter)) {
            builder.addOption("-filter:v", videoFilter);
        }
        applyVideoOptions(configMap, builder);
        // Audio is kept only if the input has audio and ARG_VIDEO_HAS_AUDIO parses as true; a
        // missing value parses as false, which gives -an.
        if (inputItem.hasAudio() && Boolean.valueOf(configMap.get("ARG_VIDEO_HAS_AUDIO"))) applyAudioArgs(configMap, builder);
        else builder.addFlag("-an");
    }

    /**
     * Builds a filter string from a pad-and-scale part and a rotation part, joined with a comma,
     * or returns empty when neither is needed.
     */
    private String buildVideoFilter(MediaItem2 inputItem, Map<String, String> configMap) {
        String outputFrameSize = configMap.get("ARG_VIDEO_FRAME_SIZE");
        String rotationFilter = buildRotationFilter(configMap.get("ARG_VIDEO_ROTATION"));
        String scaleFilter = "";
        Point outputRes = MediaOptions.parseResolution(outputFrameSize);
        Point inputRes = MediaOptions.parseResolution(inputItem.getResolution());
        // Scaling is skipped when the target equals the input size or no target parses. An
        // unparseable input size never equals a target, so it falls through to the expression
        // branch.
        if (outputRes != null && !outputRes.equals(inputRes)) {
            int declaredWidth = outputRes.x, declaredHeight = outputRes.y;
            double declaredAspect = (double) declaredWidth / (double) declaredHeight;
            double declaredReverse = (double) declaredHeight / (double) declaredWidth;
            if (inputRes != null) {
                int paddedWidth, paddedHeight;
                // Pads the input to the target aspect without cropping. For example, 1920x1080 to
                // 640x480: aspect 1.333, and 1.777 > 1.333, so width stays 1920 and height becomes
                // (int)(1920*0.75) = 1440. The result is pad=1920:1440, then scale=640:480.
                if (((double)inputRes.x / (double)inputRes.y) > declaredAspect) {
                    paddedWidth = inputRes.x;
                    paddedHeight = (int)((double)paddedWidth * declaredReverse);
                } else {
                    paddedHeight = inputRes.y;
                    paddedWidth = (int)((double)paddedHeight * declaredAspect);
                }
                // Casting can truncate below the input size; these clamps keep the padded frame at
                // least as large as the input.
                if (paddedHeight < inputRes.y) paddedHeight = inputRes.y;
                if (paddedWidth < inputRes.x) paddedWidth = inputRes.x;
                boolean oddHeight = (paddedHeight % 2 != 0), oddWidth = (paddedWidth % 2 != 0);
                int finalHeight = paddedHeight, finalWidth = paddedWidth;
                // Odd sizes are rounded up to the next even value. For example, 720x1280 into
                // 1280x720 gives width (int)(1280*1.777) = 2275, which becomes 2276.
                if (oddHeight) finalHeight = paddedHeight / 2 * 2 + 2;
                if (oddWidth) finalWidth = (paddedWidth / 2 * 2) + 2;
                scaleFilter = "pad=" + finalWidth + ":" + finalHeight + ":(ow-iw)/2:(oh-ih)/2," + "scale=" + declaredWidth + ":" + declaredHeight + ",setdar=dar=" + declaredAspect;
            } else {
                // With no known input size, the same pad choice is written as filter expressions
                // comparing the input aspect a with the target aspect, evaluated when the command
                // runs.
                scaleFilter = "pad='if(gt(a," + declaredAspect + "),iw,ih*" + declaredAspect + ")':'if(gt(a," + declaredAspect + "),iw*" + declaredReverse + ",ih)':(ow-iw)/2:(oh-ih)/2," + "scale=" + declaredWidth + ":" + declaredHeight + ",setdar=dar=" + declaredAspect;
            }
            // Sample aspect ratio is forced to square after scaling, in both branches.
            scaleFilter = scaleFilter + ",setsar=sar=" + "1/1";
        }
        String filterVal = "";
        if (!TextUtils.isEmpty(scaleFilter)) filterVal += scaleFilter;
        // The comma is added only when both parts are present, so neither part ever leaves a
        // leading or trailing comma.
        if (!TextUtils.isEmpty(scaleFilter) && !TextUtils.isEmpty(rotationFilter)) filterVal += ",";
        if (!TextUtils.isEmpty(rotationFilter)) filterVal += rotationFilter;
        return filterVal;
    }

    /**
     * Maps a rotation in degrees, with surrounding spaces ignored, to transpose filters; 180
     * applies the same transpose twice. Null or any other value gives no rotation.
     */
    private String buildRotationFilter(String valRotation) {
        if (valRotation == null) return "";
        String trimmedVal = valRotation.trim();
        switch (trimmedVal) {
            case "90":  return "transpose=" + "1";
            case "180": return "transpose=" + "2" + ",transpose=" + "2";
            case "270": return "transpose=" + "2";
            default:    return "";
        }
    }

    private void applyVideoOptions(Map<String, String> configMap, CommandChainBuilder builder) {
        String vidCodec = configMap.get("ARG_VIDEO_CODEC");
        String vidBitrate = configMap.get("ARG_VIDEO_BITRATE");
        String vidFrameRate = configMap.get("ARG_VIDEO_FRAME_RATE");
        if (builder == null) builder = new CommandChainBuilder();
        // When the codec is h264 and no custom settings were chosen, mpeg4 with a fixed quality of
        // 4 is used instead of the codec and bitrate. Custom settings always use the codec and
        // bitrate from the map.
        if ("h264".equals(vidCodec) && !customSettingsChosen) {
            builder.addOption("-vcodec", "mpeg4");
            builder.addOption("-q:v", "4");
        } else {
            builder.addOption("-vcodec", vidCodec);
            // Locale.US keeps the bitrate text free of locale-specific formatting, with the "k"
            // suffix appended, for example "1200k".
            builder.addOption("-b:v", String.format(Locale.US, "%sk", vidBitrate));
        }
        // The frame rate option is added in both branches.
        builder.addOption("-r", vidFrameRate);
    }

    private void applyAudioOnlyArgs(CommandChainBuilder builder) {
        if (builder == null) builder = new CommandChainBuilder();
        // -vn drops video, and the audio options come from the stored map for this format:
        // defaults, or the last accepted custom map.
        builder.addFlag("-vn");
        Map<String, String> configMap = outputOptionsByFormat.get(selectedFormatId);
        applyAudioArgs(configMap, builder);
    }

    private void applyAudioArgs(Map<String, String> configMap, CommandChainBuilder builder) {
        if (builder == null) builder = new CommandChainBuilder();
        String audCodec = configMap.get("ARG_AUDIO_CODEC"), audFormat = configMap.get("ARG_AUDIO_FORMAT"), bitrateMode = configMap.get("ARG_BITRATE_MODE"), audBitrate = configMap.get("ARG_BITRATE"), audQualVal = configMap.get("ARG_AUDIO_QUALITY"), audBitDepth = configMap.get("ARG_AUDIO_BIT_DEPTH"), audSampleRate = configMap.get("ARG_AUDIO_SAMPLE_RATE"), audChannel = configMap.get("ARG_AUDIO_CHANNEL"), audIsLossless = configMap.get("ARG_AUDIO_IS_LOOSLESS");
        // Sample rate and channel count are always added. The codec option is added only when the
        // map gives a non-empty one.
        if (!TextUtils.isEmpty(audCodec)) builder.addOption("-acodec", audCodec);
        builder.addOption("-ar", audSampleRate);
        builder.addOption("-ac", audChannel);
        // Lossy output uses quality for VBR mode and a kilobit bitrate for any other mode. The
        // lossless path sets no bitrate at all.
        if (!Boolean.valueOf(audIsLossless)) {
            if ("vbr".equalsIgnoreCase(bitrateMode)) builder.addOption("-q:a", audQualVal);
            else builder.addOption("-b:a", audBitrate + "k");
        } else {
            String outputSampleFormat = "";
            // FLAC maps bit depth 16 to s16 and 24 to s32; other depths add no sample format.
            if ("flac".equalsIgnoreCase(audFormat)) {
                switch (audBitDepth) {
                    case "16": outputSampleFormat = "s16"; break;
                    case "24": outputSampleFormat = "s32"; break;
                }
                if (!TextUtils.isEmpty(outputSampleFormat)) builder.addOption("-sample_fmt", outputSampleFormat);
            } else if ("wav".equalsIgnoreCase(audFormat)) {
                switch (audBitDepth) {
                    case "16": outputSampleFormat = "s16le"; break;
                    case "24": outputSampleFormat = "s24le"; break;
                    case "32": outputSampleFormat = "s32le"; break;
                }
                // For WAV the PCM codec named by bit depth is added after any earlier -acodec.
                // Depths other than 16, 24 or 32 add nothing.
                if (!TextUtils.isEmpty(outputSampleFormat)) builder.addOption("-acodec", "pcm_" + outputSampleFormat);
            }
        }
    }

    private List<String> buildOutputPaths() {
        // Outputs go to a fixed subfolder of the save dialog's default directory.
        File outputDir = new File(com.galvolix.savefiledialog.SaveFileDialog.defaultDirectory, "/Smart Media Converter/Video Converter");
        String outputDirPath = outputDir.getPath();
        // The extension map is chosen by which map holds the selected id, so the shared "3gp"
        // value resolves correctly for each.
        Map<Integer, String> extensionMap = audioExtensions.containsKey(selectedFormatId) ? audioExtensions : videoExtensions;
        String extension = extensionMap.get(selectedFormatId);
        List<String> outputPaths = new ArrayList<>();
        for (MediaItem2 item : pendingItems) {
            String baseName = item.getName();
            // An empty item name is replaced by the current time in milliseconds.
            if (baseName.isEmpty()) baseName = String.valueOf(System.currentTimeMillis());
            int n = 0;
            File file;
            // Generate a file name that doesn't overwrite any file,
            // also new file will ensure it's not the path of any other result item
            do {
                String suffix = (n > 0) ? "_" + n : "";
                file = new File(outputDirPath, baseName + suffix + "." + extension);
                n++;
            } while (file.exists() || outputPaths.contains(file.getPath()));
            outputPaths.add(file.getPath());
        }
        return outputPaths;
    }

    private void showErrorDialog(String message) {
        // No dialog is shown once the activity is finishing. Both OK and cancel close the screen.
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) { finish(); }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) { finish(); }
        });
        builder.create().show();
    }

    private void prepareOutputOptions() {
        outputOptionsByFormat = new SparseArray<>();
        for (Map.Entry<Integer, String> entry : audioExtensions.entrySet()) {
            int formatId = entry.getKey();
            // Each audio format gets default options from its extension alone.
            outputOptionsByFormat.put(formatId, MediaOptions.buildAudioArgs(entry.getValue(), null));
        }
        // Video defaults are built from the first item only, while the audio flag reflects whether
        // any item has audio. Requires selectedItems to be non-empty.
        MediaItem2 firstItem = selectedItems.get(0);
        for (Map.Entry<Integer, String> entry : videoExtensions.entrySet()) {
            int formatId = entry.getKey();
            String vCodec = firstItem.getVideoCodec();
            outputOptionsByFormat.put(formatId, MediaOptions.buildVideoArgs(entry.getValue(), vCodec, firstItem.getFrameRate(), firstItem.getResolution(), firstItem.getAudioCodec(), firstItem.getSize() > 0 ? firstItem.getSize() : new File(firstItem.getPath()).length(), firstItem.getDuration(), anyItemHasAudio(), false, null));
        }
    }
}
