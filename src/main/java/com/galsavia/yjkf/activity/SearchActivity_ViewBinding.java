/*
 * Binds SearchActivity's title layout, id lauout_title, into mLauoutTitle under a given root. It
 * throws if the view is missing or is not a RelativeLayout, and unbind clears it again.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mLauoutTitle = Utils.findRequiredViewAsType(source, R.id.lauout_title, "field 'mLauoutTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Throws on a second unbind, and drops the activity reference before clearing its field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLauoutTitle = null;
  }
}
