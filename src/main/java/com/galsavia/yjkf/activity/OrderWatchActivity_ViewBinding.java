/*
 * Binds OrderWatchActivity's form views by id under a given root: a name label, name and phone
 * fields, a date text and a content field. Only the date view gets a click handler, which calls
 * the activity's no-argument onClick. unbind clears the fields and removes that handler.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.ClearableEditText;

public class OrderWatchActivity_ViewBinding implements Unbinder {
  private OrderWatchActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's etDate field has been
   * cleared.
   */
  private View etDateView;

  @UiThread
  public OrderWatchActivity_ViewBinding(OrderWatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWatchActivity_ViewBinding(final OrderWatchActivity target, View source) {
    this.target = target;

    View view;
    target.estateName = Utils.findRequiredViewAsType(source, R.id.estate_name, "field 'estateName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearableEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearableEditText.class);
    // Fetched as a plain View first, because the same view both fills etDate and receives the
    // listener; a missing id throws with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'onClick'");
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextView.class);
    etDateView = view;
    // The debouncing listener ignores a repeat click that arrives while the previous one is still
    // being handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estateName = null;
    target.etName = null;
    target.etPhone = null;
    target.etDate = null;
    target.etContent = null;

    // The listener's inner class holds the final target, so detaching it stops the view from
    // keeping the unbound activity reachable.
    etDateView.setOnClickListener(null);
    etDateView = null;
  }
}
