/*
 * Binds PhotoViewActivity's photo pager and four image controls (share, chat, back and save) under
 * a given root. Every control routes its clicks to the single onClick(View), which must tell them
 * apart by the view passed in. The four listeners therefore differ only in the view they are
 * attached to. The four stored View fields let unbind remove each listener after the activity's
 * own fields are nulled.
 */
package com.galsavia.yjkf.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  /**
   * Held only for unbind, where ivShare on the activity is already null by the time this reference
   * is used to drop the listener.
   */
  private View ivShareView;

  private View ivChatView;

  private View ivBackView;

  private View btnSavePictureView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the activity can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onClick'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click handler, so it is found and type-checked in one call.
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_picture, "field 'btnSavePicture' and method 'onClick'");
    target.btnSavePicture = Utils.castView(view, R.id.btn_save_picture, "field 'btnSavePicture'", ImageButton.class);
    btnSavePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.ivChat = null;
    target.vpPhoto = null;
    target.ivBack = null;
    target.btnSavePicture = null;

    // Each listener's inner class holds the final target, so detaching all four stops the views
    // from keeping the unbound activity reachable.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSavePictureView.setOnClickListener(null);
    btnSavePictureView = null;
  }
}
