/*
 * Shows the disclaimer screen: onCreate sets the layout and then calls initView, whose only job is
 * setting the title.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;

import com.galsavia.yjkf.R;

/**
 * 免责声明
 */
public class StatementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);
        initView();
    }

    @Override
    public void initView() {
        setTitle("免责声明");
    }
}
