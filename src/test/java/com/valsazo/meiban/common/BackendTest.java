package com.valsazo.meiban.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.AppUpdater;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

@RunWith(StandInRunner.class)
public class BackendTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
    }

    @Test
    public void versionCheckReachesTheStandInAndHandsOnItsDataVersions() throws Exception {
        server.seed.getJSONObject("versions").put("cityDataVersion", "3").put("trafficDataVersion", "2");
        final double[] versions = new double[2];
        new AppUpdater().checkUpdate(BaseApplication_.getInstance(), false, (city, traffic) -> {
            versions[0] = city;
            versions[1] = traffic;
        });

        StandInRunner.await(() -> versions[0] != 0);
        assertEquals(3.0, versions[0], 0);
        assertEquals(2.0, versions[1], 0);
    }

    @Test
    public void unknownPathReachesTheCallbacksErrorBranch() throws Exception {
        final int[] failure = {-1};
        BaseApplication_.getInstance().addReturnQueue(BaseApplication_.getInstance(), "/no/such.do", new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
            }

            @Override
            public void onFailure(int code) {
                failure[0] = code;
            }
        }, "");

        StandInRunner.await(() -> failure[0] != -1);
        assertEquals(2, failure[0]);
        assertEquals("请检查您的网络设置", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
