/*
 * Shows the outcome of one or more conversion jobs passed in the launching Intent as ProcessItem
 * parcelables, then adds a banner ad. onCreate sets up the list and calls loadProcesses, which
 * counts results by status. If there is one item, it shows a single-result panel with play and
 * share, or close. If there are several, it shows an adapter list with a summary line. The banner
 * is built after that, and pause, resume and destroy are forwarded to it while adView is non-null.
 */
package com.galvolix.fmpegmediaconverter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.fmpegmediaconverter.service.MultiConvertService;
import com.galvolix.musicplayerdialog.MusicPlayerDialog;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
import app.convert.ui.ResultsAdapter;
import app.common.util.file.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class ConvertResultsActivity extends ToolbarActivity {

    /**
     * Null until loadBannerAd creates a view, and set back to null when loading fails, which is
     * why every lifecycle call checks it first.
     */
    private AdView adView;

    private RecyclerView recyclerView;

    /**
     * The extra keys here must match the ones read back in loadProcesses and loadBannerAd.
     */
    public static Intent createIntent(Context context, ProcessItem[] processes, String bannerAdId) {
        return new Intent(context, ConvertResultsActivity.class)
                .putExtra("ff_processes", processes).putExtra("banner_ad_id", bannerAdId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_convert_results);
        // Must come after setContentView, because ToolbarActivity finds the toolbar there; before
        // that, the title would be ignored.
        setToolbarTitle(getString(StringIds.fmc_multi_done));

        recyclerView = findViewById(ViewIds.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The RecyclerView must be configured first, because the multi-result branch attaches its
        // adapter to it.
        loadProcesses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean createMenu(Menu menu) {
        // Reached through ToolbarActivity's final onCreateOptionsMenu, which returns this value.
        getMenuInflater().inflate(MenuIds.fmc_multi_results_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == ViewIds.done) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    private void loadProcesses() {

        Intent i = getIntent();
        Parcelable[] itemsArray = i.getParcelableArrayExtra("ff_processes");
        // A missing or empty extra closes the screen before any view is filled.
        if (itemsArray == null || itemsArray.length == 0) {
            finish();
            return;
        }

        List<ProcessItem> processList = new ArrayList<>();

        // Each item raises exactly one counter, and any status other than SUCCESS or CANCEL counts
        // as an error.
        int conversionCount = 0;
        int cancelCount = 0;
        int errorCount = 0;

        for (Parcelable o : itemsArray) {
            try {
                // An element that is not a ProcessItem is skipped, so it is neither listed nor
                // counted.
                ProcessItem item = (ProcessItem) o;
                processList.add(item);
                if (item.status == ProcessItem.Status.SUCCESS) {
                    conversionCount++;
                } else if (item.status == ProcessItem.Status.CANCEL) {
                    cancelCount++;
                } else {
                    errorCount++;
                }
            } catch (ClassCastException e) {
                // no need to do anything here
            }
        }

        // Reached when every element failed the cast.
        if (processList.isEmpty()) {
            finish();
            return;
        }

        if (processList.size() == 1) {

            findViewById(ViewIds.single_process_content).setVisibility(View.VISIBLE);
            // INVISIBLE keeps the panel's layout space, unlike GONE.
            findViewById(ViewIds.multi_process_content).setVisibility(View.INVISIBLE);

            // Final so the anonymous click listeners below can capture it.
            final ProcessItem item = processList.get(0);
            if (item.status == ProcessItem.Status.SUCCESS) {

                findViewById(ViewIds.single_success_options).setVisibility(View.VISIBLE);
                findViewById(ViewIds.single_btn_close).setVisibility(View.INVISIBLE);
                ((TextView) findViewById(ViewIds.single_process_title)).setText(StringIds.fmc_single_process_result_process_completed);
                findViewById(ViewIds.single_btn_play).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        openFile(item.path);
                    }
                });
                findViewById(ViewIds.single_btn_share).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        shareFile(item.path);
                    }
                });

            } else {

                findViewById(ViewIds.single_success_options).setVisibility(View.INVISIBLE);
                findViewById(ViewIds.single_btn_close).setVisibility(View.VISIBLE);
                ((TextView) findViewById(ViewIds.single_process_title)).setText(
                        item.status == ProcessItem.Status.CANCEL ? StringIds.fmc_single_process_result_process_canceled
                                : StringIds.fmc_single_process_result_process_failed);
                findViewById(ViewIds.single_btn_close).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        finish();
                    }
                });
            }
        } else {

            findViewById(ViewIds.single_process_content).setVisibility(View.INVISIBLE);
            findViewById(ViewIds.multi_process_content).setVisibility(View.VISIBLE);

            // The adapter's callbacks route to the same openFile and shareFile used by the
            // single-result buttons.
            ResultsAdapter adapter = new ResultsAdapter(processList);
            adapter.setListener(new ResultsAdapter.ResultsListener() {
                @Override
                public void onOpen(ProcessItem item) {
                    openFile(item.path);
                }

                @Override
                public void onShare(ProcessItem item) {
                    shareFile(item.path);
                }
            });
            recyclerView.setAdapter(adapter);

            // For example, 3 successes, 0 cancels and 1 failure give the success phrase, a space,
            // then the failure phrase. With successes only, trim removes the trailing space.
            StringBuilder sb = new StringBuilder();
            if (conversionCount > 0) {
                sb.append(getResources().getQuantityString(PluralIds.fmc_results_success, conversionCount, conversionCount));
                sb.append(" ");
            }
            if (cancelCount > 0) {
                sb.append(getResources().getQuantityString(PluralIds.fmc_results_cancel, cancelCount, cancelCount));
                sb.append(" ");
            }
            if (errorCount > 0) {
                sb.append(getResources().getQuantityString(PluralIds.fmc_results_fail, errorCount, errorCount));
            }

            TextView report = findViewById(ViewIds.report);
            report.setText(sb.toString().trim());
        }

        // Posting defers the ad setup until after onCreate returns. The no-argument Handler binds
        // to the current thread's Looper, which here is the main thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });

    }

    private void loadBannerAd() {
        // The id comes from the Intent by default. While the service is running, its shared
        // argument replaces it, and a null or empty shared value falls back to the Intent again.
        String bannerAdId = getIntent().getStringExtra("banner_ad_id");
        if (MultiConvertService.isRunning()) {
            bannerAdId = (String) MultiConvertService.getSharedArg("ARG_BANNER_ID");
        }

        if (TextUtils.isEmpty(bannerAdId)) {
            bannerAdId = getIntent().getStringExtra("banner_ad_id");
        }

        // Without an id or a network connection, no AdView is created and adView stays null.
        if (!TextUtils.isEmpty(bannerAdId) && MediaIntents.isNetworkAvailable(this)) {

            adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(bannerAdId);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

            FrameLayout bannerParent = findViewById(ViewIds.banner_parent);
            // Clearing the parent first leaves only this one ad view in it.
            bannerParent.removeAllViews();
            bannerParent.addView(adView, layoutParams);
            AdHelper.loadBanner(adView, new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // The view that failed to load is destroyed now; dropping the reference stops
                    // later pause, resume and destroy calls on it.
                    if (adView != null) {
                        adView.destroy();
                    }
                    adView = null;
                }

                @Override
                public void onAdLoaded() {
                    // Guards against a failure callback having already cleared the reference.
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void shareFile(String path) {
        // A null intent, or one that no installed activity can handle, produces a centered toast
        // instead of a chooser.
        Intent shareIntent = MediaIntents.createShareIntent(this, path);
        if (shareIntent == null || shareIntent.resolveActivity(getPackageManager()) == null) {
            Toast t = Toast.makeText(getApplicationContext(), getString(StringIds.fmc_unable_share), Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
        } else {
            // The chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(shareIntent, getString(StringIds.fmc_share_using)));
        }
    }

    private void openFile(String path) {
        LogUtils.info("MimeType", FileUtils.getMimeType(path));
        int type = FileUtils.getMediaType(path);
        // Audio goes to the music dialog, video to the video player, and anything else to the
        // system viewer.
        switch (type) {
            case FileUtils.MEDIA_TYPE_AUDIO: // played in the music player dialog
                MusicPlayerDialog.showForPath(this, path);
                break;
            case FileUtils.MEDIA_TYPE_VIDEO: // played in the video player
                VideoPlayer.startPlayer(this, path, path);
                break;
            default:
                // Like shareFile, nothing is started when no installed app can view the file.
                Intent viewIntent = MediaIntents.createViewIntent(this, path);
                if (viewIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(viewIntent);
                }
        }
    }
}
