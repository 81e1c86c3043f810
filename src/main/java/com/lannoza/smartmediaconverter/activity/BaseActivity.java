package com.lannoza.smartmediaconverter.activity;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return inflateOptionsMenu(menu);
    }

    public boolean inflateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
