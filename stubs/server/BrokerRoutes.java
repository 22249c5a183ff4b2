/*
 * Part of the backend stand-in (see StubServer): the broker's houses (broker home, business circles, house entry and management, photo uploads).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class BrokerRoutes {

    static void register(final StubServer server) throws Exception {
        // Reads the broker's business circles, or with "third" (codes) and "fourth" (names) saves them.
        server.route("/competentbusinesscircle/selectcompetentscircle.do", (params, exchange) -> {
            List<JSONObject> circles = server.table("circles");
            if (params.containsKey("third")) {
                circles.removeIf(row -> row.optString("sAccountNumber").equals(params.get("second")));
                circles.add(new JSONObject().put("sAccountNumber", params.get("second"))
                        .put("sBusinessId", params.get("third")).put("sBusinessName", params.get("fourth")));
                return StubServer.ok("");
            }
            JSONArray data = new JSONArray();
            for (JSONObject row : circles) {
                if (row.getString("sAccountNumber").equals(params.get("second"))) {
                    data.put(row);
                }
            }
            return StubServer.ok(data);
        });
        // The projects (buildings) of a business circle, from the seed: value is the name, label the number.
        server.route("/city/selectFloorNameByBusinessCode.do", (params, exchange) ->
                StubServer.ok(projects(server, params.getOrDefault("sBusinessCode", ""))));
        // Saves a house: a new one, or the one named by housingId or sHousingId. Names are filled in from the
        // codes sent; too little information is refused with "-8" (a 工位, sLeaseType "1", gives its desks, sPosition,
        // where the others give their area).
        server.route("/hosingContr/hosinginsert.do", (params, exchange) -> {
            boolean desk = "1".equals(params.get("sLeaseType"));
            for (String field : new String[] {"sBusinessId", "sLeaseType", "sRent", desk ? "sPosition" : "sConstructionArea", "sPropertyTitle"}) {
                if (params.getOrDefault(field, "").isEmpty()) {
                    return StubServer.fail("-8", "录入信息过少");
                }
            }
            Map<String, String> fields = new HashMap<String, String>(params);
            for (JSONObject row : server.table("houses")) {
                if (!params.containsKey("housingId") && row.getString("sHousingId").equals(params.get("sHousingId"))) {
                    fields.put("housingId", row.getString("housingId"));
                }
            }
            String circle = fields.get("sBusinessId");
            fields.put("sBusinessName", zoneName(server, circle));
            fields.put("sCityname3", zoneName(server, circle.substring(0, 7)));
            // a typed project comes as "000000#-#<name>", a picked one as its number
            String number = fields.getOrDefault("sNumber", "");
            fields.put("sProjectName", number.substring(number.indexOf("#-#") < 0 ? 0 : number.indexOf("#-#") + 3));
            JSONArray projects = projects(server, circle);
            for (int i = 0; i < projects.length(); i++) {
                if (projects.getJSONObject(i).getString("label").equals(number)) {
                    fields.put("sProjectName", projects.getJSONObject(i).getString("value"));
                }
            }
            fields.remove("function");
            // the monthly price, as the entry form works out its total: desks × rent, else area × rent × 30.42
            double rent = Double.parseDouble(fields.get("sRent").replace(",", ""));
            fields.put("sPrice", String.format(Locale.ROOT, "%.2f", desk ? Double.parseDouble(fields.get("sPosition")) * rent
                    : Double.parseDouble(fields.get("sConstructionArea").replace(",", "")) * rent * 30.42));
            JSONObject house = server.saveHouse(fields);
            // no photos: "0"; sIfGrounding "0": on the market (the manage list offers to take it off)
            for (String field : new String[] {"sInteriorPhotosAddress", "sExteriorPhotoseAddress", "sIfGrounding"}) {
                house.put(field, house.optString(field, "0"));
            }
            // no services, total area or walking distances: ""
            for (String field : new String[] {"sServiceType", "officeconstruction", "subwayWalkingtime", "busWalkingtime"}) {
                house.put(field, house.optString(field, ""));
            }
            return StubServer.ok(house.getString("sHousingId"));
        });
        // The broker's list: sfilter "0" his own houses, "1" all; sStr a keyword; Page the row offset, 20 a page.
        server.route("/hoursingcustomer/getHoursingList.do", (params, exchange) -> {
            JSONArray data = new JSONArray();
            List<JSONObject> houses = new ArrayList<JSONObject>(server.table("houses"));
            houses.sort((a, b) -> b.optInt("housingId") - a.optInt("housingId"));
            String keyword = params.getOrDefault("sStr", "");
            int skip = Integer.parseInt(params.getOrDefault("Page", "0"));
            for (JSONObject house : houses) {
                if ((params.get("sfilter").equals("1") || house.optString("sAccountNumber").equals(params.get("sAccountNumber")))
                        && (house.optString("sPropertyTitle") + house.optString("sBusinessName") + house.optString("sProjectName")
                        + house.optString("sHousingId")).contains(keyword) && skip-- <= 0 && data.length() < 20) {
                    data.put(house);
                }
            }
            return data.length() == 0 ? StubServer.fail("-10", "暂无数据") : StubServer.ok(data);
        });
        server.route("/hoursingcustomer/delhoursByhoursId.do", (params, exchange) ->
                server.table("houses").removeIf(house -> house.optString("housingId").equals(params.get("housingId")))
                        ? StubServer.ok("") : StubServer.fail("-1", "没有该房源"));
        // function "s0" / "s1" sets sIfGrounding "0" / "1", as the list does on its side.
        server.route("/houseresourcemanagement/houseresmanag.do", (params, exchange) -> {
            Map<String, String> fields = new HashMap<String, String>();
            fields.put("housingId", params.get("housingId"));
            fields.put("sIfGrounding", params.get("function").substring(1));
            server.saveHouse(fields);
            return StubServer.ok("");
        });
        // Photo upload: a multipart body of "file" parts; each is kept at upload/<n>-<name> and served there.
        server.route("/uploadcontroller/upload.do", (params, exchange) -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String body = new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
            JSONArray paths = new JSONArray();
            for (String part : body.split(boundary)) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("filename=\"");
                if (head > 0 && name > 0 && name < head && part.contains("name=\"file\"")) {
                    String path = "upload/" + (server.files.size() + 1) + "-" + part.substring(name + 10, part.indexOf('"', name + 10));
                    server.files.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    paths.put(path);
                }
            }
            return paths.length() == 0 ? StubServer.fail("-1", "没有收到文件") : StubServer.ok(new JSONObject().put("2", paths));
        });
    }

    /** The projects of a business circle in the seed. */
    static JSONArray projects(StubServer server, String circle) throws Exception {
        JSONArray projects = server.seed.getJSONObject("projects").optJSONArray(circle);
        return projects == null ? new JSONArray() : projects;
    }

    /** The name of the city, district or business circle with this code in the seed, or "". */
    static String zoneName(StubServer server, String code) throws Exception {
        JSONArray cities = server.seed.getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            for (int j = 0; j < cities.getJSONObject(i).getJSONArray("districts").length(); j++) {
                JSONObject district = cities.getJSONObject(i).getJSONArray("districts").getJSONObject(j);
                if (district.getString("code").equals(code)) {
                    return district.getString("name");
                }
                for (int k = 0; k < district.getJSONArray("circles").length(); k++) {
                    if (district.getJSONArray("circles").getJSONObject(k).getString("code").equals(code)) {
                        return district.getJSONArray("circles").getJSONObject(k).getString("name");
                    }
                }
            }
        }
        return "";
    }
}
