/*
 * Binds four PacketDetailActivity views by id under a given root: an image and three text views
 * for name, time and status. None of them get listeners, so unbind only nulls the fields.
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

public class PacketDetailActivity_ViewBinding implements Unbinder {
  private PacketDetailActivity target;

  @UiThread
  public PacketDetailActivity_ViewBinding(PacketDetailActivity target) {
    // The one-argument form searches the activity's decor view, which requires setContentView to
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PacketDetailActivity_ViewBinding(PacketDetailActivity target, View source) {
    this.target = target;

    target.ivRedPacket = Utils.findRequiredViewAsType(source, R.id.iv_red_packet, "field 'ivRedPacket'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacketDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, and target is cleared first so this
    // object no longer keeps the activity alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedPacket = null;
    target.tvName = null;
    target.tvGetTime = null;
    target.tvStatus = null;
  }
}
