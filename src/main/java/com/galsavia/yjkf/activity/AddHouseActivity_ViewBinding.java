/*
 * Binds the views of an AddHouseActivity layout into the activity's fields and routes taps on five
 * selector rows to the activity's onClick. The constructor finds each view by id in the source
 * view and fails with the quoted field description if a view is missing or has the wrong type.
 * unbind reverses the work: it clears every field, detaches the row listeners and drops its own
 * references, and it may run only once.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class AddHouseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddHouseActivity target;

  /**
   * Kept so unbind can remove the orientation row's listener; the city, standard, elevator and sex
   * fields below serve the same purpose.
   */
  private View llOrientationView;
  private View llCityView;
  private View llStandardView;
  private View llElevatorView;
  private View llSexView;

  /**
   * Searches the window's whole decor view, so the activity must already have set its content
   * view.
   */
  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is found once, cast into the field, saved for
    // unbind, then given a listener.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'etHouse'", EditText.class);
    target.etHall = Utils.findRequiredViewAsType(source, R.id.et_hall, "field 'etHall'", EditText.class);
    target.etToilet = Utils.findRequiredViewAsType(source, R.id.et_toilet, "field 'etToilet'", EditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.etTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'etTotalFloor'", EditText.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    // findRequiredView throws if no view has this id; the message names both the field and the
    // onClick method that need it.
    view = Utils.findRequiredView(source, R.id.ll_orientation, "field 'llOrientation' and method 'onClick'");
    target.llOrientation = Utils.castView(view, R.id.ll_orientation, "field 'llOrientation'", LinearLayout.class);
    llOrientationView = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view to one shared
    // onClick, so onClick must tell the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_standard, "field 'llStandard' and method 'onClick'");
    target.llStandard = Utils.castView(view, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
    llStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_elevator, "field 'llElevator' and method 'onClick'");
    target.llElevator = Utils.castView(view, R.id.ll_elevator, "field 'llElevator'", LinearLayout.class);
    llElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // textView3 is bound like the rows above but gets no click handler.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    AddHouseActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // is kept.
    target.etName = null;
    target.etAddress = null;
    target.etHouse = null;
    target.etHall = null;
    target.etToilet = null;
    target.etFloor = null;
    target.etTotalFloor = null;
    target.tvOrientation = null;
    target.llOrientation = null;
    target.tvCity = null;
    target.llCity = null;
    target.etArea = null;
    target.tvStandard = null;
    target.llStandard = null;
    target.tvElevator = null;
    target.llElevator = null;
    target.etPrice = null;
    target.etUsername = null;
    target.tvSex = null;
    target.llSex = null;
    target.etPhone = null;
    target.textView3 = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    llOrientationView.setOnClickListener(null);
    llOrientationView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llStandardView.setOnClickListener(null);
    llStandardView = null;
    llElevatorView.setOnClickListener(null);
    llElevatorView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
  }
}
