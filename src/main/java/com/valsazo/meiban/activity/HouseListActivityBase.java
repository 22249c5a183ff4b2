/*
 * Base screen for a paged house list in one of two modes taken from the data extra: favorites or
 * the full list. initViews needs the view fields already bound; it builds the lists, adapter and
 * dialog, and setupLists then picks the endpoint and listeners and sends the first request.
 * Replies come back through the HttpCallback methods, which parse rows into houses, the list
 * shown, and allHouses, the source for local search. idle is false while a list request is in
 * flight, and HouseListTouchGuard consumes touches on the list until a callback sets it again.
 */
package com.valsazo.meiban.activity;

import android.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.JsonUtil;
import com.valsazo.meiban.views.adapters.HouseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseListActivityBase extends BaseActivity implements HttpCallback {

  public SwipeRefreshLayout swipeRefresh;
  public LinearLayout searchBar;
  public EditText searchInput;
  public LinearLayout filterBar;
  public LinearLayout listHeader;
  public LinearLayout favoritesBar;
  public RecyclerView recyclerView;
  public Button filterButton;
  public Button cancelButton;
  public Button confirmButton;


  /**
   * Rows the adapter shows; parseHouses appends to it and filterHouses rebuilds it from allHouses.
   */
  List<House> houses;
  /**
   * Every house loaded since the last clear, kept as the source that filterHouses searches.
   */
  List<House> allHouses;
  HouseListAdapter adapter;

  /**
   * Tags sent with list, delete and listing-switch requests respectively.
   */
  String houseTag = "house";
  String deleteTag = "deletetag";
  String updateTag = "updatetag";

  /**
   * true sends sfilter "0" and false sends "1"; toggleFilter flips it and recolors the button.
   */
  boolean filterFlag = true;
  public String listType;
  String url;
  /**
   * Row offset sent as Page; each successful parse adds 20 and every reload sets it back to 0, so
   * the third page goes out as "40".
   */
  int page = 0;
  /**
   * Request body kept across calls; sStr is only added when the search box is not empty, so an old
   * search term stays in the map until clearHouses runs.
   */
  Map params;
  AlertDialog.Builder dialogBuilder;
  /**
   * Request code that HouseItemListener passes to startActivityForResult when it opens the editor.
   */
  int editRequestCode = 123;
  /**
   * Last visible adapter position, set by HouseListScrollListener while the full list scrolls and
   * compared with the item count to load the next page.
   */
  int lastVisiblePosition;

  /**
   * Set false by requestHouses and true again by each callback and by initViews;
   * HouseListTouchGuard consumes list touches while it is false.
   */
  boolean idle;

  /**
   * Code sent with the list request; onSuccess parses a reply only when its code equals this
   * value.
   */
  int requestCode;
  LinearLayoutManager layoutManager;

  /**
   * Logs the code, stops the spinner and allows touches again; rows already loaded stay as they
   * are.
   */
  @Override
  public void onError(int code) {
    DebugLog.logError("houselist", "geterror" + code);
    swipeRefresh.setRefreshing(false);
    idle = true;
  }

  /**
   * Reuses one dialog builder, so message and both buttons are reset on each call. The position is
   * kept for removal once the server confirms.
   */
  public void confirmDelete(int position, String params, final String url) {
    this.dialogBuilder.setMessage("您确定要删除该房源吗？");
    this.dialogBuilder.setPositiveButton("确定", new DeleteConfirmListener(this, url, position, params));
    this.dialogBuilder.setNegativeButton("取消", new DialogDismissListener(this));
    this.dialogBuilder.show();
  }

  @Override
  public void onSuccess(int code, JSONObject result) {
    // Only replies to the list request are parsed, but idle is set again for any success.
    if (code == requestCode) {
      parseHouses(result);
      swipeRefresh.setRefreshing(false);
    }

    idle = true;
  }

  /**
   * Rebuilds houses from allHouses, keeping a house when any of six text fields contains the
   * query; continue stops at the first match, so each house is added once. An empty query keeps
   * every house, since every string contains the empty sequence.
   */
  public void filterHouses(CharSequence text) {
    this.houses.clear();
    for (House h : allHouses) {
      // Only the part of sHousingId between the first and second "=" is searched, so "id=A12" is
      // matched on "A12"; an id with no "=" throws ArrayIndexOutOfBoundsException.
      if (h.getsHousingId().split("=")[1].contains(text)) {
        this.houses.add(h);
        continue;
      }
      if (h.getsBusinessName().contains(text)) {
        this.houses.add(h);
        continue;
      }
      if (h.getsCitynumber3().contains(text)) {
        this.houses.add(h);
        continue;
      }
      if (h.getsProjectName().contains(text)) {
        this.houses.add(h);
        continue;
      }
      if (h.getsPropertyDescription().contains(text)) {
        this.houses.add(h);
        continue;
      }
      if (h.getsPropertyTitle().contains(text)) {
        this.houses.add(h);
        continue;
      }
    }
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Appends one page of rows to both lists when status is "1"; any other status shows a no-data
   * toast. Rows are appended, never replaced, so callers clear the lists first for a fresh load.
   */
  public void parseHouses(JSONObject result) {
    try {
      if (result.get("status").equals("1")) {
        JSONArray datas;
        // Full-list replies carry the array directly in data; favorites replies nest it under
        // data.resultlist.
        if (!listType.equals("favorites")) {
          datas = result.getJSONArray("data");
        } else {
          JSONObject object = (JSONObject) result.get("data");
          datas = object.getJSONArray("resultlist");
        }
        int length = datas.length();
        for (int i = 0; i < length; i++) {
          JSONObject object = (JSONObject) datas.get(i);
          House house = (House) JsonUtil.fromJson(object.toString(), House.class);
          this.houses.add(house);
          allHouses.add(house);
        }
        // page grows by 20 for each successful reply whatever the row count, e.g. from 0 to 20
        // after the first page.
        page = page + 20;
      } else {
        Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
      }
    } catch (JSONException e) {
      // A malformed reply is only logged: rows added before the error stay, page does not advance,
      // and the adapter is still notified below.
      e.printStackTrace();
    }
    Log.e("datasize", "" + this.houses.size());
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Like onError without the log: stops the spinner and allows touches.
   */
  @Override
  public void onFailure(int code, JSONObject result) {
    swipeRefresh.setRefreshing(false);
    idle = true;
  }

  /**
   * Flips filterFlag, colors the button white when it is on and deep when it is off, then starts
   * over from page 0 with empty lists.
   */
  public void toggleFilter(View view) {
    filterFlag = !filterFlag;
    if (filterFlag) {
      ((Button)view).setTextColor(getResources().getColor(R.color.white));
    } else {
      ((Button)view).setTextColor(getResources().getColor(R.color.deep));
    }
    page = 0;
    clearHouses();
    requestHouses();
  }

  public void initViews() {
    // Posted to the refresh layout's queue, so the spinner turns on after this method returns.
    startRefresh();
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    houses = new ArrayList<House>();
    allHouses = new ArrayList<House>();
    dialogBuilder = new AlertDialog.Builder(this);
    // setupLists and requestHouses call equals on listType, so a missing data extra ends in a
    // NullPointerException.
    listType = getIntent().getStringExtra("data");

    listHeader.setVisibility(View.GONE);
    params = new HashMap<String, String>();

    adapter = new HouseListAdapter(this, houses, listType, R.layout.adapter_house_1, null);
    recyclerView.setAdapter(adapter);
    // Touches are allowed until requestHouses clears this.
    idle = true;

    recyclerView.setOnTouchListener(new HouseListTouchGuard(this));

    setupLists();
  }

  public void startRefresh() {
    this.swipeRefresh.post(new RefreshStartRunnable(this));
  }

  /**
   * Favorites mode hides the favorites and filter bars, sets the title and wires only the unlink
   * handler; both modes then attach paging and pull-to-refresh.
   */
  public void setupLists() {
    if (this.listType.equals("favorites")) {
      this.favoritesBar.setVisibility(View.GONE);
      filterBar.setVisibility(View.GONE);
      setTitleRes(R.string.favorites);
      url = "/relevance/selecthourselistbysomeonecode.do";
      requestHouses();

      adapter.setItemListener(new HouseFavoriteDeleteListener(this));
    } else {
      // Full list mode: search box, grounding and edit handling through HouseItemListener, and
      // delete on item click.
      filterBar.setVisibility(View.GONE);
      filterButton.setVisibility(View.VISIBLE);
      url = "/hoursingcustomer/getHoursingList.do";
      requestHouses();

      searchInput.addTextChangedListener(new SearchTextWatcher(this));
      adapter.setActionListener(new HouseItemListener(this));
      adapter.setItemListener(new HouseDeleteListener(this));

      searchBar.setVisibility(View.GONE);
    }
    recyclerView.setOnScrollListener(new HouseListScrollListener(this));
    swipeRefresh.setOnRefreshListener(new HouseRefreshListener(this));
  }

  /**
   * Empties the request body and both lists but does not notify the adapter; parseHouses does that
   * after a reply.
   */
  public void clearHouses() {
    params.clear();
    houses.clear();
    allHouses.clear();
  }


  public void finishActivity() {
    finish();
  }

  @Override
  public void goBack() {
    finish();
  }

  /**
   * Fills params for the current mode and queues the list request with this activity as callback.
   * Favorites sends only the account code; the full list sends page offset, filter flag, account,
   * role and any search text.
   */
  public void requestHouses() {
    if (this.listType.equals("favorites")) {
      params.put("someonecode", requestClient.getAccountNumber());
    } else {
      params.put("Page", page + "");
      if (this.filterFlag) {
        params.put("sfilter", "0");
      } else {
        params.put("sfilter", "1");
      }
      params.put("sAccountNumber", requestClient.getAccountNumber());
      params.put("sRole", requestClient.getRole());
      if (!searchInput.getText().toString().equals("")) {
        params.put("sStr", searchInput.getText().toString());
      }
    }
    // Marks a request as in flight before sending; onError, onFailure and onSuccess set it back.
    idle = false;
    requestClient.addReturnQueue(this, url, this, params, requestCode, houseTag);
  }

  /**
   * The same reset as HouseRefreshListener: page 0, empty lists and params, then a fresh request.
   */
  public void reloadHouses() {
    page = 0;
    clearHouses();
    requestHouses();
  }

  @Override
  protected void onResume() {
    super.onResume();

  }
}
