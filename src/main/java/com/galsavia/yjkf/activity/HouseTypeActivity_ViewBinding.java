/*
 * Attaches HouseTypeActivity's fields to the views in its layout and routes taps on five of them
 * to the activity's single onClick: the order-watch, group-buy and recommend buttons, the
 * calculator icon and the chat icon. Each clickable view is also kept in a field here, because
 * unbind nulls the activity's fields first and still needs those views to remove the listeners.
 * The binding holds target until unbind, which works once; calling it again throws.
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

public class HouseTypeActivity_ViewBinding implements Unbinder {
  private HouseTypeActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored in
   * target.btnOrderWatch.
   */
  private View btnOrderWatchView;

  private View btnGroupBuyView;

  private View btnRecommendView;

  private View calculatorView;

  private View ivChatView;

  @UiThread
  public HouseTypeActivity_ViewBinding(HouseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  @UiThread
  public HouseTypeActivity_ViewBinding(final HouseTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_order_watch, "field 'btnOrderWatch' and method 'onClick'");
    // castView throws if the view is not a LinearLayout, so changing the layout to another view
    // type fails here at bind time.
    target.btnOrderWatch = Utils.castView(view, R.id.btn_order_watch, "field 'btnOrderWatch'", LinearLayout.class);
    btnOrderWatchView = view;
    // DebouncingOnClickListener drops rapid repeat taps. The activity receives the tapped view and
    // tells the five sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group_buy, "field 'btnGroupBuy' and method 'onClick'");
    target.btnGroupBuy = Utils.castView(view, R.id.btn_group_buy, "field 'btnGroupBuy'", LinearLayout.class);
    btnGroupBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onClick'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", LinearLayout.class);
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views are bound directly by type with no listener.
    target.llHouseTypeBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_type_bottom, "field 'llHouseTypeBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.calculator, "field 'calculator' and method 'onClick'");
    target.calculator = Utils.castView(view, R.id.calculator, "field 'calculator'", ImageView.class);
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    target.id_stickynavlayout_indicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'id_stickynavlayout_indicator'", SlidingTabLayout.class);
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", RelativeLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    // The chat icon is bound under the field name mIvChat and, like the buttons, forwards taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'mIvChat' and method 'onClick'");
    target.mIvChat = Utils.castView(view, R.id.iv_chat, "field 'mIvChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line1 and line2 are bound as plain View, with no cast or type check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tvImageNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check and throws.
    HouseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOrderWatch = null;
    target.btnGroupBuy = null;
    target.btnRecommend = null;
    target.llHouseTypeBottom = null;
    target.calculator = null;
    target.rlName = null;
    target.idStickynavlayoutViewpager = null;
    target.id_stickynavlayout_indicator = null;
    target.idStickynavlayoutTopview = null;
    target.llTopContent = null;
    target.mIvChat = null;
    target.line1 = null;
    target.line2 = null;
    target.tvImageNum = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvTotalMoney = null;
    target.tvTotalArea = null;
    target.tvUnit = null;

    // Listeners are removed through the views kept here, since target's fields were nulled just
    // above. This stops a later tap from calling into the released activity.
    btnOrderWatchView.setOnClickListener(null);
    btnOrderWatchView = null;
    btnGroupBuyView.setOnClickListener(null);
    btnGroupBuyView = null;
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
  }
}
