/*
 * Drives the house detail activity through Robolectric against a StubServer that is restarted
 * before each test. The tests check the fields drawn from a saved house row, the auto-advancing
 * photo pager with its dots, and the call, favourite, booking and share actions. They also check
 * the zoomable gallery a photo opens, and that the scroll thread ends when the screen is
 * destroyed. Each test saves a house with Houses.save and turns the row into a House extra through
 * intent. shown then waits until the district text appears, because the screen fills in only after
 * its request returns. login stores an account through the login activity, so later taps see a
 * signed-in user of the chosen kind.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valsazo.meiban.Houses;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.JsonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HouseDetailTest {

    /**
     * Restarted for each test; tests seed rows through Houses.save and read back the favorites and
     * orders tables it keeps.
     */
    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
        // lastReq is a static that outlives a test, so without this reset the offline-share check
        // could see a request sent by an earlier test.
        WXAPIFactory.lastReq = null;
    }

    /** Opens the detail as a row of the house tab does, once the stand-in's copy is shown. */
    AtyHouseDtail_ open(JSONObject row) throws Exception {
        // setup runs create, start and resume before shown begins polling for the loaded data.
        return shown(Robolectric.buildActivity(AtyHouseDtail_.class, intent(row)).setup()).get();
    }

    /**
     * The row goes through JsonUtil into a House that travels as the data extra; flag is housefrag
     * here, while the order list opens the same screen with manage.
     */
    static Intent intent(JSONObject row) {
        return new Intent(RuntimeEnvironment.getApplication(), AtyHouseDtail_.class)
                .putExtra("data", (House) JsonUtil.fromJson(row.toString(), House.class)).putExtra("flag", "housefrag");
    }

    static ActivityController<AtyHouseDtail_> shown(ActivityController<AtyHouseDtail_> screen) throws Exception {
        // Every house these tests save lands in 朝阳区-国贸, so this text appearing marks the end of
        // loading; a row in another district would never satisfy the wait.
        StandInRunner.await(() -> text(screen.get(), R.id.qx).equals("朝阳区-国贸"));
        return screen;
    }

    static String text(AtyHouseDtail_ detail, int id) {
        // The cast is unchecked, so the id must name a TextView in the detail layout.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Signs in as the login screen does after the stand-in accepts the account. */
    static void login(Intent loginScreen, String account, String agentClients) {
        // Builds a whole login activity only to call saveLoginInfo. Phone and password are fixed
        // here; only the account number and agentClients vary, with 1 used for clients and 0 for a
        // broker in these tests.
        Robolectric.buildActivity(AtyLogin_.class, loginScreen).setup().get()
                .saveLoginInfo("13900000002", "12345678", account, agentClients, "", "", "0");
    }

    static int dotArt(ViewGroup dots, int i) {
        // Compares dot state by the drawable resource the background was created from, not by
        // pixels, so it can be checked against R.mipmap ids.
        return shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheHouseItsAdvancingPhotosServicesAndTheCallDialog() throws Exception {
        // Each expected text comes from the saved row, including the two trailing spaces after the
        // line name and tags3 being hidden.
        AtyHouseDtail_ detail = open(Houses.save(server, "国贸写字楼"));
        assertEquals("国贸写字楼", text(detail, R.id.title));
        assertEquals("南向\n采光好", text(detail, R.id.dtails));
        assertEquals("整租", text(detail, R.id.zllx));
        assertEquals("4元/㎡/天", text(detail, R.id.zj));
        assertEquals("20000元/月", text(detail, R.id.yzj));
        assertEquals("200㎡", text(detail, R.id.mj));
        assertEquals("精装", text(detail, R.id.zx));
        assertEquals("编号:000001", text(detail, R.id.fybh));
        assertEquals("国贸", text(detail, R.id.dtz));
        assertEquals("1号线  ", text(detail, R.id.tdxl));
        assertEquals("拎包入住", text(detail, R.id.tags2));
        assertEquals(View.GONE, detail.findViewById(R.id.tags3).getVisibility());
        GridView services = (GridView) detail.findViewById(R.id.ptssgrid);
        // The second cell of the service grid; the expected text keeps the leading spaces and the
        // ideographic space that the adapter produces.
        assertEquals("   电\u3000梯", ((TextView) services.getAdapter().getView(1, null, services).findViewById(R.id.text)).getText());

        ViewPager photos = (ViewPager) detail.findViewById(R.id.adv_pager);
        ViewGroup dots = (ViewGroup) detail.findViewById(R.id.viewGroup);
        // Three photos give three pages and three dots.
        assertEquals(3, photos.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        Thread.sleep(1000); // the first photo stays five seconds
        // After one second, idling runs whatever has been posted; the pager must still be on page
        // 0 with dot 0 in the app_ty_f art.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, photos.getCurrentItem());
        assertEquals(R.mipmap.app_ty_f, dotArt(dots, 0));
        // Once the scroll thread advances, the app_ty_f art moves from dot 0 to dot 1 and dot 0
        // turns app_ty_n.
        StandInRunner.await(() -> photos.getCurrentItem() == 1);
        assertEquals(R.mipmap.app_ty_n, dotArt(dots, 0));
        assertEquals(R.mipmap.app_ty_f, dotArt(dots, 1));

        // The phone tap opens a confirm dialog naming the house number; its positive button starts
        // a dial intent to the customs_service string resource.
        detail.findViewById(R.id.phone).performClick();
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("咨询更多编号000001的房源信息?", shadowOf(call).getMessage());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work the click posted to the main looper run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + detail.getString(R.string.customs_service), dial.getDataString());
    }

    @Test
    public void aPhotoOpensThePinchZoomGalleryOfAllPhotos() throws Exception {
        // Tapping the first pager page starts the gallery with every photo name joined by #. The
        // gallery shows one GestureImageView per name, with zoom and double tap on and the INSIDE
        // fit.
        AtyHouseDtail_ detail = open(Houses.save(server, "国贸写字楼"));
        ((ViewPager) detail.findViewById(R.id.adv_pager)).getChildAt(0).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("w1.jpg#n1.jpg#n2.jpg", intent.getStringExtra("data"));

        AtyGallery_ gallery = Robolectric.buildActivity(AtyGallery_.class, intent).setup().get();
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        Settings settings = ((GestureImageView) pager.getChildAt(0)).getController().getSettings();
        assertTrue(settings.isZoomEnabled() && settings.isDoubleTapEnabled());
        assertEquals(Settings.Fit.INSIDE, settings.getFitMethod());
    }

    @Test
    public void favouriteWhileLoggedOutAsksForTheLoginAndAddsAfterIt() throws Exception {
        AtyHouseDtail_ detail = open(Houses.save(server, "国贸写字楼"));
        // A logged-out tap does not send the favourite; it starts the login activity and waits for
        // its result.
        detail.findViewById(R.id.favorites).performClick();
        Intent loginScreen = shadowOf(detail).getNextStartedActivity();
        assertEquals(AtyLogin_.class.getName(), loginScreen.getComponent().getClassName());

        shadowOf(detail).receiveResult(loginScreen, 0, null); // closed without logging in
        // A result with no saved login leaves no spinner showing, so no request was made.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Saving a login and then delivering the same result again makes the detail send the
        // favourite; the row holds the account and the house's sHousingId.
        login(loginScreen, "C0002", "1");
        shadowOf(detail).receiveResult(loginScreen, 0, null);
        StandInRunner.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("C0002", server.table("favorites").get(0).getString("someonenumber"));
        assertEquals("FY=000001", server.table("favorites").get(0).getString("shoursenumber"));

        server.table("houses").clear(); // taken off meanwhile: the stand-in refuses the favourite
        detail.findViewById(R.id.favorites).performClick();
        // The spinner from the refused request must still come down.
        Dialog spinner = ShadowDialog.getLatestDialog();
        StandInRunner.await(() -> !spinner.isShowing());
    }

    @Test
    public void closingTheDetailEndsItsPhotoScrollThread() throws Exception {
        // Threads that already run AutoScrollRunnable are taken out, so exactly one new thread is
        // tied to this detail.
        Set<Thread> before = scrollThreads();
        ActivityController<AtyHouseDtail_> screen = shown(Robolectric.buildActivity(AtyHouseDtail_.class,
                intent(Houses.save(server, "国贸写字楼"))).setup());
        Set<Thread> mine = scrollThreads();
        mine.removeAll(before);
        assertEquals(1, mine.size());
        // Pausing, stopping and destroying must let that thread end; join allows it 7000 ms,
        // longer than one photo's stay.
        screen.pause().stop().destroy();
        Thread scroll = mine.iterator().next();
        scroll.join(7000);
        assertFalse(scroll.isAlive());
    }

    /**
     * Collects every thread whose current stack has any frame from AutoScrollRunnable, whichever
     * method that frame is in.
     */
    static Set<Thread> scrollThreads() {
        Set<Thread> found = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (Arrays.stream(stack).anyMatch(frame -> frame.getClassName().equals(AutoScrollRunnable.class.getName()))) {
                found.add(thread);
            }
        });
        return found;
    }

    @Test
    public void bookingLoggedInIsTakenOnceAndRefusedToABroker() throws Exception {
        // A signed-in client's first tap books and shows the success alert. A second tap only gets
        // the already-booked toast.
        AtyHouseDtail_ detail = open(Houses.save(server, "国贸写字楼"));
        login(new Intent(detail, AtyLogin_.class), "C0002", "1");
        detail.findViewById(R.id.yybtn).performClick();
        StandInRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您已经成功预约，请耐心等候示例顾问与您取得联系", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("C0002", server.table("orders").get(0).getString("sAccountNumber"));

        detail.findViewById(R.id.yybtn).performClick();
        StandInRunner.await(() -> "您已预约过该房源，请耐心等候我们联系您".equals(ShadowToast.getTextOfLatestToast()));

        login(new Intent(detail, AtyLogin_.class), "B0001", "0");
        detail.findViewById(R.id.yybtn).performClick();
        // Read without waiting: the broker (agentClients 0) is refused on the click itself, and
        // the order count stays at 1.
        assertEquals("您是经纪人，暂不能进行预约", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("orders").size());
    }

    @Test
    public void bookingLoggedOutGoesThroughTheFormWithAnSmsCode() throws Exception {
        AtyHouseDtail_ detail = open(Houses.save(server, "国贸写字楼"));
        // Booking while logged out shows a form DialogFragment tagged df rather than sending
        // anything.
        detail.findViewById(R.id.yybtn).performClick();
        // Idling commits the fragment transaction before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment form = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("df");
        View view = form.getView();
        ((EditText) view.findViewById(R.id.phone)).setText("13900000003");
        view.findViewById(R.id.getsms).performClick();
        StandInRunner.await(() -> "验证码已经发送".equals(ShadowToast.getTextOfLatestToast()));
        // After the code is sent, getsms is disabled for its countdown.
        StandInRunner.await(() -> !view.findViewById(R.id.getsms).isEnabled());

        ((EditText) view.findViewById(R.id.sms)).setText(server.smsCodes.get("13900000003"));
        ((EditText) view.findViewById(R.id.name)).setText("张");
        // Commit sends phone, code and name; the form is removed, and the order stores sex 0 and
        // housingId 1, the first saved house.
        view.findViewById(R.id.commit).performClick();
        StandInRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您已经成功预约，请耐心等候示例顾问与您取得联系", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(form.isAdded());
        JSONObject order = server.table("orders").get(0);
        assertEquals("13900000003 张 0 1", order.getString("sMobilePhone") + " " + order.getString("sName") + " "
                + order.getString("sSex") + " " + order.getString("housingId"));
    }

    @Test
    public void shareSendsTheDetailsPageToWeChatAndAnOfflineHouseIsNotShared() throws Exception {
        AtyHouseDtail_ detail = open(Houses.save(server, "国贸写字楼"));
        // function opens the share dialog. share_time_line sends a timeline request whose
        // description turns the detail's newline into </br>. Its page is detailsUrl plus
        // 1-FY=000001-1, and the tap dismisses the dialog.
        detail.findViewById(R.id.function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_time_line).performClick();
        SendMessageToWX.Req req = WXAPIFactory.lastReq;
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("国贸写字楼", req.message.title);
        assertEquals("南向</br>采光好", req.message.description);
        assertEquals(AppConstants.detailsUrl + "1-FY=000001-1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        detail.findViewById(R.id.function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // share_wx sends the same request to a chat session instead of the timeline.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_wx).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneSession, WXAPIFactory.lastReq.scene);

        // Cleared again so the offline case can prove that no request went out.
        WXAPIFactory.lastReq = null;
        // A row saved with sIfGrounding 1 is refused with a toast before any dialog opens.
        AtyHouseDtail_ offline = open(Houses.save(server, "下架的", "sIfGrounding", "1"));
        offline.findViewById(R.id.function).performClick();
        assertEquals("未上架房源不能进行分享", ShadowToast.getTextOfLatestToast());
        assertEquals(null, WXAPIFactory.lastReq);
    }
}
