/*
 * Binds the city search field and the expandable city list of a ChangeLivingCityActivity layout
 * into the activity's fields, and unbind sets both back to null. No click handlers are wired here,
 * so all interaction is handled by the activity.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.ClearableEditText;

public class ChangeLivingCityActivity_ViewBinding implements Unbinder {
  private ChangeLivingCityActivity target;

  @UiThread
  public ChangeLivingCityActivity_ViewBinding(ChangeLivingCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLivingCityActivity_ViewBinding(ChangeLivingCityActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not the named type.
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", ClearableEditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLivingCityActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCity = null;
    target.list = null;
  }
}
