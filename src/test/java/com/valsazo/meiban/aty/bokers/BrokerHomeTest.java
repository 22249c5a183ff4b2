package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyHouseDtail_;
import com.valsazo.meiban.activity.AtyHouseList_;
import com.valsazo.meiban.activity.AtyOrder_;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

@RunWith(StandInRunner.class)
public class BrokerHomeTest {

    @Test
    public void homeShowsRecommendedHousesAndItsButtonsOpenTheirScreens() throws Exception {
        StubServer server = Broker.login();
        Broker.house(server, "国贸整层", "B0001", "a.png");
        AtyBoker_ home = Robolectric.buildActivity(AtyBoker_.class).setup().get();
        // Two children means the header plus the one saved house; both load asynchronously, so the
        // test polls.
        StandInRunner.await(() -> Broker.list(home, R.id.fjlist).getChildCount() == 2);
        RecyclerView grid = Broker.list(home, R.id.fjlist);
        // The pager gets its adapter later than its row appears, hence a second wait.
        StandInRunner.await(() -> ((ViewPager) grid.getChildAt(0).findViewById(R.id.adv_pager)).getAdapter() != null);
        assertEquals(3, ((ViewPager) grid.getChildAt(0).findViewById(R.id.adv_pager)).getAdapter().getCount());
        assertEquals("国贸", ((TextView) grid.getChildAt(1).findViewById(R.id.sq)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        assertEquals("housefrag", detail.getStringExtra("flag"));

        int[] buttons = {R.id.btnboker1, R.id.btnboker2, R.id.btnboker4, R.id.btnboker5, R.id.btnboker6};
        Class<?>[] screens = {AtyInputHouse_.class, AtyInputCustom_.class, AtyHouseList_.class, AtyManageCustom_.class, AtyOrder_.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.service).performClick();
        assertEquals("4000000000", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        home.findViewById(R.id.back).performClick();
        assertTrue(home.isFinishing());
    }
}
