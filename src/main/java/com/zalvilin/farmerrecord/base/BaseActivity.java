package com.zalvilin.farmerrecord.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvilin.farmerrecord.storage.Constants;

public class BaseActivity extends AppCompatActivity {

    /**
     * Header title passed by the starting screen; "" when the Intent has none.
     */
    protected String SCREEN_TYPE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String screenType = getIntent().getStringExtra(Constants.SCREEN_TYPE);
        if (screenType != null) {
            SCREEN_TYPE = screenType;
        }
    }
}
