/*
 * Connects SettingActivity to its layout. The constructor looks up one text view and seven
 * clickable rows or buttons, stores them in the activity's fields, and sends every click to the
 * activity's single onClick(View). It also keeps its own reference to each clickable view, so that
 * unbind() can detach the listeners later. Binding must run after the activity's content view is
 * set, and unbind() may run only once per binding.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here means the bindings are
   * already cleared, which is how unbind() detects a second call.
   */
  private SettingActivity target;

  /**
   * Private copies of the clickable views, kept apart from the activity's fields. unbind() nulls
   * those fields first and still needs these copies to remove the listeners.
   */
  private View llUpdateView;
  private View llClearCacheView;
  private View llFeedbackView;
  private View llContactUsView;
  private View llStatementView;
  private View llAboutUsView;
  private View btnSignOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error message.
    target.tvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    // Each clickable view is found once as a plain View, cast for the field, and given a listener.
    // The same View object backs both the activity field and the saved copy.
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    // Every listener forwards to the same target.onClick, so onClick has to tell the rows apart by
    // the view it receives. DebouncingOnClickListener drops further clicks until it re-enables
    // itself on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onClick'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onClick'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statement, "field 'llStatement' and method 'onClick'");
    target.llStatement = Utils.castView(view, R.id.ll_statement, "field 'llStatement'", LinearLayout.class);
    llStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut' and method 'onClick'");
    // The sign-out view is bound as a TextView rather than a LinearLayout like the rows above, so
    // any TextView subclass in the layout satisfies it.
    target.btnSignOut = Utils.castView(view, R.id.btn_sign_out, "field 'btnSignOut'", TextView.class);
    btnSignOutView = view;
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
    SettingActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of doing nothing, because the first
    // call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields releases the views even while the activity object is
    // still referenced.
    target.tvUpdateInfo = null;
    target.llUpdate = null;
    target.llClearCache = null;
    target.llFeedback = null;
    target.llContactUs = null;
    target.llStatement = null;
    target.llAboutUs = null;
    target.btnSignOut = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llStatementView.setOnClickListener(null);
    llStatementView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    btnSignOutView.setOnClickListener(null);
    btnSignOutView = null;
  }
}
