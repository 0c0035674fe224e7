// Part of the server stand-in: the endpoints of second-hand, rental and discounted homes.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class SecondHandApi {
    static void register(StubServer s) {
        s.on("secondHouse/querySecondHousePage.do", r -> Store.page(inCity(r, "secondHouses"), r));
        s.on("secondHouse/querySecondHouseInfo.do", r -> {
            JsonObject h = detail(r, "secondHouses", "secondHouseId", "2");
            JsonObject c = r.store.find("communities", "secondSubdistrictId", Store.str(h, "secondSubdistrictId"));
            if (c != null) for (String k : c.keySet()) if (!h.has(k)) h.add(k, c.get(k));
            return h;
        });
        s.on("operator/queryOperatorPageBySecondHouseId.do", r -> {
            JsonObject h = row(r, "secondHouses", "secondHouseId", r.require("secondHouseId"));
            List<String> ids = Arrays.asList(Store.str(h, "operatorIds").split(","));
            return Store.page(r.store.select("operators", o -> ids.contains(Store.str(o, "operatorId"))), r);
        });

        s.on("leaseHouse/queryLeaseHousePage.do", r -> Store.page(inCity(r, "leaseHouses"), r));
        s.on("leaseHouse/queryLeaseHouseInfo.do", r -> detail(r, "leaseHouses", "leaseHouseId", "3"));
        s.on("leaseHousePreorder/saveUserLeaseHousePreorder.do", r -> {
            JsonObject user = r.requireUser();
            JsonObject h = row(r, "leaseHouses", "leaseHouseId", r.require("relatedId"));
            JsonObject sms = r.store.find("smsCodes", "mobile", r.require("mobile"));
            if (sms == null || !Store.str(sms, "smsCode").equals(r.get("code"))) {
                throw new StubServer.ApiError("-1", "验证码错误");
            }
            r.store.table("smsCodes").remove(sms);
            JsonObject p = new JsonObject();
            p.addProperty("leaseHousePreorderId", r.store.newId());
            p.add("userId", user.get("userId"));
            p.addProperty("relatedId", Store.str(h, "leaseHouseId"));
            p.add("houseName", h.get("houseName"));
            p.add("relatedName", h.get("buildingName"));
            JsonObject b = r.store.find("buildings", "buildingId", Store.str(h, "buildingId"));
            if (b != null) {
                p.add("saleAddress", b.get("saleAddress"));
                p.add("saleTel", b.get("tel"));
                JsonObject d = r.store.find("developers", "developeId", Store.str(b, "developeId"));
                if (d != null) p.add("developeLogo", d.get("logo"));
            }
            p.addProperty("leaseHousePreorderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (String k : new String[]{"realname", "cardId", "sex", "bankNumber", "mobile"}) p.addProperty(k, r.require(k));
            p.addProperty("message", r.get("message", ""));
            p.addProperty("status", 0);
            r.store.table("leasePreorders").add(p);
            return null;
        });

        s.on("promotionHouse/queryPromotionHousePage.do", r -> Store.page(inCity(r, "promotionHouses"), r));
        s.on("promotionHouse/queryPromotionHouseInfo.do", r -> detail(r, "promotionHouses", "promotionHouseId", "4"));
    }

    /** The rows of the city (and area) asked for; all rows when no city is given. */
    private static List<JsonObject> inCity(Request r, String table) {
        String city = r.get("cityId"), area = r.get("areaId");
        return r.store.select(table, h -> (city == null || city.isEmpty() || city.equals(Store.str(h, "cityId")))
                && (area == null || area.isEmpty() || area.equals(Store.str(h, "areaId"))));
    }

    /** A copy of the home with isFavorited "1"/"0" for the signed-in user (favourites' relatedFlag). */
    private static JsonObject detail(Request r, String table, String key, String flag) throws StubServer.ApiError {
        JsonObject h = row(r, table, key, r.require(key)).deepCopy();
        JsonObject user = r.user();
        boolean fav = user != null && !r.store.select("favorites", f -> Store.str(user, "userId").equals(Store.str(f, "userId"))
                && Store.str(h, key).equals(Store.str(f, "relatedId")) && flag.equals(Store.str(f, "relatedFlag"))).isEmpty();
        h.addProperty("isFavorited", fav ? "1" : "0");
        return h;
    }

    private static JsonObject row(Request r, String table, String key, String id) throws StubServer.ApiError {
        JsonObject h = r.store.find(table, key, id);
        if (h == null) throw new StubServer.ApiError("-1", "房源不存在");
        return h;
    }
}
