// Part of the server stand-in: the chat and message-centre endpoints (push messages of the signed-in
// user, consultant/broker profiles by IM id and the user's saved consultants/brokers, user profile by IM id).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ChatApi {
    static void register(StubServer s) {
        s.on("pushMessage/queryPushMessagePage.do", r -> Store.page(myPushMessages(r), r));
        s.on("pushMessage/updateUserPushMessage.do", r -> {
            myPushMessage(r).addProperty("status", "1");
            return null;
        });
        s.on("pushMessage/deleteUserPushMessage.do", r -> {
            r.store.table("pushMessages").remove(myPushMessage(r));
            return null;
        });
        s.on("pushMessage/deleteAllUserPushMessage.do", r -> {
            r.store.table("pushMessages").removeAll(myPushMessages(r));
            return null;
        });

        s.on("consultant/queryConsultantInfoByImId.do", r -> agent(r, "consultants", "userConsultants", "consultantId"));
        s.on("operator/queryOperatorInfoByImId.do", r -> agent(r, "operators", "userOperators", "operatorId"));
        s.on("consultant/saveUserConsultant.do", r -> save(r, "consultants", "userConsultants", "consultantId"));
        s.on("operator/saveUserOperator.do", r -> save(r, "operators", "userOperators", "operatorId"));
        s.on("consultant/deleteUserConsultant.do", r -> delete(r, "userConsultants", "consultantId"));
        s.on("operator/deleteUserOperator.do", r -> delete(r, "userOperators", "operatorId"));

        s.on("user/queryUserInfoByImId.do", r -> {
            JsonObject user = r.store.find("users", "imId", r.require("imId"));
            if (user == null) throw new StubServer.ApiError("-1", "用户不存在");
            JsonObject out = user.deepCopy();
            out.remove("imToken");
            return out;
        });
    }

    /** The signed-in user's push messages, newest first. */
    private static List<JsonObject> myPushMessages(Request r) throws StubServer.ApiError {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = r.store.select("pushMessages", m -> userId.equals(Store.str(m, "userId")));
        Collections.reverse(rows);
        return rows;
    }

    private static JsonObject myPushMessage(Request r) throws StubServer.ApiError {
        String id = r.require("pushMessageId");
        for (JsonObject m : myPushMessages(r)) if (id.equals(Store.str(m, "pushMessageId"))) return m;
        throw new StubServer.ApiError("-1", "消息不存在");
    }

    /** A consultant/broker by IM id, with isFavorited 1 when the signed-in user has saved it. */
    private static Object agent(Request r, String table, String links, String key) throws StubServer.ApiError {
        JsonObject agent = r.store.find(table, "imId", r.require("imId"));
        if (agent == null) throw new StubServer.ApiError("-1", "资料不存在");
        JsonObject out = agent.deepCopy();
        out.addProperty("isFavorited", r.user() != null && !links(r, r.user(), links, key, Store.str(agent, key)).isEmpty() ? 1 : 0);
        return out;
    }

    private static Object save(Request r, String table, String links, String key) throws StubServer.ApiError {
        JsonObject user = r.requireUser();
        String id = r.require(key);
        if (r.store.find(table, key, id) == null) throw new StubServer.ApiError("-1", "资料不存在");
        if (links(r, user, links, key, id).isEmpty()) {
            JsonObject link = new JsonObject();
            link.add("userId", user.get("userId"));
            link.addProperty(key, id);
            r.store.table(links).add(link);
        }
        return null;
    }

    private static Object delete(Request r, String links, String key) throws StubServer.ApiError {
        List<JsonObject> rows = links(r, r.requireUser(), links, key, r.require(key));
        if (rows.isEmpty()) throw new StubServer.ApiError("-1", "记录不存在");
        r.store.table(links).removeAll(rows);
        return null;
    }

    private static List<JsonObject> links(Request r, JsonObject user, String links, String key, String id) {
        String userId = Store.str(user, "userId");
        return new ArrayList<>(r.store.select(links, l -> userId.equals(Store.str(l, "userId")) && id.equals(Store.str(l, key))));
    }
}
