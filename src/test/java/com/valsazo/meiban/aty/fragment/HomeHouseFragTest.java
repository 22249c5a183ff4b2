/*
 * Robolectric tests for the house-list tab: paging on scroll, pull-to-refresh, opening a house
 * detail, and the filter popups. Houses are saved on the StubServer through Houses.save, with a
 * title and optional field and value pairs. The tab is opened with Houses.houseTab, and
 * Houses.awaitTitles waits for the list to show the given titles. In the filter test, each saved
 * house differs from 目标 in a single field, so each filter removes one house.
 */
package com.valsazo.meiban.aty.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.valsazo.meiban.Houses;
import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyHomePage_;
import com.valsazo.meiban.activity.AtyHouseDtail_;
import com.valsazo.meiban.entities.House;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(StandInRunner.class)
public class HomeHouseFragTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInRunner.startServer();
    }

    void scrollTo(RecyclerView list, int position) {
        // A smooth scroll needs real looper time, so two seconds are idled to let it finish and
        // reach the end of the loaded rows.
        list.smoothScrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void listOfTheCityPagesOnScrollReloadsOnPullAndOpensTheDetail() throws Exception {
        // This house has a Shanghai city code, and the list still begins with 北京0, so houses from
        // another city are left out.
        Houses.save(server, "上海的", "sCitynumber3", "0210001", "sBusinessId", "0210001001");
        for (int i = 0; i < 25; i++) {
            Houses.save(server, "北京" + i);
        }
        AtyHomePage_ home = Houses.houseTab();
        RecyclerView list = (RecyclerView) Houses.tab(home, R.id.datalist);
        // Of the 25 Beijing houses, the first page loads 20; scrolling to row 19 loads the other
        // 5, and scrolling to row 24 shows the no-more toast.
        StandInRunner.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("北京0", Houses.titles(list).get(0));

        scrollTo(list, 19);
        StandInRunner.await(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("北京24", Houses.titles(list).get(24));
        scrollTo(list, 24);
        StandInRunner.await(() -> "没有更多信息了".equals(ShadowToast.getTextOfLatestToast()));

        Houses.save(server, "新的");
        // The refresh is fired through the listener read from the layout's private mListener
        // field; it must reset the list to one page of 20 and clear the refreshing state.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) Houses.tab(home, R.id.loadingview);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        StandInRunner.await(() -> list.getAdapter().getItemCount() == 20 && !pull.isRefreshing());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        // The detail screen gets the house as "data" and "housefrag" as "flag", the same extras
        // the first tab sends.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AtyHouseDtail_.class.getName(), detail.getComponent().getClassName());
        assertEquals("FY=000002", ((House) detail.getSerializableExtra("data")).getsHousingId());
        assertEquals("housefrag", detail.getStringExtra("flag"));
    }

    @Test
    public void eachFilterPopupNarrowsWhatTheStandInReturns() throws Exception {
        Houses.save(server, "目标");
        Houses.save(server, "海淀", "sCitynumber3", "0010002", "sBusinessId", "0010002001");
        Houses.save(server, "大的", "sConstructionArea", "600");
        Houses.save(server, "四号线", "sTrafficNumber", "0010S11");
        Houses.save(server, "贵的", "sRent", "9");
        Houses.save(server, "园区", "officetype", "1");
        AtyHomePage_ home = Houses.houseTab();
        RecyclerView list = (RecyclerView) Houses.tab(home, R.id.datalist);
        Houses.awaitTitles(list, "目标", "海淀", "大的", "四号线", "贵的", "园区");

        // The pick starts with 海淀's district, so only 海淀 drops out.
        Houses.pick(Houses.tab(home, R.id.qy), 1, 0); // 朝阳区, the whole district
        Houses.awaitTitles(list, "目标", "大的", "四号线", "贵的", "园区");
        Houses.pick(Houses.tab(home, R.id.area), 2); // 100-300㎡
        Houses.awaitTitles(list, "目标", "四号线", "贵的", "园区");
        Houses.pick(Houses.tab(home, R.id.trafc), 1, 0); // 1号线, the whole line
        Houses.awaitTitles(list, "目标", "贵的", "园区");
        Houses.pick(Houses.tab(home, R.id.money), -1, 2); // 3-5 元/㎡/天
        Houses.awaitTitles(list, "目标", "园区");
        Houses.pick(Houses.tab(home, R.id.more), -1, 1); // 项目类型: 写字楼
        Houses.awaitTitles(list, "目标");

        // Narrowing to 望京 while the other filters still apply leaves no house, which shows the
        // toast and an empty list.
        Houses.pick(Houses.tab(home, R.id.qy), 1, 2); // 朝阳区 / 望京
        StandInRunner.await(() -> "暂时没有此类房源信息".equals(ShadowToast.getTextOfLatestToast()));
        Houses.awaitTitles(list);
        Houses.pick(Houses.tab(home, R.id.qy), 0); // 不限
        // Clearing only the district brings back 海淀 but not 大的, 四号线, 贵的 or 园区, so the other four
        // filters stay in force.
        Houses.awaitTitles(list, "目标", "海淀");
    }
}
