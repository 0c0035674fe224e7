package com.galsavia.yjkf.im;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 会话列表，点击打开 ChatActivity
 */
public class ConversationListFragmentEx extends ConversationListFragment {
}
