/*
 * Robolectric tests for the "mine" tab, HomeMineFrag, checked while logged out, after signing in
 * through AtyLogin_, and with an account saved in preferences. start seeds the StubServer's
 * "users" table with one client account. openMineTab builds AtyHomePage_ and waits until a
 * HomeMineFrag has a view. open clicks an entry, waits for the next started Intent and checks its
 * target. saveAccount writes phone and password to the app's preferences and is called before
 * openMineTab, so the saved account is already there when the home screen starts.
 */
package com.valsazo.meiban.aty.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valsazo.meiban.Accounts;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyClient_;
import com.valsazo.meiban.activity.AtyHomePage_;
import com.valsazo.meiban.activity.AtyHouseList_;
import com.valsazo.meiban.activity.AtyLogin_;
import com.valsazo.meiban.activity.AtyOrder_;
import com.valsazo.meiban.aty.bokers.AtyBoker_;
import com.valsazo.meiban.aty.bokers.AtyExamine_;
import com.valsazo.meiban.aty.settings.AtySetting_;
import com.valsazo.meiban.common.BaseApplication_;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HomeMineFragTest {

    StubServer server;
    ActivityController<AtyHomePage_> controller;
    HomeMineFrag mine;

    @Before
    public void start() throws Exception {
        server = StandInRunner.startServer();
        // This client has sAgentclients "1" and password "abcdefgh"; the two saved-account tests
        // use its phone, once with the right password and once with a wrong one.
        server.table("users").add(new JSONObject().put("sMobilePhone", "13900000009").put("sPassword", "abcdefgh")
                .put("sName", "李客户").put("sAccountNumber", "C0009").put("sAgentclients", "1").put("sPicture", "")
                .put("jingjiId", "").put("sRole", ""));
    }

    void openMineTab() throws Exception {
        controller = Robolectric.buildActivity(AtyHomePage_.class).setup();
        StandInRunner.await(() -> {
            // Every pass scans all fragments, because the tab's view exists only some time after
            // setup; the last matching fragment found is kept.
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeMineFrag && fragment.getView() != null) {
                    mine = (HomeMineFrag) fragment;
                }
            }
            return mine != null;
        });
    }

    /** Clicks the entry and returns the screen it starts, checking which one it is. */
    Intent open(View entry, Class<?> screen) throws Exception {
        entry.performClick();
        // A one-slot array lets the wait condition store the Intent it found.
        Intent[] started = {null};
        StandInRunner.await(() -> (started[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    void saveAccount(String phone, String password) {
        BaseApplication_.getInstance().getPreferences().edit().putString("sMobilePhone", phone)
                .putString("sPassword", password).commit();
    }

    @Test
    public void loggedOutTheAccountEntriesLeadToLoginAndTheOthersOpen() throws Exception {
        openMineTab();
        assertEquals("登陆", mine.nameText.getText().toString());
        // Logged out, the name shows 登陆, and the name, favourites, orders and broker entries each
        // lead to AtyLogin_.
        for (View entry : new View[] {mine.nameText, mine.favoritesRow, mine.ordersRow, mine.brokerRow}) {
            open(entry, AtyLogin_.class);
        }
        assertEquals("custom", open(mine.customRow, AtyClient_.class).getStringExtra("data"));
        assertEquals("house", open(mine.houseRow, AtyClient_.class).getStringExtra("data"));
        open(mine.settingButton, AtySetting_.class);
        mine.serviceRow.performClick();
        assertEquals(mine.getString(R.string.customs_service),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void afterLoginTheTabShowsTheUserAndItsEntriesOpenTheirScreens() throws Exception {
        openMineTab();
        // The Intent started by the favourites entry is used to build the real login screen, which
        // then signs in as 13800000001.
        AtyLogin_ login = Robolectric.buildActivity(AtyLogin_.class, open(mine.favoritesRow, AtyLogin_.class)).setup().get();
        Accounts.signIn(login, "13800000001", "12345678");
        StandInRunner.await(login::isFinishing);
        // The tab is expected to show the signed-in user only after the activity goes through
        // pause and resume.
        controller.pause().resume();

        assertEquals("13800000001", mine.nameText.getText().toString());
        assertEquals("favorites", open(mine.favoritesRow, AtyHouseList_.class).getStringExtra("data"));
        assertEquals("1", open(mine.ordersRow, AtyOrder_.class).getStringExtra("data"));
        open(mine.brokerRow, AtyBoker_.class);
    }

    @Test
    public void aSavedClientLogsBackInAndReloadsAfterTheIdentityCheck() throws Exception {
        saveAccount("13900000009", "abcdefgh");
        openMineTab();
        // The saved phone and password are enough to log in without any user action.
        StandInRunner.await(mine.appState::isLoggedIn);
        assertEquals("13900000009", mine.nameText.getText().toString());

        // With sAgentclients "1", the broker entry opens AtyExamine_; once the server copy is
        // changed to "2" and result code 2 returns true under "data", the tab reloads the user
        // type, and the broker entry then only shows the review toast.
        Intent examine = open(mine.brokerRow, AtyExamine_.class);
        server.user("13900000009").put("sAgentclients", "2");
        shadowOf(controller.get()).receiveResult(examine, 2, new Intent().putExtra("data", true));
        StandInRunner.await(() -> "2".equals(mine.appState.getUserType()));
        mine.brokerRow.performClick();
        StandInRunner.await(() -> ShadowToast.showedToast(
                "您的审核信息已经提交，我们会在1-2个工作日内审核您的身份。如果您需要更改身份信息，请拨打下方客服电话。"));
    }

    @Test
    public void aSavedAccountWhosePasswordChangedIsLoggedOut() throws Exception {
        saveAccount("13900000009", "oldpass1");
        openMineTab();
        // the house tab's empty-list toast may come in the same pass, after it
        StandInRunner.await(() -> ShadowToast.showedToast("您最近修改了密码 请使用新密码重新登陆"));
        assertFalse(mine.appState.isLoggedIn());
        // The saved phone is cleared to an empty string, not removed, since the lookup with a null
        // default returns "".
        assertEquals("", mine.appState.getPreferences().getString("sMobilePhone", null));
    }
}
