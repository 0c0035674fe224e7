// Stand-in for the chat kit's io.rong.imkit.RongExtension: the conversation's input bar (text input, "+" and
// "发送" buttons) and the extension board with the registered plugins; startActivityForPluginResult routes the
// result back to that plugin's onActivityResult. Built in code.
package io.rong.imkit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final Fragment fragment;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final EditText input;
    private final LinearLayout board;

    public RongExtension(Fragment fragment, Conversation.ConversationType type, String targetId) {
        super(fragment.getActivity());
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        setOrientation(VERTICAL);

        // Only a text field, "+" and a send button are built here, while the RongExtension input
        // bar in IMKit also has voice and emoji switches.
        LinearLayout bar = new LinearLayout(getContext());
        input = new EditText(getContext());
        input.setHint("输入消息");
        input.setContentDescription("输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(getContext());
        more.setText("+");
        more.setContentDescription("更多");
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        bar.addView(more);
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                input.setText("");
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType,
                        TextMessage.obtain(text)), null, null, null);
            }
        });
        bar.addView(send);
        addView(bar);

        board = new LinearLayout(getContext());
        board.setVisibility(GONE);
        for (final IPluginModule plugin : RongIM.getPlugins()) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(plugin.obtainDrawable(getContext()));
            item.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(plugin.obtainTitle(getContext()));
            item.addView(title);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    plugin.onClick(RongExtension.this.fragment, RongExtension.this);
                }
            });
            board.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(board);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** requestCode 0..255; the result comes back to plugin.onActivityResult with the same code. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        if ((requestCode & ~0xFF) != 0) {
            throw new IllegalArgumentException("requestCode must be less than 256.");
        }
        int index = RongIM.getPlugins().indexOf(plugin);
        fragment.startActivityForResult(intent, ((index + 1) << 8) | requestCode);
    }

    /** Hands a result started by startActivityForPluginResult to its plugin; false if it is not a plugin's. */
    public boolean onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        List<IPluginModule> plugins = RongIM.getPlugins();
        if (index < 0 || index >= plugins.size()) {
            return false;
        }
        plugins.get(index).onActivityResult(requestCode & 0xFF, resultCode, data);
        return true;
    }

    /** Hides the extension board; true if it was showing. */
    public boolean collapseExtension() {
        if (board.getVisibility() == VISIBLE) {
            board.setVisibility(GONE);
            return true;
        }
        return false;
    }
}
