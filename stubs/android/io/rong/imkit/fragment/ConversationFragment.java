// Stand-in for the chat kit's io.rong.imkit.fragment.ConversationFragment: one conversation (type and targetId
// from setUri, or else from the activity's intent data, rong://<package>/conversation/<type>?targetId=...):
// its messages in a ListView through the adapter from onResolveAdapter, and the RongExtension input bar with
// the registered plugins at the bottom. Built in code.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private ListView listView;
    private RongExtension extension;

    private final Runnable listener = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri u = uri != null ? uri : getActivity().getIntent().getData();
        if (u != null) {
            conversationType = Conversation.ConversationType.valueOf(u.getLastPathSegment().toUpperCase(Locale.US));
            targetId = u.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(getActivity());
        adapter = onResolveAdapter(getActivity());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(this, conversationType, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        reload();
        RongIM.getInstance().addListener(listener);
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeListener(listener);
        super.onDestroyView();
    }

    /**
     * This lists only messages sent from this process, while the IMKit fragment also shows
     * received messages from the SDK's local history.
     */
    private void reload() {
        adapter.clear();
        List<Message> messages = RongIMClient.getInstance().getMessages(conversationType, targetId);
        for (Message m : messages) {
            adapter.add(m);
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (extension == null || !extension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** True when back only closed the extension board. */
    public boolean onBackPressed() {
        return extension != null && extension.collapseExtension();
    }

    /** The stand-in has no real-time location sharing. */
    public boolean isLocationSharing() {
        return false;
    }

    public void showQuitLocationSharingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("退出位置共享？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Sends each picture as an image message of this conversation. */
    public void onImageResult(List<Uri> images, boolean sendOrigin) {
        if (images == null) {
            return;
        }
        for (Uri image : images) {
            RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType,
                    ImageMessage.obtain(image, sendOrigin)), null, null, null);
        }
    }
}
