/*
 * Builds the monthly repayment list for an equal-principal loan from lists passed in the launching
 * intent, then shows it in a ListView with one row per period. initView picks the source by the
 * int stored under "data". For the combined type it adds the two loans month by month; otherwise
 * it copies the single list's amounts unchanged. The adapter reads only the strings collected in
 * months, so that list must be filled before setAdapter is called.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.LoanInfoBean;
import com.galsavia.yjkf.view.dialog.CalculatorDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 等额本金每月还款明细；组合贷款时两部分逐月相加
 */
public class DetailedRepaymentActivity extends BaseActivity {
    @BindView(R.id.lv_detail_repayment)
    ListView lvDetailRepayment;

    /**
     * Display strings, one per repayment period in order; index 0 is the first month.
     */
    private List<String> months = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_repayment);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitle("还款明细");
        Bundle bd = getIntentData();
        // Any value other than TYPE_ZUHE, including an absent key, takes the single-loan branch.
        if (bd.getInt("data") == CalculatorDialog.TYPE_ZUHE) {
            ArrayList<LoanInfoBean> list1 = (ArrayList<LoanInfoBean>) bd.getSerializable("zuheList1");
            ArrayList<LoanInfoBean> list2 = (ArrayList<LoanInfoBean>) bd.getSerializable("zuheList2");
            if (list1 != null && list2 != null) {
                // Stops at the shorter list, so with 240 periods in one part and 120 in the other
                // only 120 rows are built.
                for (int i = 0; i < list1.size() && i < list2.size(); i++) {
                    // Each month's two strings are parsed as BigDecimal, summed and rounded
                    // half-up to two places, e.g. "1500.125" plus "800.00" gives "2300.13"; an
                    // unparseable string throws NumberFormatException.
                    months.add(new BigDecimal(list1.get(i).getForTheMonth()).add(new BigDecimal(list2.get(i).getForTheMonth()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                }
            }
        } else {
            // Single-loan amounts are shown exactly as stored, with no rounding.
            ArrayList<LoanInfoBean> list = (ArrayList<LoanInfoBean>) bd.getSerializable("benjinList");
            if (list != null) {
                for (LoanInfoBean bean : list) {
                    months.add(bean.getForTheMonth());
                }
            }
        }
        lvDetailRepayment.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return months.size();
            }

            @Override
            public Object getItem(int position) {
                return months.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is reused when the ListView recycles a row, so both texts are
                // overwritten on every call; position 0 is labelled 第1期.
                if (convertView == null) {
                    // Inflated against parent for its layout params but not attached, since the
                    // ListView attaches returned rows itself.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detailed_repayment, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_month)).setText("第" + (position + 1) + "期");
                ((TextView) convertView.findViewById(R.id.tv_money)).setText(months.get(position) + "元");
                return convertView;
            }
        });
    }
}
