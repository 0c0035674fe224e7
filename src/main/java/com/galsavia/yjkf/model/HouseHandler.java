/*
 * Sends one HTTP request described by RequestParams, optionally behind a loading dialog, and
 * delivers the outcome as a ResultData on the main thread. start builds a GET query or a POST form
 * from the parameters plus the stored login token, then enqueues it on a shared client. The
 * callback turns the body into a ResultData through parse, or builds a network-error result.
 * answer posts that result to the main looper, closes the dialog and calls the listener unless the
 * call was cancelled.
 */
package com.galsavia.yjkf.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galsavia.yjkf.utils.DateDeserializer;
import com.galsavia.yjkf.utils.UserUtils;
import com.galsavia.yjkf.view.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：发送RequestParams，解析返回的data为指定Type，在主线程回调ResponseListener
 */
public class HouseHandler {

    /**
     * Shared by every instance, so all requests go through one client and its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Date values inside "data" are read through DateDeserializer.
     */
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();

    private final Context context;
    private final Type type;
    /**
     * Bound to the main looper, so listener callbacks always run on the UI thread whichever thread
     * OkHttp answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadingDialog dialog;

    public HouseHandler(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public Call start(final int flag, RequestParams params, final ResponseListener listener, boolean showDialog) {
        // The map is copied so the token never lands in the caller's RequestParams. If the params
        // already hold "token", put replaces that value and keeps its original position.
        Map<String, String> all = new LinkedHashMap<>(params.getParams());
        if (UserUtils.isLogin()) {
            all.put("token", UserUtils.getSessionId());
        }
        Request.Builder builder = new Request.Builder();
        if (params.isPost()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                // Null values are skipped here and in the query branch, so add(key, null) sends
                // nothing for that key.
                if (e.getValue() != null) form.add(e.getKey(), e.getValue());
            }
            builder.url(params.getUrl()).post(form.build());
        } else {
            HttpUrl.Builder url = HttpUrl.parse(params.getUrl()).newBuilder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                if (e.getValue() != null) url.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(url.build());
        }
        // The dialog is only created for a live Activity context, which is why answer can cast the
        // context whenever dialog is set.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new LoadingDialog(context);
            dialog.show();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures reach the listener as CODE_NET_ERROR with a fixed message,
                // never as an exception.
                answer(call, flag, new ResultData(ResultData.CODE_NET_ERROR, "网络连接失败，请检查网络", null), listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                answer(call, flag, parse(response.body().string()), listener);
            }
        });
        return call;
    }

    private ResultData parse(String body) {
        try {
            // For example, {"code":"0","data":{...}} with a type set yields a parsed bean.
            // {"code":"5","msg":"x"} yields code "5", msg "x" and data null. A body that is not a
            // JSON object ends in the catch as CODE_NET_ERROR.
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            String code = json.has("code") ? json.get("code").getAsString() : null;
            String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : null;
            JsonElement data = json.get("data");
            Object bean = null;
            if (ResultData.CODE_SUCCESS.equals(code) && type != null && data != null && !data.isJsonNull()) {
                bean = gson.fromJson(data, type);
            }
            return new ResultData(code, msg, bean);
        } catch (RuntimeException e) {
            return new ResultData(ResultData.CODE_NET_ERROR, "数据解析错误", null);
        }
    }

    private void answer(final Call call, final int flag, final ResultData data, final ResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 页面已关闭时窗口已不在，不再关闭对话框
                if (dialog != null && dialog.isShowing() && !((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
                // This check comes after the dialog is dismissed, so a cancelled call still closes
                // its dialog; only the listener callback is skipped.
                if (call.isCanceled()) {
                    return;
                }
                // flag is passed back unchanged, so one listener can tell which of its requests
                // answered.
                listener.onRefresh(call, flag, data);
            }
        });
    }
}
