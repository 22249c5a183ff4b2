package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyListUtil_;
import com.valsazo.meiban.activity.AtyLogin_;
import com.valsazo.meiban.activity.AtyPicture_;
import com.valsazo.meiban.entities.Custome;
import com.valsazo.meiban.util.DictData;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;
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
public class CustomersTest {

    StubServer server;

    /**
     * Captured when the test object is built, before any test changes the default zone, so
     * resetZone can put it back.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void resetZone() {
        TimeZone.setDefault(zone);
    }

    @Before
    public void logIn() throws Exception {
        server = StandInRunner.startServer();
        // Rows seeded for B0001 show up under this login and those for B0002 do not, so this is
        // the account whose list is read and written.
        logIn("13800000001");
    }

    /** Logs in as the login screen's callback does, with the stand-in's account row as the reply. */
    void logIn(String phone) throws Exception {
        JSONObject user = server.user(phone);
        Robolectric.buildActivity(AtyLogin_.class).setup().get().saveLoginInfo(phone, user.getString("sPassword"),
                user.getString("sAccountNumber"), user.getString("sAgentclients"), user.getString("sPicture"),
                user.getString("jingjiId"), user.getString("sRole"));
    }

    /**
     * Seeds a customer and its first follow-up directly in the server tables. The phone ends in id
     * % 10, so customers 1 and 21 share 13900000001; sex "1" and status "2" appear as 女士 and C类 in
     * the assertions below.
     */
    void addCustomer(String account, int id) throws Exception {
        server.table("customers").add(new JSONObject().put("sAccountNumber", account).put("tCustomerId", "" + id)
                .put("tCustomeName", "客户" + id).put("tPhone", "1390000000" + id % 10).put("tSex", "1")
                .put("tCustomerStatus", "2").put("tHomesType", "1").put("tArea", "40").put("tHousesLocated", "JK0望京"));
        server.table("follows").add(new JSONObject().put("tCustomerId", "" + id).put("tFollowContent", "录入该客户")
                .put("time", "2024-05-01 10:00:00"));
    }

    /**
     * Sends a down, two moves reaching toY, a repeat of toY 860 ms later and an up, all at x 100;
     * a toY far above fromY drags upward, so the list scrolls toward its end.
     */
    static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 920, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void customerListPagesRefreshesAndOpensARow() throws Exception {
        for (int i = 1; i <= 21; i++) {
            addCustomer("B0001", i);
        }
        addCustomer("B0002", 22);
        AtyManageCustom_ list = Robolectric.buildActivity(AtyManageCustom_.class).setup().get();
        RecyclerView rows = list.customerList;
        StandInRunner.await(() -> rows.getChildCount() > 0);
        // 22 rows are seeded, but one belongs to B0002 and a page holds 20.
        assertEquals(20, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        // The first row is customer 21, the last one seeded for this account.
        assertEquals("客户21女士", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("C类", ((TextView) first.findViewById(R.id.khzt)).getText().toString());

        // Two long upward drags reach the end of the first page and load the second, which holds
        // only the 21st row.
        drag(rows, 400, -3000);
        drag(rows, 400, -3000);
        StandInRunner.await(() -> rows.getAdapter().getItemCount() == 21);
        // A further drag asks for a third page, which is empty, so a toast reports no more data
        // and the count stays at 21.
        drag(rows, 400, 100);
        StandInRunner.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, rows.getAdapter().getItemCount());

        // Table row 0 is customer 1, so the refreshed list should hold 20.
        server.table("customers").remove(0);
        // pull to refresh: the spinner calls its listener when its view animation ends, which Robolectric doesn't run
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
        // Also waiting for isRefreshing to clear makes sure the spinner came down after the
        // reload.
        StandInRunner.await(() -> rows.getAdapter().getItemCount() == 20 && !list.refreshLayout.isRefreshing());

        // The list was left at its end, so it is brought back to the top and the looper idled to
        // lay out row 0 again.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        first = rows.getChildAt(0);
        first.findViewById(R.id.tel).performClick();
        // Customer 21's phone is 13900000001 because 21 % 10 is 1.
        assertEquals("13900000001", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        first.findViewById(R.id.message).performClick();
        assertEquals("13900000001", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        first.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomDtailAty_.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the whole customer as a Serializable inside the "value" bundle.
        assertEquals("客户21", ((Custome) detail.getBundleExtra("value")
                .getSerializable("value")).gettCustomeName());
    }

    @Test
    public void customerDetailShowsFollowUpsAddsOneCallsAndEdits() throws Exception {
        addCustomer("B0001", 1);
        AtyManageCustom_ list = Robolectric.buildActivity(AtyManageCustom_.class).setup().get();
        StandInRunner.await(() -> list.customerList.getChildCount() > 0);
        list.customerList.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        CustomDtailAty_ detail = Robolectric.buildActivity(CustomDtailAty_.class, open).setup().get();
        // The detail separates name and title with a space, unlike the list row.
        assertEquals("客户1 女士", text(detail, R.id.custom_name));
        assertEquals("C类", text(detail, R.id.custom_status));
        // Follow-ups arrive from the server after the screen is shown, so the text is polled.
        StandInRunner.await(() -> "录入该客户".equals(text(detail, R.id.followmessage)));
        assertEquals("2024-05-01 10:00:00", text(detail, R.id.followtime));

        detail.findViewById(R.id.followview).performClick();
        AlertDialog history = ShadowAlertDialog.getLatestAlertDialog();
        // The history dialog's content view holds the ListView as its first child; the idle lets
        // it build its rows.
        ListView rows = (ListView) ((ViewGroup) shadowOf(history).getView()).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getChildCount());
        assertEquals("录入该客户", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_date_content)).getText().toString());
        history.dismiss();

        // a zone where it is now 15:xx, which a 12-hour clock would show as 03:xx
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a whole-hour offset from -12 to +11 that makes the local hour 15. With UTC at 03,
        // (15 - 3 + 36) % 24 - 12 gives -12, and 03 minus 12 hours is 15 on the day before; with
        // UTC at 20 it gives -5.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (15 - utc + 36) % 24 - 12)));
        detail.findViewById(R.id.follow).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.fymstext)).setText("约了周五看房");
        add.findViewById(R.id.commit).performClick();
        // The new text shows at once, before the server has stored it, which the next wait checks.
        assertEquals("约了周五看房", text(detail, R.id.followmessage));
        StandInRunner.await(() -> server.table("follows").size() == 2);
        // Adding a follow-up also copies its text onto the customer row.
        assertEquals("约了周五看房", server.table("customers").get(0).getString("tFollowContent"));
        CustomDtailAty_ again = Robolectric.buildActivity(CustomDtailAty_.class, open).setup().get();
        StandInRunner.await(() -> "约了周五看房".equals(text(again, R.id.followmessage)));
        // The first 13 characters run through the hour, so a 12-hour clock on either side would
        // put 03 against 15 and fail here.
        assertEquals(text(again, R.id.followtime).substring(0, 13), text(detail, R.id.followtime).substring(0, 13));

        detail.findViewById(R.id.tel).performClick();
        assertEquals("13900000001", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        detail.findViewById(R.id.mes).performClick();
        assertEquals("13900000001", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // performClick fires on a hidden view too, so visibility is checked separately.
        assertTrue(detail.actionButton.isShown());
        detail.findViewById(R.id.function).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        AtyInputCustom_ form = Robolectric.buildActivity(AtyInputCustom_.class, edit).setup().get();
        assertEquals("客户1", text(form, R.id.khname));
        ((EditText) form.findViewById(R.id.khname)).setText("李四");
        form.findViewById(R.id.function).performClick();
        assertTrue(form.isFinishing());
        shadowOf(detail).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The detail updates its header from the form's result alone; no reload from the server is
        // awaited.
        assertEquals("李四 女士", text(detail, R.id.custom_name));
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void customerEntryNeedsNameAndPhoneThenSubmitsTheForm() throws Exception {
        AtyInputCustom_ form = Robolectric.buildActivity(AtyInputCustom_.class).setup().get();
        form.findViewById(R.id.function).performClick();
        // Neither name nor phone is set yet.
        assertEquals("请至少输入姓名和电话", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next assertion see a new toast rather than the one
        // just shown.
        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.khname)).setText("张三");
        form.findViewById(R.id.function).performClick();
        assertEquals("请至少输入姓名和电话", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.khtel)).setText("13911112222");
        ((EditText) form.findViewById(R.id.qwaddr)).setText("望京");
        ((EditText) form.findViewById(R.id.qwmj)).setText("120");
        ((ViewGroup) form.findViewById(R.id.khsex)).getChildAt(1).performClick();
        form.findViewById(R.id.wx).performClick();
        form.findViewById(R.id.qzlx).performClick();
        // The type field starts the list picker; the picker is built from that intent and its
        // answer handed back, standing in for the real launch.
        Intent pick = shadowOf(form).getNextStartedActivity();
        AtyListUtil_ types = Robolectric.buildActivity(AtyListUtil_.class, pick).setup().get();
        RecyclerView options = (RecyclerView) types.findViewById(R.id.datalist);
        // Row 2's checkbox is clicked, so the form must show rentTypes[2] and store type 2.
        options.getChildAt(2).findViewById(R.id.box).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals(DictData.rentTypes[2], text(form, R.id.qzlx));

        form.findViewById(R.id.function).performClick();
        StandInRunner.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        JSONObject customer = server.table("customers").get(0);
        // Sex, status and type are stored as codes; the typed location gains the JK0 prefix, and
        // the account is the logged-in B0001.
        assertEquals("张三 13911112222 1 1 2 JK0望京 120 B0001", customer.getString("tCustomeName") + " "
                + customer.getString("tPhone") + " " + customer.getString("tSex") + " " + customer.getString("tCustomerStatus")
                + " " + customer.getString("tHomesType") + " " + customer.getString("tHousesLocated") + " "
                + customer.getString("tArea") + " " + customer.getString("sAccountNumber"));
        // Saving a new customer also creates its first follow-up, with the same text that
        // addCustomer seeds.
        assertEquals("录入该客户", server.table("follows").get(0).getString("tFollowContent"));
    }

    /** Logs in a new non-broker account and opens the identity check as the mine tab does. */
    AtyExamine_ openIdentityCheck() throws Exception {
        // sAgentclients starts at "1"; a finished audit turns it into "2", as a later test checks.
        server.table("users").add(new JSONObject().put("sMobilePhone", "13900000009").put("sPassword", "abcdefgh")
                .put("sAccountNumber", "U0009").put("sAgentclients", "1").put("sPicture", "").put("jingjiId", "")
                .put("sRole", "0"));
        logIn("13900000009");
        return Robolectric.buildActivity(AtyExamine_.class).setup().get();
    }

    /** Taps a photo, picks the album in the action sheet, and has the album return the file. */
    static void pickPhoto(AtyExamine_ check, int view, File photo) {
        check.findViewById(view).performClick();
        ArrayList<View> album = new ArrayList<>();
        // The action sheet's album entry is found by its label text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(album, "从相册中选择", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        Intent pick = shadowOf(check).getNextStartedActivity();
        assertEquals(AtyPicture_.class.getName(), pick.getComponent().getClassName());
        // Code 1 with the path in "data" is what the album returns for a single pick.
        shadowOf(check).receiveResult(pick, 1, new Intent().putExtra("data", photo.getPath()));
    }

    static String submitMessage(AtyExamine_ check) {
        check.findViewById(R.id.function).performClick();
        // Each validation failure shows an alert, whose message is returned.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void identityCheckAsksForBothPhotosThenNameThenNumber() throws Exception {
        // The file is empty; these checks only need it to exist.
        File photo = File.createTempFile("front", ".jpg");
        AtyExamine_ check = openIdentityCheck();
        // Validation runs in a fixed order: both photos, then the name, then the number.
        assertEquals("请上传您的证件正反照", submitMessage(check));
        pickPhoto(check, R.id.imageView, photo);
        // One photo is not enough.
        assertEquals("请上传您的证件正反照", submitMessage(check));
        pickPhoto(check, R.id.imageView2, photo);
        assertEquals("请输入您证件上的姓名", submitMessage(check));
        ((EditText) check.findViewById(R.id.name)).setText("赵六");
        assertEquals("请输入您证件上的证件号", submitMessage(check));
        check.findViewById(R.id.back).performClick();
        assertTrue(check.isFinishing());
    }

    /** Runs through the photo upload endpoint /uploadcontroller/upload.do, which the broker houses issue writes. */
    @Test
    public void identityCheckUploadsBothPhotosThenSendsTheAudit() throws Exception {
        File front = File.createTempFile("front", ".jpg");
        File back = File.createTempFile("back", ".jpg");
        // The sizes, 3 and 2 bytes, show which upload ended up under which audit field.
        Files.write(front.toPath(), new byte[]{1, 2, 3});
        Files.write(back.toPath(), new byte[]{4, 5});
        AtyExamine_ check = openIdentityCheck();
        pickPhoto(check, R.id.imageView, front);
        pickPhoto(check, R.id.imageView2, back);
        ((EditText) check.findViewById(R.id.name)).setText("赵六");
        ((EditText) check.findViewById(R.id.idnumber)).setText("110101199001011234");
        ((Spinner) check.findViewById(R.id.idType)).setSelection(1);
        check.findViewById(R.id.function).performClick();
        // Upload and audit run in the background; the success alert is the sign that both
        // finished.
        StandInRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的资料已经提交,我们会在1-2个工作日内审核,请您耐心等待", shadowOf(done).getMessage());
        JSONObject audit = server.table("audits").get(0);
        // The account is the one logged in, and document type "1" is the spinner position chosen
        // above.
        assertEquals("U0009 赵六 110101199001011234 1", audit.getString("sAccountNumber") + " " + audit.getString("sName")
                + " " + audit.getString("sDocumentName") + " " + audit.getString("sDocumentType"));
        assertEquals(3, server.files.get(audit.getString("sIdcardPositive")).length);
        assertEquals(2, server.files.get(audit.getString("sIdcardReverse")).length);
        // The audit also moves the account's sAgentclients from "1" to "2".
        assertEquals("2", server.user("13900000009").getString("sAgentclients"));
        // Pressing the success alert's negative button ends the screen with result code 2.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
    }

    /** Pulls the list to refresh, as the spinner does when its view animation ends. */
    static void refresh(AtyManageCustom_ list) throws Exception {
        // Reads the listener held in the refresh layout's private field and invokes it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
    }

    static String rowText(RecyclerView rows, int id) {
        // Returns null instead of throwing while the list is empty, so await can keep polling.
        return rows.getChildCount() == 0 ? null : ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void refreshedRowDropsItsOldTypeAndStatusAndAFailedRefreshShowsNoRows() throws Exception {
        addCustomer("B0001", 1);
        AtyManageCustom_ list = Robolectric.buildActivity(AtyManageCustom_.class).setup().get();
        RecyclerView rows = list.customerList;
        // Status 2 is first shown as C类.
        StandInRunner.await(() -> "C类".equals(rowText(rows, R.id.khzt)));
        // Status 3 and an empty type are expected to show as empty, so the rebind must clear the
        // old texts rather than keep C类.
        server.table("customers").get(0).put("tCustomerStatus", "3").put("tHomesType", "");
        refresh(list);
        StandInRunner.await(() -> "".equals(rowText(rows, R.id.khzt)) && "".equals(rowText(rows, R.id.qzlx)));
        // With the server stopped the refresh request fails; the screen must stop refreshing, show
        // an alert and drop the rows it held.
        server.stop();
        refresh(list);
        StandInRunner.await(() -> !list.refreshLayout.isRefreshing() && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(0, rows.getChildCount());
    }

    /** Opens the customer list and taps the first row: the detail screen's intent. */
    Intent firstCustomer() throws Exception {
        AtyManageCustom_ list = Robolectric.buildActivity(AtyManageCustom_.class).setup().get();
        StandInRunner.await(() -> list.customerList.getChildCount() > 0);
        list.customerList.getChildAt(0).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void customerWithoutSexStatusOrFollowUpsOpensItsDetail() throws Exception {
        addCustomer("B0001", 1);
        // No follow-ups, sex or status: the detail must open with all three missing.
        server.table("follows").clear();
        server.table("customers").get(0).remove("tSex");
        server.table("customers").get(0).remove("tCustomerStatus");
        // Only create runs, so the observer can be attached to followAdapter before the follow-up
        // load completes.
        ActivityController<CustomDtailAty_> open = Robolectric.buildActivity(CustomDtailAty_.class, firstCustomer()).create();
        boolean[] loaded = {false};
        open.get().followAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        // With no follow-ups there is no text to poll, so the adapter's change signal marks the
        // end of the load.
        StandInRunner.await(() -> loaded[0]);
        CustomDtailAty_ detail = open.start().resume().visible().get();
        assertEquals("客户1", text(detail, R.id.custom_name));
        // Both fields must be empty, and concatenating them checks both in one assertion.
        assertEquals("", text(detail, R.id.custom_status) + text(detail, R.id.followmessage));
    }

    @Test
    public void customerEditedTwiceStartsFromTheFirstEditAndKeepsOneLocationPrefix() throws Exception {
        addCustomer("B0001", 1);
        CustomDtailAty_ detail = Robolectric.buildActivity(CustomDtailAty_.class, firstCustomer()).setup().get();
        String[] names = {"客户1", "李四", "王五"};
        // Each pass edits the name the previous pass saved: 客户1 to 李四, then 李四 to 王五.
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.function).performClick();
            Intent edit = shadowOf(detail).getNextStartedActivity();
            AtyInputCustom_ form = Robolectric.buildActivity(AtyInputCustom_.class, edit).setup().get();
            // Each time, the form shows the location without its JK0 prefix.
            assertEquals(names[i] + " 望京", text(form, R.id.khname) + " " + text(form, R.id.qwaddr));
            ((EditText) form.findViewById(R.id.khname)).setText(names[i + 1]);
            form.findViewById(R.id.function).performClick();
            shadowOf(detail).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        }
        // After two saves the detail still shows a single JK0 prefix.
        assertEquals("王五 女士 JK0望京", text(detail, R.id.custom_name) + " " + text(detail, R.id.qwaddr));
    }

    /** Whether a spinner (a dialog that is no alert) is showing. */
    static boolean spinning() {
        // Spinner dialogs are plain Dialogs, told apart from alerts by their type.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing() && !(dialog instanceof AlertDialog));
    }

    @Test
    public void identityCheckWithAPhotoGoneOrAFailedUploadOrAuditTakesTheSpinnerDown() throws Exception {
        File photo = File.createTempFile("front", ".jpg");
        AtyExamine_ check = openIdentityCheck();
        pickPhoto(check, R.id.imageView, photo);
        // The second path names a file that does not exist.
        pickPhoto(check, R.id.imageView2, new File(photo.getPath() + ".gone"));
        ((EditText) check.findViewById(R.id.name)).setText("赵六");
        ((EditText) check.findViewById(R.id.idnumber)).setText("110101199001011234");
        assertEquals("请上传您的证件正反照", submitMessage(check));
        // Only the alert is showing, so no spinner was left up when the missing file was reported.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        pickPhoto(check, R.id.imageView2, photo);
        // The audit endpoint now throws, so the uploads go through but the audit fails.
        server.route("/auditcustomer/auditclient.do", (params, exchange) -> {
            throw new IOException("the stand-in fails this audit");
        });
        check.findViewById(R.id.function).performClick();
        StandInRunner.await(() -> !spinning());
        // The upload now answers with a refusal carrying code -1 and its text; the toast joins a
        // fixed prefix with that text.
        server.route("/uploadcontroller/upload.do", (params, exchange) -> StubServer.fail("-1", "拒收"));
        check.findViewById(R.id.function).performClick();
        StandInRunner.await(() -> !spinning());
        assertEquals("服务器出了点小问题拒收", ShadowToast.getTextOfLatestToast());
        // An upload that throws is the last failure path; the test only requires the spinner to
        // come down.
        server.route("/uploadcontroller/upload.do", (params, exchange) -> {
            throw new IOException("the stand-in refuses this upload");
        });
        check.findViewById(R.id.function).performClick();
        StandInRunner.await(() -> !spinning());
    }
}
