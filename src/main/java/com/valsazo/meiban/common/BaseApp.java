/*
 * Application object that sets up shared services at startup and sends the app's HTTP calls.
 * onCreate builds the Volley request queue over OkHttp, starts the map SDK, the image loader and
 * location updates, and opens the database, all before any request or zone lookup runs. The
 * addReturnQueue overloads all end in one method that sends to the server, routes replies to
 * AddReturnListener and AddReturnErrorListener, and may hand a cached reply back first. The
 * signed-in user's fields and the selected Zone live here, backed by the "userinfo" preferences
 * and the Zone table.
 */
package com.valsazo.meiban.common;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bokerDb.DaoMaster;
import bokerDb.DaoSession;
import bokerDb.UpgradeHelper;
import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.okhttp.OkHttpClient;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.request.ParamsRequest;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.JsonUtil;
import com.valsazo.meiban.util.LocationReceiver;
import com.valsazo.meiban.util.OkHttpStack;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApp
  extends Application
{
  LocationClient locationClient;
  public LocationReceiver locationListener = new LocationReceiver();
  
  private String password;
  private String accountNumber;
  private String mobilePhone;
  private String agentClients;
  private String picture;
  private String role;
  private String jingjiId;
  DaoSession daoSession;
  SharedPreferences prefs;
  private boolean loggedIn;
  /**
   * The alert currently on screen for a request error, or null; AddReturnErrorListener reads and
   * sets it and DialogDismissListener clears it.
   */
  AlertDialog dialog;
  AlertDialog.Builder dialogBuilder;
  private Zone zone;
  /**
   * Preferences key under which saveZone stores the zone's Zonebh.
   */
  private String zoneKey = "zonekey";
  private String baseUrl = AppConstants.baseUrl;
  HttpCallback pendingCallback;
  private RequestQueue requestQueue;
  UpgradeHelper dbHelper;
  
  public void startLocation()
  {
    this.locationClient = new LocationClient(this);
    this.locationClient.registerLocationListener(this.locationListener);
    LocationClientOption option = new LocationClientOption();
    option.setCoorType("bd09ll");
    // Asks for a fix every 1000 ms in bd09ll coordinates with full address data; results go to
    // locationListener.
    option.setScanSpan(1000);
    option.setAddrType("all");
    option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
    this.locationClient.setLocOption(option);
    this.locationClient.start();
  }
  
  public void addReturnQueue(Context ctx, String url, HttpCallback callback, String tag)
  {
    addReturnQueue(ctx, url, callback, (Map) null, 0, tag);
  }
  
  public void addReturnQueue(Context ctx, String url, HttpCallback callback, String params, int reqType, String tag)
  {
    // Parses a JSON text of parameters into a map before queueing.
    addReturnQueue(ctx, url, callback, JsonUtil.parseMap(params), reqType, tag);
  }
  
  public void addReturnQueue(Context ctx, String url, HttpCallback callback, String params, String tag)
  {
    addReturnQueue(ctx, url, callback, params, 0, tag);
  }
  
  public void addReturnQueue(Context ctx, String url, HttpCallback callback, Map params, int requestType, String tag)
  {
    this.pendingCallback = callback;
    DebugLog.logError("aq-url", this.baseUrl + "/earl" + url);
    DebugLog.logError("addreturnqueue-prams", JsonUtil.toJson(params));
    // The full address is this.baseUrl + "/earl" + url, so url "/x.do" goes to baseUrl/earl/x.do;
    // requestType rides with the success listener and comes back in onResponse.
    ParamsRequest sr = new ParamsRequest(baseUrl+"/earl" + url, params, new AddReturnListener(this, callback, requestType), new AddReturnErrorListener(this, ctx, callback));
    // The tag lets cancelRequests drop every request queued with it.
    sr.setTag(tag);
    this.requestQueue.add(sr);
    // hand a cached response to the callback while the request is pending
    try
    {
      // The cache is read right after queueing, so onCacheResponse may run before the network
      // reply reaches onResponse; a cached body that is not JSON is only logged.
      if (this.requestQueue.getCache().get(sr.getCacheKey()) != null)
      {
        String s = new String(this.requestQueue.getCache().get(sr.getCacheKey()).data);
        if ((s != null) && (!s.isEmpty()))
        {
          JSONObject response = new JSONObject(s);
          callback.onCacheResponse(requestType, response);
        }
      }
    }
    catch(JSONException e)
    {
      DebugLog.logError("addReturnQueue_cache", e.toString());
      e.printStackTrace();
    }
  }
  
  public void addReturnQueue(Context ctx, String url, HttpCallback callback, Map params, String tag)
  {
    addReturnQueue(ctx, url, callback, params, 0, tag);
  }
  
  
  
  public void saveZone(Zone zone)
  {
    // Only the zone code is persisted; loadZone rebuilds the Zone from the database when it is
    // next needed.
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.putString(this.zoneKey, zone.getZonebh());
    editor.commit();
    this.zone = zone;
  }
  
  public void cancelRequests(String whichRequest)
  {
    this.requestQueue.cancelAll(whichRequest);
  }
  
  public void setLoggedIn(boolean loggedIn)
  {
    this.loggedIn = loggedIn;
  }
  
  public void initDatabase()
  {
    // Opens or upgrades the "bokerDb" database and keeps one session for all DAO access.
    this.dbHelper = new UpgradeHelper(this, "bokerDb", null);
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    DaoMaster daoMaster = new DaoMaster(db);
    this.daoSession = daoMaster.newSession();
  }
  
  public void setPicture(String picture)
  {
    this.picture = picture;
  }
  
  public void loadZone()
  {
    SharedPreferences prefs = getPreferences();
    String zSp = prefs.getString(this.zoneKey, "");
    // With no stored zone, the fixed code 0010 is looked up instead.
    if (zSp.length() == 0) {
      zSp = "0010";
    }
    List<Zone> zoneList = this.daoSession.getZoneDao().queryBuilder().where(ZoneDao.Properties.Zonebh.eq(zSp)).list();
    // When no row matches, zone stays null and nothing is saved; when one does, saveZone writes
    // its code back, so a first start stores 0010 if that row exists.
    if (zoneList.size() != 0) {
      saveZone(zoneList.get(0));
    }
  }
  
  public void setAgentClients(String agentClients)
  {
    this.agentClients = agentClients;
  }
  
  public Zone getZone()
  {
    // Loads lazily and may still return null if loadZone finds no matching row.
    if (this.zone == null) {
      loadZone();
    }
    return this.zone;
  }
  
  public void setMobilePhone(String mobilePhone)
  {
    this.mobilePhone = mobilePhone;
  }
  
  public SharedPreferences getPreferences()
  {
    // Cached on first use; the same "userinfo" file holds the login keys that logout and the
    // getters read.
    if (this.prefs == null) {
      this.prefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }
    return this.prefs;
  }
  
  public void setAccountNumber(String accountNumber)
  {
    this.accountNumber = accountNumber;
  }
  
  public void logout()
  {
    setPassword("");
    setMobilePhone("");
    setAgentClients("");
    setAccountNumber("");
    setPicture("");
    
    // Clears the stored login values by writing empty strings rather than removing the keys.
    SharedPreferences config = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = config.edit();
    editor.putString("sMobilePhone", "");
    editor.putString("sPassword", "");
    editor.putString("sAccountNumber", "");
    editor.putString("sAgentclients", "");
    editor.putString("sPicture", "");
    editor.putString("sRole", "");
    editor.commit();
    this.loggedIn = false;
  }
  
  public void setPassword(String password)
  {
    this.password = password;
  }
  
  public void setRole(String role)
  {
    this.role = role;
  }
  
  public String getRole()
  {
    return this.role;
  }
  
  /** The account's agentclients value: "0" for a broker. */
  public String getUserType()
  {
    return this.agentClients;
  }
  
  public void setJingjiId(String jingjiId)
  {
    this.jingjiId = jingjiId;
  }
  
  /** The broker id (jingjiId) of the login, kept in the preferences as "JingjiId". */
  public String getJingjiId()
  {
    // An empty or unset in-memory value is refilled from the preferences; the result is the empty
    // string when nothing is stored.
    if ((this.jingjiId == null) || (this.jingjiId.equals(""))) {
      this.jingjiId = getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("JingjiId", "");
    }
    return this.jingjiId;
  }
  
  public boolean isLoggedIn()
  {
    return this.loggedIn;
  }
  
  public DaoSession getDaoSession()
  {
    // Opens the database on demand if onCreate has not yet done so.
    if (this.daoSession == null) {
      initDatabase();
    }
    return this.daoSession;
  }
  
  public String getPicture()
  {
    return this.picture;
  }
  
  public String getMobilePhone()
  {
    return this.mobilePhone;
  }
  
  public String getAccountNumber()
  {
    if ((this.accountNumber == null) || (this.accountNumber.equals(""))) {
      Log.e("baseapplacation", "acountnum=null");
      this.accountNumber = getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("sAccountNumber", "");
      Log.e("baseapplacation", this.accountNumber);
    }
    return this.accountNumber;
  }
  
  public String getPassword()
  {
    return this.password;
  }
  
  public void onCreate()
  {
    // The queue must exist before any addReturnQueue or cancelRequests call, which would otherwise
    // hit a null queue.
    this.requestQueue = Volley.newRequestQueue(getApplicationContext(), new OkHttpStack(new OkHttpClient()));
    SDKInitializer.initialize(this);
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
    ImageLoader.getInstance().init(config);
    startLocation();
    initDatabase();
    getPreferences();
    super.onCreate();
  }
}
