/*
 * Lists the broker's customers in a RecyclerView, loaded from the server page by page. initViews
 * sets up the list, adapter and parameter map and then calls loadCustomers, which sends the
 * account number and the current offset. onCustomersLoaded adds each parsed customer to the shared
 * customers list and raises the offset whenever a page has entries.
 */
package com.valsazo.meiban.aty.bokers;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.aty.listeners.OnItemTapListener;
import com.valsazo.meiban.entities.Custome;
import com.valsazo.meiban.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListActivity extends BaseActivity {

    int lastVisibleItem;

    //RECYCLER AND ADAPTER ITEMS
    public RecyclerView customerList;
    public CustomListAdapter customerAdapter;
    public SwipeRefreshLayout refreshLayout;
    private Map<String, String> requestParams;
    LinearLayoutManager layoutManager;
    /**
     * Grows across pages and is only reset in initViews; the adapter is notified after each
     * response.
     */
    List<Custome> customers = new ArrayList<>();
    OnItemTapListener itemCallback;




    /**
     * Offset sent as "Page". It grows by 20 for each page that has entries, so requests go 0, 20,
     * 40.
     */
    int pageOffset=0;
    /**
     * On status "1", empty data shows one toast when the list is still empty and another when it
     * is not; data with entries raises the offset before parsing. Any other status is treated as
     * no more data. A JSONException is only logged, and the adapter is not notified.
     */
    public void onCustomersLoaded(JSONObject response) {
        try {
            if (response.get("status").equals("1")) {
                //因为有分页请求，需要累加到成员变量
                JSONArray data = (JSONArray) response.get("data");
                int count=data.length();

                if(count==0&&customers.size()==0){
                    Toast.makeText(this,"暂无客户,请先录入客户再进行管理",Toast.LENGTH_LONG).show();
                }
                else if(count==0){
                    Toast.makeText(this,"没有更多数据了",Toast.LENGTH_LONG).show();
                }
                else
                    pageOffset+=20;
                for (int i = 0; i < count; i++) {
                    Custome temp = (Custome) JsonUtil.fromJson(((JSONObject) data.get(i)).toString(), Custome.class);
                    customers.add(temp);
                }
            }
            else{
                Toast.makeText(this,"没有更多数据了",Toast.LENGTH_LONG).show();
            }
            customerAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * customers is reset before the first request. The "Page" value put here is written again by
     * loadCustomers with the same offset.
     */
    public void initViews() {
        layoutManager = new LinearLayoutManager(this);
        customerList.setLayoutManager(layoutManager);
        //请求数据花点时间，加个刷新状态显示下
        startRefreshing();

        //加载客户列表
        customers = new ArrayList<>();
        customerAdapter = new CustomListAdapter(this);
        customerList.setAdapter(customerAdapter);

        titleView.setText(R.string.bokers_5);
        itemCallback = new CustomItemListener(this);
        requestParams = new HashMap<>();
        requestParams.put("sAccountNumber", requestClient.getAccountNumber());
        requestParams.put("Page", pageOffset+"");
        loadCustomers();
        refreshLayout.setOnRefreshListener(new CustomRefreshListener(this));
        customerList.setOnScrollListener(new CustomScrollListener(this));
    }

    /**
     * Posts RefreshRunnable to the refresh layout's queue, so it runs after the current layout
     * pass.
     */
    public void startRefreshing() {
       refreshLayout.post(new RefreshRunnable(this));
    }

    /**
     * Reuses the same parameter map each time and updates only "Page" before sending it.
     */
    public void loadCustomers() {
        startRefreshing();
        requestParams.put("Page", pageOffset+"");

        requestClient.addReturnQueue(this, "/customerhome/getCustomerListByJingjiId.do", new CustomDataCallback(this), requestParams,
                "");
    }

}
