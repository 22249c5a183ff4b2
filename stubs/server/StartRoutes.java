/*
 * Part of the backend stand-in (see StubServer): what the app asks for when it starts. Versions, cities
 * (districts, business circles) and subway lines (stations) come from seed.json.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

final class StartRoutes {

    static void register(final StubServer server) {
        // The newest build's file; the stand-in has no build of its own to offer, so it holds a placeholder.
        server.files.put("earl/download/cdh-v1.0.apk", new byte[] {'P', 'K'});
        server.route("/version/getMaxVersion.do", (params, exchange) -> {
            JSONObject versions = server.seed.getJSONObject("versions");
            JSONArray data = new JSONArray();
            for (String key : new String[] {"appMaxVersion", "forcedVersion", "cityDataVersion", "trafficDataVersion",
                    "maxVersionUpdateContent"}) {
                data.put(new JSONObject().put(key, versions.getString(key)));
            }
            return StubServer.ok(data);
        });
        server.route("/city/androidUnConditionalCitySearch.do", (params, exchange) -> {
            JSONArray data = new JSONArray();
            JSONArray cities = server.seed.getJSONArray("cities");
            for (int i = 0; i < cities.length(); i++) {
                JSONObject city = cities.getJSONObject(i);
                JSONArray districts = new JSONArray();
                for (int j = 0; j < city.getJSONArray("districts").length(); j++) {
                    JSONObject district = city.getJSONArray("districts").getJSONObject(j);
                    JSONArray circles = new JSONArray();
                    for (int k = 0; k < district.getJSONArray("circles").length(); k++) {
                        JSONObject circle = district.getJSONArray("circles").getJSONObject(k);
                        circles.put(new JSONObject().put("businessid", circle.getString("code"))
                                .put("businessName", circle.getString("name")));
                    }
                    districts.put(new JSONObject().put("treetid", district.getString("code"))
                            .put("treetName", district.getString("name")).put("businessCircleModelList", circles));
                }
                data.put(new JSONObject().put("cityid", city.getString("code")).put("cityName", city.getString("name"))
                        .put("thestReetandModelList", districts));
            }
            return StubServer.ok(data);
        });
        server.route("/trafficSubway/getAllCitySubwayLineForAndroid.do", (params, exchange) -> {
            JSONArray data = new JSONArray();
            JSONArray cities = server.seed.getJSONArray("cities");
            for (int i = 0; i < cities.length(); i++) {
                JSONObject city = cities.getJSONObject(i);
                JSONArray lines = new JSONArray();
                for (int j = 0; j < city.getJSONArray("subway").length(); j++) {
                    JSONObject line = city.getJSONArray("subway").getJSONObject(j);
                    JSONArray stations = new JSONArray();
                    for (int k = 0; k < line.getJSONArray("stations").length(); k++) {
                        JSONObject station = line.getJSONArray("stations").getJSONObject(k);
                        stations.put(new JSONObject().put("sId", station.getString("code"))
                                .put("stationName", station.getString("name")));
                    }
                    lines.put(new JSONObject().put("trafficid", line.getString("code"))
                            .put("trafficname", line.getString("name")).put("stationlist", stations));
                }
                data.put(new JSONObject().put("citycode", city.getString("code")).put("trafficlist", lines));
            }
            return StubServer.ok(data);
        });
    }
}
