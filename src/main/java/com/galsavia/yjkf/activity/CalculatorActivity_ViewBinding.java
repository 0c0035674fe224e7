/*
 * Finds every view the calculator screen needs under a root view, stores each in the matching
 * field of the activity, and sends clicks on three of them (iv_back, tv_more, tv_type_daikuan) to
 * the activity's single onClick method. The one-argument constructor uses the window's decor view
 * as that root, so the activity's content view must be set first or the lookups fail. unbind
 * reverses the work: it clears the activity's fields, detaches the three listeners and drops this
 * object's own references, and it may run only once.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.view.UnitDescriptionLayout;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when the views are no
 * longer needed.
 */
public class CalculatorActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set by the constructor and nulled by unbind, which treats that null as
     * the already-unbound marker.
     */
    private CalculatorActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back view; the other two View
     * fields serve the same purpose for their views.
     */
    private View ivBackView;

    private View tvMoreView;

    private View tvTypeDaikuanView;

    @UiThread
    public CalculatorActivity_ViewBinding(CalculatorActivity target) {
        // Delegates with the decor view, which holds the whole window's layout, so every id below
        // is searched within that window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
        // Stored so unbind can reach the activity later; all binding below goes through the final
        // target parameter.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, so a layout that drops a clickable view fails here at bind time rather than as a
        // later null pointer.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // The lookup and the cast are separate steps because the raw View is also needed for the
        // listener and for unbind.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap produces one onClick call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call this same method, so the activity must tell them
                // apart by the id of p0.
                target.onClick(p0);
            }
        });
        // The remaining lookups find and cast in one call; a missing id or a view of another class
        // throws here at bind time.
        target.rbtnBenxi = Utils.findRequiredViewAsType(source, R.id.rbtn_benxi, "field 'rbtnBenxi'", RadioButton.class);
        target.rbtnBenjin = Utils.findRequiredViewAsType(source, R.id.rbtn_benjin, "field 'rbtnBenjin'", RadioButton.class);
        target.tvMonthType = Utils.findRequiredViewAsType(source, R.id.tv_month_type, "field 'tvMonthType'", TextView.class);
        target.tvYuegongPrice = Utils.findRequiredViewAsType(source, R.id.tv_yuegong_price, "field 'tvYuegongPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDijianPrice = Utils.findRequiredViewAsType(source, R.id.tv_dijian_price, "field 'tvDijianPrice'", TextView.class);
        // vLine is bound as a plain View with no cast, so any view class with this id is accepted.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tvZongePrice = Utils.findRequiredViewAsType(source, R.id.tv_zonge_price, "field 'tvZongePrice'", TextView.class);
        target.tvLixiPrice = Utils.findRequiredViewAsType(source, R.id.tv_lixi_price, "field 'tvLixiPrice'", TextView.class);
        // Follows the same three steps as the back view: look up, cast into the field, keep the
        // raw view for unbind.
        view = Utils.findRequiredView(source, R.id.tv_type_daikuan, "field 'tvTypeDaikuan' and method 'onClick'");
        target.tvTypeDaikuan = Utils.castView(view, R.id.tv_type_daikuan, "field 'tvTypeDaikuan'", TextView.class);
        tvTypeDaikuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The rlt fields require the custom UnitDescriptionLayout class for these ids; a layout
        // using another class fails the cast.
        target.rltTypeDaikuan = Utils.findRequiredViewAsType(source, R.id.rlt_type_daikuan, "field 'rltTypeDaikuan'", UnitDescriptionLayout.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.rltHousePrice = Utils.findRequiredViewAsType(source, R.id.rlt_house_price, "field 'rltHousePrice'", UnitDescriptionLayout.class);
        target.tvShoufuBili = Utils.findRequiredViewAsType(source, R.id.tv_shoufu_bili, "field 'tvShoufuBili'", TextView.class);
        target.rltShoufuBili = Utils.findRequiredViewAsType(source, R.id.rlt_shoufu_bili, "field 'rltShoufuBili'", UnitDescriptionLayout.class);
        target.tvDaikuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_price, "field 'tvDaikuanPrice'", TextView.class);
        target.rltDaikuanPrice = Utils.findRequiredViewAsType(source, R.id.rlt_daikuan_price, "field 'rltDaikuanPrice'", UnitDescriptionLayout.class);
        target.tvDaikuanTime = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_time, "field 'tvDaikuanTime'", TextView.class);
        target.rltDaikuanTime = Utils.findRequiredViewAsType(source, R.id.rlt_daikuan_time, "field 'rltDaikuanTime'", UnitDescriptionLayout.class);
        target.tvDaikuanLilv = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_lilv, "field 'tvDaikuanLilv'", TextView.class);
        target.rltDaikuanLilv = Utils.findRequiredViewAsType(source, R.id.rlt_daikuan_lilv, "field 'rltDaikuanLilv'", UnitDescriptionLayout.class);
        target.tvDaikuanShangye = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_shangye, "field 'tvDaikuanShangye'", TextView.class);
        target.rltDaikuanShangye = Utils.findRequiredViewAsType(source, R.id.rlt_daikuan_shangye, "field 'rltDaikuanShangye'", UnitDescriptionLayout.class);
        target.tvDaikuanGongjijin = Utils.findRequiredViewAsType(source, R.id.tv_daikuan_gongjijin, "field 'tvDaikuanGongjijin'", TextView.class);
        target.rltDaikuanGongjijin = Utils.findRequiredViewAsType(source, R.id.rlt_daikuan_gongjijin, "field 'rltDaikuanGongjijin'", UnitDescriptionLayout.class);
        target.tvLilvShangye = Utils.findRequiredViewAsType(source, R.id.tv_lilv_shangye, "field 'tvLilvShangye'", TextView.class);
        target.rltLilvShangye = Utils.findRequiredViewAsType(source, R.id.rlt_lilv_shangye, "field 'rltLilvShangye'", UnitDescriptionLayout.class);
        target.tvLilvGongjijin = Utils.findRequiredViewAsType(source, R.id.tv_lilv_gongjijin, "field 'tvLilvGongjijin'", TextView.class);
        target.rltLilvGongjijin = Utils.findRequiredViewAsType(source, R.id.rlt_lilv_gongjijin, "field 'rltLilvGongjijin'", UnitDescriptionLayout.class);
        target.rgCalculator = Utils.findRequiredViewAsType(source, R.id.rg_calculator, "field 'rgCalculator'", RadioGroup.class);
        target.edtHousePrice = Utils.findRequiredViewAsType(source, R.id.edt_house_price, "field 'edtHousePrice'", EditText.class);
        target.edtShoufuBili = Utils.findRequiredViewAsType(source, R.id.edt_shoufu_bili, "field 'edtShoufuBili'", EditText.class);
        target.edtDaikuanTime = Utils.findRequiredViewAsType(source, R.id.edt_daikuan_time, "field 'edtDaikuanTime'", EditText.class);
        target.edtDaikuanLilv = Utils.findRequiredViewAsType(source, R.id.edt_daikuan_lilv, "field 'edtDaikuanLilv'", EditText.class);
        target.tvShoufuBiliLeft = Utils.findRequiredViewAsType(source, R.id.tv_shoufu_bili_left, "field 'tvShoufuBiliLeft'", TextView.class);
        target.edtDaikuanShangye = Utils.findRequiredViewAsType(source, R.id.edt_daikuan_shangye, "field 'edtDaikuanShangye'", EditText.class);
        target.edtDaikuanGongjijin = Utils.findRequiredViewAsType(source, R.id.edt_daikuan_gongjijin, "field 'edtDaikuanGongjijin'", EditText.class);
        target.edtLilvShangye = Utils.findRequiredViewAsType(source, R.id.edt_lilv_shangye, "field 'edtLilvShangye'", EditText.class);
        target.edtLilvGongjijin = Utils.findRequiredViewAsType(source, R.id.edt_lilv_gongjijin, "field 'edtLilvGongjijin'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorActivity target = this.target;
        // A second call throws here instead of nulling fields again, so the owner must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above rejects any later call.
        this.target = null;

        // Each nulled field releases its view from the activity; activity code that reads these
        // fields after unbind gets null.
        target.ivBack = null;
        target.rbtnBenxi = null;
        target.rbtnBenjin = null;
        target.tvMonthType = null;
        target.tvYuegongPrice = null;
        target.tvMore = null;
        target.tvDijianPrice = null;
        target.vLine = null;
        target.tvZongePrice = null;
        target.tvLixiPrice = null;
        target.tvTypeDaikuan = null;
        target.rltTypeDaikuan = null;
        target.tvHousePrice = null;
        target.rltHousePrice = null;
        target.tvShoufuBili = null;
        target.rltShoufuBili = null;
        target.tvDaikuanPrice = null;
        target.rltDaikuanPrice = null;
        target.tvDaikuanTime = null;
        target.rltDaikuanTime = null;
        target.tvDaikuanLilv = null;
        target.rltDaikuanLilv = null;
        target.tvDaikuanShangye = null;
        target.rltDaikuanShangye = null;
        target.tvDaikuanGongjijin = null;
        target.rltDaikuanGongjijin = null;
        target.tvLilvShangye = null;
        target.rltLilvShangye = null;
        target.tvLilvGongjijin = null;
        target.rltLilvGongjijin = null;
        target.rgCalculator = null;
        target.edtHousePrice = null;
        target.edtShoufuBili = null;
        target.edtDaikuanTime = null;
        target.edtDaikuanLilv = null;
        target.tvShoufuBiliLeft = null;
        target.edtDaikuanShangye = null;
        target.edtDaikuanGongjijin = null;
        target.edtLilvShangye = null;
        target.edtLilvGongjijin = null;

        // Detaching the listeners drops the anonymous classes, which hold the activity through the
        // captured final target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tvTypeDaikuanView.setOnClickListener(null);
        tvTypeDaikuanView = null;
    }
}
