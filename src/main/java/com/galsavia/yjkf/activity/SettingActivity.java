/*
 * Settings screen that checks for app updates, clears the file cache, opens the feedback,
 * statement and about pages, and signs the user out. A version check runs when the screen opens
 * and again when the update row is tapped. Both checks go through startRequest and come back in
 * onRefresh, which passes the VersionInfoBean to isUpdate. The isClick flag, set only by the tap,
 * decides how the result is shown: a silent check only reveals the update hint, while a tapped
 * check shows the upgrade dialog, a toast or an error dialog.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.VersionInfoBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.DownloadUtils;
import com.galsavia.yjkf.utils.FileUtils;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.UserUtils;
import com.galsavia.yjkf.view.dialog.CommonDialog;

import okhttp3.Call;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_update_info)
    TextView tvUpdateInfo;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.ll_statement)
    LinearLayout llStatement;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.btn_sign_out)
    TextView btnSignOut;

    /**
     * False until the user taps the update row; nothing in this class sets it back, so after one
     * tap every later check result is reported with dialogs or toasts.
     */
    boolean isClick=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The check starts before initView, and its answer arrives later through onRefresh.
        getVersionInfo();
        initView();
    }

    @Override
    public void initView() {
        setTitle("设置");
    }

    private void getVersionInfo(){
        //检测更新
        RequestParams requestParams = new RequestParams(IConfig.URL_CHECK_VERSION);
        requestParams.add("type","android");
        // The CHECK_VERSION tag lets onRefresh route the reply, and the bean class tells
        // startRequest what type to parse the data into.
        startRequest(Task.CHECK_VERSION,requestParams,VersionInfoBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData result) {
        super.onRefresh(call, tag, result);
        switch (tag){
            case Task.CHECK_VERSION:
                // The data is cast only when handlerRequestErr accepts the result; a null bean is
                // handled in isUpdate.
                if(handlerRequestErr(result)){
                    VersionInfoBean versionInfoBean = (VersionInfoBean)result.getData();
                    isUpdate(versionInfoBean);
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_sign_out, R.id.ll_about_us, R.id.ll_statement, R.id.ll_contact_us, R.id.ll_feedback, R.id.ll_clear_cache, R.id.ll_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_update:
                // Set before the request so that isUpdate treats this reply as one the user asked
                // for and reports it.
                isClick=true;
                getVersionInfo();
                break;
            case R.id.ll_clear_cache:
                FileUtils.clearFile(FileUtils.getFilePath(""));
                toast("清理完成");
                break;
            case R.id.ll_feedback:
                goPage(FeedbackActivity.class);
                break;
            case R.id.ll_statement:
                goPage(StatementActivity.class);
                break;
            case R.id.ll_about_us:
                goPage(AboutUsActivity.class);
                break;
            case R.id.btn_sign_out:
                // Logs out first, then returns to the main screen.
                UserUtils.loginOut(this);
                goPage(MainActivity.class);
                break;
            default:
                break;
        }
    }


    private void isUpdate(final VersionInfoBean vb){
        if(vb==null){
            showUpdateErrDialog("系统繁忙，请稍候再试");
        }else{
            try {
                // Compares the installed versionCode with the server's code parsed as an int.
                // Installed 12 and server "13" gives 13 > 12, so an update is offered; "12" or
                // lower counts as up to date. A non-numeric code throws NumberFormatException,
                // which the catch below handles.
                int oldCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
                int newCode = Integer.parseInt(vb.getVersionCode());

                if (newCode > oldCode) {
                    if(isClick) {
                        showUpdateDialog(vb);
                    }else{
                        // On a silent check only the hint on the update row appears, with no
                        // dialog.
                        tvUpdateInfo.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(isClick){
                        toast("当前已是最新版本");
                    }
                }
            } catch (Throwable e) {
                // Any failure lands here, whether missing package info or a bad version string,
                // and it is reported only for a tapped check.
                showUpdateErrDialog("系统繁忙，请稍候再试");
            }
        }

    }

    private void showUpdateDialog(final VersionInfoBean vb) {

        String message1 = "版本号：" + vb.getVersionName();
        String message2;
        // With no release notes the second part is empty, so the body is the version line followed
        // by a trailing newline.
        if (TextUtils.isEmpty(vb.getMessage())) {
            message2 = "";
        } else {
            message2 = "更新内容：\n" + vb.getMessage();
        }
        CommonDialog updateDialog = null;
        try {
            updateDialog = new CommonDialog(this, "升级提示", message1 + "\n" + message2,
                    "升级", "取消", new CommonDialog.CallBackListener() {
                @Override
                public void callBack() {
                    new DownloadUtils(SettingActivity.this, vb).download();
                }
            }, new CommonDialog.CallBackListener() {
                @Override
                public void callBack() {
                }
            });
            // The dialog can't be cancelled, so the user must choose. Upgrade hands the bean to
            // DownloadUtils to download; the cancel callback does nothing.
            updateDialog.setCancelable(false);
            updateDialog.setContentGravity(Gravity.LEFT);
            updateDialog.show();
        } catch (Exception e) {
        }
    }

    private void showErrDialog(String msg) {
        CommonDialog dialog = new CommonDialog(this, "", msg, "确定", "", new CommonDialog.CallBackListener() {
            @Override
            public void callBack() {
                // Confirming the error closes the whole settings screen, not just the dialog.
                finish();
            }
        }, null);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showUpdateErrDialog(String msg) {
        // Only the check the user asked for reports a failure; the one on opening stays silent.
        if (!isClick) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "获取更新信息失败，请检查网络后重试";
        }
        showErrDialog(msg);
    }
}
