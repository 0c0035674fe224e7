/*
 * Finds the two marriage-status rows and their icons in the activity's view tree, stores them in
 * the activity's fields, and sends clicks on either row to the activity's onClick. unbind clears
 * those fields, removes both listeners and throws if called twice.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class ChangeMarriageStatusActivity_ViewBinding implements Unbinder {
    private ChangeMarriageStatusActivity target;

    /**
     * Kept so unbind can detach this row's listener.
     */
    private View llNotMarriedView;

    private View llMarriedView;

    @UiThread
    public ChangeMarriageStatusActivity_ViewBinding(ChangeMarriageStatusActivity target) {
        // The decor view holds the whole window, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMarriageStatusActivity_ViewBinding(final ChangeMarriageStatusActivity target, View source) {
        this.target = target;

        View view;
        target.ivNotMarried = Utils.findRequiredViewAsType(source, R.id.iv_not_married, "field 'ivNotMarried'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_not_married, "field 'llNotMarried' and method 'onClick'");
        target.llNotMarried = Utils.castView(view, R.id.ll_not_married, "field 'llNotMarried'", LinearLayout.class);
        llNotMarriedView = view;
        // Collapses a rapid double tap into one onClick; both rows share that method and are told
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivMarried = Utils.findRequiredViewAsType(source, R.id.iv_married, "field 'ivMarried'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_married, "field 'llMarried' and method 'onClick'");
        target.llMarried = Utils.castView(view, R.id.ll_married, "field 'llMarried'", LinearLayout.class);
        llMarriedView = view;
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
        ChangeMarriageStatusActivity target = this.target;
        // A nulled target marks this binding as spent, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNotMarried = null;
        target.llNotMarried = null;
        target.ivMarried = null;
        target.llMarried = null;

        // Removing the listeners releases their captured reference to the activity.
        llNotMarriedView.setOnClickListener(null);
        llNotMarriedView = null;
        llMarriedView.setOnClickListener(null);
        llMarriedView = null;
    }
}
