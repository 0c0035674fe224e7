/*
 * Lets the user pick one of two marriage statuses. The current value comes from a UserInfoBean
 * passed under "data" in the intent bundle and is shown by a visible check image. A tap moves the
 * check at once and posts the new value to the user-info endpoint; on success the screen returns
 * RESULT_OK and closes.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.bean.UserInfoBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.IConfig;

import okhttp3.Call;

/**
 * 修改婚姻状况
 */
public class ChangeMarriageStatusActivity extends BaseActivity {
    @BindView(R.id.iv_not_married)
    ImageView ivNotMarried;
    @BindView(R.id.ll_not_married)
    LinearLayout llNotMarried;
    @BindView(R.id.iv_married)
    ImageView ivMarried;
    @BindView(R.id.ll_married)
    LinearLayout llMarried;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_marriage_status);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Throws NullPointerException if the intent carries no data bundle, so callers must always
        // pass the bean.
        userInfoBean = (UserInfoBean) getIntentData().getSerializable("data");
        initView();
    }

    @Override
    public void initView() {
        setTitle("婚姻状况");
        setChecked(userInfoBean.getMarryDesc());
    }

    private void setChecked(String marryDesc) {
        // Any description other than "未婚" or "已婚", including null, hides both checks; INVISIBLE
        // keeps the rows' layout in place.
        ivNotMarried.setVisibility("未婚".equals(marryDesc) ? View.VISIBLE : View.INVISIBLE);
        ivMarried.setVisibility("已婚".equals(marryDesc) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.ll_not_married, R.id.ll_married})
    public void onClick(View view) {
        // Only two ids are wired, so any view other than ll_married counts as not married.
        boolean married = view.getId() == R.id.ll_married;
        setChecked(married ? "已婚" : "未婚");
        // The server receives "1" for married and "0" otherwise; for example, tapping ll_married
        // sends marry=1.
        setUserInfo(married ? "1" : "0");
    }

    private void setUserInfo(String marry) {
        RequestParams params = new RequestParams(IConfig.URL_EDIT_USER_INFO);
        params.add("marry", marry);
        // cityId is always sent as "-1" from this screen.
        params.add("cityId", "-1");
        startRequest(Task.SET_USER_INFO, params, CommonResponseBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.SET_USER_INFO:
                // On failure the screen stays open, still showing the tapped choice.
                if (handlerRequestErr(data)) {
                    toast("修改完成");
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
