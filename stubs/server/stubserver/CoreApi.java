// Part of the server stand-in: the core endpoints (version, SMS code, login, user info, city id, game).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

class CoreApi {
    private static final Random random = new Random();

    static void register(StubServer s) {
        s.on("version/queryVersionInfo.do", r -> r.store.seed().get("versionInfo"));
        s.on("game/queryGameInfo.do", r -> r.store.seed().get("gameInfo"));

        s.on("sms/sendMoibleSms.do", r -> {
            String mobile = r.require("mobile");
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject row = r.store.find("smsCodes", "mobile", mobile);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("mobile", mobile);
                r.store.table("smsCodes").add(row);
            }
            row.addProperty("smsCode", code);
            JsonObject data = new JsonObject();
            data.addProperty("smsCode", code);
            return data;
        });

        s.on("user/login.do", r -> {
            String mobile = r.require("username");
            useSmsCode(r, mobile);
            JsonObject user = r.store.find("users", "mobile", mobile);
            if (user == null) {
                user = newUser(r.store, mobile);
            }
            return loginData(r.store, user);
        });

        s.on("user/queryUserInfo.do", r -> {
            JsonObject user = r.requireUser().deepCopy();
            String id = Store.str(user, "userId");
            // what the user centre holds now: unused coupons and gifts, the red packets not withdrawn yet
            user.addProperty("discount", r.store.select("userDiscounts", d -> id.equals(Store.str(d, "userId")) && "0".equals(Store.str(d, "status"))).size());
            user.addProperty("present", r.store.select("userPresents", d -> id.equals(Store.str(d, "userId")) && "0".equals(Store.str(d, "status"))).size());
            double money = 0;
            for (JsonObject e : r.store.select("userRedEnvelopes", d -> id.equals(Store.str(d, "userId")) && "0".equals(Store.str(d, "status")))) {
                money += e.get("money").getAsDouble();
            }
            user.addProperty("redEnvelope", String.format("%.2f", money));
            return user;
        });

        s.on("area/queryCityIdByCityName.do", r -> {
            String name = r.require("cityName");
            for (JsonElement p : r.store.table("provinces")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                    if (name.equals(Store.str(c.getAsJsonObject(), "cityName"))) {
                        JsonObject data = new JsonObject();
                        data.addProperty("cityId", Store.str(c.getAsJsonObject(), "cityId"));
                        return data;
                    }
                }
            }
            throw new StubServer.ApiError("-1", "该城市暂未开通");
        });
    }

    /** Checks the request's smsCode against the last code sent to mobile, and uses it up. */
    static void useSmsCode(Request r, String mobile) throws StubServer.ApiError {
        JsonObject sms = r.store.find("smsCodes", "mobile", mobile);
        if (sms == null || !Store.str(sms, "smsCode").equals(r.get("smsCode"))) {
            throw new StubServer.ApiError("-1", "验证码错误");
        }
        r.store.table("smsCodes").remove(sms);
    }

    /** A new user with its own IM id; the IM token names the IM id ("IM:" + imId). */
    static JsonObject newUser(Store store, String mobile) {
        JsonObject user = new JsonObject();
        String id = store.newId();
        user.addProperty("userId", Integer.parseInt(id));
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "");
        user.addProperty("realname", "");
        user.addProperty("imId", "U" + id);
        user.addProperty("imToken", "IM:U" + id);
        user.addProperty("level", 0);
        user.addProperty("score", "0");
        user.addProperty("discount", 0);
        user.addProperty("redEnvelope", "0");
        user.addProperty("present", 0);
        store.table("users").add(user);
        return user;
    }

    /** The answer of a login: a new session token plus the user's ids and names (UserBean). */
    static JsonObject loginData(Store store, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(user));
        for (String key : new String[]{"userId", "nickname", "realname", "imToken"}) {
            data.add(key, user.get(key));
        }
        return data;
    }
}
