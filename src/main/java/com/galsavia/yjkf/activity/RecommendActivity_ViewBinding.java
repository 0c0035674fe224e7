/*
 * Binds RecommendActivity's form under a given root: a name label, name, phone and age fields and
 * a sex text view. Only the sex view is clickable, and it calls the activity's no-argument
 * onClick. unbind nulls the fields and detaches that listener through the stored view.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.ClearableEditText;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * Kept so unbind can still reach the clickable view after target.etSex has been set to null.
   */
  private View etSexView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.estateName = Utils.findRequiredViewAsType(source, R.id.estate_name, "field 'estateName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearableEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    // Fetched untyped first, because the same view is cast into etSex and then given the listener;
    // a missing id throws with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onClick'");
    target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", TextView.class);
    etSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estateName = null;
    target.etName = null;
    target.etPhone = null;
    target.etSex = null;
    target.etAge = null;

    // Removing the listener drops its hold on the final target, so the view no longer references
    // the activity.
    etSexView.setOnClickListener(null);
    etSexView = null;
  }
}
