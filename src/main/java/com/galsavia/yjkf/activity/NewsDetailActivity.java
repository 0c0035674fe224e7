/*
 * Shows one news article. The list item passed in the intent fills the title, time and body at
 * once. A detail request for the same newId then replaces them when the server answers. onCreate
 * must run initView before getNewsDetail, because setUi writes to the views that initView looks
 * up.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.NewsListBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.IConfig;

import okhttp3.Call;

/**
 * 资讯详情
 */
public class NewsDetailActivity extends BaseActivity {

    private NewsListBean.ListBean news;
    private TextView tvTitle;
    private TextView tvTime;
    private WebView wvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // The news extra is required: both setUi and getNewsDetail read it without a null check.
        news = (NewsListBean.ListBean) getIntent().getSerializableExtra("news");
        initView();
        getNewsDetail();
    }

    @Override
    public void initView() {
        setTitle("资讯详情");
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_time);
        wvContent = (WebView) findViewById(R.id.wv_content);
        setUi(news);
    }

    private void getNewsDetail() {
        RequestParams params = new RequestParams(IConfig.URL_GET_NEWS_DETAIL);
        // Appending an empty string turns the numeric id into its text form for the request.
        params.add("newId", news.getNewId() + "");
        startRequest(Task.NEWS_DETAIL, params, NewsListBean.ListBean.class);
    }

    private void setUi(NewsListBean.ListBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreateTime());
        // A null body leaves the web view as it was, so content from the intent item stays until a
        // reply brings non-null content.
        if (bean.getContent() != null) {
            wvContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.NEWS_DETAIL:
                // Only a successful, non-null reply overwrites the screen; a failed request leaves
                // the intent data showing.
                if (handlerRequestErr(data)) {
                    NewsListBean.ListBean bean = (NewsListBean.ListBean) data.getData();
                    if (bean != null) {
                        setUi(bean);
                    }
                }
                break;
        }
    }
}
