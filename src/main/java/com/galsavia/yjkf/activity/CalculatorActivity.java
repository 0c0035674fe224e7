/*
 * A loan repayment calculator screen whose input fields recompute the results as the user types,
 * either for one loan whose amount comes from a price and a percentage, or for a combined loan
 * whose two principals and rates are entered directly. The radio group sets showType, which picks
 * either LoanUtils.calculateBenxi (one LoanInfoBean) or LoanUtils.calculateBenJin (a list whose
 * first entry fills the first-month and reduction fields). The CalculatorDialog callback sets
 * daikuanType, swaps which input rows are visible and writes a default rate, and that write fires
 * a watcher and a recalculation. setCalculateData and setZuheCalculateData share the term field,
 * showType and the result views. The lists they keep are passed in a Bundle when
 * DetailedRepaymentActivity is opened.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.LoanInfoBean;
import com.galsavia.yjkf.utils.LoanUtils;
import com.galsavia.yjkf.view.UnitDescriptionLayout;
import com.galsavia.yjkf.view.dialog.CalculatorDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The activity listens to both the radio group and CalculatorDialog itself, so choosing a
 * repayment method lands in onCheckedChanged and choosing a loan type lands in OnCalculatorChoose.
 */
public class CalculatorActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CalculatorDialog.OnCalculatorChooseListener {

    /**
     * All views below are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rbtn_benxi)
    RadioButton rbtnBenxi;
    @BindView(R.id.rbtn_benjin)
    RadioButton rbtnBenjin;
    @BindView(R.id.rg_calculator)
    RadioGroup rgCalculator;
    @BindView(R.id.edt_house_price)
    EditText edtHousePrice;
    @BindView(R.id.rlt_house_price)
    UnitDescriptionLayout rltHousePrice;
    @BindView(R.id.edt_shoufu_bili)
    EditText edtShoufuBili;
    @BindView(R.id.rlt_shoufu_bili)
    UnitDescriptionLayout rltShoufuBili;
    @BindView(R.id.rlt_daikuan_price)
    UnitDescriptionLayout rltDaikuanPrice;
    @BindView(R.id.tv_daikuan_time)
    TextView tvDaikuanTime;
    @BindView(R.id.edt_daikuan_time)
    EditText edtDaikuanTime;
    @BindView(R.id.rlt_daikuan_time)
    UnitDescriptionLayout rltDaikuanTime;
    @BindView(R.id.tv_daikuan_lilv)
    TextView tvDaikuanLilv;
    @BindView(R.id.edt_daikuan_lilv)
    EditText edtDaikuanLilv;
    @BindView(R.id.rlt_daikuan_lilv)
    UnitDescriptionLayout rltDaikuanLilv;
    @BindView(R.id.rlt_type_daikuan)
    UnitDescriptionLayout rltTypeDaikuan;
    @BindView(R.id.tv_month_type)
    TextView tvMonthType;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_yuegong_price)
    TextView tvYuegongPrice;
    @BindView(R.id.tv_lixi_price)
    TextView tvLixiPrice;
    @BindView(R.id.tv_zonge_price)
    TextView tvZongePrice;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_shoufu_bili_left)
    TextView tvShoufuBiliLeft;
    @BindView(R.id.tv_shoufu_bili)
    TextView tvShoufuBili;
    @BindView(R.id.tv_daikuan_price)
    TextView tvDaikuanPrice;
    @BindView(R.id.tv_type_daikuan)
    TextView tvTypeDaikuan;
    @BindView(R.id.tv_dijian_price)
    TextView tvDijianPrice;
    @BindView(R.id.edt_daikuan_shangye)
    EditText edtDaikuanShangye;
    @BindView(R.id.edt_daikuan_gongjijin)
    EditText edtDaikuanGongjijin;
    @BindView(R.id.edt_lilv_gongjijin)
    EditText edtLilvGongjijin;
    @BindView(R.id.edt_lilv_shangye)
    EditText edtLilvShangye;
    @BindView(R.id.rlt_daikuan_shangye)
    UnitDescriptionLayout rltDaikuanShangye;
    @BindView(R.id.rlt_daikuan_gongjijin)
    UnitDescriptionLayout rltDaikuanGongjijin;
    @BindView(R.id.tv_daikuan_gongjijin)
    TextView tvDaikuanGongjijin;
    @BindView(R.id.tv_daikuan_shangye)
    TextView tvDaikuanShangye;
    @BindView(R.id.rlt_lilv_gongjijin)
    UnitDescriptionLayout rltLilvGongjijin;
    @BindView(R.id.rlt_lilv_shangye)
    UnitDescriptionLayout rltLilvShangye;
    @BindView(R.id.tv_lilv_gongjijin)
    TextView tvLilvGongjijin;
    @BindView(R.id.tv_lilv_shangye)
    TextView tvLilvShangye;
    @BindView(R.id.v_line)
    View vLine;

    /**
     * Repayment method chosen in rg_calculator: 1 routes calculations to calculateBenxi and 2 to
     * calculateBenJin. Any other value leaves the result fields untouched, because neither
     * calculation switch has a default branch.
     */
    private int showType = 1;

    /**
     * CalculatorDialog.TYPE_SHANGYE ("商业贷款"), TYPE_GONGJIJIN ("公积金贷款") or TYPE_ZUHE ("组合贷款"), as passed to OnCalculatorChoose.
     */
    private int daikuanType = CalculatorDialog.TYPE_SHANGYE;

    /**
     * calculateBenJin results for the two parts of a combined loan, with zuheList1 from the
     * Shangye fields and zuheList2 from the Gongjijin fields. They are written only by
     * setZuheCalculateData while showType is 2, and onClick passes them on.
     */
    private ArrayList<LoanInfoBean> zuheList2;
    private ArrayList<LoanInfoBean> zuheList1;
    /**
     * calculateBenJin result for a single loan. It is written only by setCalculateData while
     * showType is 2, and onClick passes it on.
     */
    private ArrayList<LoanInfoBean> benjinList;
    /**
     * One filter instance is shared by the price, rate and principal fields. CashierInputFilter
     * keeps no state between calls, so the shared instance acts the same for each field.
     */
    private InputFilter[] filters = {new CashierInputFilter()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator, false);
        // Binding must come before initView, which registers listeners on the injected views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        rgCalculator.setOnCheckedChangeListener(this);
        // Each setter adds a watcher that recalculates on every keystroke. edtShoufuBili and
        // edtDaikuanTime are the only two that get no CashierInputFilter.
        setEdtHousePrice();
        setEdtShoufuBili();
        setEdtDaikuanTime();
        setEdtDaikuanLilv();
        setEdtDaikuanShangye();
        setEdtDaikuanGongjijin();
        setEdtLilvShangye();
        setEdtLilvGongjijin();
    }

    /**
     * The four combined-loan fields (this one, edtLilvShangye, edtDaikuanGongjijin and
     * edtDaikuanShangye) follow the same pattern: a two-decimal filter plus a watcher that reruns
     * setZuheCalculateData. That call returns early until all five combined inputs hold text.
     */
    private void setEdtLilvGongjijin() {
        edtLilvGongjijin.setFilters(filters);
        edtLilvGongjijin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setZuheCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setEdtLilvShangye() {
        edtLilvShangye.setFilters(filters);
        edtLilvShangye.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setZuheCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setEdtDaikuanGongjijin() {
        edtDaikuanGongjijin.setFilters(filters);
        edtDaikuanGongjijin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setZuheCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setEdtDaikuanShangye() {
        edtDaikuanShangye.setFilters(filters);
        edtDaikuanShangye.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setZuheCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * This rate field always reruns setCalculateData, whatever daikuanType is. OnCalculatorChoose
     * also writes it in code, which triggers the same recalculation.
     */
    private void setEdtDaikuanLilv() {
        edtDaikuanLilv.setFilters(filters);
        edtDaikuanLilv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both modes use the term field, so its watcher is the only one that branches on daikuanType
     * to pick the matching calculation. It has no filter, and a value such as "12.5" makes
     * Integer.valueOf throw inside the calculators, which catch and print the error.
     */
    private void setEdtDaikuanTime() {
        edtDaikuanTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (daikuanType == CalculatorDialog.TYPE_ZUHE) {
                    setZuheCalculateData();
                } else {
                    setCalculateData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Text that Double.valueOf cannot parse makes setCalculateData throw; its catch block only
     * prints the error, so the result views keep their old values.
     */
    private void setEdtShoufuBili() {
        edtShoufuBili.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Price changes always rerun setCalculateData, which recomputes the derived loan amount before
     * anything else.
     */
    private void setEdtHousePrice() {
        edtHousePrice.setFilters(filters);
        edtHousePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCalculateData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // showType is stored before show* runs, because both recalculation paths read it to choose
        // between the two LoanUtils methods.
        switch (checkedId) {
            case R.id.rbtn_benxi:
                showType = 1;
                showBenxi();
                break;
            case R.id.rbtn_benjin:
                showType = 2;
                showBenjin();
                break;
            default:
                break;
        }
    }

    /**
     * Shows tvMore, tvDijianPrice and vLine, which only the showType 2 path fills, then recomputes
     * so the result fields show the first-month figures.
     */
    private void showBenjin() {
        tvMonthType.setText("首月月供(元)");
        tvMore.setVisibility(View.VISIBLE);
        tvDijianPrice.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        if (daikuanType == CalculatorDialog.TYPE_ZUHE) {
            setZuheCalculateData();
        } else {
            setCalculateData();
        }
    }

    /**
     * Hides the reduction row and the tvMore link, then recomputes. tvDijianPrice keeps its last
     * text while it is hidden.
     */
    private void showBenxi() {
        tvMonthType.setText("参考月供(元)");
        tvMore.setVisibility(View.GONE);
        tvDijianPrice.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        if (daikuanType == CalculatorDialog.TYPE_ZUHE) {
            setZuheCalculateData();
        } else {
            setCalculateData();
        }
    }

    /**
     * Works in two stages: price and percentage are needed to derive the loan amount, and rate and
     * term are also needed for the payments. With only the first two filled, the amount updates
     * while the result fields keep their older values.
     */
    private void setCalculateData() {
        try {
            if (TextUtils.isEmpty(edtHousePrice.getText().toString()) || TextUtils.isEmpty(edtShoufuBili.getText().toString())) {
                return;
            }
            // Going through a double and new BigDecimal(double) keeps the binary error (0.3 is
            // stored slightly below 0.3). The two-place rounding below absorbs it.
            BigDecimal housePrice = new BigDecimal(Double.valueOf(edtHousePrice.getText().toString()));
            BigDecimal shoufuBili = new BigDecimal(Double.valueOf(edtShoufuBili.getText().toString()));
            // Loan amount = price × (1 − percentage / 100), so 1000000 and 30 give 1000000 × 0.7 =
            // 700000. Dividing any BigDecimal by 100 ends in a finite decimal, so divide without a
            // MathContext does not throw here.
            BigDecimal daikuanPrice = housePrice.multiply((BigDecimal.ONE.subtract(shoufuBili.divide(new BigDecimal(100)))));
            // The rounded value goes through doubleValue, so 700000.00 shows as 700000.0. Amounts
            // of 10 million or more appear in exponent form such as 1.0E7, which Double.valueOf
            // still parses when the text is read back below.
            tvDaikuanPrice.setText("" + daikuanPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            if (TextUtils.isEmpty(edtDaikuanLilv.getText().toString()) || TextUtils.isEmpty(edtDaikuanTime.getText().toString())) {
                return;
            }
            switch (showType) {
                case 1:
                    // The principal is read back from tvDaikuanPrice, so the payment uses the
                    // rounded amount on screen, not the unrounded BigDecimal.
                    LoanInfoBean bean = LoanUtils.calculateBenxi(Double.valueOf(tvDaikuanPrice.getText().toString()), Integer.valueOf(edtDaikuanTime.getText().toString()), Double.valueOf(edtDaikuanLilv.getText().toString()));
                    tvYuegongPrice.setText(bean.getForTheMonth());
                    tvLixiPrice.setText("支付利息(元)\n" + bean.getTotalInterest());
                    tvZongePrice.setText("还款总额(元)\n" + bean.getTotalMoney());
                    break;
                case 2:
                    // benjinList is kept for onClick. Only its first entry fills the result
                    // fields, including getReduceMoney for tvDijianPrice.
                    benjinList = LoanUtils.calculateBenJin(Double.valueOf(tvDaikuanPrice.getText().toString()), Integer.valueOf(edtDaikuanTime.getText().toString()), Double.valueOf(edtDaikuanLilv.getText().toString()));
                    LoanInfoBean bean1 = benjinList.get(0);
                    tvYuegongPrice.setText(bean1.getForTheMonth());
                    tvLixiPrice.setText("支付利息(元)\n" + bean1.getTotalInterest());
                    tvZongePrice.setText("还款总额(元)\n" + bean1.getTotalMoney());
                    tvDijianPrice.setText("每月递减(元)\n" + bean1.getReduceMoney());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both principals, both rates and the shared term, and any empty field returns before
     * the result views are touched. Each part is computed on its own with the same term, and the
     * figures are then added together.
     */
    private void setZuheCalculateData() {
        try {
            if (TextUtils.isEmpty(edtDaikuanShangye.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(edtDaikuanGongjijin.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(edtLilvShangye.getText().toString())) {
                return;
            }

            if (TextUtils.isEmpty(edtLilvGongjijin.getText().toString())) {
                return;
            }
            if (TextUtils.isEmpty(edtDaikuanTime.getText().toString())) {
                return;
            }

            switch (showType) {
                case 1:
                    try {
                        LoanInfoBean shangyeBean = LoanUtils.calculateBenxi(Double.valueOf(edtDaikuanShangye.getText().toString()), Integer.valueOf(edtDaikuanTime.getText().toString()), Double.valueOf(edtLilvShangye.getText().toString()));
                        LoanInfoBean gongjijinBean = LoanUtils.calculateBenxi(Double.valueOf(edtDaikuanGongjijin.getText().toString()), Integer.valueOf(edtDaikuanTime.getText().toString()), Double.valueOf(edtLilvGongjijin.getText().toString()));
                        // Each bean value is parsed back into a double and then into a BigDecimal,
                        // so the sums carry binary expansion until the scale-2 HALF_UP rounding
                        // below.
                        BigDecimal yuegong = new BigDecimal(Double.valueOf(shangyeBean.getForTheMonth())).add(new BigDecimal(Double.valueOf(gongjijinBean.getForTheMonth())));
                        BigDecimal lixi = new BigDecimal(Double.valueOf(shangyeBean.getTotalInterest())).add(new BigDecimal(Double.valueOf(gongjijinBean.getTotalInterest())));
                        BigDecimal money = new BigDecimal(Double.valueOf(shangyeBean.getTotalMoney())).add(new BigDecimal(Double.valueOf(gongjijinBean.getTotalMoney())));

                        // Unlike setCalculateData, these fields use BigDecimal.toString on a
                        // scale-2 value, so two decimals always show: 1234.5 + 100 gives
                        // "1334.50", never exponent form.
                        tvYuegongPrice.setText("" + yuegong.setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvLixiPrice.setText("支付利息(元)\n" + lixi.setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvZongePrice.setText("还款总额(元)\n" + money.setScale(2, BigDecimal.ROUND_HALF_UP));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case 2:
                    try {
                        // Both lists are stored in fields before use, so onClick can later send
                        // the full month-by-month data under the keys zuheList1 and zuheList2.
                        zuheList1 = LoanUtils.calculateBenJin(Double.valueOf(edtDaikuanShangye.getText().toString()), Integer.valueOf(edtDaikuanTime.getText().toString()), Double.valueOf(edtLilvShangye.getText().toString()));
                        zuheList2 = LoanUtils.calculateBenJin(Double.valueOf(edtDaikuanGongjijin.getText().toString()), Integer.valueOf(edtDaikuanTime.getText().toString()), Double.valueOf(edtLilvGongjijin.getText().toString()));
                        LoanInfoBean shangyeBean = zuheList1.get(0);
                        LoanInfoBean gongjijinBean = zuheList2.get(0);
                        BigDecimal yuegong = new BigDecimal(Double.valueOf(shangyeBean.getForTheMonth())).add(new BigDecimal(Double.valueOf(gongjijinBean.getForTheMonth())));
                        BigDecimal lixi = new BigDecimal(Double.valueOf(shangyeBean.getTotalInterest())).add(new BigDecimal(Double.valueOf(gongjijinBean.getTotalInterest())));
                        BigDecimal money = new BigDecimal(Double.valueOf(shangyeBean.getTotalMoney())).add(new BigDecimal(Double.valueOf(gongjijinBean.getTotalMoney())));
                        // The combined reduction is the sum of both parts' first-entry reductions,
                        // rounded like the other figures.
                        BigDecimal reduceMoney = new BigDecimal(Double.valueOf(shangyeBean.getReduceMoney())).add(new BigDecimal(Double.valueOf(gongjijinBean.getReduceMoney())));

                        tvYuegongPrice.setText("" + yuegong.setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvLixiPrice.setText("支付利息(元)\n" + lixi.setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvZongePrice.setText("还款总额(元)\n" + money.setScale(2, BigDecimal.ROUND_HALF_UP));
                        tvDijianPrice.setText("每月递减(元)\n" + reduceMoney.setScale(2, BigDecimal.ROUND_HALF_UP));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife binds this handler to three views: the back icon finishes the activity, tv_more
     * opens the detail screen and the loan-type label opens the chooser.
     */
    @OnClick({R.id.iv_back, R.id.tv_more, R.id.tv_type_daikuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more:
                Bundle bd = new Bundle();
                // daikuanType tells the receiver which keys are present: combined mode sends
                // zuheList1 and zuheList2, and the other modes send benjinList. Nothing is
                // recomputed here, so the lists reflect the last calculateBenJin run, which only
                // happens while showType is 2.
                bd.putInt("data", daikuanType);
                if (daikuanType == CalculatorDialog.TYPE_ZUHE) {
                    bd.putSerializable("zuheList1", zuheList1);
                    bd.putSerializable("zuheList2", zuheList2);
                } else {
                    bd.putSerializable("benjinList", benjinList);
                }

                goPage(DetailedRepaymentActivity.class, bd);
                break;
            case R.id.tv_type_daikuan:
                // Each click creates a new dialog, and its choice comes back through
                // OnCalculatorChoose on this activity.
                CalculatorDialog dialog = new CalculatorDialog(this);
                dialog.setOnCalculatorChooseListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void OnCalculatorChoose(int id) {
        switch (id) {
            case CalculatorDialog.TYPE_SHANGYE:
                daikuanType = CalculatorDialog.TYPE_SHANGYE;
                rltDaikuanShangye.setVisibility(View.GONE);
                rltDaikuanGongjijin.setVisibility(View.GONE);
                rltLilvShangye.setVisibility(View.GONE);
                rltLilvGongjijin.setVisibility(View.GONE);
                rltHousePrice.setVisibility(View.VISIBLE);
                rltShoufuBili.setVisibility(View.VISIBLE);
                rltDaikuanPrice.setVisibility(View.VISIBLE);
                rltDaikuanLilv.setVisibility(View.VISIBLE);
                // Writing the default rate fires edtDaikuanLilv's watcher, so the results
                // recompute right away when price and percentage are present.
                edtDaikuanLilv.setText("4.9");
                tvTypeDaikuan.setText("商业贷款 >");
                break;
            case CalculatorDialog.TYPE_GONGJIJIN:
                daikuanType = CalculatorDialog.TYPE_GONGJIJIN;
                rltDaikuanShangye.setVisibility(View.GONE);
                rltDaikuanGongjijin.setVisibility(View.GONE);
                rltLilvShangye.setVisibility(View.GONE);
                rltLilvGongjijin.setVisibility(View.GONE);
                rltHousePrice.setVisibility(View.VISIBLE);
                rltShoufuBili.setVisibility(View.VISIBLE);
                rltDaikuanPrice.setVisibility(View.VISIBLE);
                rltDaikuanLilv.setVisibility(View.VISIBLE);
                // Same row layout as the first case; only the default rate and the label differ.
                edtDaikuanLilv.setText("3.25");
                tvTypeDaikuan.setText("公积金贷款 >");
                break;
            case CalculatorDialog.TYPE_ZUHE:
                daikuanType = CalculatorDialog.TYPE_ZUHE;
                // Combined mode hides the price, percentage, derived amount and single-rate rows.
                // The term row stays visible because both modes read edtDaikuanTime.
                rltDaikuanShangye.setVisibility(View.VISIBLE);
                rltDaikuanGongjijin.setVisibility(View.VISIBLE);
                rltLilvShangye.setVisibility(View.VISIBLE);
                rltLilvGongjijin.setVisibility(View.VISIBLE);
                rltHousePrice.setVisibility(View.GONE);
                rltShoufuBili.setVisibility(View.GONE);
                rltDaikuanPrice.setVisibility(View.GONE);
                rltDaikuanLilv.setVisibility(View.GONE);
                // Each rate write fires setZuheCalculateData. The first may return early if
                // edtLilvShangye is still empty, and the second completes the rates, so the
                // calculation runs if both principals and the term are present.
                edtLilvGongjijin.setText("3.25");
                edtLilvShangye.setText("4.9");
                tvTypeDaikuan.setText("组合贷款 >");
                break;
        }
    }

    /**
     * Prefixes a leading "." with "0" and blocks input beyond two decimal places.
     */
    public class CashierInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing "." at the start inserts "0." instead, so the field never begins with a bare dot.
            if (source.toString().equals(".") && dstart == 0 && dend == 0) {
                return "0" + source;
            } else if (dest.toString().indexOf(".") != -1 && (dest.length() - dest.toString().indexOf(".") > 2) && (dest.length() - dstart < 3)) {
                return "";
            }
            // Returning null tells the framework to accept the source text unchanged.
            return null;
        }
    }

}
