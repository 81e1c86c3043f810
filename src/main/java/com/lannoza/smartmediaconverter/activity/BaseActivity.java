package com.lannoza.smartmediaconverter.activity;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: the options menu is built through the inflateOptionsMenu hook.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return inflateOptionsMenu(menu);
    }

    /**
     * Subclasses inflate their menu here.
     */
    public boolean inflateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
