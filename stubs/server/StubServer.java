/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback (the JDK's
 * com.sun.net.httpserver). It answers POST /earl/<path> with the form fields the app sends, keeps what it
 * is sent in named tables of JSON rows, and computes every reply from that store and from the reference
 * data in seed.json beside it. It also serves the files it holds (uploaded images, the APK) at /<path>.
 * Each area of the app registers its paths in its own *Routes class.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {

    /** One path's answer, computed from the request's fields and the store. */
    public interface Route {
        JSONObject answer(Map<String, String> params, HttpExchange exchange) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<String, Route>();
    /** Reference data read from seed.json. */
    public final JSONObject seed;
    /** What the app has sent, by table name. */
    public final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
    /** Files served at /<name>: uploads and the APK. */
    public final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** The last SMS code sent to each phone (the SMS gateway is outside: the stand-in prints them). */
    public final Map<String, String> smsCodes = new HashMap<String, String>();

    public StubServer(int port) throws Exception {
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("meiban.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        StartRoutes.register(this);
        CommonRoutes.register(this);
        HomeRoutes.register(this);
        BrowseRoutes.register(this);
        MapRoutes.register(this);
        AccountRoutes.register(this);
        ClientRoutes.register(this);
        BrokerRoutes.register(this);
        CustomerRoutes.register(this);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL to give the app's setting meiban.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put("/earl" + path, route);
    }

    public synchronized List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The account with this phone, or null. */
    public synchronized JSONObject user(String phone) {
        for (JSONObject user : table("users")) {
            if (user.optString("sMobilePhone").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Keeps a house, its fields named as the app's House entity names them: a new one (no housingId, or
     * one not held) gets the next housingId and its listing number sHousingId ("FY=000001"); a known
     * housingId has its row updated. Every list, detail and map answer reads the rows kept here.
     */
    public synchronized JSONObject saveHouse(Map<String, String> fields) throws JSONException {
        List<JSONObject> houses = table("houses");
        JSONObject house = null;
        int last = 0;
        for (JSONObject row : houses) {
            if (row.getString("housingId").equals(fields.get("housingId"))) {
                house = row;
            }
            last = Math.max(last, row.getInt("housingId"));
        }
        if (house == null) {
            house = new JSONObject();
            house.put("housingId", String.valueOf(last + 1));
            house.put("sHousingId", String.format("FY=%06d", last + 1));
            houses.add(house);
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!field.getKey().equals("housingId") && !field.getKey().equals("sHousingId")) {
                house.put(field.getKey(), field.getValue());
            }
        }
        return house;
    }

    /** Makes and "sends" a new SMS code to the phone: prints it and keeps it. */
    public synchronized String sendSms(String phone) {
        String code = CommonRoutes.newCode();
        smsCodes.put(phone, code);
        System.out.println("stand-in SMS to " + phone + ": " + code);
        return code;
    }

    /** Whether code is the last one sent to phone. */
    public synchronized boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    public static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("status", "1").put("data", data == null ? "" : data);
    }

    public static JSONObject fail(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        byte[] body;
        int code = 200;
        String type = "application/json; charset=UTF-8";
        try {
            if (route != null) {
                body = route.answer(readParams(exchange), exchange).toString().getBytes(StandardCharsets.UTF_8);
            } else if (files.containsKey(path.substring(1))) {
                body = files.get(path.substring(1));
                type = "application/octet-stream";
            } else {
                code = 404;
                body = fail("404", "no such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields from the query and a url-encoded body; a multipart body is left to its route. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
