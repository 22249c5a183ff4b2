/*
 * Tests the order list activity as seen by a broker and by a client. Setup seeds one client user,
 * one house owned by B0001, and two waiting orders for that house. One order comes from the
 * account C0009; the other comes from a phone and name with no account. open sets the account on
 * the application, passes agentclients as the data extra, then waits for the expected row count.
 * refresh calls the SwipeRefreshLayout's listener directly, and confirmDialog taps a view, checks
 * its dialog, confirms it and returns the activity it started.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.common.BaseApplication_;
import com.valsazo.meiban.entities.House;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(StandInRunner.class)
public class OrderListTest {

    StubServer server;
    OrderListActivity activity;

    @Before
    public void start() throws Exception {
        server = StandInRunner.startServer();
        server.table("users").add(new JSONObject().put("sMobilePhone", "13900000009").put("sName", "李客户")
                .put("sAccountNumber", "C0009"));
        JSONObject house = server.saveHouse(Map.of("sPropertyTitle", "国贸大厦", "sLeaseType", "0", "sRent", "5",
                "sConstructionArea", "200", "sDecoratedescriptionType", "2", "sAccountNumber", "B0001"));
        server.table("orders").add(new JSONObject().put("orderId", "1").put("housingId", house.getString("housingId"))
                .put("sHousingId", house.getString("sHousingId")).put("sAccountNumber", "C0009").put("confirmStatus", "0"));
        server.table("orders").add(new JSONObject().put("orderId", "2").put("housingId", house.getString("housingId"))
                .put("sHousingId", house.getString("sHousingId")).put("sMobilePhone", "13700000007")
                .put("sName", "赵先生").put("confirmStatus", "0"));
    }

    void open(String account, String agentclients, int rows) throws Exception {
        BaseApplication_.getInstance().setAccountNumber(account);
        activity = Robolectric.buildActivity(AtyOrder_.class, new Intent().putExtra("data", agentclients)).setup().get();
        // Counts child views, which match the rows only while all of them are laid out; with at
        // most two orders they are.
        StandInRunner.await(() -> activity.recyclerView.getChildCount() == rows);
    }

    View row(int position, int id) {
        return activity.recyclerView.getChildAt(position).findViewById(id);
    }

    void refresh() {
        // Calling the private mListener skips the swipe gesture but runs the same reload.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.swipeRefresh, "mListener").onRefresh();
    }

    String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    /** Taps the view, checks the dialog it opens and confirms it. */
    Intent confirmDialog(View view, String title, String message) {
        view.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(message, String.valueOf(shadowOf(dialog).getMessage()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive button posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void brokerCallsTextsConfirmsAndOpensTheHouse() throws Exception {
        // Row 0 takes the name of the C0009 user from the users table; row 1 uses the name stored
        // on the order itself.
        open("B0001", "0", 2);
        assertEquals("客户名称：李客户", text(0, R.id.namelayout));
        assertEquals("客户名称：赵先生", text(1, R.id.namelayout));
        assertEquals("000001", text(0, R.id.houseid));
        assertEquals("精装", text(0, R.id.zxqk));
        assertEquals("元/㎡/天", text(0, R.id.danwei));
        // Calling shows the number as the title with an empty message, while texting shows it as
        // the message.
        assertEquals("tel:13900000009", confirmDialog(row(0, R.id.tel), "13900000009", "").getDataString());
        assertEquals("smsto:13700000007", confirmDialog(row(1, R.id.mes), "发送短信", "13700000007").getDataString());

        // Confirming sets confirmStatus 1 on the server and hides only row 0's button, leaving row
        // 1 waiting.
        confirmDialog(row(0, R.id.borker_btn), "", "请跟进房源正常后再进行确认");
        StandInRunner.await(() -> "订单状态更改成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInRunner.await(() -> text(0, R.id.checktext).equals("经纪人已确认"));
        assertEquals(View.GONE, row(0, R.id.borker_btn).getVisibility());
        assertEquals("等待经纪人确认", text(1, R.id.checktext));
        assertEquals(View.VISIBLE, row(1, R.id.borker_btn).getVisibility());
        assertEquals("1", server.table("orders").get(0).getString("confirmStatus"));

        // houseview opens the detail with flag manage and the order's house.
        row(0, R.id.houseview).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        assertEquals("manage", detail.getStringExtra("flag"));
        assertEquals("FY=000001", ((House) detail.getSerializableExtra("data")).getsHousingId());

        server.table("orders").remove(0); // the waiting order moves up into the confirmed one's row
        refresh();
        StandInRunner.await(() -> activity.recyclerView.getChildCount() == 1);
        assertEquals("等待经纪人确认", text(0, R.id.checktext));
        assertEquals(View.VISIBLE, row(0, R.id.borker_btn).getVisibility());
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() throws Exception {
        open("C0009", "1", 1);
        // With the server stopped the refresh shows an error alert, and the refreshing state must
        // be cleared.
        server.stop();
        refresh();
        StandInRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void clientConsultsTheServiceTextsTheBrokerAndRefreshesToAnEmptyList() throws Exception {
        // The client sees the broker's name and no confirm button. Calling goes to 4000000000 with
        // the house number in the message, and texting goes to the broker's phone.
        open("C0009", "1", 1);
        assertEquals("经纪人：王经纪", text(0, R.id.namelayout));
        assertEquals(View.GONE, row(0, R.id.borker_btn).getVisibility());
        assertEquals("tel:4000000000", confirmDialog(row(0, R.id.tel), "4000000000", "咨询更多编号000001的房源信息?").getDataString());
        assertEquals("smsto:13800000001", confirmDialog(row(0, R.id.mes), "发送短信", "13800000001").getDataString());

        // With no orders left, a refresh must empty the list.
        server.table("orders").clear();
        refresh();
        StandInRunner.await(() -> activity.recyclerView.getChildCount() == 0);
    }
}
