package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bokerDb.SubwayLineDao;
import bokerDb.ZoneDao;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.valsazo.meiban.HomeScreen;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.aty.fragment.HomeFristFrag_;
import com.valsazo.meiban.aty.fragment.HomeHouseFrag_;
import com.valsazo.meiban.aty.fragment.HomeMapFrag_;
import com.valsazo.meiban.aty.fragment.HomeMineFrag_;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.common.BaseApplication_;

import java.security.Permission;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HomeActivityTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
    }

    /**
     * exitPending is static, and LocationClient's device fix is set on the class, so both are
     * cleared for the next test to start with no back press pending and no fix.
     */
    @After
    public void reset() {
        HomeActivity.exitPending = false;
        LocationClient.setDeviceFix(null);
    }

    @Test
    public void startSyncsCitiesAndSubwayThenShowsTheFourTabs() throws Exception {
        AtyHomePage_ home = HomeScreen.start();

        ZoneDao zones = BaseApplication_.getInstance().getDaoSession().getZoneDao();
        assertEquals(2, zones.queryBuilder().where(ZoneDao.Properties.Level.eq("1")).count());
        assertEquals(2 + 4 + 8, zones.count());
        assertEquals(2 + 3 + 9, BaseApplication_.getInstance().getDaoSession().getSubwayLineDao().count());
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tabmain);
        assertEquals(4, tabs.getChildCount());
        String[] titles = {"首页", "房源", "地图", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // The pager opens on page 0, yet all four tab fragments are added at once, not only the
        // one shown.
        assertEquals(0, HomeScreen.currentTab(home));
        assertTrue(HomeScreen.tab(home, HomeFristFrag_.class).isAdded());
        assertTrue(HomeScreen.tab(home, HomeHouseFrag_.class).isAdded());
        assertTrue(HomeScreen.tab(home, HomeMapFrag_.class).isAdded());
        assertTrue(HomeScreen.tab(home, HomeMineFrag_.class).isAdded());
        // Tapping the fourth title moves the pager to page 3, so titles map to pages by position.
        tabs.getChildAt(3).performClick();
        assertEquals(3, HomeScreen.currentTab(home));
    }

    @Test
    public void dataSyncsAgainOnlyWhenTheStandInsVersionsAreNewer() throws Exception {
        HomeScreen.start();
        // The seed changes but its versions do not, so the second start must keep the old name 上海.
        server.seed.getJSONArray("cities").getJSONObject(1).put("name", "上海市区");
        HomeScreen.start();
        ZoneDao zones = BaseApplication_.getInstance().getDaoSession().getZoneDao();
        assertEquals(1, zones.queryBuilder().where(ZoneDao.Properties.Zonemc.eq("上海")).count());

        // Raising both data versions to "2" makes the third start reload, and the rows are
        // replaced, not added: the counts stay as after the first sync.
        server.seed.getJSONObject("versions").put("cityDataVersion", "2").put("trafficDataVersion", "2");
        HomeScreen.start();
        assertEquals(1, zones.queryBuilder().where(ZoneDao.Properties.Zonemc.eq("上海市区")).count());
        assertEquals(2 + 4 + 8, zones.count());
        SubwayLineDao lines = BaseApplication_.getInstance().getDaoSession().getSubwayLineDao();
        assertEquals(2 + 3 + 9, lines.count());
    }

    @Test
    public void closingTheHomeScreenStopsItsLocationClient() throws Exception {
        ActivityController<AtyHomePage_> screen = Robolectric.buildActivity(AtyHomePage_.class).setup();
        // locationClient can still be null just after setup, so the main looper runs until it is
        // set.
        StandInRunner.await(() -> screen.get().locationClient != null);
        BDLocation[] heard = {null};
        screen.get().locationClient.registerLocationListener(fix -> heard[0] = fix);
        screen.pause().stop().destroy();
        // A fix delivered after destroy must reach no listener of the stopped client.
        LocationClient.setDeviceFix(new BDLocation(39.9, 116.4, "北京市"));
        assertNull(heard[0]);
    }

    @Test
    public void failedVersionCallLeavesTheLoadingImage() throws Exception {
        // Stopped before the activity opens, so the app's first request fails: the loading image
        // stays and fragments is never made.
        server.stop();
        AtyHomePage_ home = Robolectric.buildActivity(AtyHomePage_.class).setup().get();

        StandInRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("请检查您的网络设置", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(View.VISIBLE, home.findViewById(R.id.openlog).getVisibility());
        assertNull(home.fragments);
    }

    @Test
    public void emptyCityListEndsInTheInitFailureDialog() throws Exception {
        // An empty city list ends in the init failure dialog, whose positive button finishes the
        // activity.
        server.seed.put("cities", new JSONArray());
        AtyHomePage_ home = Robolectric.buildActivity(AtyHomePage_.class).setup().get();

        StandInRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始化失败，请稍候重新尝试", shadowOf(dialog).getMessage());
        assertNull(home.fragments);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerAppVersionOffersTheDownload() throws Exception {
        // appMaxVersion "2" is enough to bring up the offer here, and the content "1.1-修复问题"
        // splits at the dash into "最新版本:1.1" and "更新内容:修复问题".
        server.seed.getJSONObject("versions").put("appMaxVersion", "2").put("maxVersionUpdateContent", "1.1-修复问题");
        AtyHomePage_ home = Robolectric.buildActivity(AtyHomePage_.class).setup().get();
        AlertDialog dialog = awaitUpdateDialog();

        TextView version = (TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        TextView notes = (TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1);
        assertEquals("最新版本:1.1", version.getText().toString());
        assertEquals("更新内容:修复问题", notes.getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // Confirming queues exactly one download request, for AppConstants.downloadUrl.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(AppConstants.downloadUrl, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void cancelClosesTheUpdateDialogOrExitsBelowTheForcedVersion() throws Exception {
        server.seed.getJSONObject("versions").put("appMaxVersion", "3").put("maxVersionUpdateContent", "1.2-新功能");
        Robolectric.buildActivity(AtyHomePage_.class).setup();
        AlertDialog dialog = awaitUpdateDialog();
        // Without forcedVersion, cancel only closes the dialog.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());

        // The second activity shows its own dialog; the first one is already dismissed, so
        // awaitUpdateDialog skips it.
        server.seed.getJSONObject("versions").put("forcedVersion", "2");
        Robolectric.buildActivity(AtyHomePage_.class).setup();
        AlertDialog forced = awaitUpdateDialog();
        // Status 0 shows that cancel called System.exit(0), which exitCodeOf catches before the
        // JVM ends.
        assertEquals(0, exitCodeOf(() -> click(forced, DialogInterface.BUTTON_NEGATIVE)));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        final AtyHomePage_ home = HomeScreen.start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // A second press within two seconds calls System.exit(0) and also finishes the activity.
        assertEquals(0, exitCodeOf(() -> home.dispatchKeyEvent(back)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOnceLapsesAfterTwoSeconds() throws Exception {
        final AtyHomePage_ home = HomeScreen.start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        // Sleeping 2200 ms, past the two-second window, makes the next press a first press again;
        // the reset makes sure the toast checked is a new one.
        Thread.sleep(2200);
        ShadowToast.reset();
        home.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every dialog shown so far and keeps the last one that still shows the title 发现新版本;
     * dismissed dialogs from earlier activities in the same test are skipped.
     */
    private static AlertDialog awaitUpdateDialog() throws InterruptedException {
        // A one-element array lets the lambda hand out the dialog it found, since captured locals
        // must be effectively final.
        final AlertDialog[] update = new AlertDialog[1];
        StandInRunner.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && "发现新版本".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                    update[0] = (AlertDialog) dialog;
                }
            }
            return update[0] != null;
        });
        return update[0];
    }

    /** Runs action, trapping the System.exit it makes; returns the exit status. */
    private static int exitCodeOf(Runnable action) {
        final int[] status = {-1};
        // The manager allows every other check, so only exit is stopped: checkExit records the
        // status and throws, and System.exit never ends the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
            // Reaching here means the action returned without calling exit; the AssertionError
            // from fail passes on through the finally.
            fail("did not exit");
        } catch (SecurityException e) {
            return status[0];
        } finally {
            // Putting back no manager lets later code run unchecked and exit normally.
            System.setSecurityManager(null);
        }
        // Never reached, because fail throws; Java still needs a return after the try.
        return -1;
    }
}
