/*
 * Connects SpecialHouseDetailActivity to its layout. The constructor fills sixteen view fields in
 * the activity, among them text views, layouts, a SlidingTabLayout and a ViewPager. It also wires
 * three clickable views to the activity's onClick(View). Two of those, btn_loupan and
 * btn_order_watch, get a listener but no activity field, so the only references to them live here.
 * unbind() clears the fields and the listeners and may run only once.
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

public class SpecialHouseDetailActivity_ViewBinding implements Unbinder {
  private SpecialHouseDetailActivity target;

  /**
   * Saved only so that unbind() can remove the listener. The activity has no field for this view.
   */
  private View btnLoupanView;

  private View btnOrderWatchView;

  private View calculatorView;

  @UiThread
  public SpecialHouseDetailActivity_ViewBinding(SpecialHouseDetailActivity target) {
    // Uses the decor view as the root, so all ids are resolved across the whole window once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialHouseDetailActivity_ViewBinding(final SpecialHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
    target.mTvDecreaseRate = Utils.findRequiredViewAsType(source, R.id.tv_decrease_rate, "field 'mTvDecreaseRate'", TextView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // calculator is both a field and a click source. It is found once as a View, cast to ImageView
    // for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.calculator, "field 'calculator' and method 'onClick'");
    target.calculator = Utils.castView(view, R.id.calculator, "field 'calculator'", ImageView.class);
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    target.id_stickynavlayout_indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'id_stickynavlayout_indicator'", SlidingTabLayout.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    // line1 and line2 are kept as plain View with no cast, so any view type in the layout
    // satisfies them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // The description mentions only the method, because btn_loupan is found just to attach onClick
    // and is stored nowhere in the activity.
    view = Utils.findRequiredView(source, R.id.btn_loupan, "method 'onClick'");
    btnLoupanView = view;
    // Same forwarding as for calculator: every click reaches target.onClick with the clicked view,
    // and the debouncing listener drops repeat clicks until it re-enables itself on the main
    // thread.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialHouseDetailActivity target = this.target;
    // unbind() works only once: target is null after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields are nulled, including the ones that never had a listener.
    target.mTvBuilding = null;
    target.mTvDecreaseRate = null;
    target.tvImageNum = null;
    target.tvName = null;
    target.rlName = null;
    target.tvSize = null;
    target.tvTotalArea = null;
    target.tvTotalMoney = null;
    target.tvUnit = null;
    target.calculator = null;
    target.llTopContent = null;
    target.idStickynavlayoutTopview = null;
    target.id_stickynavlayout_indicator = null;
    target.idStickynavlayoutViewpager = null;
    target.line1 = null;
    target.line2 = null;

    // Listeners are removed from the three saved views. Each anonymous listener holds target, so
    // clearing them stops the views from keeping the activity reachable.
    btnLoupanView.setOnClickListener(null);
    btnLoupanView = null;
    btnOrderWatchView.setOnClickListener(null);
    btnOrderWatchView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
  }
}
