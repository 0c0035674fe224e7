// Stand-in for the chat kit io.rong.imkit.RongIM: connects through the in-process RongIMClient stand-in,
// sends and keeps messages, keeps the user-info cache, and holds what the app registers (extension-board
// plugins, message types). Open conversation screens are told of every change.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<IPluginModule> plugins = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Adds a plugin to the extension board of every conversation (called by the Application class). */
    public static void registerPlugin(IPluginModule plugin) {
        plugins.add(plugin);
    }

    /** Lets messages with this body type be sent (called by the Application class). */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.getInstance().registerMessageType(type);
    }

    public static List<IPluginModule> getPlugins() {
        return plugins;
    }

    /** Answers on the main thread: onSuccess(imId) for a token "IM:" + imId, onTokenIncorrect otherwise. */
    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
        return INSTANCE;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        notifyListeners();
    }

    /** Stores the message and shows it in open conversations, then onAttached and onSuccess on the main thread. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, while RongCloud uses them as the text and
        // data of the remote push notification.
        RongIMClient.getInstance().sendMessage(message, callback, new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        });
    }

    /** Conversation screens listen for stored messages and refreshed user info. */
    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (Runnable r : new ArrayList<>(listeners)) {
            r.run();
        }
    }
}
