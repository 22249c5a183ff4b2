/*
 * Shows one house listing. initData reads a House and a mode flag from the launching Intent, shows
 * a progress HUD and requests the full details. HouseDetailCallback then stores the parsed House
 * and subway data in this activity and calls bindHouse to fill the views. The photo pager joins
 * the exterior and interior image paths into one page per usable path, each with a matching dot,
 * and waitNextPhoto steps photoIndex for the auto-scroll thread started in initPhotoPager.
 * Favoriting, ordering and sharing go through requestClient or wxApi, and small callback classes
 * in this package read and write this activity's package-private fields such as progressHud,
 * house, orderFragment and shareDialog.
 */
package com.valsazo.meiban.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.fragment.OrderFragment;
import com.valsazo.meiban.aty.fragment.OrderFragment_;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.DictData;
import com.valsazo.meiban.util.JsonUtil;
import com.valsazo.meiban.views.adapters.ViewListPagerAdapter;
import com.valsazo.meiban.views.layouts.JustifyTextView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseDetailActivity extends BaseActivity
{

    /**
     * No code in this class assigns the view fields, yet initData and bindHouse dereference them,
     * so they must be bound before initData runs.
     */
    TextView tvHouseTitle, tvDescription, tvTag1, tvTag2, tvTag3, tvLeaseType, tvRent, tvManageFee, tvArea, tvPayment, tvFloor, tvDecorate, tvHighFloor, tvSubwayWalk, tvBusWalk;
    TextView tvProjectName, tvLocation, tvIndependentRoom, tvMeetingRoom, tvStandard,tvParkingFee;

    Button btnBack, btnEdit, btnOrder, btnFavorite;
    ViewPager photoPager;
    TextView tvPrice;
    JustifyTextView tvSeatCount;
    LinearLayout layoutManage;
    TableRow rowManageBar;
    GridView gridServices;
    ViewGroup dotContainer;

    TextView tvRoomNumber, tvOperationName,
            tvLandlordPhone, tvContactPhone,
            tvCheckingInfo, tvInvoice, tvFurniture, tvHeatingCooling,tvExternalYear;

    TextView tvTitle, tvOfficeType, tvOfficeLevel, tvBearingType;

    TextView tvHousingId;
    TextView tvConstruction;

    TextView tvRegistration, tvUsableArea, tvFormerTenants, tvTraffic, tvStation;


    TextView tvParkingSpaces;

    /**
     * The launching Intent must carry a non-null "flag" string extra, because flag.equals would
     * throw without it, and a House under "data" whose ids loadHouseDetails can send. The flag
     * "manage" swaps the booking bar for the management layout, and "favorites" hides the favorite
     * button.
     */
    public void initData()
    {
        progressHud = new KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.show();
        Intent intent = getIntent();
        house = (House) intent.getSerializableExtra("data");
        flag = intent.getStringExtra("flag");
        // Fixed order of the three tag slots that bindHouse fills from the '-'-separated label
        // codes.
        tagViews = new TextView[]{tvTag1, tvTag2, tvTag3};
        if (flag.equals("manage"))
        {
            rowManageBar.setVisibility(View.GONE);
            layoutManage.setVisibility(View.VISIBLE);
        }
        if (flag.equals("favorites"))
        {
            btnFavorite.setVisibility(View.GONE);
        }

        imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(AppConstants.placeholderImage)
                .showImageOnFail(AppConstants.placeholderImage)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // The app id comes from resources and is both passed to createWXAPI and registered, so
        // shareToWeixin can send requests through wxApi.
        String WX_APP_ID = getResources().getString(R.string.wxappid);
        // 将该app注册到微信
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);

        // Details load asynchronously. The pager is built here only if the Intent's House already
        // has exterior photos, and bindHouse builds it again from the fetched House.
        loadHouseDetails();
        if (house.getsExteriorPhotoseAddress() != null)
            initPhotoPager();
        // The order form reports phone, code, name and sex to OrderFormCallback, which passes them
        // to submitOrder.
        orderFragment = new OrderFragment_();
        orderFragment.setOrderListener(new OrderFormCallback(this));
        orderDialogBuilder = new AlertDialog.Builder(this);

        actionButton.setText("分享");
        shareDialogBuilder = new AlertDialog.Builder(this);
    }

    public void callCustomerService()
    {
        // Uses the text after the first '=' in sHousingId: "id=123" splits to ["id", "123"] and
        // gives "123". A value with no '=' makes index 1 throw.
        launchPage(getString(R.string.customs_service), "咨询更多编号" + house.getsHousingId().split("=")[1] + "的房源信息?");
    }

    public void loadHouseDetails()
    {
        progressHud.show();
        // The single-quoted body is built by concatenation, and function is "3" in manage mode and
        // "1" otherwise.
        String params = "{'housingId':'" + house.getHousingId() + "','sHousingId':'" + house.getsHousingId() + "','function':'" + (flag.equals("manage") ? "3" : "1") + "'}";

        requestClient.addReturnQueue(this, "/homepage/selectdetails.do", new HouseDetailCallback(this), params, requestTag);
    }

    /**
     * Tag sent with both the detail request and the favorite request.
     */
    String requestTag = "addfa";
    KProgressHUD progressHud;
    House house;
    DisplayImageOptions imageOptions;
    ImageView[] dotViews = null;
    List<View> photoViews;
    ViewListPagerAdapter photoPagerAdapter;
    private TextView[] tagViews = null;
    private ImageView dotView = null;
    boolean autoScroll = true;
    /**
     * Page counter shared with the auto-scroll thread, so it is atomic. It cycles from 0 to
     * dotViews.length - 1.
     */
    AtomicInteger photoIndex = new AtomicInteger(0);
    Bitmap shareThumb = null;
    private IWXAPI wxApi;

    /**
     * Handler() binds to the Looper of the thread that builds the activity, so this handler and
     * shareHandler run their messages on the main thread.
     */
    final Handler uiHandler = new PageSelectHandler(this);
    OrderFragment orderFragment;
    /**
     * True when the order came from the form shown to a logged-out user, so that OrderCallback
     * dismisses orderFragment on success.
     */
    boolean needLoginOrder = false;
    String flag;
    Dialog shareDialog;
    AlertDialog.Builder orderDialogBuilder;
    AlertDialog.Builder shareDialogBuilder;
    Handler shareHandler = new ShareDialogHandler(this);
    /**
     * Holds subway entries with stationName and sTrafficName. HouseDetailCallback sets it before
     * bindHouse reads it, and it stays null when the reply's subwaydetail is empty.
     */
    JSONArray subwayDetails;
    /**
     * Task that fills shareThumb and then messages shareHandler.
     */
    private Runnable photoLoader = new PhotoLoaderTask(this);

    /**
     * Sizes the grid so all rows show without inner scrolling. It measures one item per row of
     * three (items 0, 3, 6 and so on) and sums their heights, so 7 items measure items 0, 3 and 6
     * for three rows. It does nothing when the grid has no adapter, and the casts require an
     * ItemAdapter and MarginLayoutParams.
     */
    public static void fitGridHeight(GridView gridView)
    {
        ItemAdapter listAdapter = (ItemAdapter) gridView.getAdapter();
        if (listAdapter != null)
        {

            int totalHeight = 0;
            int itemCount = listAdapter.getCount();
            int i;
            for (i = 0; i < itemCount; i += 3)
            {
                View listItem = listAdapter.getView(i, null, gridView);
                // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            params.height = totalHeight;
            ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);

            gridView.setLayoutParams(params);
        }
    }

    /**
     * Appends one centre-cropped ImageView page per path to photoViews, skipping "" and "0", and
     * the caller must have created that list first. It then rebuilds the dot row with one dot per
     * page and marks the first dot as selected.
     */
    private void setupPhotos(String[] paths)
    {
        ImageView imgView;
        ImageViewAware imageAware;
        for (String item : paths)
        {
            if (item.equals("") || item.equals("0"))
                continue;
            imgView = new ImageView(this);
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setOnClickListener(new GalleryExteriorClickListener(this));
            imageAware = new ImageViewAware(imgView, false);
            // Paths are relative to AppConstants.imageHost, and an empty or failed load shows the
            // placeholder set in imageOptions.
            ImageLoader.getInstance().displayImage(AppConstants.imageHost + item, imageAware, imageOptions);
            photoViews.add(imgView);
        }
        // Dots are counted from photoViews rather than from the paths, so skipped entries get no
        // dot and dot i matches page i.
        dotViews = new ImageView[photoViews.size()];
        // Clearing first stops dots from an earlier build piling up when bindHouse rebuilds the
        // pager.
        dotContainer.removeAllViews();
        for (int i = 0; i < photoViews.size(); i++)
        {
            dotView = new ImageView(this);
            dotView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
            dotView.setPadding(5, 5, 5, 5);
            dotViews[i] = dotView;
            if (i == 0)
            {
                dotViews[i].setBackgroundResource(R.mipmap.app_ty_f);//设置选中的页面的圆点
            } else
            {
                dotViews[i].setBackgroundResource(R.mipmap.app_ty_n);//设置非选中页面的圆点
            }
            dotContainer.addView(dotViews[i]);
        }
    }

    /**
     * Joins the '#'-separated exterior and interior lists, exterior first: "a#b" and "c" give [a,
     * b, c]. An empty string splits to [""], so it still counts here and is dropped in
     * setupPhotos.
     */
    private void initPhotoPager()
    {

        // Each call starts a fresh list, so a rebuild replaces the earlier pages instead of adding
        // to them.
        photoViews = new ArrayList<>();
        String[] exteriorPaths = house.getsExteriorPhotoseAddress() != null ? house.getsExteriorPhotoseAddress().split("#") : new String[0];
        String[] interiorPaths = house.getsInteriorPhotosAddress() != null ? house.getsInteriorPhotosAddress().split("#") : new String[0];

        // False only when both lists split to nothing, and then the pager and dots keep their
        // previous state.
        if (exteriorPaths.length + interiorPaths.length != 0)
        {
            String[] photoPaths = new String[exteriorPaths.length + interiorPaths.length];
            int counter = 0;
            for (int i = 0; i < photoPaths.length; i++)
            {
                if (i < exteriorPaths.length)
                    photoPaths[i] = exteriorPaths[i];
                else
                {
                    // counter equals i minus exteriorPaths.length, which is the position in the
                    // interior list.
                    photoPaths[i] = interiorPaths[counter];
                    counter++;
                }
            }
            setupPhotos(photoPaths);
            // 自动滚动图片: one thread, started with the first pager (bindHouse builds it again)
            if (photoPagerAdapter == null)
                new Thread(new AutoScrollRunnable(this)).start();
            // Each build gets a new adapter over the new photoViews, and setting it on the pager
            // again replaces the shown pages.
            photoPagerAdapter = new ViewListPagerAdapter(photoViews);
            photoPagerAdapter.notifyDataSetChanged();
            photoPager.setAdapter(photoPagerAdapter);
            photoPagerAdapter.notifyDataSetChanged();
            photoPager.setOnClickListener(new GalleryInteriorClickListener(this));

            // 每次滚动一次照片，触发ViewPager的OnPageChangeListener监听器
            photoPager.setOnPageChangeListener(new PageChangeListener(this));
            photoPager.setOnTouchListener(new AutoScrollTouchListener(this));
        }
    }

    /**
     * Advances photoIndex, wraps it to 0 after the last dot, then blocks the calling thread for
     * 5000 ms, so it must not run on the main thread. With 3 dots the index goes 1, 2, 0, 1.
     * dotViews must already exist, and with zero dots the index resets to 0 on every call.
     */
    final void waitNextPhoto()
    {
        photoIndex.incrementAndGet();
        if (photoIndex.get() > dotViews.length - 1)
        {
            photoIndex.getAndSet(0);
        }

        try
        {
            // 每次滚动显示的时间间隔
            Thread.sleep(5000);
        } catch (InterruptedException e)
        {
        }
    }

    /**
     * Shares a webpage through wxApi. The link is detailsUrl followed by housingId, sHousingId and
     * a literal 1, joined by '-', and the house title and description are the text. The int
     * parameter hides the String field flag: 0 selects the chat session and any other value the
     * timeline. shareDialog is dismissed afterwards, so showShareDialog must have set it first.
     */
    public void shareToWeixin(int flag)
    {
        WXWebpageObject webpage = new WXWebpageObject();
        DebugLog.logError("wxshare", AppConstants.detailsUrl + house.getHousingId() + "-" + house.getsHousingId() + "-" + 1);
        webpage.webpageUrl = AppConstants.detailsUrl + house.getHousingId() + "-" + house.getsHousingId() + "-" + 1;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = house.getsPropertyTitle();
        msg.description = house.getsPropertyDescription();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
        shareDialog.dismiss();
    }

    /**
     * Fills the detail views from the House fetched by HouseDetailCallback, and rebuilds the pager
     * from the house field, which the callback sets to this same object. Description, high floor,
     * housing id, housing type, lease type and service type are read with no null check, so they
     * must be present. Numeric codes index string arrays or DictData, so a non-numeric code throws
     * NumberFormatException and an out-of-range one throws too, except the bearing type.
     */
    public void bindHouse(House house)
    {

        initPhotoPager();
        tvHouseTitle.setText(house.getsPropertyTitle());
        tvDescription.setText(house.getsPropertyDescription().replace("</br>", "\n"));

        // The text "null" is treated like an empty value and leaves the height blank. Otherwise
        // "m" is appended, so "4.5" gives "4.5m".
        tvHighFloor.setText(!house.getsHighFloor().equals("null") && !house.getsHighFloor().equals("") ? house.getsHighFloor() + "m" : "");
        tvFurniture.setText(house.getsFurniture());
        tvInvoice.setText(house.getsInvoice());
        tvHeatingCooling.setText(house.getsHeatingCooling());
        tvRoomNumber.setText(house.getsRoomNumber());
        tvOperationName.setText(house.getsOperationName());
        tvLandlordPhone.setText(house.getsLandlordTelephone());
        tvContactPhone.setText(house.getpTelephone());
        tvCheckingInfo.setText(house.getsCheckingInformation());
        tvParkingFee.setText(house.getsParkingfee());
        tvTitle.setText("租办公室 找示例网");
        tvExternalYear.setText(house.getYearnumberExternalsituation());
        // Same split on '=' as callCustomerService, with the same need for an '=' in the id.
        tvHousingId.setText("编号:" + house.getsHousingId().split("=")[1]);
        if (house.getOfficetype() != null && !house.getOfficetype().equals(""))
            tvOfficeType.setText(getResources().getStringArray(R.array.xzllxarr)[Integer.parseInt(house.getOfficetype())]);
        if (house.getsOfficeLevel() != null && !house.getsOfficeLevel().equals(""))
            tvOfficeLevel.setText(getResources().getStringArray(R.array.xzljbarr)[Integer.parseInt(house.getsOfficeLevel())]);
        if (house.getsBearingType() != null && !house.getsBearingType().equals(""))
        {
            int index = Integer.parseInt(house.getsBearingType());
            String[] arr = getResources().getStringArray(R.array.cxarr);
            // A code past the end falls back to the last label, so 9 with a 5-entry array shows
            // arr[4]. A negative code still throws.
            tvBearingType.setText(arr[index>=arr.length?arr.length-1:index]);
        }
        // The unit is appended only for a non-empty value. A null value is concatenated as the
        // text "null", with no unit.
        tvConstruction.setText(house.getOfficeconstruction() + (house.getOfficeconstruction() == null || house.getOfficeconstruction().equals("") ? "" : "㎡"));
        if (subwayDetails != null && subwayDetails.length() != 0)
        {

            try
            {
                // The station comes from the first entry only, while the traffic names of all
                // entries are joined, each followed by two spaces.
                tvStation.setText(((JSONObject) subwayDetails.get(0)).getString("stationName"));
                String trafficNames = "";
                for (int i = 0; i < subwayDetails.length(); i++)
                {
                    trafficNames += ((JSONObject) subwayDetails.get(i)).getString("sTrafficName") + "  ";
                }
                tvTraffic.setText(trafficNames);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }

        }

        // Code "0" selects the first label and any other non-empty code the second. A null or
        // empty code leaves the view unchanged.
        if (house.getsAvailableRegistration() != null && !house.getsAvailableRegistration().equals(""))
            if (house.getsAvailableRegistration().equals("0"))
                tvRegistration.setText("可注册");
            else
                tvRegistration.setText("不可注册");
        if (house.getsUsableArea() != null && !house.getsUsableArea().equals(""))
            tvUsableArea.setText(house.getsUsableArea() + "%");
        tvFormerTenants.setText(house.getsFormerTenants());
        tvSubwayWalk.setText(house.getSubwayWalkingtime() + (house.getSubwayWalkingtime() == null || house.getSubwayWalkingtime().equals("") ? "" : "m"));
        tvBusWalk.setText(house.getBusWalkingtime() + (house.getBusWalkingtime() == null || house.getBusWalkingtime().equals("") ? "" : "m"));
        tvParkingSpaces.setText(house.getsNumberParkingspaces());

        // The independent room value is shown only for housing types "1" and "3".
        if (house.getsHousingType().equals("1") || house.getsHousingType().equals("3"))
            tvIndependentRoom.setText(house.getsInterIndependent());

        tvMeetingRoom.setText(house.getsUsemeetingRoom());
        tvStandard.setText(house.getsStandard());

        if (house.getsHousingLabel() == null || house.getsHousingLabel().length() == 0)
        {
            for (int i = 0; i < tagViews.length; i++)
            {
                tagViews[i].setVisibility(View.GONE);
            }
        } else
        {

            // The codes fill the slots in order, so "2-5" shows titles[2] and titles[5] and hides
            // the third slot. An empty code leaves its slot as it was, and codes beyond the third
            // are ignored.
            String[] data = house.getsHousingLabel().split("-");
            String[] titles = getResources().getStringArray(R.array.house_tag);
            for (int i = 0; i < tagViews.length; i++)
            {
                if (i >= data.length)
                    tagViews[i].setVisibility(View.GONE);
                else if (data[i] != null && data[i].length() != 0)
                {
                    tagViews[i].setVisibility(View.VISIBLE);
                    tagViews[i].setText(titles[Integer.parseInt(data[i])]);
                }
            }
        }
        // The lease type must be numeric because it is parsed here and compared with "1" below.
        tvLeaseType.setText(DictData.getRentType(Integer.parseInt(house.getsLeaseType())));
        tvRent.setText(house.getsRent());
        tvArea.setText(house.getsConstructionArea());
        // Lease type "1" shows rent per seat, the area as a seat count from getPosition and a zero
        // management fee. Other types show rent and fee per square metre and the total in tvPrice,
        // which the seat branch leaves as it was.
        if (house.getsLeaseType().equals("1"))
        {
            tvRent.setText(house.getsRent() + "元/位/月");
            tvArea.setText(house.getPosition() + "位");
            tvManageFee.setText("0元/㎡/月");
            tvSeatCount.setText("工位个数");
        } else
        {
            tvRent.setText(house.getsRent() + "元/㎡/天");
            tvManageFee.setText(house.getsPropertyManageFee() + "元/㎡/月");
            tvArea.setText(house.getsConstructionArea() + "㎡");
            tvPrice.setText(house.getsPrice() + "元/月");
        }
        if (house.getsLeasePayments() != null && !house.getsLeasePayments().equals(""))
            tvPayment.setText(DictData.getPaymentType(Integer.parseInt(house.getsLeasePayments())));
        // A floor of the form "a-b" shows only its first part, so "3-5" shows "3". Any other form
        // is shown unchanged.
        if (house.getsFloor() != null && !house.getsFloor().equals(""))
            if (house.getsFloor().split("-").length == 2)
                tvFloor.setText(house.getsFloor().split("-")[0]);
            else
                tvFloor.setText(house.getsFloor());
        if (house.getsDecorateDescription() != null && !house.getsDecorateDescription().equals("") && !house.getsDecorateDescription().equals("null"))
            tvDecorate.setText(DictData.getDecoration(Integer.parseInt(house.getsDecorateDescription())));
        tvProjectName.setText(house.getsProjectName());
        tvLocation.setText(house.getsCityname3() + "-" + house.getsBusinessName());
        // An empty service string splits to [""], which the first-element test rejects, so the
        // grid keeps its previous adapter. Otherwise each code becomes one grid item with a
        // DictData title and icon, so "1-4" gives two items.
        String[] services = house.getsServiceType().split("-");
        if (services != null && services.length != 0 && !services[0].equals(""))
        {
            ItemData[] data = new ItemData[services.length];
            ItemData datum;
            for (int i = 0; i < services.length; i++)
            {
                datum = new ItemData(this);
                datum.setTitle(DictData.getFacility(Integer.parseInt(services[i])));
                datum.setImageRes(DictData.getFacilityIcon(Integer.parseInt(services[i])));
                data[i] = datum;
            }
            ItemAdapter adapter = new ItemAdapter(this, data);
            gridServices.setAdapter(adapter);
            // The height is fitted right after the adapter is set, so fitGridHeight measures the
            // new items.
            fitGridHeight(gridServices);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Adds both house ids to the caller's map, changing it in place, and posts it to the order
     * endpoint with OrderCallback. A null map sends nothing and leaves the HUD hidden.
     */
    public void submitOrder(Map<String, String> params)
    {
        if (params != null)
        {
            progressHud.show();
            params.put("sHousingId", house.getsHousingId());
            params.put("housingId", house.getHousingId());
            Log.e("addorder", JsonUtil.toJson(params));
            requestClient.addReturnQueue(this, "/sorderorder/sorderinsert.do", new OrderCallback(this), params, 1, "addorder");
        }
    }

    /**
     * An empty account number means no one is logged in. The login screen then opens with request
     * code 0, and onActivityResult retries the favorite.
     */
    public void onFavoriteClicked()
    {
        if (requestClient.getAccountNumber().equals(""))
        {
            startActivityForResult(new Intent(this, AtyLogin_.class), 0);
        } else
        {
            addToFavorites();
        }
    }

    /**
     * The login screen sets no result, so whether it logged in is told by the account number.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked, so returning from any started activity
        // adds the favorite whenever an account number is present.
        if (!requestClient.getAccountNumber().equals(""))
        {
            addToFavorites();
        }
    }

    public void onShareClicked()
    {

        // Only a house with sIfGrounding "0" opens the share dialog, and any other value shows a
        // toast instead.
        if (house != null)
        {
            if (house.getsIfGrounding().equals("0"))
            {
                showShareDialog();
            } else
            {
                Toast.makeText(this, "未上架房源不能进行分享", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the dialog content with the two share buttons, then leaves the showing to
     * shareHandler, which also closes the progress HUD. The dialog therefore appears on a later
     * pass of the main message loop, not inside this call.
     */
    public void showShareDialog()
    {
        View view = LayoutInflater.from(HouseDetailActivity.this).inflate(R.layout.dialog_towx, null);
        Button wx = (Button) view.findViewById(R.id.share_wx);
        Button timeLine = (Button) view.findViewById(R.id.share_time_line);
        wx.setOnClickListener(new ShareWxClickListener(this));
        timeLine.setOnClickListener(new ShareTimelineClickListener(this));
        shareDialogBuilder.setView(view);
        shareHandler.sendMessage(new Message());
    }

    /**
     * Sends the housing id and the current account number, so callers must ensure a login first.
     * The shared request tag is reused, and the reply goes to FavoriteCallback.
     */
    public void addToFavorites()
    {
        progressHud.show();
        Map<String, String> params = new HashMap<>();
        params.put("shoursenumber", house.getsHousingId());
        params.put("someonenumber", requestClient.getAccountNumber());
        requestClient.addReturnQueue(this, "/relevance/addcollection.do", new FavoriteCallback(this), params, 1, requestTag);
    }

    /**
     * A logged-in user of any type other than "0" books at once with status "1" and their account
     * number, while user type "0" gets a refusal toast. A logged-out user gets the order form, and
     * needLoginOrder tells OrderCallback to close that form on success.
     */
    public void orderHouse()
    {
        
        if (requestClient.isLoggedIn())
        {

            if (!requestClient.getUserType().equals("0"))
            {
                Map<String, String> order = new HashMap<>();
                order.put("status", "1");
                order.put("sAccountNumber", requestClient.getAccountNumber());
                submitOrder(order);
                needLoginOrder = false;
            } else
            {
                Toast.makeText(this, "您是经纪人，暂不能进行预约", Toast.LENGTH_SHORT).show();
            }
        } else
        {
            orderFragment.show(getSupportFragmentManager().beginTransaction(), "df");
            needLoginOrder = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Back finishes the activity, and the event is still passed on to the superclass.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
