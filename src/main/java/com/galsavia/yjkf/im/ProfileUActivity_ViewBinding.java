/*
 * Connects the ProfileUActivity layout's views to that activity's fields and releases them again.
 * The two-argument constructor resolves each id below a root view and assigns the view, cast to
 * the stated class, to the target. The one-argument form uses the activity window as the root.
 * unbind sets the same fields back to null and can succeed only once per binding.
 */
package com.galsavia.yjkf.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.ErrLayout;

public class ProfileUActivity_ViewBinding implements Unbinder {
  private ProfileUActivity target;

  /**
   * The decor view is usable as the root only after the activity has set its content view; calling
   * earlier makes the required lookups fail.
   */
  @UiThread
  public ProfileUActivity_ViewBinding(ProfileUActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws, and the quoted field
   * name identifies which binding failed.
   */
  @UiThread
  public ProfileUActivity_ViewBinding(ProfileUActivity target, View source) {
    this.target = target;

    target.errProfile = Utils.findRequiredViewAsType(source, R.id.err_profile, "field 'errProfile'", ErrLayout.class);
    // The ll_ ids bind LinearLayout rows and the tv_ ids further down bind TextViews. Each class
    // passed must match the view in the layout, so changing a row's view type means changing its
    // class here too.
    target.llMyLogo = Utils.findRequiredViewAsType(source, R.id.ll_my_logo, "field 'llMyLogo'", LinearLayout.class);
    // Unlike the ProfileOCActivity binding, lv_logo here is cast to a plain ImageView.
    target.lvLogo = Utils.findRequiredViewAsType(source, R.id.lv_logo, "field 'lvLogo'", ImageView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.llTrueName = Utils.findRequiredViewAsType(source, R.id.ll_true_name, "field 'llTrueName'", LinearLayout.class);
    target.llIdNum = Utils.findRequiredViewAsType(source, R.id.ll_id_num, "field 'llIdNum'", LinearLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    target.llLiveCity = Utils.findRequiredViewAsType(source, R.id.ll_live_city, "field 'llLiveCity'", LinearLayout.class);
    target.llMarriageStatus = Utils.findRequiredViewAsType(source, R.id.ll_marriage_status, "field 'llMarriageStatus'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tvTrueName'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLiveCity = Utils.findRequiredViewAsType(source, R.id.tv_live_city, "field 'tvLiveCity'", TextView.class);
    target.tvMarriageStatus = Utils.findRequiredViewAsType(source, R.id.tv_marriage_status, "field 'tvMarriageStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The field is named ratingbar and cast to RatingBar, so any layout change to this id must
    // keep that class.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and clearing this.target first makes a repeated unbind throw
    // "Bindings already cleared." rather than touch a released activity again.
    ProfileUActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the binding's references into the view tree. This list must cover
    // the same fields the constructor sets.
    target.errProfile = null;
    target.llMyLogo = null;
    target.lvLogo = null;
    target.llNickname = null;
    target.llPhone = null;
    target.llEmail = null;
    target.llTrueName = null;
    target.llIdNum = null;
    target.llSex = null;
    target.llAge = null;
    target.llLiveCity = null;
    target.llMarriageStatus = null;
    target.llAddress = null;
    target.llLevel = null;
    target.textView2 = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvTrueName = null;
    target.tvIdNum = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvLiveCity = null;
    target.tvMarriageStatus = null;
    target.tvAddress = null;
    target.ratingbar = null;
    target.textView = null;
  }
}
