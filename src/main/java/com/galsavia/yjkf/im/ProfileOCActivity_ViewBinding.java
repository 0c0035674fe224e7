/*
 * Connects the views of the ProfileOCActivity layout to that activity's fields and releases them
 * again. The constructor looks up each id below a root view and stores the view, cast to the given
 * class, in the target. unbind nulls the same fields and succeeds only once.
 */
package com.galsavia.yjkf.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.ErrLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileOCActivity_ViewBinding implements Unbinder {
  private ProfileOCActivity target;

  /**
   * The window's decor view is used as the root, so the activity must already have set its content
   * view or every lookup fails.
   */
  @UiThread
  public ProfileOCActivity_ViewBinding(ProfileOCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view has a different class, and the quoted
   * field name goes into that error message.
   */
  @UiThread
  public ProfileOCActivity_ViewBinding(ProfileOCActivity target, View source) {
    this.target = target;

    target.errProfile = Utils.findRequiredViewAsType(source, R.id.err_profile, "field 'errProfile'", ErrLayout.class);
    // lv_logo is cast to CircleImageView, so the layout must use that view class for this id.
    target.lvLogo = Utils.findRequiredViewAsType(source, R.id.lv_logo, "field 'lvLogo'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvWorkingId = Utils.findRequiredViewAsType(source, R.id.tv_working_id, "field 'tvWorkingId'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // The field mRatingbar is bound from the id ratingbar, which shows that field names need not
    // match ids.
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llMyLogo = Utils.findRequiredViewAsType(source, R.id.ll_my_logo, "field 'llMyLogo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call finds null and throws "Bindings
    // already cleared." instead of running twice.
    ProfileOCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errProfile = null;
    target.lvLogo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAge = null;
    target.tvCompany = null;
    target.tvWorkingId = null;
    target.tvStartYear = null;
    target.textView2 = null;
    target.mRatingbar = null;
    target.llName = null;
    target.llMyLogo = null;
  }
}
