/*
 * Robolectric tests for choosing a city through AtyCity_, opened from the first home tab, and for
 * the button that shows the located city. The chosen city is saved under the "zonekey" preference
 * and returned with result code 50. Passed back to the home activity, it updates the city button
 * on the first, house and map tabs. The location comes from a fix set statically on
 * LocationClient, and noFix clears it and LocationReceiver.city after each test.
 */
package com.valsazo.meiban.aty.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import bokerDb.Zone;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.valsazo.meiban.HomeScreen;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyHomePage_;
import com.valsazo.meiban.aty.fragment.HomeFristFrag_;
import com.valsazo.meiban.aty.fragment.HomeHouseFrag_;
import com.valsazo.meiban.aty.fragment.HomeMapFrag_;
import com.valsazo.meiban.common.BaseApplication_;
import com.valsazo.meiban.util.LocationReceiver;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(StandInRunner.class)
public class CityBaseTest {

    @Before
    public void startServer() throws Exception {
        StandInRunner.startServer();
    }

    @After
    public void noFix() {
        LocationClient.setDeviceFix(null);
        LocationReceiver.city = null;
    }

    @Test
    public void chosenCityIsSavedAndShownOnTheTabs() throws Exception {
        final AtyHomePage_ home = HomeScreen.start();
        final HomeFristFrag_ first = HomeScreen.tab(home, HomeFristFrag_.class);
        first.getView().findViewById(R.id.citylocation).performClick();
        // The start-for-result request is kept so its Intent can both build AtyCity_ and be passed
        // back with the result.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        AtyCity_ city = Robolectric.buildActivity(AtyCity_.class, request.intent).setup().get();

        RecyclerView list = (RecyclerView) city.findViewById(R.id.citylist);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Two cities are listed, and row 1 is 上海.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView shanghai = (TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_1);
        assertEquals("上海", shanghai.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(city.isFinishing());
        assertEquals(50, shadowOf(city).getResultCode());
        // Picking 上海 stores its zone code "0210" in preferences before the result reaches the home
        // screen.
        assertEquals("0210", BaseApplication_.getInstance().getPreferences().getString("zonekey", ""));

        shadowOf(home).receiveResult(request.intent, 50, shadowOf(city).getResultIntent());
        for (Class<? extends Fragment> tab : new Class[] {HomeFristFrag_.class, HomeHouseFrag_.class, HomeMapFrag_.class}) {
            Button cityButton = (Button) HomeScreen.tab(home, tab).getView().findViewById(R.id.citylocation);
            assertEquals("上海", cityButton.getText().toString());
        }
        // After the switch to 上海, the first tab's banner reloads and shows one ad.
        StandInRunner.await(() -> first.adv_pager.getAdapter().getCount() == 1);
    }

    @Test
    public void locatedCityButtonChoosesTheCityTheDeviceIsIn() throws Exception {
        HomeScreen.start();
        AtyCity_ city = Robolectric.buildActivity(AtyCity_.class).setup().get();
        Button located = (Button) city.findViewById(R.id.locationcity);
        // With no fix, the button shows a text asking the user to check location settings, and
        // clicking it only shows a retry toast.
        assertEquals("请检查您的定位设置", located.getText().toString());
        located.performClick();
        assertEquals("请尝试重新定位", ShadowToast.getTextOfLatestToast());

        LocationClient.setDeviceFix(new BDLocation(23.13, 113.26, "广州市"));
        // getlocation reads the current fix, so 广州市 appears on the button; it matches no listed
        // city, so clicking it gives the not-yet-available toast.
        city.findViewById(R.id.getlocation).performClick();
        assertEquals("广州市", located.getText().toString());
        located.performClick();
        assertEquals("您所在的城市，星禾暂时还没进驻，敬请期待", ShadowToast.getTextOfLatestToast());

        LocationClient.setDeviceFix(new BDLocation(31.23, 121.47, "上海市"));
        city.findViewById(R.id.getlocation).performClick();
        located.performClick();
        Intent result = shadowOf(city).getResultIntent();
        // The fix 上海市 is matched to the listed city whose zonemc is 上海, and that Zone is returned
        // as "data".
        assertEquals("上海", ((Zone) result.getSerializableExtra("data")).getZonemc());
        assertTrue(city.isFinishing());
    }
}
