/*
 * Looks up eight display views of an AppointmentDetailActivity layout by id and stores them in the
 * activity's fields, and unbind nulls them again. No listeners are attached, so unbinding only
 * clears the fields. A second unbind throws.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  private AppointmentDetailActivity target;

  @UiThread
  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not the
    // requested type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWatchType = Utils.findRequiredViewAsType(source, R.id.tv_watch_type, "field 'tvWatchType'", TextView.class);
    target.tvWatchDate = Utils.findRequiredViewAsType(source, R.id.tv_watch_date, "field 'tvWatchDate'", TextView.class);
    target.tvWatchName = Utils.findRequiredViewAsType(source, R.id.tv_watch_name, "field 'tvWatchName'", TextView.class);
    target.tvWatchPhone = Utils.findRequiredViewAsType(source, R.id.tv_watch_phone, "field 'tvWatchPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'tvHotLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetailActivity target = this.target;
    // A null target means unbind already ran; the exception makes the repeated call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvWatchType = null;
    target.tvWatchDate = null;
    target.tvWatchName = null;
    target.tvWatchPhone = null;
    target.tvAddress = null;
    target.tvHotLine = null;
  }
}
