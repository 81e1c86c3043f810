/*
 * Binds a toolbar after each layout is set: setContentView finds it, gives it the title string and
 * zero start inset, and installs it as the support action bar. Subclasses build the menu through
 * buildOptionsMenu, because onCreateOptionsMenu is final and delegates to it.
 */
package com.galvolix.videotrimmer;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BaseTrimmerActivity extends AppCompatActivity {

    Toolbar toolbar;

    private void setupToolbar() {
        toolbar.setTitle(getString(StringResources.vtrim_title));
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return buildOptionsMenu(menu);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout must contain a view with the id ViewIds.toolbar, because setupToolbar uses it
        // without a null check.
        super.setContentView(layoutResID);
        toolbar = findViewById(ViewIds.toolbar);
        setupToolbar();
    }

    /**
     * Does nothing when called before setContentView has bound the toolbar.
     */
    public void setToolbarTitle(String title) {
        if (toolbar != null)
            toolbar.setTitle(title);
    }

    /**
     * Returning false means no options menu is shown.
     */
    public boolean buildOptionsMenu(Menu menu) {
        return false;
    }
}
