/*
 * Decides whether a ResultData succeeded, meaning code "0", and reports failures either as a toast
 * or in an error view. Every variant uses handlerRequestErr for the check and getMsg for the text.
 */
package com.galsavia.yjkf.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.view.CommonListView;
import com.galsavia.yjkf.view.ErrLayout;
import com.galsavia.yjkf.view.ErrorRelativeLayout;

/**
 * 请求结果的统一处理：code 为 "0" 返回 true，否则提示错误并返回 false
 */
public class HandlerRequestErr {

    public static boolean handlerRequestErr(Context context, ResultData data) {
        return handlerRequestErr(context, data, true);
    }

    /**
     * @param isTips 出错时是否 toast 提示
     */
    public static boolean handlerRequestErr(Context context, ResultData data, boolean isTips) {
        // A null result counts as a failure and is shown with the fallback text.
        if (data != null && ResultData.CODE_SUCCESS.equals(data.getCode())) {
            return true;
        }
        if (isTips) {
            ToastUtils.showToast(context, getMsg(data));
        }
        return false;
    }

    /**
     * 列表请求：出错时结束刷新，列表为空则显示出错提示
     */
    public static boolean handlerListViewErr(Context context, CommonListView listView, ResultData data) {
        if (handlerRequestErr(context, data)) {
            return true;
        }
        // A failure here produces both a toast and the list's error state.
        listView.showError();
        return false;
    }

    /**
     * 出错时显示 ErrLayout，成功时隐藏
     */
    public static boolean handlerEmptyViewErr(Context context, ErrLayout errLayout, ResultData data) {
        // Tips are turned off here because the message goes into errLayout instead of a toast.
        if (handlerRequestErr(context, data, false)) {
            errLayout.setVisibility(View.GONE);
            return true;
        }
        errLayout.showErr(getMsg(data));
        return false;
    }

    /**
     * 出错时显示带“重新加载”按钮的 ErrorRelativeLayout，成功时隐藏
     */
    public static boolean handlerCommonEmptyViewErr(Context context, ErrorRelativeLayout errLayout, ResultData data) {
        // Same flow as handlerEmptyViewErr, but the message goes to an ErrorRelativeLayout.
        if (handlerRequestErr(context, data, false)) {
            errLayout.setVisibility(View.GONE);
            return true;
        }
        errLayout.showErr(getMsg(data));
        return false;
    }

    private static String getMsg(ResultData data) {
        // TextUtils.isEmpty does not trim, so a message of only spaces passes here, and ToastUtils
        // then shows nothing for it.
        if (data == null || TextUtils.isEmpty(data.getMsg())) {
            return "请求失败，请稍后重试";
        }
        return data.getMsg();
    }
}
