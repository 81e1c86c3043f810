package com.galvolix.videoplayer.player;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.videoplayer.base.R;

/**
 * Base of the player screens: installs the layout's Toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
    private Toolbar toolbar;

    /** Call after setContentView; returns the installed Toolbar, or null when the layout has none. */
    protected Toolbar setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        return toolbar;
    }

    protected void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
