/*
 * A feedback form screen: when the top-bar right button is tapped, the name, phone and message
 * fields are validated and then sent as one request tagged FEEDBACK. The response comes back
 * through onRefresh, which matches it by that tag, shows a confirmation and closes the screen.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.StringUtils;
import com.galsavia.yjkf.view.ClearableEditText;

import okhttp3.Call;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_name)
    ClearableEditText etName;
    @BindView(R.id.et_phone)
    ClearableEditText etPhone;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_content_tips)
    TextView tvContentTips;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onTopRightClick() {
        super.onTopRightClick();
        // The request is sent only when every check passes.
        if(checkData()){
            setFeedback();
        }
    }

    @Override
    public void initView() {
        setTitle("反馈建议");
        setTopBarRightText("提交");
    }

    private void setFeedback(){
        RequestParams params = new RequestParams(IConfig.URL_FEEDBACK);
        // Values are sent exactly as typed, without trimming.
        params.add("realName",etName.getText().toString());
        params.add("tel",etPhone.getText().toString());
        params.add("message",etContent.getText().toString());
        // FEEDBACK is the request tag for the feedback submission
        startRequest(Task.FEEDBACK,params,CommonResponseBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag){
            case Task.FEEDBACK:
                // The confirmation toast and finish happen only when handlerRequestErr returns
                // true; otherwise the screen stays open with the input kept.
                if(this.handlerRequestErr(data)){
                    this.toast("提交完成");
                    this.finish();
                }
                break;
        }
    }

    /**
     * 检查提交数据
     * @return true 可以提交，false 不能提交
     */
    private boolean checkData(){
        boolean result = false;
        // Checks stop at the first failure, so only one toast is shown, in the order name, phone,
        // phone length, content.
        if(StringUtils.isEmpty(etName.getText().toString())){
            toast("用户名不能为空");
        }else if(StringUtils.isEmpty(etPhone.getText().toString())){
            toast("手机号不能为空");
        }else if(etPhone.getText().toString().length()<11){
            toast("请输入正确的手机号");
        }else if(StringUtils.isEmpty(etContent.getText().toString())){
            toast("内容不能为空");
        }else{
            result = true;
        }

        return result;
    }

}
