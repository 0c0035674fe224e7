/*
 * Shows a single photo passed in the "path" extra. When send is pressed, it returns that photo to
 * the caller as a one-item Uri list, together with whether the original-image box is ticked.
 */
package com.galsavia.yjkf.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 拍照后的预览：发送时返回 "sendOrigin" 与图片 uri 列表
 */
public class PicturePreviewActivity extends BaseActivity {
    private Uri mUri;
    private CheckBox cbOrigin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        // The uri comes from the starting intent. initView runs after setContentView because it
        // looks up views in this layout.
        mUri = getIntent().getParcelableExtra("path");
        initView();
    }

    @Override
    public void initView() {
        setTitle("预览");
        cbOrigin = (CheckBox) findViewById(R.id.cb_origin);
        Glide.with(this).load(mUri).into((ImageView) findViewById(R.id.iv_preview));
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is RESULT_OK, with the list under
                // "android.intent.extra.RETURN_RESULT" and the boolean "sendOrigin". Leaving with
                // back sets no result, so the caller receives RESULT_CANCELED.
                ArrayList<Uri> list = new ArrayList<>();
                list.add(mUri);
                Intent data = new Intent();
                data.putExtra("sendOrigin", cbOrigin.isChecked());
                data.putParcelableArrayListExtra("android.intent.extra.RETURN_RESULT", list);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
