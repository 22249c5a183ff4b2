/*
 * Checks the broker's manage list of houses against a StubServer: paging by twenty,
 * pull-to-refresh, keyword search of one's own or all houses, and each row's take-off, delete and
 * open actions. Its static helpers open the list and read its rows, and InputHouseTest uses them
 * to reach the same list.
 */
package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyHouseDtail_;
import com.valsazo.meiban.activity.AtyHouseList_;
import com.valsazo.meiban.entities.House;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import server.StubServer;

@RunWith(StandInRunner.class)
public class ManageListTest {

    StubServer server;

    @Before
    public void login() throws Exception {
        server = Broker.login();
    }

    static AtyHouseList_ openList() throws Exception {
        AtyHouseList_ list = Broker.fromHome(R.id.btnboker4, AtyHouseList_.class);
        // Confirms the list opened in manage mode, which the helpers and row actions rely on.
        assertEquals("manage", list.listType);
        return list;
    }

    static RecyclerView rows(AtyHouseList_ list) {
        return Broker.list(list, R.id.datalist);
    }

    static String title(AtyHouseList_ list, int row) {
        return ((TextView) rows(list).getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    static void awaitRows(AtyHouseList_ list, int count) throws Exception {
        // Also needs a laid-out child, because title and the row actions read child views, not
        // just the adapter.
        StandInRunner.await(() -> rows(list).getAdapter().getItemCount() == count && rows(list).getChildCount() > 0);
    }

    @Test
    public void listPagesRefreshesAndShowsAllOrMineByKeyword() throws Exception {
        for (int i = 1; i <= 21; i++) {
            Broker.house(server, "房源" + i, "B0001");
        }
        Broker.house(server, "别人的房源", "B0002");
        AtyHouseList_ list = openList();
        awaitRows(list, 20);
        // Newest first: the first page holds 20 of the 21 own houses, led by "房源21", and leaves
        // out B0002's house.
        assertEquals("房源21", title(list, 0));

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.datalist);
        // Lays out the list and scrolls past row 19, then runs the main looper for two seconds so
        // the smooth scroll finishes and loads the 21st row.
        rows.layout(0, 0, 480, 800);
        rows.scrollToPosition(19);
        rows.smoothScrollBy(0, 400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        awaitRows(list, 21);

        Broker.house(server, "新房源", "B0001");
        // Calls SwipeRefreshLayout's private listener through reflection, just as a pull would;
        // this depends on the field name "mListener".
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(list.findViewById(R.id.loadingview))).onRefresh();
        awaitRows(list, 20);
        assertEquals("新房源", title(list, 0));

        ((EditText) list.findViewById(R.id.search)).setText("别人");
        list.findViewById(R.id.query).performClick();
        StandInRunner.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        list.findViewById(R.id.ckqb).performClick();
        awaitRows(list, 1);
        assertEquals("别人的房源", title(list, 0));
        ((EditText) list.findViewById(R.id.search)).setText("");
        list.findViewById(R.id.query).performClick();
        awaitRows(list, 20);
        ((EditText) list.findViewById(R.id.search)).setText("房源1");
        // Typing without querying filters the loaded rows: of a first page of 20 newest houses,
        // only "房源10" to "房源19" contain "房源1", so there are 10, led by "房源19".
        assertEquals(10, rows(list).getAdapter().getItemCount());
        assertEquals("房源19", title(list, 0));
    }

    @Test
    public void rowsAreTakenOffDeletedAndOpened() throws Exception {
        Broker.house(server, "房源1", "B0001");
        Broker.house(server, "房源2", "B0001");
        AtyHouseList_ list = openList();
        awaitRows(list, 2);
        // Row 0 is "房源2", the newest, which is index 1 in the server table.
        TextView grounding = (TextView) rows(list).getChildAt(0).findViewById(R.id.sxj);
        assertEquals("下架", grounding.getText().toString());
        grounding.performClick();
        StandInRunner.await(() -> "房源状态修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.table("houses").get(1).getString("sIfGrounding"));
        assertEquals("上架", ((TextView) rows(list).getChildAt(0).findViewById(R.id.sxj)).getText().toString());

        rows(list).getChildAt(0).findViewById(R.id.delete).performClick();
        // Unlike the entry form's dialogs, this delete is confirmed with the positive button.
        Broker.press(DialogInterface.BUTTON_POSITIVE);
        awaitRows(list, 1);
        assertEquals(1, server.table("houses").size());

        rows(list).getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        // Opening a row passes "manage" as flag and the House itself as the "data" extra.
        assertEquals("manage", detail.getStringExtra("flag"));
        assertEquals("房源1", ((House) detail.getSerializableExtra("data")).getsPropertyTitle());
    }
}
