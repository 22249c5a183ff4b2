/*
 * Shows a zone picker built from the local zone table: a city name on zoneButton, a parent list of
 * zones under a city number, a child list of zones under a second-level number, and a label strip
 * of picked zones. init reads the "flag" and "data" extras, sets up the lists, and restores a
 * starting city and, in "sqmore" mode, earlier picks. parentZones and childZones are shared with
 * the two adapters by reference, so every reload refills them in place through copyZones and then
 * notifies the adapter. Child taps either return one zone ("sqone") or build selectedZones, which
 * submit posts as '#'-joined strings. chooseCity and onActivityResult swap the city while nothing
 * is picked.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.aty.settings.AtyCity_;
import com.valsazo.meiban.entities.FiveStrings;
import com.valsazo.meiban.util.JsonUtil;
import com.dpizarro.autolabel.library.AutoLabelUI;
import com.dpizarro.autolabel.library.AutoLabelUISettings;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class AtyZone extends BaseActivity {

    public static String TAG = "AtyZone";
    Button zoneButton, commitButton;
    public AutoLabelUI zoneLabels;
    public TextView hintView;
    public RecyclerView parentList, childList;

    ZoneDao zoneDao;

    List<Zone> parentZones;
    List<Zone> childZones;
    ZoneListAdapter parentAdapter;
    ZoneListAdapter childAdapter;
    String flag;
    String parentTag = "left";
    String childTag = "right";
    /**
     * ZoneListAdapter.bindZone highlights this parent row, and ZoneParentItemListener updates it
     * on a tap. It starts at 0, so the first parent row is highlighted after startup.
     */
    int selectedParentIndex = 0;
    int selectedChildIndex = 0;

    /**
     * Request code for the city picker; onActivityResult only handles results that carry this
     * code.
     */
    int requestCode = 30;
    /**
     * Zones picked in multi mode, in the same order as the labels. ZoneChildItemListener adds to
     * it with a cap of three and rejects duplicates, ZoneRemoveListener drops entries by name, and
     * submit serialises it.
     */
    List<Zone> selectedZones;
    KProgressHUD progressHud;

    public void init() {
        progressHud = new KProgressHUD(this);
        Intent data = getIntent();
        flag = data.getStringExtra("flag");//判断是单选还是多选

        // zoneDao must be set before the load calls at the end of init, because each of them
        // queries it.
        zoneDao = requestClient.getDaoSession().getZoneDao();
        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(this);
        parentList.setLayoutManager(parentLayoutManager);

        LinearLayoutManager childLayoutManager = new LinearLayoutManager(this);
        childList.setLayoutManager(childLayoutManager);
        parentZones = new ArrayList<>();
        childZones = new ArrayList<>();
        setTitleRes(R.string.sqxz);
        selectedZones = new ArrayList<>();
        // A null flag skips both branches, so the commit button, labels and hint stay visible as
        // in multi mode, but the button keeps its layout text.
        if (flag != null) {
            if (flag.equals("sqone")) {
                commitButton.setVisibility(View.GONE);
                zoneLabels.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);
            } else {
                commitButton.setText(getResources().getText(R.string.commit));
                selectedZones = new ArrayList<>();
            }
        }
        // The label limit of three matches the cap in ZoneChildItemListener; ZoneMaxListener shows
        // a toast when the limit is reached.
        AutoLabelUISettings autoLabelUISettings = new AutoLabelUISettings.Builder()
                .withBackgroundResource(R.color.deep)
                .withMaxLabels(3)
                .build();
        zoneLabels.setSettings(autoLabelUISettings);
        zoneLabels.setOnRemoveLabelListener(new ZoneRemoveListener(this));
        zoneLabels.setOnLabelsCompletedListener(new ZoneMaxListener(this));
        zoneLabels.setOnLabelsEmptyListener(new ZoneEmptyListener(this));
        // The adapters get the same list objects that copyZones later refills, so they must exist
        // before any load below.
        parentAdapter = new ZoneListAdapter(this, parentZones, new ZoneParentItemListener(this), parentTag);
        childAdapter = new ZoneListAdapter(this, childZones, new ZoneChildItemListener(this), childTag);
        parentList.setAdapter(parentAdapter);
        childList.setAdapter(childAdapter);
        parentAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();

        // A value under ten characters is read as one zone number. A longer value is a '#'-joined
        // list like the one submit builds, e.g. "0010001005#0010001007#" splits into two entries
        // (the trailing empty one is dropped), and the first entry picks the city and the
        // second-level list.
        String d = data.getStringExtra("data");
        if (d != null) {
            if (d.length() < 10) {
                loadZone(d);
            } else {
                selectedZones.clear();
                zoneLabels.clear();
                String[] zones = d.split("#");
                // An empty first entry, as in a value starting with '#', falls back to the default
                // lists.
                if (zones[0] != null && !zones[0].equals("")) {
                    loadZone(zones[0]);
                    // Only multi mode restores the listed zones as selections and labels. Each
                    // non-empty entry is looked up by exact zone number.
                    if ("sqmore".equals(flag)) {
                        for (int i = 0; i < zones.length; i++) {
                            String z = zones[i];
                            if (!z.equals("")) {
                                List<Zone> fzs = zoneDao.queryBuilder().where(ZoneDao.Properties.Zonebh.eq(z)).list();
                                for (Zone f : fzs) {
                                    if (z.equals(f.getZonebh())) {
                                        selectedZones.add(f);
                                        zoneLabels.addLabel(f.getZonemc());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    loadDefaultZones();
                }
            }
        } else {
            loadDefaultZones();
        }
    }

    /**
     * Shows the same city and second-level pair that loadZone falls back to for empty input.
     */
    public void loadDefaultZones() {
        showZoneTitle("0010");
        loadZoneLists("0010", "0010001");
    }
//根据编号加载对应的区域和商圈数据
    public void loadZone(String zoneBh) {
        if ((zoneBh == null) || zoneBh.equals("")) {
            zoneBh = "0010001";
        }
        String cityBh = zoneBh.substring(0, 4);//菜单的编号
        String streetBh = zoneBh.substring(0, 7);
        Zone z = zoneDao.queryBuilder().where(ZoneDao.Properties.Zonebh.eq(cityBh)).list().get(0);
        if (z != null) {
            zoneButton.setText(z.getZonemc());
            showZoneTitle(cityBh);
            loadZoneLists(cityBh, streetBh);
        }
    }

    /**
     * Refills the target in place so an adapter holding it keeps seeing the same list object.
     * Passing the same list as target and source leaves it empty, because clear runs first.
     */
    public void copyZones(List<Zone> target, List<Zone> source) {
        target.clear();
        for (Zone s : source) {
            target.add(s);
        }
    }

    /**
     * Puts the name of the zone with this number on zoneButton. get(0) throws if no row matches.
     */
    public void showZoneTitle(String cityBh) {
        Zone z = zoneDao.queryBuilder().where(ZoneDao.Properties.Zonebh.eq(cityBh)).list().get(0);
        zoneButton.setText(z.getZonemc());
    }

    /**
     * The parent list holds zones under cityBh, and the child list holds zones under streetBh.
     */
    public void loadZoneLists(String cityBh, String streetBh) {
        List<Zone> parents = zoneDao.queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(cityBh)).list();
        copyZones(parentZones, parents);
        parentAdapter.notifyDataSetChanged();

        List<Zone> children = zoneDao.queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(streetBh)).list();
        copyZones(childZones, children);
        childAdapter.notifyDataSetChanged();
    }

    /**
     * Fills FiveStrings: first is the jingji id, second is the account number, third is the zone
     * numbers, fourth is the zone names, and fifth is "0". An empty selection sends empty strings.
     * ZoneSubmitCallback dismisses the HUD shown here on error or on a response.
     */
    public void submit() {
        progressHud.show();
        FiveStrings fs = new FiveStrings();
        fs.setSecond(requestClient.getAccountNumber());
        fs.setFirst(requestClient.getJingjiId());
        fs.setFifth("0");
        String zoneBh = "";
        String zoneMc = "";
        for (Zone z : selectedZones) {
            // Every entry, including the last, is followed by '#', e.g. two zones give "n1#n2#".
            // init's split drops the trailing empty piece when this string is passed back as
            // "data".
            zoneBh += z.getZonebh() + "#";
            zoneMc += z.getZonemc() + "#";
        }
        fs.setThird(zoneBh);
        fs.setFourth(zoneMc);
        String json = JsonUtil.toJson(fs);
        requestClient.addReturnQueue(this, "/competentbusinesscircle/selectcompetentscircle.do", new ZoneSubmitCallback(this), json, TAG);
    }

    /**
     * The city can only change while nothing is picked, which keeps every selection inside one
     * city.
     */
    public void chooseCity() {
        if (selectedZones.size() == 0) {
            startActivityForResult(new Intent(this, AtyCity_.class), requestCode);
        } else {
            Toast.makeText(this, "您只能选择城市同一个城市中的商圈", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted, as long as the code matches and an intent came back.
        if (this.requestCode == requestCode && data != null) {
            Zone city = (Zone) data.getSerializableExtra("data");
            // The second-level number is the city number plus "001", e.g. "0010" becomes
            // "0010001", the same pattern as the default pair.
            loadZoneLists(city.getZonebh(), city.getZonebh() + "001");
            zoneButton.setText(city.getZonemc());
        }
    }
}
