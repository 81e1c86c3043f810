/*
 * Shows a three-tab picker and forwards the chosen file paths to an activity named by the caller.
 * createIntent packs the type, placeholder, target class, title, multi-select flag and extras
 * bundle into the launching Intent, and onCreate reads them back to build the pager. Tab 0 is a
 * video or audio list depending on the type, and the other two tabs are the record and browse
 * pages. The fragments report picks through onMediaPicked, which starts the target with the paths
 * and does not finish this activity. animateColors lets outside callers fade the toolbar back to
 * the primary colour.
 */
package com.galvolix.mediapicker.view.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.media.picker.R;
import app.mediapicker.fragment.AudioFragment;
import app.mediapicker.fragment.BaseMediaFragment;
import app.mediapicker.fragment.BrowseFileFragment;
import app.mediapicker.fragment.RecordFragment;
import app.mediapicker.fragment.VideoListFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hosts the picker pages (the video or audio list, record, browse) as tabs and hands the picked
 * paths to the target activity as the ArrayList extra "data". The picker stays in the back stack.
 */
public class MediaPickActivity extends AppCompatActivity implements BaseMediaFragment.OnMediaClickListener {

    /**
     * These keys are shared by createIntent and by the reads in onCreate and onMediaPicked. If a
     * key is renamed on one side only, the read silently gets its default (0, false or null).
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PLACE_HOLDER = "placeHolder";
    private static final String EXTRA_TARGET = "target";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MULTI_SELECT = "multiSelect";
    private static final String EXTRA_TARGET_EXTRAS = "targetExtras";

    /**
     * Set in onCreate and recoloured later by animateColors, so it is null before onCreate runs.
     */
    private Toolbar toolbar;

    /**
     * @param type         0 video, 1 audio
     * @param placeholder  drawable shown for rows without art, 0 for the default
     * @param target       the activity started with the picked paths
     * @param title        the toolbar title, null for the default
     * @param multiSelect  whether long-press selects several files
     * @param targetExtras extras handed on to the target, or null
     */
    public static Intent createIntent(Context context, int type, int placeholder, Class<?> target,
                                      String title, boolean multiSelect, Bundle targetExtras) {
        return new Intent(context, MediaPickActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_PLACE_HOLDER, placeholder)
                .putExtra(EXTRA_TARGET, target)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MULTI_SELECT, multiSelect)
                .putExtra(EXTRA_TARGET_EXTRAS, targetExtras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpick_activity_media_pick);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title != null ? title : getString(R.string.mpick_title));

        // Any value other than 0 counts as audio here. Type 1, or for example 5, both pick
        // AudioFragment and the audio tab label. The record and browse pages receive the raw
        // value.
        final int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        ViewPager pager = findViewById(R.id.pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and holds the others
        // at STARTED. getItem runs only when the fragment manager has no fragment yet for that
        // position, so it creates a new fragment each time.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        Fragment list = type == 0 ? new VideoListFragment() : new AudioFragment();
                        Bundle args = new Bundle();
                        // Only the list tab gets the multi-select flag and the placeholder. These
                        // argument keys are string literals, so the list fragments must read them
                        // with exactly the same spelling.
                        args.putBoolean("ARG_MULTI_SELECT", getIntent().getBooleanExtra(EXTRA_MULTI_SELECT, false));
                        args.putInt("ARG_PLACE_HOLDER", getIntent().getIntExtra(EXTRA_PLACE_HOLDER, 0));
                        list.setArguments(args);
                        return list;
                    case 1:
                        return RecordFragment.newInstance(type);
                    default:
                        return BrowseFileFragment.newInstance(type);
                }
            }

            @Override
            public int getCount() {
                // Must match the cases handled in getItem and getPageTitle. Position 2 falls to
                // the default branch, which is the browse page and the "other" title.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(type == 0 ? R.string.mpick_videos : R.string.mpick_audio);
                    case 1:
                        return getString(R.string.mpick_record);
                    default:
                        return getString(R.string.mpick_other);
                }
            }
        });
    }

    @Override
    public void onMediaPicked(String... paths) {
        Class<?> target = (Class<?>) getIntent().getSerializableExtra(EXTRA_TARGET);
        Intent intent = new Intent(this, target);
        // The caller's extras are copied before "data" is added, so a "data" key inside
        // targetExtras is overwritten by the picked paths.
        Bundle targetExtras = getIntent().getBundleExtra(EXTRA_TARGET_EXTRAS);
        if (targetExtras != null) {
            intent.putExtras(targetExtras);
        }
        // The varargs are copied into a new ArrayList because putStringArrayListExtra needs that
        // type. A single path gives a list of one.
        intent.putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(paths)));
        // The picker is not finished, so pressing Back in the target returns to it.
        startActivity(intent);
    }

    /**
     * Fades the toolbar back to the primary colour, e.g. when the selection mode ends.
     */
    public void animateColors() {
        // Starts from the toolbar's current colour when its background is a plain ColorDrawable.
        // Otherwise it starts at the primary colour, so the fade changes nothing visible.
        int from = toolbar.getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) toolbar.getBackground()).getColor()
                : ContextCompat.getColor(this, R.color.mpick_colorPrimary);
        // ArgbEvaluator blends the alpha, red, green and blue channels separately, not the packed
        // int, so the colours in between stay sensible.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from,
                ContextCompat.getColor(this, R.color.mpick_colorPrimary));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // setBackgroundColor leaves a ColorDrawable as the background, so a later call
                // starts from wherever this fade stopped.
                toolbar.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
