package com.valsazo.meiban.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.aty.listeners.HttpCallback;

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
