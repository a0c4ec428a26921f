/*
 * Splash screen that waits three seconds and then opens AgreeTermsActivity if the stored terms
 * flag is false, or MainActivity otherwise. It finishes itself so that it leaves the back stack.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.base.DataStore;

public class SplashActivity extends BaseActivity {
    /**
     * Created along with the activity, so the Handler posts to the looper of the thread that
     * builds the activity.
     */
    Handler handler = new Handler();

    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_activity);
        ButterKnife.bind(this);

        runnable = () -> {
            Intent intent;

            if (!DataStore.getAgreeTerms()) {
                intent = new Intent(SplashActivity.this, AgreeTermsActivity.class);

            } else {
                intent = new Intent(SplashActivity.this, MainActivity.class);
            }

            startActivity(intent);
            finish();
        };

        handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && runnable != null) {
            // Leaving before the delay ends cancels the pending jump, so no later screen is opened
            // from a destroyed splash.
            handler.removeCallbacks(runnable);
        }
    }
}
