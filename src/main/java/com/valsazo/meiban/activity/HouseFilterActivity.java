/*
 * Collects listing search filters and a keyword, then returns them to the caller as a single query
 * string. initViews fills the hot-area labels by city and calls initData. initData builds five
 * cascade popups from the local zone and subway tables, string resources and DictData arrays. Each
 * popup's listener records choices through putFilter and removeFilter, which keep selectedFilters
 * and the selected-label row in step. Typing a keyword or tapping a hot label calls submitFilter,
 * which serializes the filters plus the keyword and finishes with result code 11.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;

import bokerDb.SubwayLine;
import bokerDb.SubwayLineDao;
import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.R;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.views.layouts.popup.CascadePopup;
import com.dpizarro.autolabel.library.AutoLabelUI;
import com.dpizarro.autolabel.library.AutoLabelUISettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity:房源搜索
 */

public class HouseFilterActivity extends BaseActivity {

    Button zoneButton;

    Button sortButton;

    Button subwayButton;

    Button priceButton;

    Button typeButton;

    // 热门行区
    AutoLabelUI hotLabels;

    // 已选过滤条件
    AutoLabelUI selectedLabels;

    EditText searchInput;

    Button closeButton;

    Button confirmButton;

    SharedPreferences prefs;

    CascadePopup zoneFilter;

    CascadePopup sortFilter;

    CascadePopup subwayFilter;

    CascadePopup priceFilter;

    CascadePopup typeFilter;

    /**
     * Maps a query field name to the chosen code (key) and its display text (value), with one
     * entry per field. The value text is also the label shown in selectedLabels.
     */
    private Map<String, QueryParam> selectedFilters = new HashMap<>();

    String[] filterKeys = {"sOfficeType", "sLeaseType"};

    /**
     * Copies the elements in order but returns null for an empty array, so callers that add to the
     * result need a non-empty array.
     */
    public List toList(String[] array) {

        List result = null;
        if (array.length != 0) {
            result = new ArrayList();
            for (String item : array) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 移除过滤器
     */
    public void removeFilter(String key) {
        // The label is removed by its display text before the entry goes; a key with no entry is
        // ignored.
        if (selectedFilters.get(key) != null) {
            selectedLabels.removeLabel(selectedFilters.get(key).getValue());
            selectedFilters.remove(key);
        }
    }

    /**
     * 设置过滤器
     */
    public void putFilter(String key, QueryParam value) {
        // When a field is replaced, the old label is dropped only if the new value has text. With
        // an empty new value the old label stays visible, while the entry itself is still
        // replaced.
        if (selectedFilters.get(key) != null) {
            if (!value.getValue().equals("")) {
                selectedLabels.removeLabel(selectedFilters.get(key).getValue());
            }
            selectedFilters.remove(key);
        }
        selectedFilters.put(key, value);
        // A value with empty text is stored as a filter but shows no label.
        if (!value.getValue().equals("")) {
            selectedLabels.addLabel(value.getValue());
        }
    }

    /**
     * 在数组最前面添加不限选项
     */
    public List<String> withAllOption(String[] backArray) {
        // Puts "不限" at index 0, so in a single-level popup index 0 always means no restriction;
        // AreaSelectListener checks for exactly that index.
        List<String> result = new ArrayList<>();
        result.add(0, "不限");
        for (String item : backArray) {
            result.add(item);
        }
        return result;
    }

    /**
     * 提交过滤条件
     *
     * @param name 查询关键字
     */
    public void submitFilter(String name) {
        Intent intent = new Intent();
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        // Each entry is written as field:'code' followed by a comma, in HashMap iteration order,
        // so the order of fields in the result is not fixed.
        for (String key : selectedFilters.keySet()) {
            sb.append(key + ":'" + selectedFilters.get(key).getKey() + "',");
        }
        String result = sb.toString();
        // With a keyword, the trailing comma stays and sStr closes the object. For example, one
        // area pick at index 3 plus "abc" gives {sUsingareaNumber:'3',sStr:'abc'}.
        if (name != null && !name.equals("")) {
            result += ("sStr" + ":" + "'" + name + "'}");
        } else {
            // Without a keyword, the last character is cut off, which is either the trailing comma
            // or the lone "{". So no filters and no keyword yield an empty string, not {}.
            result = sb.substring(0, sb.length() - 1);
            if (sb.length() > 1)
                result = result + "}";
        }
        intent.putExtra("data", result);
        setResult(11, intent);
        DebugLog.logError("sstr", result);
        finish();
    }

    public void initViews() {
        prefs = getSharedPreferences("userinfo", MODE_PRIVATE);

        // Hot labels have no remove cross and are made clickable, while selected-filter labels
        // keep the default cross setting.
        AutoLabelUISettings settings = new AutoLabelUISettings.Builder()
                .withBackgroundResource(R.color.deep).withShowCross(false).build();

        hotLabels.setSettings(settings);

        AutoLabelUISettings settings1 = new AutoLabelUISettings.Builder()
                .withBackgroundResource(R.color.deep).build();

        selectedLabels.setSettings(settings1);
        hotLabels.setLabelsClickables(true);
        hotLabels.setOnLabelClickListener(new FilterLabelClickListener(this));

        // 热门区域，根据当前城市加载
        String[] hottestArray = null;
        String cityCode = requestClient.getZone().getZonebh();
        // Only two city codes add a city-specific set of hot areas ahead of the shared R.array.hot
        // entries; any other city shows only the shared set.
        switch (cityCode) {
            case "0010":
                hottestArray = getResources().getStringArray(R.array.hot_bj);
                break;
            case "0210":
                hottestArray = getResources().getStringArray(R.array.hot_sh);
                break;
        }
        if (hottestArray != null)
            for (String val : hottestArray) {
                hotLabels.addLabel(val);
            }
        String[] hotArray = getResources().getStringArray(R.array.hot);
        for (String val : hotArray) {
            hotLabels.addLabel(val);
        }

        // Pressing Enter in the search box submits through the same submitFilter call as onSearch.
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        initData();
    }

    /**
     * 按输入内容执行查询
     */
    public void onSearch() {
        submitFilter(searchInput.getText().toString());
    }

    public void showZoneFilter() {
        // The zone and subway filters may never be built, so each of these checks for null.
        if (zoneFilter != null)
            zoneFilter.show();
    }

    public void showSortFilter() {
        if (sortFilter != null)
            sortFilter.show();
    }

    public void showSubwayFilter() {
        if (subwayFilter != null)
            subwayFilter.show();
    }

    public void showPriceFilter() {
        if (priceFilter != null)
            priceFilter.show();
    }

    public void showTypeFilter() {
        if (typeFilter != null)
            typeFilter.show();
    }

    public void closePage() {
        finish();
    }

    public void initData() {
        // 构建行政区过滤器
        List<Zone> zoneParents = requestClient.getDaoSession().getZoneDao().queryBuilder()
                .where(ZoneDao.Properties.Fatherbh.eq(requestClient.getZone().getZonebh())).list();
        // For each district under the current city, a second query loads its child zones, and each
        // child list gets its own leading "不限" entry. That child entry copies its parent's code
        // and parent code, so choosing it still names the parent district.
        if (zoneParents != null) {
            Zone anyZone = new Zone();
            anyZone.setZonemc("不限");
            anyZone.setZonebh("0");
            // The added "any" parent has code "0", so its child query looks up zones whose parent
            // code is "0".
            zoneParents.add(0, anyZone);
            Map<Object, List> map = new HashMap<Object, List>();
            for (Zone key : zoneParents) {
                List<Zone> values = requestClient.getDaoSession().getZoneDao().queryBuilder()
                        .where(ZoneDao.Properties.Fatherbh.eq(key.getZonebh())).list();
                Zone allOption = new Zone();
                allOption.setZonemc("不限");
                allOption.setZonebh("" + key.getZonebh());
                allOption.setFatherbh("" + key.getFatherbh());
                values.add(0, allOption);
                map.put(key, values);
            }

            zoneFilter = new CascadePopup(this, zoneButton, new ZoneSelectListener(this), 1, 0, zoneParents, map);
        }

        // 构建房源面积过滤器
        sortFilter = new CascadePopup(this, sortButton, new AreaSelectListener(this), withAllOption(getResources().getStringArray(R.array.house_mjpx)));

        // 构建地铁过滤器
        List<SubwayLine> subwayParents = requestClient.getDaoSession().getSubwayLineDao().queryBuilder()
                .where(SubwayLineDao.Properties.Fatherbh.eq(requestClient.getZone().getZonebh())).list();

        if (subwayParents.size() != 0) {
            Map<Object, List> lineStations = new HashMap<>();

            SubwayLine anyLine = new SubwayLine();
            anyLine.setSubwaymc("不限");
            anyLine.setSubwaybh("0");
            subwayParents.add(0, anyLine);

            // Each line's list keeps only level "3" rows under that line. Each list is headed by
            // an "any" entry that carries the line's own code as both its code and its parent
            // code.
            for (SubwayLine key : subwayParents) {
                List<SubwayLine> values = requestClient.getDaoSession().getSubwayLineDao().queryBuilder()
                        .where(SubwayLineDao.Properties.Fatherbh.eq(key.getSubwaybh()))
                        .where(SubwayLineDao.Properties.Level.eq("3")).list();
                SubwayLine allOption = new SubwayLine();
                allOption.setSubwaymc("不限");
                allOption.setFatherbh("" + key.getSubwaybh());
                allOption.setSubwaybh("" + key.getSubwaybh());
                values.add(0, allOption);
                lineStations.put(key, values);
            }

            // TrafficIdBinder receives the same subwayParents list, including the "any" line at
            // index 0.
            subwayFilter = new CascadePopup(this, subwayButton, new TrafficIdBinder(this, subwayParents), 2, 0, subwayParents, lineStations);

        }

        // 构建租金过滤器
        List rentParents = new ArrayList<>();
        // The three rent units serve both as the first-level entries and as the keys of
        // rentOptions. They map in order to the house_djpx, house_gwpx and house_zjpx price lists.
        rentParents.add(com.valsazo.meiban.util.DictData.rentUnits[0]);
        rentParents.add(com.valsazo.meiban.util.DictData.rentUnits[1]);
        rentParents.add(com.valsazo.meiban.util.DictData.rentUnits[2]);
        // Used with index 0 and add(0), so these arrays must not be empty.
        List rentValue1 = toList(getResources().getStringArray(R.array.house_djpx));
        List rentValue2 = toList(getResources().getStringArray(R.array.house_gwpx));
        List rentValue3 = toList(getResources().getStringArray(R.array.house_zjpx));

        // After this step, every price list starts with "不限" at index 0.
        rentValue1.add(0, "不限");
        rentValue2.add(0, "不限");
        rentValue3.add(0, "不限");

        Map<Object, List> rentOptions = new HashMap<>();
        rentOptions.put(com.valsazo.meiban.util.DictData.rentUnits[0], rentValue1);
        rentOptions.put(com.valsazo.meiban.util.DictData.rentUnits[1], rentValue2);
        rentOptions.put(com.valsazo.meiban.util.DictData.rentUnits[2], rentValue3);


        priceFilter = new CascadePopup(this, priceButton, new PriceTypeBinder(this), 1, rentParents, rentOptions);
        priceFilter.setMode(1);


        // 构建类型过滤器
        List typeParents = new ArrayList<>();
        // The two type headings are plain strings that also key typeOptions. One list comes from
        // the xzllxarr resource and the other from DictData.rentTypes, and each is headed by "不限".
        typeParents.add("项目类型");
        typeParents.add("租赁方式");
        List typeValue1 = toList(getResources().getStringArray(R.array.xzllxarr));
        List typeValue2 = toList(com.valsazo.meiban.util.DictData.rentTypes);
        typeValue1.add(0, "不限");
        typeValue2.add(0, "不限");
        Map<Object, List> typeOptions = new HashMap<>();
        typeOptions.put("项目类型", typeValue1);
        typeOptions.put("租赁方式", typeValue2);
        typeFilter = new CascadePopup(this, typeButton, new CategoryBinder(this), 1, typeParents, typeOptions);
        typeFilter.setMode(1);
    }

}
