/*
 * Links EditEmailActivity's etEmail field to the et_email view and releases that reference on
 * unbind.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.ClearableEditText;

public class EditEmailActivity_ViewBinding implements Unbinder {
  private EditEmailActivity target;

  @UiThread
  public EditEmailActivity_ViewBinding(EditEmailActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmailActivity_ViewBinding(EditEmailActivity target, View source) {
    this.target = target;

    // Throws if et_email is absent or not a ClearableEditText, naming the field in the message.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmailActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
  }
}
