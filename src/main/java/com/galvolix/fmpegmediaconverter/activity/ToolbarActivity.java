/*
 * Base activity that turns the layout's toolbar into the support action bar every time a layout
 * resource is set. It routes menu creation through the overridable createMenu hook and title
 * changes to the toolbar. Titles only take effect after setContentView(int) has run.
 */
package com.galvolix.fmpegmediaconverter.activity;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.convert.core.StringIds;
import app.convert.core.ViewIds;

public class ToolbarActivity extends AppCompatActivity {

    /**
     * Null until setContentView(int) finds it.
     */
    Toolbar toolbar;

    private void setupToolbar() {
        // A default title that subclasses can overwrite through setToolbarTitle.
        toolbar.setTitle(getString(StringIds.fmc_title));
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return createMenu(menu);
    }

    public boolean createMenu(Menu menu) {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this int overload locates and sets up the toolbar.
        super.setContentView(layoutResID);
        toolbar = findViewById(ViewIds.toolbar);
        setupToolbar();
    }

    @Override
    public void setTitle(int titleId) {
        setToolbarTitle(getString(titleId));
    }

    public void setToolbarTitle(String title) {
        // Calls made before the toolbar exists are dropped silently.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
