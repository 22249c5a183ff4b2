/*
 * Part of the backend stand-in (see StubServer): the SMS codes that several screens ask for, and the
 * accounts table ("users") that they and the login screens share. The SMS gateway is outside: the
 * stand-in makes each code, prints it and keeps it in smsCodes.
 */
package server;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

final class CommonRoutes {

    private static final Random random = new Random();

    static void register(final StubServer server) throws Exception {
        JSONArray brokers = server.seed.getJSONArray("brokers");
        for (int i = 0; i < brokers.length(); i++) {
            server.table("users").add(new JSONObject(brokers.getJSONObject(i).toString()));
        }
        // tSmsType "0": registering, "10": a forgotten password, "11": a request or booking by a visitor
        server.route("/mobileapi/mobliecode.do", (params, exchange) -> {
            String phone = params.getOrDefault("sMobilePhone", "");
            String type = params.getOrDefault("tSmsType", "");
            if (!phone.matches("1\\d{10}")) {
                return StubServer.fail("-11", "手机号不合法");
            }
            if (!type.equals("10") && server.user(phone) != null) {
                return StubServer.fail("-3", "该手机号已经注册");
            }
            server.sendSms(phone);
            return StubServer.ok("");
        });
    }

    static String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }
}
