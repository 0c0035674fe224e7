/*
 * Binds a phone number to an account that arrived through a third-party login, using the
 * third-party id and type passed in the launch bundle. The user first requests an SMS code, and
 * the response is kept. Tapping the top-bar "完成" action sends the bind request only after the
 * typed code matches that stored code. A successful bind saves the returned login data, opens
 * MainActivity and finishes with RESULT_OK. A countdown timer on the captcha button runs from each
 * successful send until the screen is destroyed.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.SendLoginMessageBean;
import com.galsavia.yjkf.bean.UserBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.DownTimerUtils;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.StringUtils;
import com.galsavia.yjkf.utils.UserUtils;
import com.galsavia.yjkf.view.ClearableEditText;

import okhttp3.Call;

/**
 * 绑定第三方登录用户的手机号
 */

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.btn_get_captcha)
    TextView btnGetCaptcha;
    /**
     * Stays null until an SMS send succeeds, so onTopRightClick cannot bind before a code has been
     * requested.
     */
    private SendLoginMessageBean sendLoginMessageBean;

    /**
     * Created on the first successful send and reused for later sends.
     */
    private DownTimerUtils timer;

    String       thirdId;
    String       thirdType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        thirdId = getBundleStr("key_third_id");
        thirdType = getBundleStr("key_third_type");

        // Without a third-party id the bind request would have no thirdUid, so the screen closes
        // first. ButterKnife.bind is skipped on this path, leaving the bound views null.
        if (StringUtils.isEmpty(thirdId)) {

            toast("获取三方用户信息失败");
            finish();
        } else {
            ButterKnife.bind(this);
            initView();
        }
    }

    @Override
    public void initView() {
        setTitle("绑定手机号");
        setTopBarRightText("完成");
    }

    @OnClick(R.id.btn_get_captcha)
    public void onClick() {
        if (checkDate()) {
            requestCode();
        }
    }

    @Override
    public void onTopRightClick() {
        String inputCaptcha = etCaptcha.getText().toString();
        // A captcha that is empty or does not match the stored code fails silently. Only checkDate
        // shows a message.
        if (checkDate() && !StringUtils.isEmpty(inputCaptcha) && sendLoginMessageBean != null &&
                inputCaptcha.equals(sendLoginMessageBean.getSmsCode())) {
            bindPhone();
        }
    }

    //获取验证码
    private void requestCode() {
        RequestParams requestParams = new RequestParams(IConfig.URL_GET_SMS);
        requestParams.add("mobile", etPhone.getText().toString());
        startRequest(Task.SEND_SMS, requestParams, SendLoginMessageBean.class);
    }

    //绑定手机号
    private void bindPhone() {
        RequestParams requestParams = new RequestParams(IConfig.URL_BIND_PHONE);
        requestParams.add("username", etPhone.getText().toString());
        requestParams.add("thirdUid", thirdId);
        requestParams.add("thirdType", thirdType);
        requestParams.add("smsCode", etCaptcha.getText().toString());
        startRequest(Task.BIND_PHONE, requestParams, UserBean.class);
    }

    //检查手机号
    private boolean checkDate() {
        String inputPhone = etPhone.getText().toString();
        // Only the length is tested: exactly 11 characters passes, while 10 or 12 characters show
        // a toast and return false.
        if (inputPhone.length() != 11) {
            toast("请输入正确的手机号码");
            return false;
        }
        return true;
    }


    @Override
    public void onRefresh(Call call, int typeTag, ResultData resultData) {
        super.onRefresh(call, typeTag, resultData);
        switch (typeTag) {
            case Task.SEND_SMS:
                // Response data is read only when handlerRequestErr returns true.
                if (handlerRequestErr(resultData)) {
                    // Stores the returned code for the local comparison in onTopRightClick. The
                    // countdown starts only after a send succeeds.
                    sendLoginMessageBean = (SendLoginMessageBean) resultData.getData();
                    startCodeTimer();
                    toast("验证码已发送");
                }
                break;
            case Task.BIND_PHONE:
                if (handlerRequestErr(resultData)) {
                    UserBean userBean = (UserBean) resultData.getData();
                    // The user id is appended to "" so it is stored as a String.
                    UserUtils.saveLoginData(userBean.getToken(), userBean.getUserId() + "",
                            userBean.getNickname(),
                            userBean.getRealname(),
                            userBean.getImToken());
                    goPage(MainActivity.class);
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }

    }

    private void startCodeTimer() {
        if (timer == null) {
            timer = new DownTimerUtils(btnGetCaptcha);
        }
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from updating btnGetCaptcha after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
