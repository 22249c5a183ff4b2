/*
 * Robolectric tests for the AtyZone_ screen, where a broker picks business circles from a district
 * list (R.id.left) and a circle list (R.id.right). Before each test, login keeps the StubServer
 * that Broker.login returns and passes it to Broker.zones. The tests drive the screen through tap,
 * which clicks a row by its visible text. They cover the limits on picks and the save path, the
 * single-pick mode opened with the "sqone" flag, and a save sent after the server has been
 * stopped.
 */
package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dpizarro.autolabel.library.Label;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.aty.settings.AtyCity_;
import com.valsazo.meiban.common.BaseApplication_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import bokerDb.Zone;
import bokerDb.ZoneDao;
import server.StubServer;

@RunWith(StandInRunner.class)
public class ZoneTest {

    /**
     * Kept so a test can stop the server and make the next request fail.
     */
    StubServer server;

    @Before
    public void login() throws Exception {
        server = Broker.login();
        // zones is handed the very server that login returned, so login has to come first.
        Broker.zones(server);
    }

    /** Clicks the row of list (R.id.left or R.id.right) that shows text. */
    static void tap(AtyZone zone, int list, String text) {
        RecyclerView rows = Broker.list(zone, list);
        // Only rows laid out as children of the RecyclerView are searched, so a row scrolled off
        // screen is not found and the tap ends in an AssertionError.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv)).getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void threeCirclesAreSavedAndShownAgainNextTime() throws Exception {
        AtyZone_ zone = Broker.fromHome(R.id.btnboker3, AtyZone_.class);
        tap(zone, R.id.right, "国贸");
        // A second tap on the same circle is refused with a toast saying it was already chosen.
        tap(zone, R.id.right, "国贸");
        assertEquals("您已经选择过该商圈", ShadowToast.getTextOfLatestToast());
        // Once a circle is picked, switching city is refused, so every pick stays within one city.
        zone.findViewById(R.id.citylocation).performClick();
        assertEquals("您只能选择城市同一个城市中的商圈", ShadowToast.getTextOfLatestToast());
        tap(zone, R.id.left, "海淀区");
        tap(zone, R.id.right, "中关村");
        tap(zone, R.id.right, "上地");
        tap(zone, R.id.left, "朝阳区");
        // 国贸, 中关村 and 上地 already make three picks, so the fourth, 望京, draws the toast about the
        // limit of three.
        tap(zone, R.id.right, "望京");
        assertEquals("您最多可选择三个负责商圈", ShadowToast.getTextOfLatestToast());
        zone.findViewById(R.id.function).performClick();
        // Saving finishes the activity, and waiting on isFinishing lets the request complete
        // before the toast is read.
        StandInRunner.await(zone::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        AtyZone_ again = Broker.fromHome(R.id.btnboker3, AtyZone_.class);
        // Reopening from home rebuilds the saved picks as three labels in pick order: 国贸, 中关村,
        // then 上地 at index 2.
        assertEquals(3, again.zoneLabels.getChildCount());
        assertEquals("上地", ((Label) again.zoneLabels.getChildAt(2)).getText());
    }

    @Test
    public void anotherCityListsItsDistrictsAndOnePickReturnsTheCircle() throws Exception {
        // With the "sqone" flag the screen returns one circle to its caller instead of saving a
        // list.
        AtyZone_ zone = Robolectric.buildActivity(AtyZone_.class, new Intent().putExtra("flag", "sqone")).setup().get();
        zone.findViewById(R.id.citylocation).performClick();
        Intent city = shadowOf(zone).getNextStartedActivityForResult().intent;
        assertEquals(AtyCity_.class.getName(), city.getComponent().getClassName());
        ZoneDao dao = BaseApplication_.getInstance().getDaoSession().getZoneDao();
        Zone shanghai = dao.queryBuilder().where(ZoneDao.Properties.Zonebh.eq("0210")).unique();
        // Result code 1 with a Zone under "data" is taken as the new city, so the city button then
        // reads 上海.
        shadowOf(zone).receiveResult(city, 1, new Intent().putExtra("data", shanghai));
        assertEquals("上海", ((TextView) zone.findViewById(R.id.citylocation)).getText().toString());
        tap(zone, R.id.left, "徐汇区");
        tap(zone, R.id.right, "漕河泾");
        // A single circle pick ends the screen with result code 12 and that circle's Zone in the
        // result's "data" extra.
        assertEquals(12, shadowOf(zone).getResultCode());
        assertEquals("0210002002", ((Zone) shadowOf(zone).getResultIntent().getSerializableExtra("data")).getZonebh());
        assertTrue(zone.isFinishing());
    }

    @Test
    public void storedCirclesWithoutFlagOpenTakePicksAndAFailedSaveDropsTheSpinner() throws Exception {
        // No "flag" extra here, and the stored circle codes come in "data" as one string with each
        // code followed by "#"; one tap must then leave exactly one label.
        AtyZone_ zone = Robolectric.buildActivity(AtyZone_.class, new Intent().putExtra("data", "0010001001#0010001002#")).setup().get();
        tap(zone, R.id.right, "国贸");
        assertEquals(1, zone.zoneLabels.getChildCount());
        server.stop();
        zone.findViewById(R.id.function).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        // The progress dialog must close even when the save request fails, and nothing may be
        // logged under the "AtyZone" tag.
        StandInRunner.await(() -> !spinner.isShowing());
        assertTrue(ShadowLog.getLogsForTag("AtyZone").isEmpty());
    }
}
