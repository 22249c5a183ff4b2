/*
 * Walks the three-step office plan form in AtyFazd_. Step one holds the contact details and an SMS
 * code; step two has a row filled from a pick list, a typed row and a toggle; step three sends the
 * form. The submission is then checked in the server's schemes table. click idles the main looper
 * after each tap, so step changes take effect before the next lookup. The second test types a
 * wrong code: the form still moves through the steps, but sending it is refused and no scheme is
 * stored.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class OfficePlanTest {

    StubServer server;
    /**
     * The form under test; each test builds it before using the helpers.
     */
    AtyFazd_ a;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
    }

    void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TableText row of step 2. */
    String row(int id) {
        // Step two rows keep their text in a child view with id edit.
        return ((TextView) a.findViewById(id).findViewById(R.id.edit)).getText().toString();
    }

    @Test
    public void threeStepsThenSubmit() throws Exception {
        a = Robolectric.buildActivity(AtyFazd_.class).setup().get();
        type(R.id.name, "王五");
        type(R.id.phone, "13912340000");
        // One tap of sex switches the label, and the contact row stored when the code is requested
        // carries sSex 1.
        click(R.id.sex);
        assertEquals("女士", ((Button) a.findViewById(R.id.sex)).getText().toString());
        click(R.id.yzmbtn);
        StandInRunner.await(() -> "验证码已经发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.table("schemeContacts").get(0).getString("sSex"));
        String code = server.smsCodes.get("13912340000");
        // With the code field still empty, step one does not advance: step two's sfzc view is
        // absent.
        click(R.id.frag1next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(a.findViewById(R.id.sfzc));
        type(R.id.yzm, code);
        click(R.id.frag1next);

        // step 2: a row picked from the pick list, a typed row, the register toggle
        a.findViewById(R.id.zx).findViewById(R.id.btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, pick.intent.getIntExtra("data", -1));
        AtyListUtil_ list = Robolectric.buildActivity(AtyListUtil_.class, pick.intent).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.datalist);
        // Picking rows 0 and 2 and confirming returns both; the row shows the first name followed
        // by 等, and the submission stores 0-2-.
        rows.getChildAt(0).performClick();
        rows.getChildAt(2).performClick();
        list.findViewById(R.id.function).performClick();
        shadowOf(a).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("毛坯 等", row(R.id.zx));
        ((EditText) a.findViewById(R.id.qwdd).findViewById(R.id.edit)).setText("国贸");
        click(R.id.sfzc);
        // Going back to step one and forward again must keep step two's entries, as the later qwdd
        // check shows.
        click(R.id.before);
        assertNotNull(a.findViewById(R.id.frag1next));
        click(R.id.frag1next);
        click(R.id.next);

        // step 3, back to step 2 and on again
        type(R.id.jsfs, "王总");
        click(R.id.fadz_cb2);
        // Returning from step three to step two keeps the typed row as well.
        click(R.id.before);
        assertEquals("国贸", row(R.id.qwdd));
        click(R.id.next);
        click(R.id.next);
        StandInRunner.await(a::isFinishing);
        assertEquals("您的申请已经提交，我们会尽快与您取得联系", ShadowToast.getTextOfLatestToast());
        JSONObject kept = server.table("schemes").get(0);
        // partA holds the SMS code, partB and partC the contact, partG the typed row, and extraA
        // to extraC step three's choices.
        assertEquals(code, kept.getString("partA"));
        assertEquals("王五", kept.getString("partB"));
        assertEquals("13912340000", kept.getString("partC"));
        assertEquals("国贸", kept.getString("partG"));
        assertEquals("0-2-", kept.getString("partL"));
        assertEquals("王总", kept.getString("extraA"));
        assertEquals("1-", kept.getString("extraB"));
        assertEquals("1", kept.getString("extraC"));
    }

    @Test
    public void aWrongCodeIsRefusedWhenTheFormIsSent() throws Exception {
        a = Robolectric.buildActivity(AtyFazd_.class).setup().get();
        type(R.id.phone, "13912340000");
        click(R.id.yzmbtn);
        StandInRunner.await(() -> "验证码已经发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.yzm, server.smsCodes.get("13912340000") + "1");
        click(R.id.frag1next);
        click(R.id.next);
        click(R.id.next);
        StandInRunner.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(0, server.table("schemes").size());
    }
}
