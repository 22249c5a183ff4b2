/*
 * Part of the backend stand-in (see StubServer): accounts (log in, register, passwords, the mine tab, favourites list, orders).
 * Favourites are rows {shoursenumber, someonenumber} in "favorites"; orders are rows in "orders" holding what
 * /sorderorder/sorderinsert.do was sent (housingId, sHousingId, and sAccountNumber or sMobilePhone + sName) with
 * orderId and confirmStatus ("0" waiting, "1" confirmed by the broker of the house, its sAccountNumber).
 */
package server;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountRoutes {

    static void register(final StubServer server) throws Exception {
        server.route("/suserlogin/loginuser.do", (params, exchange) -> {
            JSONObject user = server.user(params.get("sMobilePhone"));
            if (user == null) {
                return StubServer.fail("-4", "该手机号尚未注册");
            }
            if (!user.getString("sPassword").equals(params.get("sPassword"))) {
                return StubServer.fail("-5", "密码错误");
            }
            JSONObject data = new JSONObject(user.toString());
            data.remove("sPassword");
            return StubServer.ok(new JSONArray().put(data));
        });
        server.route("/suserlogin/regsuser.do", (params, exchange) -> {
            String phone = params.getOrDefault("sMobilePhone", "");
            if (server.user(phone) != null) {
                return StubServer.fail("-3", "该手机号已经注册");
            }
            if (!server.checkSms(phone, params.get("sMobphloCode"))) {
                return StubServer.fail("-2", "验证码错误");
            }
            List<JSONObject> users = server.table("users");
            // a new account is a client ("1"); the identity check makes it a broker
            users.add(new JSONObject().put("sMobilePhone", phone).put("sPassword", params.get("sPassword"))
                    .put("sName", phone).put("sAccountNumber", String.format("C%04d", users.size() + 1))
                    .put("sAgentclients", "1").put("sPicture", "").put("jingjiId", "").put("sRole", ""));
            return StubServer.ok("");
        });
        server.route("/suserlogin/loginphone.do", (params, exchange) -> server.user(params.get("sMobilePhone")) == null
                ? StubServer.fail("-4", "该手机号尚未注册") : StubServer.ok(""));
        server.route("/suserlogin/updateuser.do", (params, exchange) -> {
            JSONObject user = server.user(params.get("sMobilePhone"));
            if (user == null) {
                return StubServer.fail("-4", "该手机号尚未注册");
            }
            if (!server.checkSms(params.get("sMobilePhone"), params.get("sMobphloCode"))) {
                return StubServer.fail("-2", "验证码错误");
            }
            user.put("sPassword", params.get("sPassword"));
            return StubServer.ok("");
        });
        server.route("/relevance/selecthourselistbysomeonecode.do", (params, exchange) -> {
            JSONArray houses = new JSONArray();
            for (JSONObject favorite : server.table("favorites")) {
                JSONObject house = find(server.table("houses"), "sHousingId", favorite.getString("shoursenumber"));
                if (house != null && favorite.getString("someonenumber").equals(params.get("someonecode"))) {
                    houses.put(house);
                }
            }
            return StubServer.ok(new JSONObject().put("resultlist", houses));
        });
        server.route("/relevance/deleteRelevance.do", (params, exchange) -> server.table("favorites").removeIf(
                row -> row.optString("shoursenumber").equals(params.get("shoursenumber"))
                        && row.optString("someonenumber").equals(params.get("someonenumber")))
                ? StubServer.ok("") : StubServer.fail("-1", "未收藏该房源"));
        // agentclients "0": the orders of the broker's houses; "1": the client's own orders
        server.route("/sorderorder/selectOrderListByCode.do", (params, exchange) -> {
            boolean broker = "0".equals(params.get("agentclients"));
            JSONArray orders = new JSONArray();
            for (JSONObject order : server.table("orders")) {
                JSONObject house = find(server.table("houses"), "housingId", order.getString("housingId"));
                if (house == null || !(broker ? house : order).optString("sAccountNumber").equals(params.get("saccountnumber"))) {
                    continue;
                }
                JSONObject client = find(server.table("users"), "sAccountNumber", order.optString("sAccountNumber"));
                JSONObject agent = find(server.table("users"), "sAccountNumber", house.optString("sAccountNumber"));
                orders.put(new JSONObject().put("orderId", order.getString("orderId"))
                        .put("confirmStatus", order.optString("confirmStatus", "0"))
                        .put("customerName", (client == null ? order : client).optString("sName"))
                        .put("orderNumber", (client == null ? order : client).optString("sMobilePhone"))
                        .put("agentName", agent == null ? "" : agent.optString("sName"))
                        .put("brokerId", agent == null ? "" : agent.optString("sMobilePhone"))
                        .put("imagePaths", house.optString("sExteriorPhotoseAddress"))
                        .put("unitType", house.optString("sLeaseType"))
                        .put("housingSerial", house.getString("sHousingId"))
                        .put("housingId", house.getString("housingId"))
                        .put("houseTitle", house.optString("sPropertyTitle"))
                        .put("rent", house.optString("sRent"))
                        .put("area", house.optString("sConstructionArea"))
                        .put("decorationCode", house.optString("sDecoratedescriptionType").isEmpty() ? "0"
                                : house.getString("sDecoratedescriptionType"))
                        .put("signStatus", order.optString("signStatus")));
            }
            return StubServer.ok(orders);
        });
        server.route("/sorderorder/confirmOrderStatus.do", (params, exchange) -> {
            JSONObject order = find(server.table("orders"), "orderId", params.get("orderid"));
            JSONObject house = order == null ? null : find(server.table("houses"), "housingId", order.getString("housingId"));
            if (house == null || !house.optString("sAccountNumber").equals(params.get("saccountnumber"))) {
                return StubServer.fail("-1", "没有该订单");
            }
            order.put("confirmStatus", "1");
            return StubServer.ok("");
        });
    }

    private static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject row : rows) {
            if (row.optString(key).equals(value)) {
                return row;
            }
        }
        return null;
    }
}
