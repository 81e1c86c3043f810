/*
 * Shows live progress for media conversion jobs run by MultiConvertService, then hands the
 * finished jobs on to ConvertResultsActivity. onCreate binds the views, builds the ProcessAdapter
 * list and calls handleIntent. handleIntent either finishes at once, or registers convertListener
 * with the service and, on a fresh launch that carries a process list, starts the service in the
 * foreground. Service callbacks refresh the adapter and switch between a one-item layout and a
 * list layout, and updateProgressView turns the current item's progress into a percentage for both
 * layouts. Lifecycle callbacks drive the keep-screen-on flag, the service's auto-cleanup flag, the
 * stopped flag and the banner.
 */
package com.galvolix.fmpegmediaconverter.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galvolix.fmpegmediaconverter.service.MultiConvertService;
import com.galvolix.musicplayerdialog.MusicPlayerDialog;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.convert.core.ColorIds;
import app.convert.core.LayoutIds;
import app.convert.core.MenuIds;
import app.convert.core.PluralIds;
import app.convert.core.StringIds;
import app.convert.core.ViewIds;
import extends_.final_.final_.logging.LogUtils;
import extends_.final_.final_.media.AdHelper;
import extends_.final_.final_.media.DebouncedClickListener;
import extends_.final_.final_.media.MediaIntents;
import app.convert.model.ProcessItem;
import app.convert.ui.ProcessAdapter;
import app.common.util.file.FileUtils;

import java.util.List;
import java.util.Locale;

/**
 * Multi convert activity
 */
public class MultiConvertActivity extends ToolbarActivity {

    /**
     * Created with the activity and bound to the main looper, which the activity is built on;
     * handleIntent uses it to defer ad loading until the current message has been handled.
     */
    final Handler handler = new Handler();
    /**
     * Indeterminate spinner, shown by handleIntent and hidden by the first process-start or
     * progress callback, or when a running service is found.
     */
    private ProgressBar startingProgress;
    /**
     * Group of views for two or more items: the running title, the percent text and the bar of the
     * item in progress.
     */
    private RelativeLayout multiContent;
    private AppCompatTextView runningTitleView;
    private AppCompatTextView percentView;
    private ProgressBar ongoingProgress;

    /**
     * Group of views for exactly one item; it switches between a running state (percent, bar,
     * cancel) and a finished state (status text, success options).
     */
    private LinearLayout singleContent;
    private TextView singleFinishedView;
    private TextView singleRunningTitle;
    private TextView singlePercent;
    private ProgressBar singleProgress;
    private Button cancelButton;
    private FrameLayout singleCancelContent;
    private LinearLayout singleSuccessOptions;
    private TextView singleStatusView;

    /**
     * Top bar: the progress row, the finished tally and the cancel button for the running item.
     */
    private LinearLayout progressContent;
    private AppCompatTextView topFinishedView;
    private Button topCancelButton;
    private FrameLayout cancelAllContent;

    /**
     * Created in onCreate before handleIntent runs, because a running service makes handleIntent
     * call setItems on it straight away.
     */
    private ProcessAdapter adapter;
    /**
     * Null until a banner load is attempted, and set back to null when loading fails, so the
     * lifecycle methods skip it.
     */
    private AdView adView;

    /**
     * Set only when a banner load is attempted; it is passed to the results screen and stays null
     * if no banner was requested.
     */
    private String bannerId;

    /**
     * Null when no interstitial id or no network was found, or after a failed load;
     * onConversionFailed shows it only when it is loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tracks whether FLAG_KEEP_SCREEN_ON is currently set, so each window flag change happens only
     * once per start/stop cycle.
     */
    private boolean keepScreenOn;
    /**
     * True while the activity is stopped.
     */
    private boolean stopped = false;

    /**
     * Registered with the service in handleIntent and removed in onDestroy; every callback writes
     * the service's view of the items into the adapter and the progress views.
     */
    private MultiConvertService.ConvertListener convertListener = new MultiConvertService.ConvertListener() {

        @Override
        public void onProcessesAdded(List<ProcessItem> newProcesses) {
            // Newly added items are appended, and the layout follows the new count: with exactly
            // one item the one-item view shows item 0, with two or more the list view is shown.
            cancelAllContent.setVisibility(View.VISIBLE);
            showFinishedSummary();
            if (adapter != null) {
                adapter.addItems(newProcesses);
                if (!adapter.isEmpty()) {
                    if (adapter.getCount() == 1) {
                        singleContent.setVisibility(View.VISIBLE);
                        multiContent.setVisibility(View.INVISIBLE);
                        updateProgressView(adapter.getItem(0));
                    } else {
                        singleContent.setVisibility(View.INVISIBLE);
                        multiContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Unlike onProcessesAdded, this replaces the adapter's items with the service's full list
        // before choosing the layout.
        @Override
        public void onConversionStarted(List<ProcessItem> processes) {
            cancelAllContent.setVisibility(View.VISIBLE);
            showFinishedSummary();
            if (adapter != null) {
                adapter.setItems(processes);
                if (!adapter.isEmpty()) {
                    if (adapter.getCount() == 1) {
                        singleContent.setVisibility(View.VISIBLE);
                        multiContent.setVisibility(View.INVISIBLE);
                        updateProgressView(adapter.getItem(0));
                    } else {
                        singleContent.setVisibility(View.INVISIBLE);
                        multiContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onProcessStarted(ProcessItem oldProcess, ProcessItem newProcess) {
            // The first item that starts ends the starting state.
            startingProgress.setVisibility(View.INVISIBLE);
            updateProgressView(newProcess);
            if (adapter != null && !adapter.isEmpty()) {
                // Both rows are refreshed, so the item that just ended shows its final state and
                // the new one shows as running.
                adapter.updateItem(oldProcess);
                adapter.updateItem(newProcess);
                // The one-item view is put back into its running state, because an earlier
                // callback may have left it showing a finished state.
                if (adapter.getCount() == 1) {
                    singleContent.setVisibility(View.VISIBLE);
                    multiContent.setVisibility(View.INVISIBLE);
                    singlePercent.setVisibility(View.VISIBLE);
                    singleProgress.setVisibility(View.VISIBLE);
                    singleCancelContent.setVisibility(View.VISIBLE);
                    singleSuccessOptions.setVisibility(View.GONE);
                    singleStatusView.setVisibility(View.GONE);
                    singleFinishedView.setVisibility(View.GONE);
                    singleRunningTitle.setTextColor(ContextCompat.getColor(
                            MultiConvertActivity.this,
                            ColorIds.fmc_multi_pending_processing_txt_color));
                } else {
                    singleContent.setVisibility(View.INVISIBLE);
                    multiContent.setVisibility(View.VISIBLE);
                    progressContent.setVisibility(View.VISIBLE);
                    topFinishedView.setVisibility(View.INVISIBLE);
                    cancelAllContent.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onConversionFailed(Exception error, final List<ProcessItem> processes) {
            // Receives the final list when the run ends; the code also handles a null error here,
            // and that is the path that leads to the results screen.
            adapter.setItems(processes);
            showFinishedSummary();
            startingProgress.setVisibility(View.INVISIBLE);
            progressContent.setVisibility(View.INVISIBLE);
            cancelAllContent.setVisibility(View.GONE);
            // Nothing runs any more, so the top cancel button stays disabled.
            topCancelButton.setEnabled(false);

            if (adapter.getCount() == 1) {
                // Show the final status of a single task that did not succeed
                ProcessItem item = processes.get(0);
                // A successful single item leaves the one-item view as it is; only cancelled or
                // failed items switch it to the finished state.
                if (item != null && item.status != ProcessItem.Status.SUCCESS) {
                    singleProgress.setVisibility(View.GONE);
                    singlePercent.setVisibility(View.GONE);
                    singleCancelContent.setVisibility(View.GONE);
                    singleFinishedView.setVisibility(View.VISIBLE);
                    singleSuccessOptions.setVisibility(View.GONE);
                    // CANCEL shows the cancelled text; every other status that is not SUCCESS
                    // shows the failed text.
                    CharSequence status = item.status == ProcessItem.Status.CANCEL ?
                            getText(StringIds.fmc_multi_process_cancelled) :
                            getString(StringIds.fmc_multi_process_failed);
                    singleStatusView.setText(status);
                    singleStatusView.setVisibility(View.VISIBLE);
                    singleRunningTitle.setTextColor(ContextCompat.getColor(
                            MultiConvertActivity.this,
                            ColorIds.fmc_multi_processing_process_failed_txt_color));
                }
            }

            // With two or more items the progress views go back to 0%; updateProgressView keeps
            // the last title when it is given null.
            if (adapter.getCount() > 1) {
                updateProgressView(null);
            }

            // Only the error message "Invalid command list" while the service is idle goes to the
            // else branch, which closes the screen. Otherwise a non-null error returns and leaves
            // the final state on screen, and a null error opens the results only if some item
            // succeeded. Example: no error, three items with item 1 in SUCCESS, so the loop stops
            // at i = 1, which is below 3, and the results open.
            if (error == null || !"Invalid command list".equals(error.getMessage()) || MultiConvertService.isRunning()) {
                if (error != null || adapter == null) return;
                // Look for at least one successful task
                int i = 0;
                // Leaves i at the index of the first successful item, or at the count when none
                // succeeded.
                for (int cnt = adapter.getCount(); i < cnt; i++) {
                    ProcessItem item = adapter.getItem(i);
                    if (item != null && item.status == ProcessItem.Status.SUCCESS) break;
                }

                // No successful task, nothing to show
                if (i >= adapter.getCount()) return;
                // Show the interstitial first if it is ready, then the results page
                if (interstitialAd != null && interstitialAd.isLoaded() && !stopped) {
                    // The listener is attached before show(), so the results screen opens only
                    // after the ad is dismissed; stopped keeps the ad from showing while the
                    // activity is not visible.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // The results screen gets a copy of the final item array and the
                            // banner id, which may be null.
                            Intent intent = ConvertResultsActivity.createIntent(
                                    MultiConvertActivity.this,
                                    processes.toArray(new ProcessItem[0]),
                                    bannerId);
                            startActivity(intent);
                            // Finishing means Back from the results screen does not return to this
                            // finished progress screen.
                            finish();
                        }
                    });

                    interstitialAd.show();
                } else {
                    Intent intent = ConvertResultsActivity.createIntent(MultiConvertActivity.this, processes.toArray(new ProcessItem[0]), bannerId);
                    startActivity(intent);
                    finish();
                }
            } else {
                // The toast appears only when other activities sit below this one; as task root,
                // finishActivity opens the parent screen instead.
                if (!isTaskRoot()) {
                    Toast.makeText(getApplicationContext(), getString(StringIds.fmc_invalid_command), Toast.LENGTH_LONG).show();
                }
                finishActivity();
            }
        }

        @Override
        public void onProcessProgress(ProcessItem item, int max) {
            // Called repeatedly during a run; every call first moves the shared progress views to
            // the given item.
            startingProgress.setVisibility(View.INVISIBLE);
            updateProgressView(item);

            if (adapter != null) {
                // Only the one-item case writes the progress into the adapter row; the list case
                // just switches to the list layout.
                if (adapter.getCount() == 1) {
                    adapter.updateItem(item);
                    singleContent.setVisibility(View.VISIBLE);
                    multiContent.setVisibility(View.INVISIBLE);
                    singlePercent.setVisibility(View.VISIBLE);
                    singleProgress.setVisibility(View.VISIBLE);
                    singleCancelContent.setVisibility(View.VISIBLE);
                    singleSuccessOptions.setVisibility(View.GONE);
                    singleStatusView.setVisibility(View.GONE);
                    singleFinishedView.setVisibility(View.GONE);
                    singleRunningTitle.setTextColor(ContextCompat.getColor(
                            MultiConvertActivity.this,
                            ColorIds.fmc_multi_pending_processing_txt_color));
                } else {
                    singleContent.setVisibility(View.INVISIBLE);
                    multiContent.setVisibility(View.VISIBLE);
                    progressContent.setVisibility(View.VISIBLE);
                    topFinishedView.setVisibility(View.INVISIBLE);
                    cancelAllContent.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onProcessCancelled(ProcessItem processCancelled) {
            // Only the row changes; the progress views keep their values until the next start,
            // progress or finish callback.
            if (adapter != null) {
                adapter.updateItem(processCancelled);
            }
        }

        @Override
        public void onProcessFinished(ProcessItem processFinished) {
            // A finished item whose progress equals totalSize shows 100%, and updateProgressView
            // then disables both cancel buttons.
            updateProgressView(processFinished);
            if (adapter != null) {
                adapter.updateItem(processFinished);
            }
        }
    };

    /**
     * Fills the top bar's finished line with the tally of the items that are done (as the results
     * screen words it) and shows it in place of the progress row while no item runs.
     */
    private void showFinishedSummary() {
        // Counts only items that are done: null items, items without a status, and RUNNING or
        // PENDING items are skipped.
        int successCount = 0;
        int cancelCount = 0;
        int errorCount = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            ProcessItem item = adapter.getItem(i);
            if (item == null || item.status == null || item.status == ProcessItem.Status.RUNNING
                    || item.status == ProcessItem.Status.PENDING) {
                continue;
            }
            if (item.status == ProcessItem.Status.SUCCESS) {
                successCount++;
            } else if (item.status == ProcessItem.Status.CANCEL) {
                cancelCount++;
            } else {
                // Any status that is done but is neither SUCCESS nor CANCEL counts as a failure.
                errorCount++;
            }
        }
        StringBuilder sb = new StringBuilder();
        if (successCount > 0) {
            // Each count adds its plural phrase only when above zero, so with 2 successes, 0
            // cancels and 1 failure the text is the success phrase, then the failure phrase.
            sb.append(getResources().getQuantityString(PluralIds.fmc_results_success, successCount, successCount)).append(' ');
        }
        if (cancelCount > 0) {
            sb.append(getResources().getQuantityString(PluralIds.fmc_results_cancel, cancelCount, cancelCount)).append(' ');
        }
        if (errorCount > 0) {
            sb.append(getResources().getQuantityString(PluralIds.fmc_results_fail, errorCount, errorCount));
        }
        topFinishedView.setText(sb.toString().trim());
        // With no item done the text is empty and the view stays invisible; while any item runs it
        // stays invisible too, because the progress row uses that space.
        topFinishedView.setVisibility(sb.length() > 0 && adapter.getRunningItem() == null ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Whether the activity was launched from the recent apps history.
     *
     * @return true if the launch intent has the launched-from-history flag
     */
    private boolean isLaunchedFromHistory() {
        // Recents relaunch an activity with its first extras, so handleIntent checks this flag to
        // avoid sending the old process list to the service again.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    /**
     * Must run before any other method touches these fields; onCreate calls it before
     * setupClickListeners and handleIntent.
     */
    private void bindViews() {

        // Progress
        startingProgress = findViewById(ViewIds.starting_progress_bar);

        multiContent = findViewById(ViewIds.multi_content);
        runningTitleView = findViewById(ViewIds.running_process_title);
        percentView = findViewById(ViewIds.percent);
        ongoingProgress = findViewById(ViewIds.ongoing_process_progress);

        singleContent = findViewById(ViewIds.single_content);
        singleFinishedView = findViewById(ViewIds.single_process_finished);
        singleRunningTitle = findViewById(ViewIds.single_running_process_title);
        singlePercent = findViewById(ViewIds.single_percent);
        singleProgress = findViewById(ViewIds.single_ongoing_process_progress);
        cancelButton = findViewById(ViewIds.single_btn_cancel);
        singleCancelContent = findViewById(ViewIds.single_cancel_content);
        singleSuccessOptions = findViewById(ViewIds.single_success_options);
        singleStatusView = findViewById(ViewIds.single_finish_process_status);

        cancelAllContent = findViewById(ViewIds.cancel_all_content);
        progressContent = findViewById(ViewIds.progress_content);
        topFinishedView = findViewById(ViewIds.top_process_finished);
        topCancelButton = findViewById(ViewIds.btn_top_cancel);
    }

    /**
     * Keep screen on while the activity is visible
     */
    private void keepScreenOn() {
        // Called from onStart, so the screen stays on only while the activity is visible.
        if (!keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOn = true;
        }
    }

    /**
     * Called from onCreate and onNewIntent. It first resets every view to the starting state, then
     * finishes, attaches to a running service, or starts a new run.
     */
    private void handleIntent(Intent intent) {
        updateProgressView(null);

        // The ad loaders read getIntent(), and onNewIntent has already stored the new intent by
        // now, so both see the current extras.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
                loadInterstitialAd();
            }
        });

        runningTitleView.setText("");
        singleRunningTitle.setText("");
        singleContent.setVisibility(View.INVISIBLE);
        multiContent.setVisibility(View.INVISIBLE);
        startingProgress.setVisibility(View.VISIBLE);
        progressContent.setVisibility(View.INVISIBLE);
        topFinishedView.setVisibility(View.INVISIBLE);
        singlePercent.setVisibility(View.VISIBLE);
        singleProgress.setVisibility(View.VISIBLE);
        singleCancelContent.setVisibility(View.VISIBLE);
        singleFinishedView.setVisibility(View.GONE);
        singleSuccessOptions.setVisibility(View.GONE);
        singleStatusView.setVisibility(View.GONE);
        singleRunningTitle.setTextColor(ContextCompat.getColor(
                MultiConvertActivity.this,
                ColorIds.fmc_multi_pending_processing_txt_color));

        // An empty intent stands in for null, so the hasExtra checks below need no null guard.
        if (intent == null) {
            intent = new Intent();
        }
        // With the service idle, there is nothing to show when the intent has no process list or
        // comes from recents. Example: the user reopens this screen from recents after a run
        // ended, so the service is idle, the history flag is set, and the activity closes.
        if (!MultiConvertService.isRunning() &&
                (!intent.hasExtra("ARG_MULTI_PROCESS_LIST") || isLaunchedFromHistory())) {
            if (!isTaskRoot()) {
                Toast.makeText(getApplicationContext(), getString(StringIds.fmc_invalid_command), Toast.LENGTH_LONG).show();
            }
            finishActivity();
            return;
        }

        // Both remaining paths need callbacks: an active run to follow, or a run that is about to
        // be started.
        MultiConvertService.addListener(convertListener);

        // Joining a run that is already active: the adapter takes the service's current items, and
        // the progress views follow the running item, or show 0% if none runs.
        if (MultiConvertService.isRunning()) {
            startingProgress.setVisibility(View.INVISIBLE);
            List<ProcessItem> myProcesses = MultiConvertService.getAllProcesses();
            adapter.setItems(myProcesses);
            if (!adapter.isEmpty()) {
                if (adapter.getCount() == 1) {
                    singleContent.setVisibility(View.VISIBLE);
                    multiContent.setVisibility(View.INVISIBLE);
                } else {
                    singleContent.setVisibility(View.INVISIBLE);
                    multiContent.setVisibility(View.VISIBLE);
                }
                // Null when no item is running; updateProgressView then shows 0% and keeps both
                // cancel buttons enabled.
                updateProgressView(adapter.getRunningItem());
            }
        }

        // Only a fresh intent with a process list starts the service; its extras go to the service
        // as they are, including the notification icon and parent class.
        if (intent.hasExtra("ARG_MULTI_PROCESS_LIST") && !isLaunchedFromHistory()) {
            Intent serviceIntent = MultiConvertService.convertIntent(this, intent.getExtras());
            ContextCompat.startForegroundService(this, serviceIntent);
        }
    }

    /**
     * When MediaIntents gives no intent, or no installed app can take it, a centered toast appears
     * instead of the chooser.
     */
    private void shareFile(String file) {
        Intent intent = MediaIntents.createShareIntent(this, file);
        if (intent == null || intent.resolveActivity(getPackageManager()) == null) {
            Toast toast = Toast.makeText(getApplicationContext(), getString(StringIds.fmc_unable_share), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            startActivity(Intent.createChooser(intent, getString(StringIds.fmc_share_using)));
        }
    }

    /**
     * The media type picks the viewer: audio opens the player dialog, video opens the video
     * player, and anything else goes to an outside app through a view intent. The MIME type is
     * only logged.
     */
    private void openFile(String file) {
        final String mimeType = FileUtils.getMimeType(file);
        LogUtils.info("MimeType", mimeType);
        switch (FileUtils.getMediaType(file)) {
            case FileUtils.MEDIA_TYPE_AUDIO:
                MusicPlayerDialog.showForPath(this, file);
                break;
            case FileUtils.MEDIA_TYPE_VIDEO:
                VideoPlayer.startPlayer(this, file, file);
                break;
            default:
                Intent intent = MediaIntents.createViewIntent(this, file);
                // Nothing is started when no installed app can view the file.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
        }
    }

    @Override
    public boolean createMenu(final Menu menu) {
        getMenuInflater().inflate(MenuIds.fmc_multi_convert_menu, menu);
        return true;
    }

    /**
     * The cancel-all request goes to the service only if it is still running when the user
     * confirms.
     */
    private void confirmCancelAll() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringIds.fmc_multi_cancel_all_msg);
        builder.setTitle(null);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (MultiConvertService.isRunning()) {
                    Intent intent = MultiConvertService.cancelAllIntent(MultiConvertActivity.this);
                    ContextCompat.startForegroundService(MultiConvertActivity.this, intent);
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // it is ok, dialog will close itself
            }
        });
        Dialog dialog = builder.create();
        // Skipped while finishing, so no dialog is opened for an activity that is already closing.
        if (!isFinishing())
            dialog.show();
    }

    private void loadBannerAd() {
        // The service's shared argument comes first, because the current intent may carry no ids,
        // for example after a relaunch; when that value is empty the intent extra is used instead.
        String bannerId = MultiConvertService.isRunning() ? (String) MultiConvertService.getSharedArg("ARG_BANNER_ID") : "";
        if (TextUtils.isEmpty(bannerId)) {
            bannerId = getIntent().getStringExtra("ARG_BANNER_ID");
        }
        // No banner is created without an id or without a network connection, and in that case the
        // bannerId field keeps its old value.
        if (!TextUtils.isEmpty(bannerId) && MediaIntents.isNetworkAvailable(this)) {
            this.bannerId = bannerId;
            // The banner of an earlier intent is released before it is replaced.
            if (adView != null) {
                adView.destroy();
            }
            // Load ad
            adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(bannerId);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            // Clears any earlier banner from the container before the new one is added.
            FrameLayout viewGroup = findViewById(ViewIds.banner_parent);
            viewGroup.removeAllViews();
            viewGroup.addView(adView, layoutParams);
            AdHelper.loadBanner(adView, new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // Destroyed and dropped on failure, so onPause, onResume and onDestroy skip it.
                    if (adView != null) {
                        adView.destroy();
                    }
                    adView = null;
                }

                @Override
                public void onAdLoaded() {
                    // The null check covers a failure callback that has already dropped the view.
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Opens the app's launch activity with CLEAR_TOP; nothing happens when the package has no
     * launch intent or nothing resolves it.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Hides keep screen on window flag.
     */
    private void clearKeepScreenOn() {
        if (keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOn = false;
        }
    }

    /**
     * Create MultiConvert intent. This intent can be used to start this activity from other activities/fragments.
     *
     * @param context             current context
     * @param minimizeActivityCls parent activity class to return to
     * @param notifIconResId      notification icon resource id
     * @param bannerId            banner id
     * @param interstitialId      interstitial id
     * @param processes           processes to run
     * @return intent
     */
    public static Intent createIntent(Context context, Class<?> minimizeActivityCls, int notifIconResId, String bannerId, String interstitialId, ProcessItem... processes) {
        // Only context and processes are required; the other values may be null or 0 and are
        // stored as extras under the keys that handleIntent, the ad loaders and finishActivity
        // read back.
        if (context == null) {
            throw new IllegalArgumentException("MultiConvertActivity:context=null");
        }
        if (processes == null) {
            throw new IllegalArgumentException("MultiConvertActivity:processes=null");
        }
        return new Intent(context, MultiConvertActivity.class)
                .putExtra("ARG_MULTI_PROCESS_LIST", processes)
                .putExtra("ARG_MULTI_PARENT_CLASS", minimizeActivityCls)
                .putExtra("ARG_BANNER_ID", bannerId)
                .putExtra("ARG_INTERSTITIAL_ID", interstitialId)
                .putExtra("ARG_MULTI_NOTIF_ICON_ID", notifIconResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the views must be bound and the adapter attached before handleIntent
        // uses them.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fmc_activity_multi_convert);
        setTitle(StringIds.fmc_multi_title);

        bindViews();
        setupClickListeners();

        ListView listView = findViewById(ViewIds.list);
        adapter = new ProcessAdapter(this, null);
        adapter.setListener(actionListener);
        listView.setAdapter(adapter);

        handleIntent(getIntent());
    }

    /**
     * Both cancel buttons send a cancel request for whichever item is running and disable
     * themselves, which blocks repeated taps until updateProgressView enables them again at under
     * 100%.
     */
    private void setupClickListeners() {
        topCancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                final ProcessItem running = adapter.getRunningItem();
                if (running != null) {
                    v.setEnabled(false);
                    ContextCompat.startForegroundService(MultiConvertActivity.this, MultiConvertService.cancelProcessIntent(MultiConvertActivity.this, running.id));
                } else {
                    v.setEnabled(true);
                }
            }
        });

        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                final ProcessItem running = adapter.getRunningItem();
                if (running != null) {
                    v.setEnabled(false);
                    ContextCompat.startForegroundService(MultiConvertActivity.this, MultiConvertService.cancelProcessIntent(MultiConvertActivity.this, running.id));
                } else {
                    v.setEnabled(true);
                }
            }
        });

        findViewById(ViewIds.cancel_all).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                confirmCancelAll();
            }
        });

        // The one-item view's share and open buttons always act on item 0, the only item in that
        // layout.
        findViewById(ViewIds.btn_single_share).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (adapter != null) {
                    final ProcessItem item = adapter.getItem(0);
                    if (item != null) {
                        shareFile(item.path);
                    }
                }
            }
        });

        findViewById(ViewIds.btn_single_open).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (adapter != null) {
                    final ProcessItem item = adapter.getItem(0);
                    if (item != null) {
                        openFile(item.path);
                    }
                }
            }
        });
    }

    /**
     * The percent is truncated: progress 37 of totalSize 120 gives 0.3083 × 100 = 30.83, which
     * shows as 30%. A null item or a totalSize of 0 or less gives 0%. The percent text is read
     * back from each bar, so it shows the value the bar actually holds.
     */
    private void updateProgressView(ProcessItem ongoingProcess) {
        int maxProgress = 0;
        int progress = 0;
        if (ongoingProcess != null) {
            maxProgress = ongoingProcess.totalSize;
            if (maxProgress > 0) {
                progress = (int) ((((float) ongoingProcess.progress) / maxProgress) * 100);
            }
        }
        if (ongoingProcess != null) {
            runningTitleView.setText(ongoingProcess.name);
            singleRunningTitle.setText(ongoingProcess.name);
        }
        ongoingProgress.setProgress(progress);
        singleProgress.setProgress(progress);
        percentView.setText(String.format(Locale.getDefault(), "%d%%", ongoingProgress.getProgress()));
        singlePercent.setText(String.format(Locale.getDefault(), "%d%%", singleProgress.getProgress()));
        // Both cancel buttons are disabled at 100% and enabled below it.
        topCancelButton.setEnabled(progress < 100);
        cancelButton.setEnabled(progress < 100);
    }

    /**
     * Returns early while an interstitial is loading or already loaded, so repeated intents do not
     * start another request.
     */
    private void loadInterstitialAd() {
        if (interstitialAd != null && (interstitialAd.isLoading() ||
                interstitialAd.isLoaded())
                ) {
            return;
        }
        // Looks up the id the same way loadBannerAd does: the service's shared argument first,
        // then the current intent extra.
        String interstitialId = MultiConvertService.isRunning() ? (String) MultiConvertService.getSharedArg("ARG_INTERSTITIAL_ID") : "";
        if (TextUtils.isEmpty(interstitialId)) {
            interstitialId = getIntent().getStringExtra("ARG_INTERSTITIAL_ID");
        }
        if (!TextUtils.isEmpty(interstitialId) && MediaIntents.isNetworkAvailable(this)) {

            interstitialAd = AdHelper.loadInterstitial(this, interstitialId, new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // Dropping a failed ad lets the next call try again and makes
                    // onConversionFailed go straight to the results screen.
                    interstitialAd = null;
                }
            });
        }
    }

    /**
     * Finds the screen to return to: the service's shared argument first, then the intent extra,
     * and a value that is not a Class is ignored.
     */
    public void finishActivity() {
        Class<?> parentClass = (Class<?>) MultiConvertService.getSharedArg("ARG_MULTI_PARENT_CLASS");
        if (parentClass == null) {
            try {
                parentClass = (Class<?>) getIntent().getSerializableExtra("ARG_MULTI_PARENT_CLASS");
            } catch (ClassCastException ignored) {
                // not a class, fall back to restarting the app
            }
        }
        // If this task is root then we should open any other first and then finish current activity
        if (isTaskRoot()) {
            // As task root, finishing would leave the task empty, so the parent screen opens first
            // with CLEAR_TOP. A missing parent class is thrown as ClassNotFoundException so it
            // takes the same restartApp fallback as an activity that cannot be found.
            try {
                if (parentClass == null)
                    throw new ClassNotFoundException();
                Intent intent = new Intent(MultiConvertActivity.this, parentClass);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (ClassNotFoundException | ActivityNotFoundException e) {
                restartApp();
            }

        }
        // The activity finishes in every case, whether or not another screen was opened.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same parent-or-restart logic as the menu action.
        finishActivity();
    }

    @Override
    protected void onPause() {
        // Pauses the banner while the activity is paused.
        super.onPause();
        LogUtils.info("LifeCycle:", "onPause");
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        // Resumes the banner paused in onPause.
        super.onResume();
        LogUtils.info("LifeCycle:", "onResume");
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onStart() {
        // While visible, the service is told not to clean up on its own; onStop reverses this, and
        // also sets stopped, so no interstitial shows in the background.
        super.onStart();
        LogUtils.info("LifeCycle:", "onStart");
        stopped = false;
        MultiConvertService.setAutoCleanup(false);

        keepScreenOn();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.info("LifeCycle:", "onStop");
        stopped = true;
        MultiConvertService.setAutoCleanup(true);

        clearKeepScreenOn();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops service callbacks from reaching this destroyed activity's
        // views.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        MultiConvertService.removeListener(convertListener);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final TextView view = (TextView) menu.findItem(ViewIds.action_run_in_backgorund).getActionView();
        view.setText(MultiConvertService.isRunning() ? StringIds.fmc_run_in_bg : StringIds.fmc_multi_done);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MultiConvertService.isRunning()) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return;
                    }
                }
                finishActivity();
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Row actions from the list: open and share use the item's output path, and cancel asks the
     * service to stop that item by its id.
     */
    private ProcessAdapter.ProcessActionListener actionListener = new ProcessAdapter.ProcessActionListener() {
        @Override
        public void onOpen(ProcessItem item) {
            if (item != null) {
                openFile(item.path);
            }
        }

        @Override
        public void onCancel(ProcessItem item) {
            if (item != null) {
                Intent intent = MultiConvertService.cancelProcessIntent(MultiConvertActivity.this, item.id);
                ContextCompat.startForegroundService(MultiConvertActivity.this, intent);
            }
        }

        @Override
        public void onShare(ProcessItem item) {
            if (item != null) {
                shareFile(item.path);
            }
        }
    };
}
