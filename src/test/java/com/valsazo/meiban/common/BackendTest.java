/*
 * Checks how addReturnQueue on the application hands server replies to an HttpCallback. failureOf
 * sends one request and blocks until onFailure records a code. It is used for an unknown path and
 * for an HTML reply, and both must give code 2; the first also raises the network alert. The
 * second test sends the same request twice with one callback and expects the second call to get
 * the first reply through onCacheResponse.
 */
package com.valsazo.meiban.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
    public void unknownPathAndAReplyThatIsNotJsonReachTheCallbacksErrorBranch() throws Exception {
        assertEquals(2, failureOf("/no/such.do"));
        assertEquals("请检查您的网络设置", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Serves HTML for the requested page, a reply that cannot be parsed as JSON.
        server.files.put("earl/page.do", "<html></html>".getBytes());
        assertEquals(2, failureOf("/page.do"));
    }

    static int failureOf(String path) throws Exception {
        // A one-element array lets the anonymous callback write the code; -1 means no failure yet,
        // which is what the await below waits to see change.
        final int[] failure = {-1};
        BaseApplication_.getInstance().addReturnQueue(BaseApplication_.getInstance(), path, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
            }

            @Override
            public void onFailure(int code) {
                failure[0] = code;
            }
        }, "");

        StandInRunner.await(() -> failure[0] != -1);
        return failure[0];
    }

    @Test
    public void aRepeatedRequestIsHandedTheCachedReplyWhileItIsPending() throws Exception {
        final JSONObject[] replies = new JSONObject[2];
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                replies[0] = response;
            }

            @Override
            public void onCacheResponse(int code, JSONObject response) {
                replies[1] = response;
            }
        };
        BaseApp app = BaseApplication_.getInstance();
        app.addReturnQueue(app, "/version/getMaxVersion.do", callback, "");
        StandInRunner.await(() -> replies[0] != null);
        // The first request answers only through onSuccess, with no cached reply yet.
        assertNull(replies[1]);

        app.addReturnQueue(app, "/version/getMaxVersion.do", callback, "");
        // Asserted with no await, so the cached reply must arrive during the second addReturnQueue
        // call. JSONObject does not compare by value, so the texts are compared, and
        // String.valueOf turns a missing reply into "null", which fails the test instead of
        // throwing.
        assertEquals(replies[0].toString(), String.valueOf(replies[1]));
    }
}
