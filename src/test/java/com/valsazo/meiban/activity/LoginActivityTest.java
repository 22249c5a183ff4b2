/*
 * Runs the login activity's sign-in, register and forgotten-password flows against a StubServer.
 * The Accounts helpers find and fill views inside each page fragment. smsCode asks for a code and
 * reads it back from the server's smsCodes map, so tests can submit the real code or a spoiled
 * one. Results are checked on the BaseApp instance and its preferences, on toasts, and on whether
 * the activity finishes. Further checks make sure the spinner dialog comes down after failed
 * requests.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.valsazo.meiban.Accounts;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.aty.fragment.FristFindFrg_;
import com.valsazo.meiban.aty.fragment.FristRegisterFrg_;
import com.valsazo.meiban.aty.fragment.FristSigninFrg_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.common.BaseApplication_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class LoginActivityTest {

    StubServer server;
    LoginActivity activity;
    BaseApp app;

    @Before
    public void start() throws Exception {
        server = StandInRunner.startServer();
        activity = Robolectric.buildActivity(AtyLogin_.class).setup().get();
        // Idling lets the page fragments added during setup attach before any view lookup.
        shadowOf(Looper.getMainLooper()).idle();
        app = BaseApplication_.getInstance();
    }

    View view(Class<? extends Fragment> page, int id) {
        return Accounts.view(activity, page, id);
    }

    void type(Class<? extends Fragment> page, int id, String text) {
        Accounts.type(activity, page, id, text);
    }

    void awaitToast(String text) throws InterruptedException {
        StandInRunner.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void signIn(String phone, String password) {
        Accounts.signIn(activity, phone, password);
    }

    /** Asks for a code on the page's getsms button and waits for the countdown on it. */
    String smsCode(Class<? extends Fragment> page, String phone) throws InterruptedException {
        type(page, R.id.phone, phone);
        Button getsms = (Button) view(page, R.id.getsms);
        getsms.performClick();
        // The button text starting with 59秒 shows that the countdown has begun; the toast and the
        // disabled state are then checked.
        StandInRunner.await(() -> getsms.getText().toString().startsWith("59秒"));
        assertEquals("验证码已经发送", ShadowToast.getTextOfLatestToast());
        assertFalse(getsms.isEnabled());
        // The code comes from the server's record, not from anything the screen shows.
        return server.smsCodes.get(phone);
    }

    void fillPasswordsAndCode(Class<? extends Fragment> page, String password, String code) {
        // Both password fields get the same value, so a mismatch is never what these submits fail
        // on.
        type(page, R.id.password, password);
        type(page, R.id.repassword, password);
        type(page, R.id.sms, code);
        view(page, R.id.commit).performClick();
    }

    @Test
    public void logInSavesTheAccountAndCloses() throws Exception {
        // This phone and password match an existing server account, B0001 with user type 0.
        signIn("13800000001", "12345678");

        // Finishing is the sign that the login was saved, so the app state can be read after it.
        StandInRunner.await(activity::isFinishing);
        assertTrue(app.isLoggedIn());
        assertEquals("13800000001", app.getMobilePhone());
        assertEquals("0", app.getUserType());
        assertEquals("B0001", app.getPreferences().getString("sAccountNumber", ""));
        assertEquals("12345678", app.getPreferences().getString("sPassword", ""));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordGiveTheCodesMessages() throws Exception {
        // The empty cases are refused locally with an immediate toast; only the wrong password
        // waits for the server's reply.
        signIn("", "");
        assertEquals("请填写用户名/手机号 ", ShadowToast.getTextOfLatestToast());
        signIn("13800000001", "");
        assertEquals("请填写您的密码", ShadowToast.getTextOfLatestToast());

        signIn("13800000001", "87654321");
        awaitToast("密码错误");
        assertFalse(activity.isFinishing());
        assertFalse(app.isLoggedIn());
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewAccountIn() throws Exception {
        // A new account is logged in right away, with the account number the server assigned and
        // user type 1.
        String code = smsCode(FristRegisterFrg_.class, "13900000002");
        fillPasswordsAndCode(FristRegisterFrg_.class, "abcdefgh", code);

        StandInRunner.await(activity::isFinishing);
        assertEquals("注册成功,请登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(server.user("13900000002").getString("sAccountNumber"), app.getAccountNumber());
        assertEquals("1", app.getUserType());
    }

    @Test
    public void aTakenPhoneAndAWrongCodeGiveTheCodesMessages() throws Exception {
        // A phone already known to the server is refused when the code is requested.
        type(FristRegisterFrg_.class, R.id.phone, "13800000001");
        view(FristRegisterFrg_.class, R.id.getsms).performClick();
        awaitToast("您已经注册了,请使用您的手机号登陆");

        String code = smsCode(FristRegisterFrg_.class, "13900000003");
        // One extra digit makes the code wrong, and no user is created for that phone.
        fillPasswordsAndCode(FristRegisterFrg_.class, "abcdefgh", code + "1");
        awaitToast("验证码错误");
        assertNull(server.user("13900000003"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() throws Exception {
        // The forget link opens FristFindFrg_ in a DialogFragment tagged df.
        view(FristSigninFrg_.class, R.id.forget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("df")).getDialog();
        assertTrue(dialog.isShowing());

        String code = smsCode(FristFindFrg_.class, "13800000001");
        fillPasswordsAndCode(FristFindFrg_.class, "newpass1", code);
        awaitToast("密码修改成功，请使用新密码重新登陆");
        assertFalse(dialog.isShowing());

        signIn("13800000001", "newpass1");
        StandInRunner.await(activity::isFinishing);
        assertTrue(app.isLoggedIn());
    }

    @Test
    public void failedRequestsTakeTheSpinnerDown() throws Exception {
        String code = smsCode(FristRegisterFrg_.class, "13900000004");
        // The register submit goes through this route, so the throwing handler makes it fail.
        server.route("/suserlogin/loginuser.do", (params, exchange) -> {
            throw new IllegalStateException("down");
        });
        fillPasswordsAndCode(FristRegisterFrg_.class, "abcdefgh", code);
        awaitSpinnerDown();
        assertFalse(activity.isFinishing());

        // With the server stopped, both the code request and the reset submit must still drop
        // their spinners.
        server.stop();
        view(FristSigninFrg_.class, R.id.forget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(FristFindFrg_.class, R.id.phone, "13800000001");
        view(FristFindFrg_.class, R.id.getsms).performClick();
        awaitSpinnerDown();
        fillPasswordsAndCode(FristFindFrg_.class, "newpass1", "123456");
        awaitSpinnerDown();
    }

    /** Waits until the spinner that the last tap showed is dismissed. */
    private static void awaitSpinnerDown() throws InterruptedException {
        // This takes the latest dialog, so it must run right after the tap that shows the spinner.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        StandInRunner.await(() -> !spinner.isShowing());
    }
}
