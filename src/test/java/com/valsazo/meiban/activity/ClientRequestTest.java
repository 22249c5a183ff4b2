package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.aty.bokers.AtyZone_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.common.BaseApplication_;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class ClientRequestTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
    }

    /**
     * The extra "data" chooses the form: "custom" submits slot1 "0" and "house" submits slot1 "1",
     * as the kept rows show.
     */
    static AtyClient_ open(String kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtyClient_.class).putExtra("data", kind);
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(AtyClient_.class, intent).setup().get();
    }

    static void type(AtyClient_ a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Gets a code for the phone typed, waits for the countdown to start and types the code. */
    void enterCode(AtyClient_ a, String phone) throws Exception {
        type(a, R.id.phone, phone);
        a.findViewById(R.id.getsms).performClick();
        StandInRunner.await(() -> !a.findViewById(R.id.getsms).isEnabled());
        assertEquals("验证码已经发送", ShadowToast.getTextOfLatestToast());
        assertEquals("59秒后可再次获取", ((Button) a.findViewById(R.id.getsms)).getText().toString());
        type(a, R.id.yzm, server.smsCodes.get(phone));
    }

    @Test
    public void askToFindSpace() throws Exception {
        AtyClient_ a = open("custom");
        // With every field empty, the name is the first thing checked.
        a.findViewById(R.id.commit).performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "张三");
        type(a, R.id.wtedit, "找一间办公室");
        enterCode(a, "13912345678");
        type(a, R.id.yzm, server.smsCodes.get("13912345678") + "1");
        a.findViewById(R.id.commit).performClick();
        StandInRunner.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("clientRequests").isEmpty());

        type(a, R.id.yzm, server.smsCodes.get("13912345678"));
        a.findViewById(R.id.commit).performClick();
        StandInRunner.await(a::isFinishing);
        assertEquals("您的申请已经提交，我们会尽快与您取得联系", ShadowToast.getTextOfLatestToast());
        JSONObject kept = server.table("clientRequests").get(0);
        assertEquals("0", kept.getString("slot1"));
        assertEquals("13912345678", kept.getString("slot2"));
        assertEquals("张三", kept.getString("slot5"));
        assertEquals("找一间办公室", kept.getString("slot6"));
    }

    @Test
    public void askToLetSpaceWithItsBusinessCircle() throws Exception {
        // The zone picker reads the local zone table, so a three-row chain is inserted: each row
        // names the code of the row above it, and the levels run 1, 2, 3.
        ZoneDao zones = BaseApplication_.getInstance().getDaoSession().getZoneDao();
        zones.insert(new Zone("0010", "北京", "1", "1"));
        zones.insert(new Zone("0010001", "朝阳区", "0010", "2"));
        zones.insert(new Zone("0010001001", "国贸", "0010001", "3"));
        AtyClient_ a = open("house");
        type(a, R.id.name, "李四");
        type(a, R.id.lpmc, "国贸大厦");
        type(a, R.id.mj, "120");
        type(a, R.id.zj, "9000");
        ((Spinner) a.findViewById(R.id.zjdwspi)).setSelection(2);
        a.findViewById(R.id.sq).performClick();
        // The tap starts the picker for a result with flag "sqone"; Robolectric does not run the
        // started activity, so the test builds it from the same intent and hands its result back
        // itself.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("sqone", pick.getStringExtra("flag"));
        AtyZone_ picker = Robolectric.buildActivity(AtyZone_.class, pick).setup().get();
        ((RecyclerView) picker.findViewById(R.id.right)).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("国贸", ((Button) a.findViewById(R.id.sq)).getText().toString());
        enterCode(a, "13912345679");
        a.findViewById(R.id.commit).performClick();
        StandInRunner.await(a::isFinishing);
        JSONObject kept = server.table("clientRequests").get(0);
        assertEquals("1", kept.getString("slot1"));
        // The circle is kept by its code, not by its name.
        assertEquals("0010001001", kept.getString("slot7"));
        assertEquals("国贸大厦", kept.getString("slot9"));
        assertEquals("120", kept.getString("slot10"));
        assertEquals("9000", kept.getString("slot11"));
        assertEquals("2", kept.getString("slot12"));
    }

    @Test
    public void withTheStandInDownTheCodeAndSubmitSpinnersClose() throws Exception {
        AtyClient_ a = open("custom");
        server.stop();
        type(a, R.id.phone, "13912345678");
        a.findViewById(R.id.getsms).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        StandInRunner.await(() -> !spinner.isShowing());
        type(a, R.id.name, "张三");
        a.findViewById(R.id.commit).performClick();
        // The same dialog object shows again on submit, so the screen reuses one dialog for both
        // calls.
        assertTrue(spinner.isShowing());
        StandInRunner.await(() -> !spinner.isShowing());
    }

    @Test
    public void loggedInTheCodeRowHidesAndThePhoneIsFilled() throws Exception {
        BaseApp app = BaseApplication_.getInstance();
        // an account kept from an earlier run is not a login: the code is still asked for
        app.getSharedPreferences("userinfo", 0).edit().putString("sAccountNumber", "ZH0001").commit();
        // Only the prefs entry is set here; the app's logged-in flag is still off.
        assertEquals(View.VISIBLE, open("custom").findViewById(R.id.yzmview).getVisibility());

        // Account, phone and the logged-in flag are set on the app object, and only then does a
        // newly opened form hide the code row and fill the phone.
        app.setAccountNumber("ZH0001");
        app.setMobilePhone("13800000001");
        app.setLoggedIn(true);
        AtyClient_ a = open("custom");
        assertEquals(View.GONE, a.findViewById(R.id.yzmview).getVisibility());
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.phone)).getText().toString());
        type(a, R.id.name, "赵六");
        a.findViewById(R.id.commit).performClick();
        StandInRunner.await(a::isFinishing);
        JSONObject kept = server.table("clientRequests").get(0);
        assertEquals("0", kept.getString("slot3"));
        assertEquals("13800000001", kept.getString("slot2"));
        // Logged in, the request carries slot3 "0" and no slot4.
        assertFalse(kept.has("slot4"));
    }
}
