// Stand-in for the chat kit's io.rong.imkit.widget.adapter.MessageListAdapter: the conversation's message list.
// Items are Message objects (getItem). getView reuses a row only if this class's newView made it, so a subclass
// may override getView for its own message types and hand other items to super.getView, or override newView
// and bindView together.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class MessageListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<Message> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void add(Message message) {
        messages.add(message);
    }

    public void clear() {
        messages.clear();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        // Items are plain Message objects here, while IMKit's adapter holds UIMessage wrappers and
        // its bindView takes a UIMessage.
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null && convertView.getTag() instanceof Holder
                ? convertView : newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    /** A row: the sender's name, the text and the picture. */
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        Holder h = new Holder();
        h.name = new TextView(context);
        h.text = new TextView(context);
        h.image = new ImageView(context);
        row.addView(h.name);
        row.addView(h.text);
        row.addView(h.image);
        row.setTag(h);
        return row;
    }

    protected void bindView(View v, int position, Message data) {
        Holder h = (Holder) v.getTag();
        String sender = data.getSenderUserId();
        boolean mine = sender != null && sender.equals(RongIMClient.getInstance().getCurrentUserId());
        UserInfo info = sender == null ? null : RongUserInfoManager.getInstance().getUserInfo(sender);
        h.name.setText(info != null && info.getName() != null ? info.getName() : mine ? "我" : sender);
        ((LinearLayout) v).setGravity(mine ? Gravity.END : Gravity.START);
        h.image.setVisibility(View.GONE);
        if (data.getContent() instanceof TextMessage) {
            h.text.setText(((TextMessage) data.getContent()).getContent());
        } else if (data.getContent() instanceof ImageMessage) {
            h.text.setText("[图片]");
            h.image.setVisibility(View.VISIBLE);
            h.image.setImageURI(((ImageMessage) data.getContent()).getLocalUri());
        } else {
            h.text.setText("[消息]");
        }
    }

    private static class Holder {
        TextView name;
        TextView text;
        ImageView image;
    }
}
