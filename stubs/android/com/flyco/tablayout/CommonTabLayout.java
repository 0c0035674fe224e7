// Stand-in for FlycoTabLayout's com.flyco.tablayout.CommonTabLayout (not served by any registry): a bottom tab
// bar (icon + title per tab) that also switches the fragments of a container by show/hide.
package com.flyco.tablayout;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    /**
     * Colours, text and icon sizes are fixed here, and no indicator, divider or unread badge is
     * drawn. The library's CommonTabLayout takes these from its tl_ XML attributes, which this
     * class never reads.
     */
    private static final int SELECTED_COLOR = Color.rgb(0xE8, 0x4E, 0x40);
    private static final int UNSELECTED_COLOR = Color.rgb(0x66, 0x66, 0x66);

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private FragmentActivity activity;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds every fragment to the container hidden, then shows the current tab's fragment. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        // An empty or null tab list is not rejected here, whereas the library's CommonTabLayout
        // throws IllegalStateException for one.
        this.activity = fa;
        this.fragments = fragments;
        FragmentTransaction ft = fa.getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            ft.add(containerViewId, f, f.getClass().getName());
            ft.hide(f);
        }
        commit(ft);
        commit(fa.getSupportFragmentManager().beginTransaction().show(fragments.get(currentTab)));
        showTabs(tabEntities);
    }

    private void showTabs(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (4 * density);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    /** Switches at once: the previous tab's fragment is hidden and the new one shown before this returns. */
    public void setCurrentTab(int currentTab) {
        int last = this.currentTab;
        this.currentTab = currentTab;
        if (fragments != null && last != currentTab) {
            commit(activity.getSupportFragmentManager().beginTransaction()
                    .hide(fragments.get(last)).show(fragments.get(currentTab)));
        }
        updateTabs();
    }

    // Runs the transaction at once when the activity has started; during its onCreate the fragments have no
    // views yet, so the transaction runs when the activity starts, after their views are made.
    private void commit(FragmentTransaction ft) {
        ft.commit();
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setSelected(selected);
        }
    }
}
