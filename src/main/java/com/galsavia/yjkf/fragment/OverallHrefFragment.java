/*
 * Shows a single panorama image and opens its H5 page in CommonWebActivity when the image is
 * tapped. newInstance copies both URLs from the bundle into fields. onCreateView binds the views,
 * and initView attaches the click handler and loads the image through setUrl. setUrl may be called
 * at any time: before the views exist it only stores the URLs, and initView loads them later.
 */
package com.galsavia.yjkf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.activity.CommonWebActivity;
import com.galsavia.yjkf.utils.ImageUtils;

/**
 * 全景看房：全景图，点击打开全景H5页面
 */
public class OverallHrefFragment extends BaseFragment {
    @BindView(R.id.iv_full)
    ImageView mIvFull;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView lvPicture;

    private String imageUrl;
    private String h5Url;

    /**
     * @param bd "KEY_OverallHref_image_url"为全景图，"KEY_OverallHref_h5_url"为全景H5地址
     */
    public static OverallHrefFragment newInstance(Bundle bd) {
        OverallHrefFragment fragment = new OverallHrefFragment();
        fragment.setArguments(bd);
        // bd must not be null, because getString is called on it directly. A missing key leaves
        // that URL null.
        fragment.imageUrl = bd.getString("KEY_OverallHref_image_url");
        fragment.h5Url = bd.getString("KEY_OverallHref_h5_url");
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overall_href, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mIvFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty h5Url makes the tap do nothing.
                if (!TextUtils.isEmpty(h5Url)) {
                    Bundle bd = new Bundle();
                    bd.putString("key_title", "全景看房");
                    // The web page receives the fixed title under key_title and the URL under
                    // data.
                    bd.putString("data", h5Url);
                    goPage(CommonWebActivity.class, bd);
                }
            }
        });
        // Reapplies the stored URLs so that a URL given before the view existed is loaded now.
        setUrl(imageUrl, h5Url);
    }

    public void setUrl(String imageUrl, String h5Url) {
        this.imageUrl = imageUrl;
        this.h5Url = h5Url;
        // mIvFull is null until ButterKnife.bind runs, so an early call only records the URLs.
        if (mIvFull != null) {
            ImageUtils.loadImage(mIvFull, imageUrl);
        }
    }
}
