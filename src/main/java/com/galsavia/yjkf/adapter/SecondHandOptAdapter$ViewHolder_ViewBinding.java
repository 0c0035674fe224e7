/*
 * Attaches and detaches the tvProvince view of SecondHandOptAdapter.ViewHolder. The constructor
 * looks the view up in the source view and stores it on the holder. unbind clears the field and
 * forgets the holder. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.galsavia.yjkf.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class SecondHandOptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondHandOptAdapter.ViewHolder target;

  @UiThread
  public SecondHandOptAdapter$ViewHolder_ViewBinding(SecondHandOptAdapter.ViewHolder target, View source) {
    this.target = target;

    // If tv_province is missing from the source view, or is not a TextView, this call fails
    // instead of leaving the field null.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandOptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so a second unbind throws even if the first one only
    // got part way.
    this.target = null;

    target.tvProvince = null;
  }
}
