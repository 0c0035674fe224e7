// Stand-in for the chat kit's io.rong.imkit.fragment.ConversationListFragment: the conversations kept in the
// process, newest first, each with the cached name of its target and its last message; a tap opens the
// conversation through ACTION_VIEW on rong://<package>/conversation/<type>?targetId=...&title=...
// Built in code.
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class ConversationListFragment extends Fragment {
    private final List<Message> conversations = new ArrayList<>();
    private BaseAdapter adapter;

    private final Runnable listener = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return conversations.size();
            }

            @Override
            public Message getItem(int position) {
                return conversations.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(getActivity());
                    row.setOrientation(LinearLayout.VERTICAL);
                    row.addView(new TextView(getActivity()));
                    row.addView(new TextView(getActivity()));
                }
                Message m = getItem(position);
                ((TextView) row.getChildAt(0)).setText(titleOf(m.getTargetId()));
                ((TextView) row.getChildAt(1)).setText(summaryOf(m));
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message m = conversations.get(position);
                Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversation").appendPath(m.getConversationType().getName())
                        .appendQueryParameter("targetId", m.getTargetId())
                        .appendQueryParameter("title", titleOf(m.getTargetId())).build();
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        reload();
        RongIM.getInstance().addListener(listener);
        return listView;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeListener(listener);
        super.onDestroyView();
    }

    private void reload() {
        conversations.clear();
        // Only conversations with a message sent in this process appear, while the IMKit list also
        // includes received conversations and shows unread counts.
        conversations.addAll(RongIMClient.getInstance().getLatestMessages());
        adapter.notifyDataSetChanged();
    }

    private static String titleOf(String targetId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        return info != null && info.getName() != null ? info.getName() : targetId;
    }

    private static String summaryOf(Message m) {
        if (m.getContent() instanceof TextMessage) {
            return ((TextMessage) m.getContent()).getContent();
        }
        return m.getContent() instanceof ImageMessage ? "[图片]" : "[消息]";
    }
}
