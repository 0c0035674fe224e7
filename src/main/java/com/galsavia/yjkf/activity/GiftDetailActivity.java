/*
 * Shows one claimed gift, passed in through the intent extras, and lets the user delete it.
 * onCreate reads the serialized entry before initView fills the logo, name, validity period, pick
 * time and status from it. The top-right action opens a confirmation dialog, and only its confirm
 * button sends the delete request. onRefresh closes the screen once the delete succeeds.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.bean.GiftBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.DeviceUtils;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.view.dialog.CommonDialog;

import okhttp3.Call;

public class GiftDetailActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Set once in onCreate from the "data" extra; every other method reads it without a null
     * check, so the extra has to be present.
     */
    GiftBean.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ButterKnife.bind(this);
        // This has to come before initView, because initView dereferences bean straight away.
        bean = (GiftBean.ListBean) getIntentData().getSerializable("data");
        initView();
    }

    @Override
    public void initView() {
        setTitle(bean.getBuildingName());
        topBar.setTitleRightText("删除");
        tvName.setText(bean.getBuildingName() + " " + bean.getTitle() + " " + bean.getContent());
        tvGetTime.setText("有效期限：" + bean.getBeginTime() + " - " + bean.getEndTime() + "\n领取时间：" + bean.getPickTime());
        tvStatus.setText(bean.getStatusDesc());
        // Status 0 is drawn in the red text colour; every other status value uses the common text
        // colour.
        if (bean.getStatus() == 0) {
            tvStatus.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            tvStatus.setTextColor(getResources().getColor(R.color.text_common_color));
        }
        Glide.with(this).load(bean.getLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image)).into(ivLogo);
    }

    @Override
    public void onTopRightClick() {
        // The numeric pick id is turned into a string with +"" because request parameters are
        // added as strings; nothing is sent until the dialog is confirmed.
        confirmDel(bean.getPresentPickId()+"");
    }

    private void getDeleteGift(String giftId){
        RequestParams params = new RequestParams(IConfig.URL_DELETE_GIFT);
        params.add("presentPickId",giftId);
        startRequest(Task.DELETE_GIFT,params,CommonResponseBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag){
            case Task.DELETE_GIFT:
                // A true result from handlerRequestErr is treated as success, so the toast and
                // finish happen only then; on failure the screen stays open.
                if (handlerRequestErr(data)){
                    toast("删除成功");
                    finish();
                }
                break;
        }
    }

    private void confirmDel(final String id) {
        CommonDialog dialog = new CommonDialog(this);
        // getDimension returns pixels, so the value is converted to dp before being passed to the
        // dialog as its text size.
        dialog.setTitleContentSize(DeviceUtils.px2dip(this, (int) getResources().getDimension(R.dimen.text_size_big)));
        dialog.setContent("确认删除");
        // The cancel button has no callback, so pressing it never reaches getDeleteGift.
        dialog.setLeftButton("取消", null);
        dialog.setRightButton("确认", new CommonDialog.CallBackListener() {
            @Override
            public void callBack() {
                getDeleteGift(id);
            }
        });
        dialog.show();
    }
}
