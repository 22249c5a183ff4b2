/*
 * Robolectric tests for the first home tab, HomeFristFrag_: its ad banner and carousel, its list
 * of popular houses, its header buttons and its call dialog. Before each test, four houses are
 * saved on the StubServer, each using its circle name as both title and sBusinessName, the first
 * seven characters of its circle code as sCitynumber3, and its own sIfGrounding value. loaded
 * waits until the banner has an adapter and the list has three items, then checks that the ad
 * count matches both the pages and the indicator dots. Clicks are checked by reading the next
 * Intent started from the home activity's shadow.
 */
package com.valsazo.meiban.aty.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.valsazo.meiban.HomeScreen;
import com.valsazo.meiban.Houses;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyClient_;
import com.valsazo.meiban.activity.AtyFazd_;
import com.valsazo.meiban.activity.AtyHomePage_;
import com.valsazo.meiban.activity.AtyHouseDtail_;
import com.valsazo.meiban.activity.AtyWebView_;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.entities.House;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HomeFristFragTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
        // Of these four, 陆家嘴 has a 0210 circle code and 中关村 has sIfGrounding "1", and neither
        // appears in the list; only 国贸 and 望京 are expected there.
        house("国贸", "0010001001", "0");
        house("陆家嘴", "0210001001", "0");
        house("中关村", "0010002001", "1");
        house("望京", "0010001002", "0");
    }

    private void house(String circle, String circleCode, String grounding) throws Exception {
        Houses.save(server, circle, "sBusinessName", circle, "sBusinessId", circleCode, "sCitynumber3",
                circleCode.substring(0, 7), "sIfGrounding", grounding, "sLeaseType", "1", "sRent", "900");
    }

    private static HomeFristFrag_ loaded(AtyHomePage_ home, int ads) throws Exception {
        final HomeFristFrag_ first = HomeScreen.tab(home, HomeFristFrag_.class);
        // Both conditions are needed because the banner and the house list load separately; three
        // list items means two houses plus one extra row.
        StandInRunner.await(() -> first.adv_pager.getAdapter() != null && first.adapter.getItemCount() == 3);
        assertEquals(ads, first.adv_pager.getAdapter().getCount());
        assertEquals(ads, first.viewGroup.getChildCount());
        return first;
    }

    @Test
    public void bannerAdsAndTheCitysOnlinePopularHousesShow() throws Exception {
        AtyHomePage_ home = HomeScreen.start();
        HomeFristFrag_ first = loaded(home, 3);

        // The list puts 望京 ahead of 国贸, the reverse of the order in which they were saved.
        assertEquals("望京", first.datalist.get(0).getsBusinessName());
        assertEquals("国贸", first.datalist.get(1).getsBusinessName());
        // Messages 1 and 2 each turn the carousel to that page; after the looper runs, page 2 is
        // current, its dot shows app_ty_f and dot 0 shows app_ty_n.
        first.viewHandler.sendEmptyMessage(1);
        first.viewHandler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, first.adv_pager.getCurrentItem());
        assertEquals(first.imageViews[2].getBackground().getConstantState(),
                home.getResources().getDrawable(R.mipmap.app_ty_f).getConstantState());
        assertEquals(first.imageViews[0].getBackground().getConstantState(),
                home.getResources().getDrawable(R.mipmap.app_ty_n).getConstantState());

        first.fjlist.scrollToPosition(1);
        // Idling 100 ms lets the scroll lay out the row before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Adapter position 1 holds datalist's first house, 望京, so exactly one row comes before the
        // houses.
        View row = first.fjlist.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("望京", ((TextView) row.findViewById(R.id.sq)).getText().toString());
        // The rent unit text comes from the house's sLeaseType, which is "1" for every house saved
        // here.
        assertEquals("元/位/月", ((TextView) row.findViewById(R.id.rent_type)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        assertEquals("housefrag", detail.getStringExtra("flag"));
        assertEquals("FY=000004", ((House) detail.getSerializableExtra("data")).getsHousingId());
    }

    @Test
    public void tappingAnAdActsOnItsType() throws Exception {
        AtyHomePage_ home = HomeScreen.start();
        HomeFristFrag_ first = loaded(home, 3);

        // The three ads carry three kinds of action: ad 0 opens the detail of the house it
        // carries, ad 2 opens a web page at serverUrl plus the about-page path, and ad 1 switches
        // to tab 1 with 国贸 shown on that tab.
        adPage(first.adv_pager, 0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((House) detail.getSerializableExtra("data")).getHousingId());
        assertEquals("FY=000001", ((House) detail.getSerializableExtra("data")).getsHousingId());

        adPage(first.adv_pager, 2).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(AtyWebView_.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConstants.serverUrl + "/front/html/about.html", web.getStringExtra("data"));

        adPage(first.adv_pager, 1).performClick();
        assertEquals(1, HomeScreen.currentTab(home));
        View houses = HomeScreen.tab(home, HomeHouseFrag_.class).getView();
        assertEquals("国贸", ((TextView) houses.findViewById(R.id.tosreashpage)).getText().toString());
    }

    @Test
    public void headerButtonsOpenTheirScreens() throws Exception {
        AtyHomePage_ home = HomeScreen.start();
        HomeFristFrag_ first = loaded(home, 3);

        // btnhome7 and btnhome8 both open AtyClient_ and differ only in the "data" extra; btnhome6
        // opens nothing and only shows a toast.
        first.btnhome7.performClick();
        assertEquals("custom", started(home, AtyClient_.class).getStringExtra("data"));
        first.btnhome8.performClick();
        assertEquals("house", started(home, AtyClient_.class).getStringExtra("data"));
        first.btnhome15.performClick();
        started(home, AtyFazd_.class);
        first.btnhome6.performClick();
        assertEquals("开发中，敬请期待", ShadowToast.getTextOfLatestToast());

        first.dh.performClick();
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        // The dial dialog shows the number as its title, and its positive button starts
        // ACTION_DIAL with a tel: URI for that same number.
        assertEquals("4000000000", shadowOf(call).getTitle().toString());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial Intent is only started after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // btnhome1 switches to the house tab and leaves sOfficeType "0" and status "1" in that
        // tab's filterParams.
        first.btnhome1.performClick();
        assertEquals(1, HomeScreen.currentTab(home));
        HomeHouseFrag_ houses = HomeScreen.tab(home, HomeHouseFrag_.class);
        assertEquals("0", houses.filterParams.get("sOfficeType"));
        assertEquals("1", houses.filterParams.get("status"));
    }

    @Test
    public void aCityWithoutAdsShowsNoBanner() throws Exception {
        // An empty "ads" array set before start makes the tab load with no ads, so loaded expects
        // zero pages and zero dots while the two houses still load.
        server.seed.put("ads", new JSONArray());
        HomeFristFrag_ first = loaded(HomeScreen.start(), 0);

        assertEquals(2, first.datalist.size());
        Thread.sleep(5500); // past the carousel's first turn
        shadowOf(Looper.getMainLooper()).idle();
        // With no ads, the carousel's turn must not add any page to the pager.
        assertEquals(0, first.adv_pager.getChildCount());
    }

    @Test
    public void theCarouselStopsWithItsView() throws Exception {
        AtyHomePage_ home = HomeScreen.start();
        HomeFristFrag_ first = loaded(home, 3);

        // Detaching the fragment destroys its view, and no page-1 message may be queued after
        // that, so the carousel stops together with the view.
        home.getSupportFragmentManager().beginTransaction().detach(first).commitNow();
        Thread.sleep(5500); // past the carousel's first turn, which sends page 1
        assertFalse(first.viewHandler.hasMessages(1));
    }

    private static Intent started(AtyHomePage_ home, Class<?> screen) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The page of the banner at index, shown as the user swipes to it. */
    private static View adPage(ViewPager pager, int index) {
        // Children of a ViewPager are not kept in page order, so after an instant move the child
        // whose left edge equals the scroll offset is the page on screen; null means none lined
        // up.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
