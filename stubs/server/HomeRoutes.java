/*
 * Part of the backend stand-in (see StubServer): the home screen's first tab. Banner ads come from seed.json
 * (their images are placeholder PNGs beside it, served at the path each ad names); popular houses are the
 * city's online houses in the store, newest first.
 */
package server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class HomeRoutes {

    static void register(final StubServer server) throws Exception {
        Path seedDir = Paths.get(System.getProperty("meiban.seed", "stubs/server/seed.json")).getParent();
        JSONArray ads = server.seed.getJSONArray("ads");
        for (int i = 0; i < ads.length(); i++) {
            String image = ads.getJSONObject(i).getString("gHomepage");
            server.files.put(image, Files.readAllBytes(seedDir.resolve(image)));
        }
        server.route("/displayadvertising/sdisplay.do", (params, exchange) -> {
            JSONArray data = new JSONArray();
            JSONArray seeded = server.seed.getJSONArray("ads");
            for (int i = 0; i < seeded.length(); i++) {
                if (seeded.getJSONObject(i).getString("cityid").equals(params.get("cityid"))) {
                    data.put(seeded.getJSONObject(i));
                }
            }
            return StubServer.ok(data);
        });
        server.route("/hoursingcustomer/getAllPopularHourse.do", (params, exchange) -> {
            String city = params.getOrDefault("cityCode", "");
            JSONArray data = new JSONArray();
            List<JSONObject> houses = server.table("houses");
            for (int i = houses.size() - 1; i >= 0 && data.length() < 10; i--) {
                JSONObject house = houses.get(i);
                if (house.optString("sCitynumber3").startsWith(city) && house.optString("sIfGrounding").equals("0")) {
                    data.put(house);
                }
            }
            return StubServer.ok(data);
        });
    }
}
