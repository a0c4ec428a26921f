/*
 * Shows the terms page in a WebView. When the user agrees, it records the agreement in DataStore
 * and moves on to the main screen.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.base.DataStore;

import java.util.Locale;

public class AgreeTermsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.agree_button)
    Button agreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_terms);

        ButterKnife.bind(this);

        // The page follows the device's default locale, not the app's resource configuration. "ar"
        // gets terms_ar.html, and every other language, English included, gets terms_en.html.
        String lang = Locale.getDefault().getLanguage();

        switch (lang) {

            case "en":
                webView.loadUrl("file:///android_asset/terms_en.html");
                break;
            case "ar":
                webView.loadUrl("file:///android_asset/terms_ar.html");
                break;
            default:
                webView.loadUrl("file:///android_asset/terms_en.html");

        }

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before MainActivity starts. finish then removes this screen,
                // so Back does not return to it.
                DataStore.setAgreeTerms(true);
                Intent intent = new Intent(AgreeTermsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
