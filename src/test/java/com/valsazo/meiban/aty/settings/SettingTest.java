/*
 * Drives the settings screen, built and set up through Robolectric, while the server from
 * StandInRunner.startServer answers its requests. The first test signs in through a separate login
 * activity and then taps each settings entry in turn. It checks the activity that gets started,
 * the about page's title and URL, the password dialog filled with the signed-in phone, the
 * up-to-date toast, and a confirmed sign-out that clears the login state. The second test never
 * signs in and expects password change and sign-out to answer only with a toast asking for a
 * login.
 */
package com.valsazo.meiban.aty.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.EditText;

import com.valsazo.meiban.Accounts;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyLogin_;
import com.valsazo.meiban.activity.AtyWebView_;
import com.valsazo.meiban.aty.fragment.FristFindFrg_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.common.BaseApplication_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class SettingTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server handle and its
     * own freshly built settings activity.
     */
    StubServer server;
    BaseApp app;
    SettingBase settings;

    @Before
    public void start() throws Exception {
        server = StandInRunner.startServer();
        app = BaseApplication_.getInstance();
        settings = Robolectric.buildActivity(AtySetting_.class).setup().get();
    }

    void click(int id) {
        settings.findViewById(id).performClick();
        // Idling runs the tasks the click queued on the main looper, so started activities,
        // dialogs and toasts exist before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsOpenTheirPagesChangeThePasswordCheckForUpdatesAndSignOut() throws Exception {
        AtyLogin_ login = Robolectric.buildActivity(AtyLogin_.class).setup().get();
        Accounts.signIn(login, "13800000001", "12345678");
        // Settings is touched only once the login activity is finishing, so the actions below see
        // the signed-in account.
        StandInRunner.await(login::isFinishing);

        click(R.id.toface);
        assertEquals(AtyFace_.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(R.id.toabout);
        // The web view activity is built from the intent the about click started, so that intent
        // decides the title and URL checked below.
        AtyWebView_ about = Robolectric.buildActivity(AtyWebView_.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("关于我们", about.titleView.getText().toString());
        assertEquals("http://www.xinghe.example/front/html/about-xinghe.html",
                shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl());

        click(R.id.tommxg);
        DialogFragment find = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("df");
        assertTrue(find.getDialog().isShowing());
        assertEquals("13800000001", ((EditText) Accounts.view(settings, FristFindFrg_.class, R.id.phone)).getText().toString());
        // The dialog is closed so it does not stay over the screen for the clicks that follow.
        find.dismiss();

        click(R.id.update);
        // Polls until the toast shows the up-to-date text instead of asserting right after the
        // click.
        StandInRunner.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        click(R.id.signout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要登出吗", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handler may post work, so the looper is idled before the toast and
        // login state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.isLoggedIn());
        // The null default would come back for a missing key, so the expected "" shows that the
        // account number was overwritten rather than removed.
        assertEquals("", app.getPreferences().getString("sAccountNumber", null));
    }

    @Test
    public void loggedOutThePasswordChangeAndSignOutAskForALogin() {
        click(R.id.tommxg);
        assertEquals("您可在我的界面登陆您的账号后再次进行修改密码操作", ShadowToast.getTextOfLatestToast());
        click(R.id.signout);
        assertEquals("您需要首先登陆您的账号再进行登出", ShadowToast.getTextOfLatestToast());
    }
}
