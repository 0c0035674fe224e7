/*
 * Sets up process-wide state when the app starts. It initializes ShareData with the application,
 * creates the DbUtils handle that activities read through getDb, and registers RongIM chat plugins
 * and a custom message type.
 */
package com.galsavia.yjkf;

import android.app.Application;

import com.galsavia.yjkf.im.CustomizeMessage;
import com.galsavia.yjkf.im.HousePlugin;
import com.galsavia.yjkf.im.ShootPlugin;
import com.galsavia.yjkf.utils.cache.ShareData;
import com.lidroid.xutils.DbUtils;

import io.rong.imkit.RongIM;

public class App extends Application {

    private DbUtils db;

    @Override
    public void onCreate() {
        super.onCreate();
        ShareData.init(this);
        db = DbUtils.create(this);
        // 聊天(RongIM)初始化、插件与自定义消息注册放在这里
        if (RongIM.getPlugins().isEmpty()) {
            RongIM.registerPlugin(new HousePlugin());
            RongIM.registerPlugin(new ShootPlugin());
            RongIM.registerMessageType(CustomizeMessage.class);
        }
    }

    public DbUtils getDb() {
        return db;
    }
}
