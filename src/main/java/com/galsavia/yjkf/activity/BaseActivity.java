/*
 * Base for the app's screens. It places each layout under a TopBar, registers the screen with
 * ActivityManagerTool, and starts network requests through HouseHandler with itself as the
 * ResponseListener. Each Call a screen starts is kept in a list: onRefresh drops a finished call,
 * and onDestroy cancels any still pending and closes the loading dialog. Subclasses must call
 * setContentView before any title setter, because those do nothing until the bar exists.
 * Navigation helpers pack extras in a Bundle under "data", which getIntentData and getBundleStr
 * read back.
 */
package com.galsavia.yjkf.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.galsavia.yjkf.App;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.model.HouseHandler;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResponseListener;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.utils.ActivityManagerTool;
import com.galsavia.yjkf.utils.HandlerRequestErr;
import com.galsavia.yjkf.utils.Ikeys;
import com.galsavia.yjkf.utils.ToastUtils;
import com.galsavia.yjkf.view.TopBar;
import com.galsavia.yjkf.view.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public abstract class BaseActivity extends FragmentActivity implements ResponseListener, TopBar.OnTopBarClickListener, Ikeys {

    protected Context mContext;
    protected TopBar topBar;
    protected App app;

    /**
     * Created on the first request and stays null for screens that never send one, which
     * cancelCall allows for.
     */
    private List<Call> calls;
    private LoadingDialog loadingDialog;

    /**
     * 由具体的子类进行实现，用来将所有的View的对象赋值
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The cast throws ClassCastException if the application object is not an App.
        app = (App) getApplication();
        // Added here and removed in onDestroy, so ActivityManagerTool tracks every live subclass
        // screen.
        ActivityManagerTool.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // A null argument means cancel every pending call, so no response is delivered after the
        // screen is gone.
        cancelCall(null);
        dissDialog();
        ActivityManagerTool.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 页面布局放在标题栏下面
     */
    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, true);
    }

    /**
     * @param hasTopBar false时不加标题栏
     */
    public void setContentView(int layoutResID, boolean hasTopBar) {
        // Without a top bar, topBar stays null, and setTitle and setTopBarRightText then do
        // nothing.
        if (!hasTopBar) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBar = new TopBar(this);
        topBar.setOnTopBarClickListener(this);
        // The bar gets a fixed height from R.dimen.top_bar_height; the content below gets height 0
        // with weight 1, so it fills the rest of the screen.
        root.addView(topBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.top_bar_height)));
        // root is passed only so layout attributes resolve; the view is added on the next line
        // with params that override its own height.
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    public void setTitle(String title) {
        if (topBar != null) {
            topBar.setTitleText(title);
        }
    }

    public void setTopBarRightText(String text) {
        if (topBar != null) {
            topBar.setTitleRightText(text);
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    protected HouseHandler startRequest(int flag, RequestParams params, Type type) {
        return startRequest(flag, params, type, true);
    }

    protected HouseHandler startRequest(int flag, RequestParams params, Type type, boolean showDialog) {
        HouseHandler handler = new HouseHandler(this, type);
        // The returned Call is tracked so onDestroy can cancel it, and the handler is returned to
        // the caller.
        Call call = handler.start(flag, params, this, showDialog);
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);
        return handler;
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        cancelCall(call);
    }

    private void cancelCall(Call call) {
        if (calls == null) {
            return;
        }
        // A given call is only removed from tracking, not cancelled, since it has already
        // delivered its result.
        if (call != null) {
            calls.remove(call);
            return;
        }
        for (Call cal : calls) {
            cal.cancel();
        }
        calls.clear();
    }

    public boolean handlerRequestErr(ResultData data, boolean isTips) {
        return HandlerRequestErr.handlerRequestErr(this, data, isTips);
    }

    public boolean handlerRequestErr(ResultData data) {
        return HandlerRequestErr.handlerRequestErr(this, data);
    }

    public void goPage(Class<? extends Activity> clas) {
        goPage(clas, null);
    }

    /**
     * 跳转页面,带数据
     *
     * @param data 数据包，目标activity中用getIntentData获取
     */
    public void goPage(Class<? extends Activity> clas, Bundle data) {
        goPage(clas, data, -1);
    }

    /**
     * The shorter overloads pass -1, and a negative requestCode makes startActivityForResult
     * return no result, like startActivity.
     */
    public void goPage(Class<? extends Activity> clas, Bundle data, int requestCode) {
        Intent intent = new Intent(this, clas);
        if (data != null) {
            intent.putExtra("data", data);
        }
        startActivityForResult(intent, requestCode);
    }

    public Bundle getIntentData() {
        return getIntent().getBundleExtra("data");
    }

    public String getBundleStr(String key) {
        Bundle bundle = getIntentData();
        // Returns null when the intent has no data bundle or the key is absent.
        return bundle == null ? null : bundle.getString(key);
    }

    /** "1"为true */
    public boolean string2Boolean(String value) {
        // Only the exact string "1" gives true; null, "0", "true" and all other values give false.
        return "1".equals(value);
    }

    public void showDialog() {
        // One dialog is created the first time it is needed and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dissDialog() {
        // Skips a dialog that was never created or is already hidden, so onDestroy can call this
        // unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        toast(msg, 0);
    }

    public void toast(String text, int duration) {
        ToastUtils.showToast(mContext, text, duration);
    }

    @Override
    public void onTopLeftClick() {
        // By default the left button closes the screen; the other top-bar callbacks do nothing
        // unless a subclass overrides them.
        finish();
    }

    @Override
    public void onTopRightClick() {
    }

    @Override
    public void onTopLeftSecondClick() {
    }

    @Override
    public void onTopRightSecondClick() {
    }

    @Override
    public void onTopCenterClick() {
    }
}
