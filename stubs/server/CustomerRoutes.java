/*
 * Part of the backend stand-in (see StubServer): the broker's customers (list, detail, follow-ups, entry, identity check).
 */
package server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class CustomerRoutes {

    static void register(final StubServer server) throws Exception {
        // a broker's customers (table "customers", Custome's field names), newest first, 20 from the row offset Page
        server.route("/customerhome/getCustomerListByJingjiId.do", (params, exchange) -> {
            List<JSONObject> rows = server.table("customers");
            JSONArray page = new JSONArray();
            int skip = Integer.parseInt(params.getOrDefault("Page", "0"));
            for (int i = rows.size() - 1; i >= 0 && page.length() < 20; i--) {
                if (rows.get(i).optString("sAccountNumber").equals(params.get("sAccountNumber")) && skip-- <= 0) {
                    page.put(rows.get(i));
                }
            }
            return StubServer.ok(page);
        });
        // a new customer: the fields sent, a new tCustomerId, and the tFollowContent sent as its first follow-up
        server.route("/customerclient/susclient.do", (params, exchange) -> {
            if (params.getOrDefault("tCustomeName", "").isEmpty() || params.getOrDefault("tPhone", "").isEmpty()) {
                return StubServer.fail("-1", "请输入客户姓名和电话");
            }
            JSONObject customer = new JSONObject(params);
            customer.put("tCustomerId", String.valueOf(server.table("customers").size() + 1));
            server.table("customers").add(customer);
            follow(server, customer.getString("tCustomerId"), params.get("tFollowContent"));
            return StubServer.ok("");
        });
        // a customer's follow-ups (table "follows"), newest first, as pairs: first the content, second the time
        server.route("/customerclient/customerdetails.do", (params, exchange) -> {
            if (customer(server, params.get("sAccountNumber"), params.get("cushomeId")) == null) {
                return StubServer.fail("-1", "没有该客户");
            }
            JSONArray follows = new JSONArray();
            List<JSONObject> rows = server.table("follows");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).getString("tCustomerId").equals(params.get("cushomeId"))) {
                    follows.put(new JSONObject().put("first", rows.get(i).getString("tFollowContent"))
                            .put("second", rows.get(i).getString("time")));
                }
            }
            return StubServer.ok(follows);
        });
        // a new follow-up of one of the broker's customers, whose last follow-up and status it becomes
        server.route("/followcustomer/insterfollow.do", (params, exchange) -> {
            JSONObject customer = customer(server, params.get("sAccountNumber"), params.get("tCustomerId"));
            if (customer == null) {
                return StubServer.fail("-1", "没有该客户");
            }
            customer.put("tFollowContent", params.get("tFollowContent")).put("tCustomerStatus", params.get("tCustomerStatus"));
            follow(server, params.get("tCustomerId"), params.get("tFollowContent"));
            return StubServer.ok("");
        });
        // an identity check of an account, kept (table "audits") with its photos' paths for the staff to examine; the
        // account is under review (sAgentclients "2") until people have examined it
        server.route("/auditcustomer/auditclient.do", (params, exchange) -> {
            for (JSONObject user : server.table("users")) {
                if (user.optString("sAccountNumber").equals(params.get("sAccountNumber"))) {
                    server.table("audits").add(new JSONObject(params));
                    user.put("sAgentclients", "2");
                    return StubServer.ok("");
                }
            }
            return StubServer.fail("-1", "账号不存在");
        });
    }

    private static JSONObject customer(StubServer server, String account, String id) {
        for (JSONObject row : server.table("customers")) {
            if (row.optString("tCustomerId").equals(id) && row.optString("sAccountNumber").equals(account)) {
                return row;
            }
        }
        return null;
    }

    private static void follow(StubServer server, String id, String content) throws Exception {
        server.table("follows").add(new JSONObject().put("tCustomerId", id).put("tFollowContent", content)
                .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }
}
