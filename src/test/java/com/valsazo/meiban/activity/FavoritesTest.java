package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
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
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(StandInRunner.class)
public class FavoritesTest {

    StubServer server;

    @Before
    public void start() throws Exception {
        server = StandInRunner.startServer();
        // This account number is the someonenumber of every favourite row that favorite() adds.
        BaseApplication_.getInstance().setAccountNumber("C0009");
    }

    void favorite(String title) throws Exception {
        JSONObject house = server.saveHouse(Map.of("sPropertyTitle", title, "sLeaseType", "0", "sRent", "5",
                "sConstructionArea", "200", "sInteriorPhotosAddress", "a.jpg", "sCityname3", "朝阳区",
                "sBusinessName", "国贸", "sDecoratedescriptionType", "2", "sAccountNumber", "B0001"));
        server.table("favorites").add(new JSONObject().put("shoursenumber", house.getString("sHousingId"))
                .put("someonenumber", "C0009"));
    }

    @Test
    public void favouritesListRefreshesRemovesAfterTheConfirmAndOpensTheDetail() throws Exception {
        favorite("国贸大厦");
        HouseListActivityBase list = Robolectric.buildActivity(AtyHouseList_.class,
                new Intent().putExtra("data", "favorites")).setup().get();
        StandInRunner.await(() -> list.recyclerView.getChildCount() == 1);
        assertEquals("我的收藏", list.titleView.getText().toString());
        assertEquals("国贸大厦", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString());

        favorite("望京SOHO");
        // Calls the refresh listener held in the layout's private field mListener, as a swipe
        // would, since no gesture is played.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list.swipeRefresh, "mListener").onRefresh();
        StandInRunner.await(() -> list.recyclerView.getChildCount() == 2);

        // Deleting row 0 removes 国贸大厦, as the detail of the one row left shows 望京SOHO.
        list.recyclerView.getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要删除该房源吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandInRunner.await(() -> list.recyclerView.getChildCount() == 1);
        assertEquals(1, server.table("favorites").size());

        list.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        assertEquals("favorites", detail.getStringExtra("flag"));
        // The detail is sent the whole House as a serializable extra, plus the flag "favorites".
        assertEquals("望京SOHO", ((House) detail.getSerializableExtra("data")).getsPropertyTitle());
    }
}
