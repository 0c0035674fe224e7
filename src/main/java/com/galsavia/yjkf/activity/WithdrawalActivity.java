/*
 * Shows an explanation for red-packet withdrawal: initView sets the title and writes a fixed
 * notice saying online withdrawal is not supported, and nothing else happens.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galsavia.yjkf.R;

/**
 * 红包提现（没有对应的接口，只做说明）
 */
public class WithdrawalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        initView();
    }

    @Override
    public void initView() {
        setTitle("提现");
        ((TextView) findViewById(R.id.tv_withdrawal)).setText("暂不支持在线提现");
    }
}
