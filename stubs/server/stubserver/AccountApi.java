// Part of the server stand-in: the account endpoints (third-party login, profile, logo, feedback, areas).
package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;

class AccountApi {
    /** Profile fields user/updateUser.do may change; cityId "-1" means "keep". */
    private static final String[] FIELDS = {"nickname", "realname", "email", "idCard", "sex", "age", "houseCity", "houseAddress"};

    static void register(StubServer s) {
        s.on("user/thirdLogin.do", r -> {
            JsonObject bound = third(r.store, r.require("thirdUid"), r.require("thirdType"));
            if (bound == null) throw new StubServer.ApiError("-9", "请绑定手机号");
            return CoreApi.loginData(r.store, r.store.find("users", "userId", Store.str(bound, "userId")));
        });

        s.on("user/thirdRegister.do", r -> {
            String mobile = r.require("username"), uid = r.require("thirdUid"), type = r.require("thirdType");
            CoreApi.useSmsCode(r, mobile);
            JsonObject user = r.store.find("users", "mobile", mobile);
            if (user == null) user = CoreApi.newUser(r.store, mobile);
            JsonObject bound = third(r.store, uid, type);
            if (bound == null) {
                bound = new JsonObject();
                bound.addProperty("thirdUid", uid);
                bound.addProperty("thirdType", type);
                r.store.table("thirdUsers").add(bound);
            }
            bound.add("userId", user.get("userId"));
            return CoreApi.loginData(r.store, user);
        });

        s.on("user/updateUser.do", r -> {
            JsonObject user = r.requireUser();
            for (String key : FIELDS) {
                if (r.get(key) != null) user.addProperty(key, r.get(key));
            }
            if (r.get("marry") != null) user.addProperty("marryDesc", "1".equals(r.get("marry")) ? "已婚" : "未婚");
            String cityId = r.get("cityId");
            if (cityId != null && !"-1".equals(cityId)) user.addProperty("cityId", cityId);
            return null;
        });

        s.on("user/uploadLogo.do", r -> {
            JsonObject user = r.requireUser();
            byte[] logo;
            try {
                logo = Base64.getDecoder().decode(r.require("logo"));
                if (logo.length == 0) throw new IllegalArgumentException();
            } catch (IllegalArgumentException e) {
                throw new StubServer.ApiError("-1", "图片格式错误");
            }
            String path = "/img/logo_" + Store.str(user, "userId") + "_" + r.store.newId() + ".png";
            r.store.images.put(path, logo);
            String image = "http://203.0.113.10:8888" + path;
            user.addProperty("image", image);
            JsonObject data = new JsonObject();
            data.addProperty("image", image);
            return data;
        });

        s.on("feedback/saveUserFeedback.do", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("feedbackId", r.store.newId());
            row.addProperty("realName", r.require("realName"));
            row.addProperty("tel", r.require("tel"));
            row.addProperty("message", r.require("message"));
            JsonObject user = r.user();
            if (user != null) row.add("userId", user.get("userId"));
            r.store.table("feedbacks").add(row);
            return null;
        });

        s.on("area/queryAreaList.do", r -> {
            JsonObject data = new JsonObject();
            data.add("proList", r.store.seed().get("provinces"));
            return data;
        });
    }

    private static JsonObject third(Store store, String uid, String type) {
        for (JsonObject row : store.table("thirdUsers")) {
            if (uid.equals(Store.str(row, "thirdUid")) && type.equals(Store.str(row, "thirdType"))) return row;
        }
        return null;
    }
}
