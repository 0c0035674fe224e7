// Part of the server stand-in: one API request's parameters and the user its token names.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

public class Request {
    public final Store store;
    public final Map<String, String> params;
    public final byte[] body;

    Request(Store store, Map<String, String> params, byte[] body) {
        this.store = store;
        this.params = params;
        this.body = body;
    }

    public String get(String key) {
        return params.get(key);
    }

    public String get(String key, String fallback) {
        String v = params.get(key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int getInt(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The user named by the "token" parameter, or null. */
    public JsonObject user() {
        return store.userByToken(params.get("token"));
    }

    /** The user named by the "token" parameter; refuses user-only calls without one. */
    public JsonObject requireUser() throws StubServer.ApiError {
        JsonObject user = user();
        if (user == null) throw new StubServer.ApiError("-1", "请先登录");
        return user;
    }

    public String require(String key) throws StubServer.ApiError {
        String v = params.get(key);
        if (v == null || v.isEmpty()) throw new StubServer.ApiError("-2", "缺少参数 " + key);
        return v;
    }
}
