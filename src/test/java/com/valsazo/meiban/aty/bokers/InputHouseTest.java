/*
 * Drives the house-entry form end to end against a StubServer and checks both what the screens
 * show and what the server keeps. Each test logs in, then opens the form either from the home
 * button or from the manage list's edit button. It fills fields and pick lists through the static
 * helpers, submits, and waits for the outcome message or toast. Finally it reads the server's
 * "houses" table, its stored files, or later screens such as the list, the detail and the home
 * tab's price filter. The helpers take the screen they act on as an argument, and the tests call
 * them in the order the form's dialogs appear.
 */
package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valsazo.meiban.Houses;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyHomePage_;
import com.valsazo.meiban.activity.AtyHouseDtail_;
import com.valsazo.meiban.activity.AtyHouseList_;
import com.valsazo.meiban.common.AppConstants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import server.StubServer;

@RunWith(StandInRunner.class)
public class InputHouseTest {

    /**
     * Set anew before each test by login; the tests read its "houses" table, its files and its
     * routes.
     */
    StubServer server;

    @Before
    public void login() throws Exception {
        server = Broker.login();
        Broker.zones(server);
        // The three names give the album exactly the three rows that pickPhotos waits for, so row
        // 0 is a.png, row 1 is b.png and row 2 is c.png.
        Broker.photos("a.png", "b.png", "c.png");
    }

    static AtyInputHouse_ openForm() throws Exception {
        return Broker.fromHome(R.id.btnboker1, AtyInputHouse_.class);
    }

    /** Types texts into views: an id, its text, the next id, ... */
    static void type(Activity form, Object... idsAndTexts) {
        // Steps by two, so an odd-length argument list throws ArrayIndexOutOfBoundsException on
        // its last id, and a non-Integer id or non-String text throws ClassCastException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) form.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    static void click(Activity screen, int... ids) {
        // Clicks in the order given, which matters when one click opens a section that the next id
        // lives in.
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    /** Opens the one listed house, 国贸整层, from the manage list's edit button and waits until the form is filled in. */
    static AtyInputHouse_ openTheListedHouseInItsEdit() throws Exception {
        AtyHouseList_ list = ManageListTest.openList();
        ManageListTest.awaitRows(list, 1);
        // Presumes the list shows exactly one row; a different count would make awaitRows keep
        // waiting.
        ManageListTest.rows(list).getChildAt(0).findViewById(R.id.update).performClick();
        AtyInputHouse_ form = Robolectric.buildActivity(AtyInputHouse_.class,
                Broker.parcel(shadowOf(list).getNextStartedActivityForResult().intent)).setup().get();
        // Calls isShowing on the latest dialog, so it presumes the form has already shown a dialog
        // while loading; waiting for it to close keeps later clicks from landing under it.
        StandInRunner.await(() -> text(form, R.id.fybt).equals("国贸整层") && !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Ticks rows of a pick list and, for a list of several choices, saves. */
    static void tick(Activity list, int... rows) {
        // Rows are found by child position, so they must already be laid out; a single-choice list
        // finishes itself on a tick, which is why function is clicked only while the list is still
        // open.
        for (int row : rows) {
            Broker.list(list, R.id.datalist).getChildAt(row).findViewById(R.id.box).performClick();
        }
        if (!list.isFinishing()) {
            click(list, R.id.function);
        }
    }

    static void submit(Activity form) {
        click(form, R.id.function);
        // The tests press the negative button of the dialog raised by the submit click to go on
        // with it.
        Broker.press(DialogInterface.BUTTON_NEGATIVE);
    }

    static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" while no alert has been shown, so awaits comparing to a message keep waiting
        // instead of failing on null.
        return dialog == null ? "" : shadowOf(dialog).getMessage().toString();
    }

    /** Picks the circle 国贸 and its first project (or types project), a lease type, area, rent and title. */
    static void fillRequired(Activity form, String project) throws Exception {
        click(form, R.id.sq);
        Broker.answer(form, zone -> ZoneTest.tap((AtyZone) zone, R.id.right, "国贸"));
        // Waits for the dialog after picking the circle to close before opening the project list.
        StandInRunner.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(form, R.id.xmmc);
        Broker.answer(form, list -> {
            // With null the first project row is ticked; otherwise functionBtn opens an alert
            // whose view is a text field, and the typed name is confirmed with the negative
            // button.
            if (project == null) {
                tick(list, 0);
            } else {
                click(list, R.id.functionBtn);
                ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(project);
                Broker.press(DialogInterface.BUTTON_NEGATIVE);
            }
        });
        click(form, R.id.zllxbtn);
        Broker.answer(form, list -> tick(list, 0));
        type(form, R.id.mj, "100", R.id.zj, "5", R.id.fybt, "国贸南向整层");
    }

    /** Picks rows of the device's images for the interior (frame5) or exterior (frame6) photos. */
    static void pickPhotos(Activity form, int frame, int... rows) throws Exception {
        form.findViewById(frame).findViewById(R.id.photo).performClick();
        Broker.answer(form, album -> {
            // Waits for all three photos from login to be listed, so the row indexes 0 to 2 exist.
            StandInRunner.await(() -> Broker.list(album, R.id.album).getChildCount() == 3);
            for (int row : rows) {
                Broker.list(album, R.id.album).getChildAt(row).findViewById(R.id.imagecheck).performClick();
            }
            click(album, R.id.function);
        });
    }

    static void assertFields(JSONObject house, String... namesAndValues) throws Exception {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // The field name is the assertion message, so a mismatch names the field; a missing
            // field throws JSONException from getString.
            assertEquals(namesAndValues[i], namesAndValues[i + 1], house.getString(namesAndValues[i]));
        }
    }

    @Test
    public void houseEnteredWithTwoPhotosIsKeptWithItsPhotos() throws Exception {
        AtyInputHouse_ form = openForm();
        click(form, R.id.select1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.frame1).getVisibility());
        fillRequired(form, null);
        type(form, R.id.symj, "90");
        // The form computes the price from the figures typed so far; the same "15210.00" is
        // expected later as sPrice and on the detail screen.
        assertEquals("15210.00", text(form, R.id.zjyltxt));
        click(form, R.id.select2, R.id.fytag);
        // Ticking rows 0 and 2 is expected back as sHousingLabel "0-2-", which is each row index
        // followed by '-'; in the same way, rows 0 and 3 become sServiceType "0-3-".
        Broker.answer(form, list -> tick(list, 0, 2));
        click(form, R.id.zllxbtn);
        Broker.answer(form, list -> tick(list, 0));
        click(form, R.id.yzms);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fymstext)).setText("采光好\n近地铁");
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        click(form, R.id.pzno, R.id.kzc, R.id.select3, R.id.xyz);
        type(form, R.id.xlc, "12", R.id.fjh, "1201", R.id.yzxm, "张三", R.id.tel, "13900000000", R.id.phone, "13900000001",
                R.id.wechat, "zhang");
        click(form, R.id.select4, R.id.ptssbtn);
        Broker.answer(form, list -> tick(list, 0, 3));
        click(form, R.id.select4);
        // After the second tap on select4, its background must be the green color resource.
        assertEquals(form.getResources().getColor(R.color.green), ((ColorDrawable) form.findViewById(R.id.select4).getBackground()).getColor());
        click(form, R.id.select5);
        // Rows 0 and 2 are a.png and c.png, so the '#'-separated sInteriorPhotosAddress must hold
        // those two files in that order.
        pickPhotos(form, R.id.frame5, 0, 2);
        submit(form);
        StandInRunner.await(() -> latestMessage().equals("信息上传成功"));

        JSONObject house = server.table("houses").get(0);
        assertFields(house, "sHousingId", "FY=000001", "sAccountNumber", "B0001", "sBusinessName", "国贸", "sNumber", "XM0001",
                "sProjectName", "国贸大厦", "sLeaseType", "0", "sPropertyDescription", "采光好</br>近地铁", "sHousingLabel", "0-2-",
                "sHousingType", "0", "sAvailableRegistration", "0", "sLandlordType", "1", "sServiceType", "0-3-", "sPrice", "15210.00");
        String[] paths = house.getString("sInteriorPhotosAddress").split("#");
        // The first path is fetched over HTTP from AppConstants.imageHost, and the second is read
        // straight from the server's stored files.
        assertEquals("photo a.png", new String(StubServer.readAll(new URL(AppConstants.imageHost + paths[0]).openStream())));
        assertEquals("photo c.png", new String(server.files.get(paths[1])));
        // Pressing the success dialog's negative button finishes the form.
        Broker.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(form.isFinishing());
        AtyHouseList_ list = ManageListTest.openList();
        ManageListTest.awaitRows(list, 1);
        assertEquals("国贸南向整层", ManageListTest.title(list, 0));
        ManageListTest.rows(list).getChildAt(0).performClick();
        AtyHouseDtail_ detail = Robolectric.buildActivity(AtyHouseDtail_.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandInRunner.await(() -> text(detail, R.id.title).equals("国贸南向整层"));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.adv_pager)).getAdapter().getCount());
        assertEquals("15210.00元/月", text(detail, R.id.yzj));
        assertEquals("", nullTexts(detail.getWindow().getDecorView()));
        AtyHomePage_ home = Houses.houseTab();
        // 15210 lies between 10,000 and 30,000, so this filter must list the new house.
        Houses.pick(Houses.tab(home, R.id.money), 2, 2); // 元/月: 1-3万元
        Houses.awaitTitles((RecyclerView) Houses.tab(home, R.id.datalist), "国贸南向整层");
    }

    @Test
    public void deskHouseWithNoFacilityIsKeptAndOpensInItsDetailAndItsEdit() throws Exception {
        AtyInputHouse_ form = openForm();
        click(form, R.id.select1);
        fillRequired(form, null);
        click(form, R.id.zllxbtn);
        // Row 1 of the lease types is the desk type, which hides jzrow and uses the gwgs count
        // instead of area.
        Broker.answer(form, list -> tick(list, 1));
        assertEquals(View.GONE, form.findViewById(R.id.jzrow).getVisibility());
        type(form, R.id.mj, "", R.id.gwgs, "10", R.id.zj, "1200");
        submit(form);
        StandInRunner.await(() -> latestMessage().equals("信息上传成功"));
        // With 10 desks at 1200 each, sPrice is 10 × 1200 = "12000.00"; no facility was ticked, so
        // sServiceType is empty.
        assertFields(server.table("houses").get(0), "sLeaseType", "1", "sPosition", "10", "sPrice", "12000.00", "sServiceType", "");

        AtyHouseList_ list = ManageListTest.openList();
        ManageListTest.awaitRows(list, 1);
        ManageListTest.rows(list).getChildAt(0).performClick();
        AtyHouseDtail_ detail = Robolectric.buildActivity(AtyHouseDtail_.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandInRunner.await(() -> text(detail, R.id.title).equals("国贸南向整层"));
        assertEquals("10位", text(detail, R.id.mj));
        assertEquals("", nullTexts(detail.getWindow().getDecorView()));
        ManageListTest.rows(list).getChildAt(0).findViewById(R.id.update).performClick();
        AtyInputHouse_ edit = Robolectric.buildActivity(AtyInputHouse_.class,
                Broker.parcel(shadowOf(list).getNextStartedActivityForResult().intent)).setup().get();
        StandInRunner.await(() -> text(edit, R.id.fybt).equals("国贸南向整层") && !ShadowDialog.getLatestDialog().isShowing());
        // The edit form must restore the desk lease type and the count of 10.
        assertEquals("工位 10", text(edit, R.id.zllxbtn) + " " + text(edit, R.id.gwgs));
    }

    /** The texts shown under root that print "null", one per line. */
    static String nullTexts(View root) {
        ArrayList<View> shown = new ArrayList<View>();
        // With FIND_VIEWS_WITH_TEXT, Android matches TextViews whose text contains "null" in any
        // letter case, so only TextViews are collected and the cast holds.
        root.findViewsWithText(shown, "null", View.FIND_VIEWS_WITH_TEXT);
        StringBuilder texts = new StringBuilder();
        for (View view : shown) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        return texts.toString();
    }

    @Test
    public void editedHouseIsFilledInKeepsItsPhotosAndUpdatesTheSameRow() throws Exception {
        // The stored house already has two photos, so the edit form's interior grid must show 2.
        Broker.house(server, "国贸整层", "B0001", "a.png", "b.png");
        AtyInputHouse_ form = openTheListedHouseInItsEdit();
        int[] ids = {R.id.titleText, R.id.sq, R.id.xmmc, R.id.zllxbtn, R.id.zxbtn, R.id.fytag, R.id.yzms, R.id.ptssbtn};
        String[] texts = {"修改房源", "国贸", "国贸大厦", "整租", "精装", "地铁周边", "采光好", "   停车场"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(form, ids[i]));
        }
        assertTrue(((RadioButton) form.findViewById(R.id.bkzc)).isChecked());
        assertTrue(((RadioButton) form.findViewById(R.id.xyz)).isChecked());
        RecyclerView grid = (RecyclerView) form.findViewById(R.id.frame5).findViewById(R.id.photo_list);
        assertEquals(2, grid.getAdapter().getItemCount());

        type(form, R.id.zj, "6");
        // A RecyclerView creates no child views until it is measured and laid out, so this is
        // needed before getChildAt(1).
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 400);
        // Long-pressing the second photo opens a dialog; its "删除" item removes that photo.
        grid.getChildAt(1).performLongClick();
        ArrayList<View> delete = new ArrayList<View>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        submit(form);
        StandInRunner.await(() -> latestMessage().equals("信息上传成功"));
        // Still one row, so the edit updated the existing house instead of adding one; only a.png
        // is left, stored as "upload/a.png#".
        assertEquals(1, server.table("houses").size());
        assertFields(server.table("houses").get(0), "sRent", "6", "sInteriorPhotosAddress", "upload/a.png#", "sHousingType", "1",
                "sAvailableRegistration", "1", "sLandlordType", "1", "sHousingLabel", "2-");
    }

    @Test
    public void houseWithNoCircleOpensInItsEditAndATakenPhotoIsAddedOnce() throws Exception {
        // Blanks the circle id to check that the edit form still loads and finishes filling in.
        Broker.house(server, "国贸整层", "B0001").put("sBusinessId", "");
        AtyInputHouse_ form = openTheListedHouseInItsEdit();
        click(form, R.id.select5);
        // Storage is set as mounted before the camera click, and an empty RESULT_OK intent is then
        // fed back as the camera's answer.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        form.findViewById(R.id.frame5).findViewById(R.id.camera).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.frame5).findViewById(R.id.photo_list)).getAdapter().getItemCount());
    }

    @Test
    public void formWithTooLittleIsRefusedAndBackAsksBeforeLeaving() throws Exception {
        AtyInputHouse_ form = openForm();
        submit(form);
        // A bare submit is refused with this message and nothing is stored.
        StandInRunner.await(() -> latestMessage().equals("录入信息过少，请尽量填写完整"));
        assertTrue(server.table("houses").isEmpty());
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The back key, sent as down then up, only asks first; the form finishes once the dialog's
        // negative button is pressed.
        assertEquals("确定退出房源编辑吗？", latestMessage());
        assertFalse(form.isFinishing());
        Broker.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(form.isFinishing());
    }

    @Test
    public void failedUploadIsToldAndLeavesThePhotosAsPicked() throws Exception {
        // Every upload request throws, so the house data is saved but the photos are not.
        server.route("/uploadcontroller/upload.do", (params, exchange) -> {
            throw new IOException("the stand-in refuses this upload");
        });
        AtyInputHouse_ form = openForm();
        click(form, R.id.select1);
        fillRequired(form, "新楼");
        // Tapping select1 again before select5 changes which sections are open before the photos
        // are picked.
        click(form, R.id.select1, R.id.select5);
        pickPhotos(form, R.id.frame5, 0, 1);
        click(form, R.id.select6);
        pickPhotos(form, R.id.frame6, 2);
        submit(form);
        StandInRunner.await(() -> "出了点小问题，请重试一下~".equals(ShadowToast.getTextOfLatestToast()));
        // The row is still saved with the typed project, and sInteriorPhotosAddress is "0".
        assertFields(server.table("houses").get(0), "sProjectName", "新楼", "sInteriorPhotosAddress", "0");
        RecyclerView interior = (RecyclerView) form.findViewById(R.id.frame5).findViewById(R.id.photo_list);
        assertEquals(2, interior.getAdapter().getItemCount());
    }

    /** Submits and waits for the upload's failure toast with the progress dialog gone. */
    static void submitAndAwaitFailure(AtyInputHouse_ form) throws Exception {
        // Clears earlier toasts so a previous identical failure toast cannot end the wait early;
        // also waiting for the progress dialog to close lets the next submit start from a settled
        // form.
        ShadowToast.reset();
        submit(form);
        StandInRunner.await(() -> "出了点小问题，请重试一下~".equals(ShadowToast.getTextOfLatestToast())
                && !form.uploadProgressDialog.isShowing());
    }

    @Test
    public void photosGoneRefusedOrAnsweredWithoutPathsAreTold() throws Exception {
        AtyInputHouse_ form = openForm();
        click(form, R.id.select1);
        fillRequired(form, null);
        click(form, R.id.select1, R.id.select5);
        pickPhotos(form, R.id.frame5, 0, 1, 2);
        // The picked photos are found as .png files in the form's cache directory; renaming them
        // makes them missing for the first submit.
        File[] photos = form.getCacheDir().listFiles((dir, name) -> name.endsWith(".png"));
        for (File photo : photos) {
            photo.renameTo(new File(photo.getPath() + ".gone"));
        }
        submitAndAwaitFailure(form);
        // Restoring the files means the next two failures come only from the server's replies:
        // first a refusal, then a status "1" reply with no paths.
        for (File photo : photos) {
            new File(photo.getPath() + ".gone").renameTo(photo);
        }
        server.route("/uploadcontroller/upload.do", (params, exchange) -> StubServer.fail("0", "拒收"));
        submitAndAwaitFailure(form);
        server.route("/uploadcontroller/upload.do", (params, exchange) -> new JSONObject().put("status", "1"));
        submitAndAwaitFailure(form);
    }
}
