// Part of the server stand-in: the start and main-shell endpoints (home banners, hot buildings,
// developers, a city's areas, the daily sign-in).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MainShellApi {
    /** Points a daily sign-in adds to the user's score. */
    static final int SIGN_POINTS = 5;

    static void register(StubServer s) {
        s.on("bannerInfo/queryBannerInfoListByCityId.do", r -> {
            String cityId = r.require("cityId");
            String group = r.get("groupCode", "app_index");
            return Store.list(r.store.select("banners", b -> cityId.equals(Store.str(b, "cityId")) && group.equals(Store.str(b, "groupCode"))));
        });

        // The city's buildings in the order of the seed's hot list.
        s.on("building/queryHotBuildingTopN.do", r -> {
            String cityId = r.require("cityId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : r.store.seed().getAsJsonArray("hotBuildingIds")) {
                JsonObject b = r.store.find("buildings", "buildingId", id.getAsString());
                if (b != null && cityId.equals(Store.str(b, "cityId"))) rows.add(b);
            }
            return Store.page(rows, r);
        });

        s.on("develope/queryDevelopeList.do", r -> {
            String cityId = r.require("cityId");
            return Store.page(r.store.select("developers", d -> {
                for (JsonElement c : d.getAsJsonArray("cityIds")) if (cityId.equals(c.getAsString())) return true;
                return false;
            }), r);
        });

        s.on("area/queryAreaListByCityId.do", r -> {
            String cityId = r.require("cityId");
            return Store.list(r.store.select("areas", a -> cityId.equals(Store.str(a, "cityId"))));
        });

        // One sign-in a day; it adds SIGN_POINTS to the score that user/queryUserInfo.do shows.
        s.on("sign/saveUserSign.do", r -> {
            JsonObject user = r.requireUser();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!r.store.select("userSigns", g -> Store.str(user, "userId").equals(Store.str(g, "userId"))
                    && today.equals(Store.str(g, "signDate"))).isEmpty()) {
                throw new StubServer.ApiError("-1", "今天已经签到过了");
            }
            JsonObject sign = new JsonObject();
            sign.add("userId", user.get("userId"));
            sign.addProperty("signDate", today);
            r.store.table("userSigns").add(sign);
            int score = Integer.parseInt(Store.str(user, "score"));
            user.addProperty("score", String.valueOf(score + SIGN_POINTS));
            return null;
        });
    }
}
