/*
 * Tests the house tab's search screen and how its result narrows the tab's list. Setup saves four
 * houses that differ in district, business area, floor area, project and price, opens the house
 * tab and waits for all four titles. openSearch taps the tab's search bar and builds the search
 * activity from the intent it started. returnToTab hands the finished search's result code and
 * intent back to the tab, which reloads its list. The tests check the data string the search
 * returns and how it combines with the filter already picked on the tab.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.dpizarro.autolabel.library.Label;
import com.valsazo.meiban.Houses;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HouseSearchTest {

    StubServer server;
    AtyHomePage_ home;
    RecyclerView list;

    @Before
    public void openHouseTab() throws Exception {
        server = StandInRunner.startServer();
        Houses.save(server, "目标");
        // Each extra key and value pair overrides one field of the saved row, so the filters below
        // can tell the houses apart.
        Houses.save(server, "海淀", "sCitynumber3", "0010002", "sBusinessId", "0010002001");
        Houses.save(server, "大的", "sConstructionArea", "600");
        Houses.save(server, "望京", "sBusinessId", "0010001002", "sProjectName", "望京大厦", "sPrice", "60000");
        home = Houses.houseTab();
        list = (RecyclerView) Houses.tab(home, R.id.datalist);
        Houses.awaitTitles(list, "目标", "海淀", "大的", "望京");
    }

    /** Taps the tab's search bar and opens the search screen it starts. */
    AtySearch_ openSearch() {
        Houses.tab(home, R.id.tosreashpage).performClick();
        return Robolectric.buildActivity(AtySearch_.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Hands the closed search screen's result to the tab, as the system does. */
    void returnToTab(AtySearch_ search) {
        ShadowActivity shadow = shadowOf(search);
        // Only a search that has finished has a result to deliver.
        assertEquals(true, search.isFinishing());
        shadowOf(home).receiveResult(search.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void keywordAndFilterOfTheSearchScreenCombineWithTheTabsFilterAndTheKeywordClears() throws Exception {
        Houses.pick(Houses.tab(home, R.id.qy), 1, 0); // 朝阳区
        Houses.awaitTitles(list, "目标", "大的", "望京");

        AtySearch_ search = openSearch();
        Houses.pick(search.findViewById(R.id.area), 2); // 100-300㎡
        assertEquals("100-300㎡", ((Label) ((ViewGroup) search.findViewById(R.id.filterLabel)).getChildAt(0)).getText());
        EditText keyword = (EditText) search.findViewById(R.id.search);
        keyword.setText("国贸");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter in the keyword box finishes with result code 11, and the data string holds the
        // chosen area index and the keyword.
        assertEquals(11, shadowOf(search).getResultCode());
        assertEquals("{sUsingareaNumber:'2',sStr:'国贸'}", shadowOf(search).getResultIntent().getStringExtra("data"));
        returnToTab(search);
        // The tab's district, the area filter and the keyword together leave one house, and the
        // search bar then shows the keyword.
        Houses.awaitTitles(list, "目标");
        assertEquals("国贸", ((Button) Houses.tab(home, R.id.tosreashpage)).getText().toString());

        // Clearing the keyword keeps the district and area filters, so 大的 with 600㎡ stays out, and
        // the cleanstr button hides.
        Houses.tab(home, R.id.cleanstr).performClick();
        Houses.awaitTitles(list, "目标", "望京");
        assertEquals(View.GONE, Houses.tab(home, R.id.cleanstr).getVisibility());
    }

    @Test
    public void aFilterAloneNeedsNoKeywordAndAHotAreaSearchesByItsName() throws Exception {
        AtySearch_ search = openSearch();
        // A price filter needs no keyword and is sent by the query button. The bar stays empty,
        // and 望京, saved with sPrice 60000, is left out.
        Houses.pick(search.findViewById(R.id.money), 2, 2); // 元/月: 1-3万元
        assertEquals("1-3万元", ((Label) ((ViewGroup) search.findViewById(R.id.filterLabel)).getChildAt(0)).getText());
        search.findViewById(R.id.query).performClick();
        returnToTab(search);
        Houses.awaitTitles(list, "目标", "海淀", "大的");
        assertEquals("", ((Button) Houses.tab(home, R.id.tosreashpage)).getText().toString());

        search = openSearch();
        ViewGroup hot = (ViewGroup) search.findViewById(R.id.label_view);
        // The third hot label ends the search with only sStr, set to the label's text.
        assertEquals("中关村", ((Label) hot.getChildAt(2)).getText());
        hot.getChildAt(2).performClick();
        assertEquals("{sStr:'中关村'}", shadowOf(search).getResultIntent().getStringExtra("data"));
        returnToTab(search);
        Houses.awaitTitles(list, "海淀");
    }
}
