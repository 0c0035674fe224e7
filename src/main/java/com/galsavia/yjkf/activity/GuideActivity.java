/*
 * Shows three full-screen images in a ViewPager and reveals the enter view only while the last
 * page is selected. Tapping it starts MainActivity and closes this screen. The adapter creates a
 * plain ImageView per page and removes it when the pager drops the page.
 */
package com.galsavia.yjkf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galsavia.yjkf.R;

/**
 * 引导页：首次启动时由 SplashActivity 打开，翻到最后一页点“立即体验”进入主页
 */
public class GuideActivity extends BaseActivity {

    private int[] pages = {R.mipmap.bg_guide_one, R.mipmap.bg_guide_two, R.mipmap.bg_guide_three};
    private View tvEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide, false);
        initView();
    }

    @Override
    public void initView() {
        ViewPager vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        tvEnter = findViewById(R.id.tv_guide_enter);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                // position runs from 0 to pages.length - 1, selecting the matching image.
                iv.setImageResource(pages[position]);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the view. ViewPager does not report the
                // initial page here, so the view's starting visibility comes from the layout.
                tvEnter.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }
}
