/*
 * Lets the user choose male or female. On open, the sex from the UserInfoBean passed in the intent
 * is marked. A tap marks the new choice at once and sends it to the edit-user-info endpoint. When
 * the SET_USER_INFO response arrives and handlerRequestErr returns true, the screen shows a toast,
 * returns RESULT_OK and closes.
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
 * 修改性别
 */
public class EditGenderActivity extends BaseActivity {
    @BindView(R.id.iv_gender_man)
    ImageView ivGenderMan;
    @BindView(R.id.ll_gender_man)
    LinearLayout llGenderMan;
    @BindView(R.id.iv_gender_woman)
    ImageView ivGenderWoman;
    @BindView(R.id.ll_gender_woman)
    LinearLayout llGenderWoman;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_gender);
        ButterKnife.bind(this);
        // The caller must pass a UserInfoBean under "data"; initView reads its sex straight away.
        userInfoBean = (UserInfoBean) getIntentData().getSerializable("data");
        initView();
    }

    @Override
    public void initView() {
        setTitle("性别");
        setChecked(userInfoBean.getSex());
    }

    /**
     * Exactly one mark shows for "男" or "女"; any other value, including null, hides both.
     */
    private void setChecked(String sex) {
        ivGenderMan.setVisibility("男".equals(sex) ? View.VISIBLE : View.INVISIBLE);
        ivGenderWoman.setVisibility("女".equals(sex) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.ll_gender_man, R.id.ll_gender_woman})
    public void onClick(View view) {
        // Any view other than ll_gender_man counts as female; only the two rows are wired to this
        // method.
        String sex = view.getId() == R.id.ll_gender_man ? "男" : "女";
        // The mark changes before the request is sent, so it shows the new choice even if the
        // request then fails.
        setChecked(sex);
        setUserInfo(sex);
    }

    private void setUserInfo(String sex) {
        RequestParams params = new RequestParams(IConfig.URL_EDIT_USER_INFO);
        params.add("sex", sex);
        params.add("cityId", "-1");
        startRequest(Task.SET_USER_INFO, params, CommonResponseBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.SET_USER_INFO:
                // When handlerRequestErr returns false the screen stays open, so the user can tap
                // again.
                if (handlerRequestErr(data)) {
                    toast("修改完成");
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }
}
