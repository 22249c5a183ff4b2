/*
 * Drives the list picker screen through intents built by pick, which passes the list type as
 * "data" and the number of picks allowed as "result". It then reads the result the screen sets
 * through Robolectric's shadow. Rows are reached by position in the laid-out RecyclerView, and the
 * remaining-picks label is read as text, so each test checks both what the user sees and what the
 * caller gets back. The cases are a one-pick list that closes on the first tap, a capped
 * multi-pick list saved by its function button, picks kept while rows are recycled, and free text
 * typed for a name missing from a supplied list.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(StandInRunner.class)
public class PickListTest {

    static AtyListUtil_ open(Intent intent) {
        // setup takes the activity all the way to visible, so its list is bound and laid out
        // before a row is clicked.
        return Robolectric.buildActivity(AtyListUtil_.class, intent).setup().get();
    }

    static Intent pick(int type, int max) {
        return new Intent(RuntimeEnvironment.getApplication(), AtyListUtil_.class).putExtra("data", type).putExtra("result", max);
    }

    static CheckBox row(AtyListUtil_ list, int i) {
        // Casts the i-th child view, not the i-th adapter item; the two match only while the list
        // sits at its top.
        return (CheckBox) ((RecyclerView) list.findViewById(R.id.datalist)).getChildAt(i);
    }

    static String tip(AtyListUtil_ list) {
        return ((TextView) list.findViewById(R.id.tv_more)).getText().toString();
    }

    @Test
    public void singleChoiceReturnsAtOnce() {
        AtyListUtil_ list = open(pick(0, 1));
        // With a limit of one the save button is hidden, since the first tap already returns.
        assertEquals(View.GONE, list.findViewById(R.id.function).getVisibility());
        row(list, 1).performClick();
        assertTrue(list.isFinishing());
        // The result code echoes the list type: type 0 returns 0 here, and type 4 returns 4 in the
        // next test.
        assertEquals(0, shadowOf(list).getResultCode());
        assertEquals("工位", shadowOf(list).getResultIntent().getStringExtra("data"));
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("isxm", false));
    }

    @Test
    public void severalUpToTheLimitThenSave() {
        // checkString "0-" marks item 0 as already picked, so with a limit of 2 one pick is left;
        // the "anostr" text is expected back unchanged as "another".
        AtyListUtil_ list = open(pick(4, 2).putExtra("checkString", "0-").putExtra("another", true).putExtra("anostr", "近公园"));
        assertEquals("可选择1项", tip(list));
        row(list, 2).performClick();
        assertEquals("可选择0项", tip(list));
        // A third pick goes over the limit: its box is left unchecked and the count stays at 0.
        row(list, 3).performClick();
        assertFalse(row(list, 3).isChecked());
        assertEquals("可选择0项", tip(list));
        list.findViewById(R.id.function).performClick();
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(4, shadowOf(list).getResultCode());
        assertEquals("随时看房 等", result.getStringExtra("data"));
        // Picked indexes come back joined with a trailing dash: preselected 0 plus tapped 2 give
        // "0-2-".
        assertEquals("0-2-", result.getStringExtra("data1"));
        assertEquals("近公园", result.getStringExtra("another"));
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void picksSurviveScrollingThatReusesRows() {
        // The small screen qualifier leaves room for only a few rows, so 20 scrolls of 40 px down
        // and 20 back up rebind row 0 from a recycled holder; the pick must live in checkedStates,
        // not in the view, for the tip to still read 9 - 1 = 8.
        AtyListUtil_ list = open(pick(9, 9));
        row(list, 0).performClick();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.datalist);
        for (int i = 0; i < 40; i++) {
            rows.scrollBy(0, i < 20 ? 40 : -40);
        }
        assertTrue(list.checkedStates[0]);
        assertEquals("可选择8项", tip(list));
    }

    @Test
    public void typeANameNotInTheList() {
        // Type 999 takes its rows from the "list" extra, and the name typed below is in neither
        // entry.
        AtyListUtil_ list = open(pick(999, 1).putExtra("list", new ArrayList<>(Arrays.asList("国贸大厦", "银泰中心"))));
        list.findViewById(R.id.functionBtn).performClick();
        list.inputEdit.setText("望京SOHO");
        // The dialog's negative button is the one that accepts the typed name; idling the main
        // looper runs what the click posts before the result is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
        assertEquals("望京SOHO", shadowOf(list).getResultIntent().getStringExtra("data"));
        // isxm is false for typed text, while a row picked from the list sets it true.
        assertFalse(shadowOf(list).getResultIntent().getBooleanExtra("isxm", true));
    }
}
