// Stand-in for the chat service io.rong.imlib.RongIMClient: does the work in the process. connect accepts a
// token of the form "IM:" + imId (as the server stand-in issues it) and answers on the main thread; messages
// are kept in a static in-memory store keyed by conversation, cleared only by process death.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final String TOKEN_PREFIX = "IM:";

    private final Map<String, List<Message>> store = new LinkedHashMap<>();
    private final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();
    /**
     * Only CONNECTED and DISCONNECTED exist here, and nothing sets the status back to
     * DISCONNECTED. The SDK's enum also has states such as CONNECTING and
     * KICKED_OFFLINE_BY_OTHER_CLIENT.
     */
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;

    private RongIMClient() {
        messageTypes.add(TextMessage.class);
        messageTypes.add(ImageMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /** Sending while not connected. */
        NOT_CONNECTED,
        /** The message body's type was never registered. */
        MESSAGE_TYPE_NOT_REGISTERED
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }
    }

    public interface TypingStatusListener {
    }

    /** The stand-in shows no typing state; the listener is accepted and not called. */
    public static void setTypingStatusListener(TypingStatusListener listener) {
    }

    /** Answers on the main thread: onSuccess(imId) for "IM:" + imId, onTokenIncorrect otherwise. */
    public static void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The token is checked locally here, while the SDK sends it to RongCloud's server,
                // which decides whether it is valid.
                if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
                    callback.onTokenIncorrect();
                    return;
                }
                INSTANCE.currentUserId = token.substring(TOKEN_PREFIX.length());
                INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                callback.onSuccess(INSTANCE.currentUserId);
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    /**
     * On the main thread: stores the message as sent by the current user, runs onStored, then calls
     * onAttached and onSuccess; fails with onError when not connected or the body's type is not registered.
     */
    public void sendMessage(final Message message, final IRongCallback.ISendMessageCallback callback,
                            final Runnable onStored) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ErrorCode error = null;
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    error = ErrorCode.NOT_CONNECTED;
                } else if (message.getContent() == null || !messageTypes.contains(message.getContent().getClass())) {
                    error = ErrorCode.MESSAGE_TYPE_NOT_REGISTERED;
                }
                if (error != null) {
                    if (callback != null) {
                        callback.onError(message, error);
                    }
                    return;
                }
                message.setSenderUserId(currentUserId);
                message.setMessageId(nextMessageId++);
                String key = key(message.getConversationType(), message.getTargetId());
                List<Message> list = store.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    store.put(key, list);
                }
                list.add(message);
                if (onStored != null) {
                    onStored.run();
                }
                // onAttached and onSuccess come back to back here, while in the SDK onSuccess
                // waits for the server to accept the message.
                if (callback != null) {
                    callback.onAttached(message);
                    callback.onSuccess(message);
                }
            }
        });
    }

    /** The messages of one conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = store.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** The last message of every conversation, newest conversation first. */
    public List<Message> getLatestMessages() {
        List<Message> latest = new ArrayList<>();
        for (List<Message> list : store.values()) {
            latest.add(list.get(list.size() - 1));
        }
        Collections.sort(latest, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return b.getMessageId() - a.getMessageId();
            }
        });
        return latest;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + "/" + (TextUtils.isEmpty(targetId) ? "" : targetId);
    }
}
