/*
 * Looks up ChatActivity's title, name and web views and routes clicks on two views to the
 * activity's onClick handler. The one-argument constructor searches the window's decor view, so
 * the activity's content must already be set. unbind clears the fields and listeners and throws if
 * called twice.
 */
package com.galsavia.yjkf.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsavia.yjkf.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these two views.
   */
  private View tvAgentAvatarView;

  private View tvSplitView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The decor view contains the activity's whole content, so every id can be found there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_avatar, "method 'onClick'");
    tvAgentAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_split, "method 'onClick'");
    tvSplitView = view;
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
    ChatActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgentName = null;
    target.mLayoutTitle = null;
    target.mWv = null;

    // Removing the listeners drops the views' reference to the activity, which each listener
    // captures.
    tvAgentAvatarView.setOnClickListener(null);
    tvAgentAvatarView = null;
    tvSplitView.setOnClickListener(null);
    tvSplitView = null;
  }
}
