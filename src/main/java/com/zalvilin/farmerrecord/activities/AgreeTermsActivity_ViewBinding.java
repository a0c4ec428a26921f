/*
 * Fills AgreeTermsActivity's WebView and agree button fields by id, throwing if either view is
 * absent or of another type. unbind nulls both fields and throws IllegalStateException when called
 * a second time.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;

public class AgreeTermsActivity_ViewBinding implements Unbinder {
  private AgreeTermsActivity target;

  public AgreeTermsActivity_ViewBinding(AgreeTermsActivity target) {
    // Searches for views in the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public AgreeTermsActivity_ViewBinding(AgreeTermsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.agree_button, "field 'agreeButton'", Button.class);
  }

  @Override
  public void unbind() {
    AgreeTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.agreeButton = null;
  }
}
