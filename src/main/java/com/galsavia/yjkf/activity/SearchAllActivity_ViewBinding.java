/*
 * Binds SearchAllActivity's name field, result list and right-hand text view. Clicks on the right
 * button and on the back layout go to onViewClicked(View). Those two clickable views are bound
 * only for their listeners and are not stored on the activity, so they are kept here for unbind to
 * detach.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  private View btnRightView;

  private View layoutBackView;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mLvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvRecommend'", ListView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Only a method is bound to btn_right, so the view is looked up but neither cast nor assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so onViewClicked must branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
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
    SearchAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mLvRecommend = null;
    target.mTvRight = null;

    // The listener objects hold the final target, so removing them keeps the unbound activity from
    // staying reachable through these views.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
