/*
 * Part of the backend stand-in (see StubServer): the map tab's district, business-circle and project data.
 * Each asks for the held houses that match the filters sent (those named as the House entity names its
 * fields) and gets them counted by district, business circle or project. Each request is kept in the
 * table "mapRequests", its path under "path".
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class MapRoutes {

    static void register(final StubServer server) throws Exception {
        // mode name, the house field that groups, the house field that names the group
        String[][] modes = {{"District", "sCitynumber3", "sCityname3"}, {"Business", "sBusinessId", "sBusinessName"},
                {"Project", "sProjectName", "sProjectName"}};
        for (final String[] mode : modes) {
            final String path = "/dataForMap/get" + mode[0] + "DataForMap.do";
            server.route(path, (params, exchange) -> {
                server.table("mapRequests").add(new JSONObject(params).put("path", path));
                Map<String, JSONObject> groups = new LinkedHashMap<String, JSONObject>();
                for (JSONObject house : server.table("houses")) {
                    boolean match = true;
                    for (String key : new String[] {"sCitynumber3", "sBusinessId", "sLeaseType"}) {
                        match &= !params.containsKey(key) || params.get(key).equals(house.optString(key));
                    }
                    if (match) {
                        String id = house.optString(mode[1]);
                        if (!groups.containsKey(id)) {
                            groups.put(id, new JSONObject().put("id", id).put("name", house.optString(mode[2])).put("count", 0));
                        }
                        groups.get(id).put("count", groups.get(id).getInt("count") + 1);
                    }
                }
                return StubServer.ok(new JSONArray(groups.values()));
            });
        }
    }
}
