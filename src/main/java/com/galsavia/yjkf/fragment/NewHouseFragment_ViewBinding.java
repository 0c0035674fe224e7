/*
 * Looks up a NewHouseFragment's views inside a root view, assigns four of them to the fragment's
 * fields, and routes clicks on five views to the fragment's single onViewClicked handler. The
 * constructor does all lookups and listener wiring at once, and a missing required view makes
 * Butter Knife's Utils throw there rather than later. unbind reverses the work: it clears the
 * fragment's fields and detaches every listener. It may run only once, because the second call
 * finds target null and throws.
 */
package com.galsavia.yjkf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.NoScrollListView;
import com.youth.banner.Banner;

public class NewHouseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value here also marks the bindings
   * as already cleared.
   */
  private NewHouseFragment target;

  /**
   * The five clicked views are kept in fields only so that unbind can remove their listeners. Most
   * of them have no matching field on the fragment.
   */
  private View viewTvCity;

  private View viewLayoutSearch;

  private View viewIvMap;

  private View viewTvNewMore;

  private View viewBtnSearch;

  @UiThread
  public NewHouseFragment_ViewBinding(final NewHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'mLayoutTopbar'", RelativeLayout.class);
    // tv_city is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    viewTvCity = view;
    // The debouncing listener drops rapid repeat taps, so one tap is passed to onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'mLvRecommend'", NoScrollListView.class);
    // layout_search is bound only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onViewClicked'");
    viewIvMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_more, "method 'onViewClicked'");
    viewTvNewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is reset, so a later unbind call fails fast even if a
    // step below throws.
    this.target = null;

    target.mLayoutTopbar = null;
    target.mTvCity = null;
    target.mBanner = null;
    target.mLvRecommend = null;

    // Each anonymous listener captures the fragment. Setting the listeners to null stops the views
    // from keeping the fragment reachable after unbind.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewIvMap.setOnClickListener(null);
    viewIvMap = null;
    viewTvNewMore.setOnClickListener(null);
    viewTvNewMore = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
