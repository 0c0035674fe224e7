/*
 * Shows the about-us screen: the layout goes under BaseActivity's top bar, then initView titles
 * it.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;

import com.galsavia.yjkf.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
    }

    @Override
    public void initView() {
        setTitle("关于我们");
    }
}
