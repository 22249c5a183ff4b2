/*
 * Part of the backend stand-in (see StubServer): browsing houses (house list and filters, detail, favourites, booking).
 * A house's district is sCitynumber3 (its city is the code's prefix), its nearest station sTrafficNumber; the
 * filters' indices count from 1 into the bounds under "ranges" in seed.json (the app's arrays house_mjpx,
 * house_djpx, house_gwpx, house_zjpx), the last one open. Favourites are kept in "favorites" and bookings in
 * "orders", as the app sends them (a booking with its orderId).
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BrowseRoutes {

    static void register(final StubServer server) throws Exception {
        server.route("/homepage/filterselect.do", (params, exchange) -> {
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject house : server.table("houses")) {
                if (matches(server, house, params)) {
                    found.add(shown(server, house));
                }
            }
            int page = Integer.parseInt(params.getOrDefault("Page", "0"));
            if (page > 0 && page >= found.size()) {
                return StubServer.fail("-10", "没有更多信息了");
            }
            return StubServer.ok(new JSONArray(found.subList(page, Math.min(found.size(), page + 20))));
        });
        server.route("/homepage/selectdetails.do", (params, exchange) -> {
            JSONObject house = find(server, params.get("housingId"));
            if (house == null) {
                return StubServer.fail("-1", "房源不存在");
            }
            JSONObject station = zone(server.seed, "subway", house.optString("sTrafficNumber"));
            return StubServer.ok(shown(server, house).put("subwaydetail", station == null ? "" : new JSONArray()
                    .put(new JSONObject().put("stationName", station.getString("name"))
                            .put("sTrafficName", station.getString("parent")))));
        });
        // FavoriteCallback reads status "0" as added
        server.route("/relevance/addcollection.do", (params, exchange) -> {
            String account = params.getOrDefault("someonenumber", "");
            if (account.isEmpty() || find(server, params.get("shoursenumber"), "sHousingId") == null) {
                return StubServer.fail("-1", "收藏失败");
            }
            for (JSONObject row : server.table("favorites")) {
                if (row.getString("someonenumber").equals(account)
                        && row.getString("shoursenumber").equals(params.get("shoursenumber"))) {
                    return StubServer.fail("0", "已收藏");
                }
            }
            server.table("favorites").add(new JSONObject(params));
            return StubServer.fail("0", "收藏成功");
        });
        // by an account (sAccountNumber) or by a visitor with an SMS code (sMobilePhone, sMobphloCode, sName, sSex)
        server.route("/sorderorder/sorderinsert.do", (params, exchange) -> {
            String phone = params.getOrDefault("sMobilePhone", "");
            String account = params.getOrDefault("sAccountNumber", "");
            if (find(server, params.get("housingId")) == null || (account + phone).isEmpty()) {
                return StubServer.fail("-1", "预约失败");
            }
            if (!phone.isEmpty() && !server.checkSms(phone, params.remove("sMobphloCode"))) {
                return StubServer.fail("-2", "验证码错误");
            }
            for (JSONObject order : server.table("orders")) {
                if (order.getString("housingId").equals(params.get("housingId"))
                        && order.optString("sAccountNumber").equals(account) && order.optString("sMobilePhone").equals(phone)) {
                    return StubServer.fail("-23", "您已预约过该房源");
                }
            }
            String id = String.valueOf(server.table("orders").size() + 1);
            server.table("orders").add(new JSONObject(params).put("orderId", id));
            return StubServer.ok("");
        });
    }

    static JSONObject find(StubServer server, String id, String... key) throws JSONException {
        for (JSONObject house : server.table("houses")) {
            if (house.getString(key.length == 0 ? "housingId" : key[0]).equals(id)) {
                return house;
            }
        }
        return null;
    }

    /** A copy of the house with the names of its district and business circle. */
    static JSONObject shown(StubServer server, JSONObject house) throws JSONException {
        JSONObject copy = new JSONObject(house.toString());
        for (String[] name : new String[][] {{"sCityname3", "sCitynumber3"}, {"sBusinessName", "sBusinessId"}}) {
            JSONObject zone = zone(server.seed, "districts", house.optString(name[1]));
            if (!copy.has(name[0]) && zone != null) {
                copy.put(name[0], zone.getString("name"));
            }
        }
        return copy;
    }

    /**
     * The seed's district or business circle ("districts"), or station ("subway"), with this code; a circle or
     * station with its parent's name and code.
     */
    static JSONObject zone(JSONObject seed, String kind, String code) throws JSONException {
        JSONArray cities = seed.getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            JSONArray parents = cities.getJSONObject(i).getJSONArray(kind);
            for (int j = 0; j < parents.length(); j++) {
                JSONObject parent = parents.getJSONObject(j);
                JSONArray children = parent.getJSONArray(kind.equals("subway") ? "stations" : "circles");
                for (int k = 0; k < children.length(); k++) {
                    JSONObject child = children.getJSONObject(k);
                    if (child.getString("code").equals(code)) {
                        return new JSONObject(child.toString()).put("parent", parent.getString("name"))
                                .put("parentCode", parent.getString("code"));
                    }
                }
                if (parent.getString("code").equals(code) && !kind.equals("subway")) {
                    return parent;
                }
            }
        }
        return null;
    }

    static boolean matches(StubServer server, JSONObject house, Map<String, String> params) throws JSONException {
        String keyword = params.getOrDefault("sStr", "");
        boolean desk = house.optString("sLeaseType").equals("1");
        int unitPrices = server.seed.getJSONObject("ranges").getJSONArray("unitPrice").length();
        int deskPrices = server.seed.getJSONObject("ranges").getJSONArray("deskPrice").length();
        JSONObject station = zone(server.seed, "subway", house.optString("sTrafficNumber"));
        JSONObject shown = shown(server, house);
        return !house.optString("sIfGrounding").equals("1")
                && house.optString("sCitynumber3").startsWith(params.getOrDefault("sCitynumber2", ""))
                && same(house, params, "sCitynumber3", "sCitynumber3") && same(house, params, "sBusinessId", "sBusinessId")
                && same(house, params, "sLeaseType", "sLeaseType") && same(house, params, "sHousingType", "sHousingType")
                && same(house, params, "sOfficeType", "officetype") && same(house, params, "sId", "sTrafficNumber")
                && (!params.containsKey("trafficId")
                        || station != null && station.getString("parentCode").equals(params.get("trafficId")))
                && within(server, params.get("sUsingareaNumber"), "area", 0, house.optString("sConstructionArea"))
                && within(server, params.get("sPriceid"), desk ? "deskPrice" : "unitPrice", desk ? unitPrices : 0,
                        house.optString("sRent"))
                && within(server, params.get("sPriceid2"), "rent", unitPrices + deskPrices, house.optString("sPrice"))
                && (keyword.isEmpty() || (shown.optString("sPropertyTitle") + shown.optString("sPropertyDescription")
                        + shown.optString("sProjectName") + shown.optString("sBusinessName")
                        + shown.optString("sCityname3")).contains(keyword));
    }

    static boolean same(JSONObject house, Map<String, String> params, String param, String field) {
        return !params.containsKey(param) || house.optString(field).equals(params.get(param));
    }

    /** Whether value lies in range number index - skip (from 1) of the bounds named ranges; no index: no limit. */
    static boolean within(StubServer server, String index, String ranges, int skip, String value) throws JSONException {
        if (index == null) {
            return true;
        }
        JSONArray bounds = server.seed.getJSONObject("ranges").getJSONArray(ranges);
        int n = Integer.parseInt(index) - skip;
        double v = value.isEmpty() ? -1 : Double.parseDouble(value);
        return n >= 1 && n <= bounds.length() && v >= bounds.getDouble(n - 1)
                && (n == bounds.length() || v < bounds.getDouble(n));
    }
}
