/*
 * Robolectric tests for the map tab, HomeMapFrag, which works with the Baidu map and location
 * classes. openMapTab starts the home screen, waits for the fragment and its baiduMap, and clicks
 * the third tab. zoom animates the map to a level, choose picks rows in a filter popup, and
 * requests reads the paths and fields that the StubServer logged in its "mapRequests" table. The
 * zoom level selects a data mode, and businessCount, projectCount and zoneCount count the requests
 * for each mode. The device location fix is static on LocationClient, so clearFix resets it after
 * every test.
 */
package com.valsazo.meiban.aty.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.valsazo.meiban.HomeScreen;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyHomePage_;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HomeMapFragTest {

    StubServer server;
    AtyHomePage_ home;
    HomeMapFrag map;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
    }

    @After
    public void clearFix() {
        // Without this reset, a fix set in one test would still be in place for the next.
        LocationClient.setDeviceFix(null);
    }

    /** Starts the app as its launcher does and opens the map tab once the home screen is built. */
    void openMapTab() throws Exception {
        home = HomeScreen.start();
        // map is assigned inside the condition, so it holds the fragment once the wait succeeds.
        StandInRunner.await(() -> (map = HomeScreen.tab(home, HomeMapFrag.class)) != null && map.baiduMap != null);
        ((ViewGroup) home.findViewById(R.id.tabmain)).getChildAt(2).performClick();
        StandInRunner.await(() -> true);
    }

    String shownStatus() {
        // The map view's first child is a TextView whose text records the last status, such as
        // "zoom 10.0" or "39.9, 116.4  zoom 15.0".
        return ((TextView) map.mapView.getChildAt(0)).getText().toString();
    }

    /** A finished gesture on the map stand-in, to the given zoom. */
    void zoom(float zoom) {
        map.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build()));
    }

    List<JSONObject> requests() {
        return server.table("mapRequests");
    }

    /** Clicks the filter button, then the given row of each column of the popup it opens. */
    void choose(int button, int... rows) {
        map.getView().findViewById(button).performClick();
        ViewGroup columns = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView()).getChildAt(0);
        // The popup's content holds one ListView per column, and column i gets a click on row
        // rows[i], with that row index passed as both position and id.
        for (int i = 0; i < rows.length; i++) {
            ((ListView) columns.getChildAt(i)).performItemClick(null, rows[i], rows[i]);
        }
    }

    @Test
    public void theLoadedMapTakesTheCodesZoomAndTheCityShows() throws Exception {
        openMapTab();
        // Opening the tab alone sends no map request and applies zoom 10.
        assertEquals("zoom 10.0", shownStatus());
        assertEquals("北京", map.cityButton.getText().toString());
        assertTrue(requests().isEmpty());
    }

    @Test
    public void zoomSwitchesModeAndAsksEachModeOnce() throws Exception {
        openMapTab();
        zoom(14);
        StandInRunner.await(() -> map.businessCount == 1);
        // Five zoom changes produce three requests, in the order business, project, district:
        // neither 14.5 nor the return to 14 sends another, and ending at 10 leaves currentMode 0.
        zoom(14.5f);
        zoom(16);
        StandInRunner.await(() -> map.projectCount == 1);
        zoom(14);
        zoom(10);
        StandInRunner.await(() -> map.zoneCount == 1);
        assertEquals(3, requests().size());
        assertEquals("/dataForMap/getBusinessDataForMap.do", requests().get(0).getString("path"));
        assertEquals("/dataForMap/getProjectDataForMap.do", requests().get(1).getString("path"));
        assertEquals("/dataForMap/getDistrictDataForMap.do", requests().get(2).getString("path"));
        assertEquals(0, map.currentMode);
    }

    @Test
    public void filtersSetTheMapThatTheNextRequestSends() throws Exception {
        openMapTab();
        // Picking filters sends nothing by itself; the first business request carries all five
        // choices, for example choose(R.id.qy, 1, 1) sent as sBusinessId "0010001001".
        choose(R.id.qy, 1, 1);
        choose(R.id.area, 2);
        choose(R.id.trafc, 1, 1);
        choose(R.id.money, 1, 2);
        choose(R.id.more, 1, 2);
        zoom(14);
        StandInRunner.await(() -> map.businessCount == 1);
        JSONObject sent = requests().get(0);
        assertEquals("0010001001", sent.getString("sBusinessId"));
        assertEquals("2", sent.getString("sUsingareaNumber"));
        assertEquals("0010S01", sent.getString("sId"));
        assertEquals("6", sent.getString("sPriceid"));
        assertEquals("1", sent.getString("sPriceType"));
        assertEquals("1", sent.getString("sLeaseType"));
    }

    @Test
    public void myLocationMovesTheMapToTheFixOrSaysLocating() throws Exception {
        openMapTab();
        // Without a fix, the location button only shows the locating toast and the map keeps zoom
        // 10.
        map.locationButton.performClick();
        assertEquals("定位中", ShadowToast.getTextOfLatestToast());
        assertEquals("zoom 10.0", shownStatus());

        LocationClient.setDeviceFix(new BDLocation(39.9, 116.4, "北京市"));
        // The tab is opened again after the fix is set; the button then centres on 39.9, 116.4 at
        // zoom 15.
        openMapTab();
        map.locationButton.performClick();
        assertEquals("39.9, 116.4  zoom 15.0", shownStatus());
    }
}
