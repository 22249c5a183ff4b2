/*
 * Part of the backend stand-in (see StubServer): client requests (asking to find or to let space, the office-plan form).
 */
package server;

import org.json.JSONObject;

final class ClientRoutes {

    static void register(final StubServer server) throws Exception {
        // slot1 "0" find / "1" let, slot2 phone, slot3 "1" a visitor whose SMS code is slot4 / "0" logged in,
        // slot5 name, slot6 remark; letting: slot7 zone, slot9 building, slot10 area, slot11 rent, slot12 unit
        server.route("/customerclient/lookingroom.do", (params, exchange) -> {
            if (params.getOrDefault("slot3", "").equals("1") && !server.checkSms(params.get("slot2"), params.get("slot4"))) {
                return StubServer.fail("-2", "验证码错误");
            }
            server.table("clientRequests").add(new JSONObject(params));
            return StubServer.ok("");
        });
        // the code goes only by SMS: /scheme/inschemese.do checks it
        server.route("/mobileapi/schememoblie.do", (params, exchange) -> {
            String phone = params.getOrDefault("sMobilePhone", "");
            if (server.user(phone) != null) {
                return StubServer.fail("-3", "该手机号已经注册");
            }
            server.table("schemeContacts").add(new JSONObject(params));
            server.sendSms(phone);
            return StubServer.ok("");
        });
        // partA code, partB name, partC phone, ...; a failure's text goes in "data"
        server.route("/scheme/inschemese.do", (params, exchange) -> {
            if (!server.checkSms(params.get("partC"), params.get("partA"))) {
                return new JSONObject().put("status", "-2").put("data", "验证码错误");
            }
            server.table("schemes").add(new JSONObject(params));
            return StubServer.ok("");
        });
    }
}
