/*
 * Binds KangarooHouseDetailActivity's header, tab and summary views to fields. It routes taps on
 * four views to the activity's single onClick: the calculator icon and the btn_loupan,
 * btn_order_watch and btn_pre_order buttons. Only the calculator is also kept as an activity
 * field; the three buttons get just a listener. Every clickable view is stored here so unbind can
 * detach its listener after the activity's fields are cleared.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.flyco.tablayout.SlidingTabLayout;

public class KangarooHouseDetailActivity_ViewBinding implements Unbinder {
  private KangarooHouseDetailActivity target;

  private View btnLoupanView;

  private View btnOrderWatchView;

  private View btnPreOrderView;

  private View calculatorView;

  @UiThread
  public KangarooHouseDetailActivity_ViewBinding(KangarooHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so the anonymous listeners can capture it.
   */
  @UiThread
  public KangarooHouseDetailActivity_ViewBinding(final KangarooHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view is of another type.
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.id_stickynavlayout_indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'id_stickynavlayout_indicator'", SlidingTabLayout.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    // line1 and line2 are bound as plain View without a type check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The calculator is both stored on the activity and wired to onClick, so the lookup message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.calculator, "field 'calculator' and method 'onClick'");
    target.calculator = Utils.castView(view, R.id.calculator, "field 'calculator'", ImageView.class);
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no activity field, so the reference kept here is the only one unbind can use
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_loupan, "method 'onClick'");
    btnLoupanView = view;
    // Debounced so rapid repeat taps are dropped; onClick receives the tapped view and can tell
    // the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_watch, "method 'onClick'");
    btnOrderWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_order, "method 'onClick'");
    btnPreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KangarooHouseDetailActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopContent = null;
    target.rlName = null;
    target.id_stickynavlayout_indicator = null;
    target.idStickynavlayoutViewpager = null;
    target.idStickynavlayoutTopview = null;
    target.tvImageNum = null;
    target.line1 = null;
    target.mTvBuilding = null;
    target.line2 = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvTotalMoney = null;
    target.tvTotalArea = null;
    target.tvUnit = null;
    // Only fields are nulled here; the three buttons have none on the activity.
    target.calculator = null;

    // Listeners are detached through the references held here, so the views stop forwarding taps
    // to the released activity.
    btnLoupanView.setOnClickListener(null);
    btnLoupanView = null;
    btnOrderWatchView.setOnClickListener(null);
    btnOrderWatchView = null;
    btnPreOrderView.setOnClickListener(null);
    btnPreOrderView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
  }
}
