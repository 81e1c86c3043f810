/*
 * Converts an audio file to a 44.1 kHz, 128k, stereo MP3 by running ffmpeg on a worker thread,
 * shows a percentage parsed from ffmpeg's output, and reports back through a caller-supplied
 * Message. newInstance adds the dialog, onCreateView binds and resets the views, and
 * onActivityCreated calls startConversion, which checks the input, prepares the output path and
 * starts converterTask. The shell listener stores the running process, feeds each output line to
 * parseProgressLine, and on exit posts showResult to the UI thread. The cancelled and
 * processExited flags are shared between the callback thread and the UI click handlers and decide
 * whether cancel or exit wins. dismiss sends the result message whenever it has a target, so the
 * caller hears back on cancel as well, and only success first sets what 120 and the output path.
 */
package com.galvolix.audiocutter.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lannoza.smartmediaconverter.R;
import extends_.final_.final_.logging.LogUtils;
import app.media.converter.shell.CommandChain;
import app.media.converter.shell.ShellListener;
import extends_.final_.final_.media.ThumbnailExtractor;
import app.common.util.file.FileUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AudioConverterDialog
        extends DialogFragment {
    private TextView titleView;
    private TextView progressText;
    private ProgressBar progressBar;
    private LinearLayout progressContainer;
    private Button cancelButton;
    private Button closeButton;
    private TextView failedView;


    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private String inputPath;
    private String outputPath;
    /**
     * -1 means the total duration is not yet known; it is set from the first usable "duration:"
     * line, and progress lines are ignored until then.
     */
    private long durationMs = -1;
    // Set once the ffmpeg process has exited; the cancel button is ignored from then on.
    private volatile boolean processExited;
    /**
     * Set from the callback thread in onStart and read by the cancel handler; it is null if cancel
     * is pressed before ffmpeg has started.
     */
    private Process process;
    private volatile boolean cancelled;
    /**
     * The caller's Message; dismiss sends it on every close, so it arrives unchanged after a
     * cancel or a missing input.
     */
    private Message resultMessage;
    private Thread workerThread;
    private ShellListener ffmpegCallback = new ShellListener() {
        @Override
        public void onStart(Process process) {
            AudioConverterDialog.this.process = process;
        }


        @Override
        public void onOutput(String line) {
            LogUtils.info("Shell::", line);
            parseProgressLine(line);
        }


        @Override
        public void onExit(final int exitCode) {
            // After a cancel the dialog is already dismissed and the process was destroyed, so its
            // exit code must not bring up the failure view.
            if (cancelled) {
                return;
            }
            // Set before posting, so cancel taps that land between exit and showResult are
            // ignored.
            processExited = true;
            uiHandler.post(new Runnable() {


                @Override
                public void run() {
                    // Any nonzero exit code shows the failure view. Zero fills in the result
                    // message and closes. A cancel pressed before this ran has already closed.
                    if (!cancelled) showResult(exitCode != 0);
                }
            });
        }
    };


    Runnable converterTask = new Runnable() {
        @Override
        public void run() {
            // Reset at the start so the cancel button works while this run is in progress.
            processExited = false;

            // Builds: overwrite the output (-y), read inputPath, drop any video stream (-vn),
            // resample to 44100 Hz, encode at 128k with 2 channels, and write to outputPath, whose
            // .mp3 suffix comes from buildOutputPath.
            CommandChain.CommandChainBuilder builder = new CommandChain.CommandChainBuilder();
            builder.addFlag("-y");
            builder.addOption("-i", inputPath);
            builder.addFlag("-vn");
            builder.addOption("-ar", "44100");
            builder.addOption("-b:a", "128k");
            builder.addOption("-ac", "2");
            builder.addOption("-strict", "experimental");
            builder.addArg(outputPath);
            CommandChain chain = builder.build();
            // From here on the ffmpegCallback methods drive everything: onStart stores the
            // process, onOutput parses progress, and onExit leads to showResult.
            ThumbnailExtractor.executeCommand(getActivity(), chain, ffmpegCallback);
        }
    };


    /**
     * Runs on the UI thread through uiHandler; the failure branch keeps the dialog open and the
     * close button is then the only way out.
     */
    private void showResult(boolean hasError) {
        if (hasError) {
            failedView.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            cancelButton.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        } else {
            // Code 120 with the output path in obj marks success. dismiss() then sends the message to
            // its target.
            if (resultMessage != null) {
                resultMessage.what = 120;
                resultMessage.obj = this.outputPath;
            }
            dismiss();
        }
    }


    /**
     * Returns the text after "duration:" as "hh:mm:ss.xx", or "" when the line is null or has no
     * match.
     */
    private String extractDuration(String line) {
        if (line == null) return "";
        line = line.toLowerCase().trim();
        // The lookbehind leaves "duration:" out of the match; for "duration: 00:03:25.40, start:
        // 0.0" the result is "00:03:25.40".
        Pattern pattern = Pattern.compile("(?<=duration:)[ ]*[\\d:.]*", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            return matcher.group(0).replace("duration:", "").trim();
        }
        return "";
    }


    /**
     * Example: "00:03:25.40" gives (0·3600 + 3·60 + 25.4)·1000 = 205400 ms. Null or empty input,
     * fewer than three colon-separated parts, or a non-numeric part give -1; parts after the third
     * are ignored.
     */
    private double parseTimeToMillis(String time) {
        if (time == null) {
            time = "";
        }
        String[] parts = time.split(":");
        if (parts.length < 3) return -1;
        try {
            double hour = Double.parseDouble(parts[0]);
            double min = Double.parseDouble(parts[1]);
            double sec = Double.parseDouble(parts[2]);
            return ((hour * 60 * 60) + (min * 60) + sec) * 1000;
        } catch (NumberFormatException e) {
            return -1;
        }
    }


    private void bindViews(View view) {
        cancelButton = view.findViewById(R.id.audcut_btn_cancel);
        closeButton = view.findViewById(R.id.audcut_btn_close);
        progressBar = view.findViewById(R.id.audcut_progress_bar);
        titleView = view.findViewById(R.id.audcut_audio_converter_dialog_title);
        progressText = view.findViewById(R.id.audcut_progress);
        failedView = view.findViewById(R.id.audcut_tv_process_failed);
        progressContainer = view.findViewById(R.id.audcut_progress_container);
        // Every new view starts at 0% with the progress shown and only the cancel button visible.
        progressText.setText(String.format(Locale.US, "%d%%", 0));
        progressBar.setProgress(0);
        failedView.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.INVISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once ffmpeg has exited, the pending result is left to decide the outcome instead
                // of a cancel.
                if (processExited) {
                    return;
                }
                // Set before the process is destroyed so onExit sees it and skips the result.
                cancelled = true;
                if (workerThread != null) {
                    workerThread.interrupt();
                }
                if (process != null) {
                    process.destroy();
                }
                // Closes without setting what or obj, so the caller receives the message as it was
                // passed in.
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    private void startThread() {
        (workerThread = new Thread(converterTask)).start();
    }


    /**
     * Uses the app-private directory "cuttertmp" and empties it first, so it holds at most this
     * one output; the file takes the input's name without extension plus ".mp3".
     */
    private String buildOutputPath() {
        File tmpDir = getActivity().getDir("cuttertmp", Context.MODE_PRIVATE);
        FileUtils.createDirIfMissing(tmpDir);
        FileUtils.cleanDir(tmpDir);
        File outFile = new File(tmpDir,
                FileUtils.getNameWithoutExtension(inputPath) + ".mp3");
        FileUtils.deleteFile(outFile.getAbsolutePath());
        return outFile.getAbsolutePath();
    }


    private void startConversion() {
        // A missing path dismisses at once, which still sends the unchanged message.
        if (TextUtils.isEmpty(inputPath)) {
            dismiss();
            return;
        }
        File inputFile = new File(inputPath);
        if (!inputFile.exists()) {
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.audcut_file_not_exist), Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        // Must be assigned before the thread starts, because converterTask reads outputPath when
        // it builds the command.
        outputPath = buildOutputPath();
        startThread();
    }


    private void setInputPath(String path) {
        this.inputPath = path;
    }


    /**
     * Called from the output callback thread, so the view update is posted to the main looper; -1
     * leaves the display unchanged.
     */
    private void updateProgress(final int progress) {
        uiHandler.post(new Runnable() {


            @Override
            public void run() {
                if (progress != -1) {
                    progressBar.setProgress(progress);
                    progressText.setText(String.format(Locale.US, "%d%%", progress));
                }
            }
        });
    }


    // Reads the total duration from ffmpeg's header output, then turns each "time=" progress line into a percentage.
    private void parseProgressLine(String line) {
        // Serializes parsing so durationMs is read and set by one line at a time.
        synchronized (this) {
            if (line != null) {
                line = line.toLowerCase().trim();
                if (durationMs == -1 && line.contains("duration:")) {
                    String duration = extractDuration(line);
                    try {
                        // If parsing fails, durationMs stays -1 and a later "duration:" line gets
                        // another try.
                        durationMs = (long) parseTimeToMillis(duration);
                    } catch (Exception e) {
                        durationMs = -1;
                    }
                }
                if (durationMs == -1) return;
                // Only ffmpeg's status lines starting with "frame=" or "size=" carry the "time="
                // position.
                if (!line.startsWith("frame=") && !line.startsWith("size=")) return;
                double totalTime = durationMs;
                Pattern timePattern = Pattern.compile("(?<=time=)[ ]*[\\d:.]*");
                Matcher timeMatcher = timePattern.matcher(line);
                if (!timeMatcher.find()) return;
                String timeStr = timeMatcher.group().trim();
                double timeMs = parseTimeToMillis(timeStr);
                if (timeMs < 0) return;
                // Example: time=00:01:42.70 is 102700 ms; with durationMs 205400 that is 50%.
                double percent = (timeMs / totalTime) * 100;
                // The reported time can run past the header duration, so the bar is held at 100.
                if (percent > 100) percent = 100;
                if (percent < 0) return;
                updateProgress((int) percent);
            }
        }
    }


    /**
     * Throws on a null manager, closes any dialog already under the "AudioConverter" tag so only
     * one runs, and adds this one to the back stack; conversion starts later in onActivityCreated.
     */
    public static AudioConverterDialog newInstance(FragmentManager fm, String path, Message msg) {
        if (fm == null) {
            throw new IllegalArgumentException("fragmentManager should not be null");
        }
        AudioConverterDialog instance = new AudioConverterDialog();
        instance.setInputPath(path);
        instance.setResultMessage(msg);
        dismissExisting(fm);
        // Not cancelable, so the default back handling and outside taps don't close it; back is
        // routed to the cancel button by the key listener.
        instance.setCancelable(false);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(instance, "AudioConverter");
        transaction.addToBackStack(null);
        transaction.commit();
        return instance;
    }


    private void setResultMessage(Message msg) {
        this.resultMessage = msg;
    }


    private static void dismissExisting(FragmentManager fm) {
        Fragment existing = fm.findFragmentByTag("AudioConverter");
        if (existing != null) {
            ((DialogFragment) existing).dismiss();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(existing);
            transaction.commit();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,
                R.style.Theme_AppCompat_Light_Dialog_MinWidth);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {


            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back behaves like the cancel button and is consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    cancelButton.callOnClick();
                    return true;
                }
                return false;
            }
        });
        // Started here, after onCreateView has bound the views that the callbacks update and the
        // cancel button relies on.
        startConversion();
    }


    @Override
    public void dismiss() {
        if (resultMessage != null && resultMessage.getTarget() != null) {
            resultMessage.sendToTarget();
        }
        try {
            // State loss is allowed because dismiss can run from posted callbacks after the
            // activity has saved its state; any exception is swallowed.
            super.dismissAllowingStateLoss();
        } catch (Throwable th) {
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.aud_cut_activity_cutter_audio_converter, container, false);
        bindViews(view);
        return view;
    }
}
