package com.valsazo.meiban;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valsazo.meiban.activity.AtyHomePage_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Houses for the browse tests, the home screen opened on its house tab, and the filter popups. */
public final class Houses {

    /**
     * Keeps a listed house in the stand-in: in 朝阳区 / 国贸 by the 国贸 station of line 1, 200 ㎡ at 4 元/㎡/天
     * (20000 元/月), whole let, an office; more holds field, value pairs that replace these.
     */
    public static JSONObject save(StubServer server, String title, String... more) throws Exception {
        Map<String, String> fields = new HashMap<String, String>();
        String[] all = {"sPropertyTitle", title, "sPropertyDescription", "南向</br>采光好", "sLeaseType", "0",
                "sRent", "4", "sPrice", "20000", "sConstructionArea", "200", "sPosition", "20",
                "sCitynumber3", "0010001", "sBusinessId", "0010001001", "sTrafficNumber", "0010S01", "officetype", "0",
                "sHousingType", "0", "sIfGrounding", "0", "sDecoratedescriptionType", "2", "sHighFloor", "3",
                "sServiceType", "0-2", "sHousingLabel", "0-1", "sProjectName", "国贸大厦",
                "sExteriorPhotoseAddress", "w1.jpg", "sInteriorPhotosAddress", "n1.jpg#n2.jpg"};
        for (String[] pairs : new String[][] {all, more}) {
            for (int i = 0; i < pairs.length; i += 2) {
                fields.put(pairs[i], pairs[i + 1]);
            }
        }
        return server.saveHouse(fields);
    }

    /** Starts the app as its launcher does and taps the house tab once the tabs show. */
    public static AtyHomePage_ houseTab() throws Exception {
        AtyHomePage_ home = HomeScreen.start();
        ((ViewGroup) home.findViewById(R.id.tabmain)).getChildAt(1).performClick();
        return home;
    }

    /** The house tab's view with this id. */
    public static View tab(AtyHomePage_ home, int id) {
        return home.getSupportFragmentManager().getFragments().get(1).getView().findViewById(id);
    }

    /** The titles of the list's rows, each bound as the list binds it. */
    public static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    public static void awaitTitles(RecyclerView list, String... titles) throws InterruptedException {
        try {
            StandInRunner.await(() -> titles(list).equals(Arrays.asList(titles)));
        } catch (AssertionError e) {
            throw new AssertionError("list shows " + titles(list), e);
        }
    }

    /** Taps a filter button, then in its popup the given row of each column in turn. */
    public static void pick(View button, int... rows) {
        button.performClick();
        ViewGroup columns = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] >= 0) {
                ListView column = (ListView) columns.getChildAt(i);
                column.performItemClick(null, rows[i], rows[i]);
            }
        }
    }
}
