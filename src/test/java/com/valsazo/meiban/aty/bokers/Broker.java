package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyLogin_;
import com.valsazo.meiban.activity.LoginActivity;
import com.valsazo.meiban.common.BaseApplication_;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bokerDb.Zone;
import server.StubServer;

/** Shared setup of the broker tests: a fresh stand-in, the seeded broker logged in, the zone table. */
final class Broker {

    /** Starts the stand-in and logs the seeded broker in as the login screen's callback does. */
    static StubServer login() throws Exception {
        StubServer server = StandInRunner.startServer();
        JSONObject user = server.user("13800000001");
        Robolectric.buildActivity(AtyLogin_.class).setup();
        LoginActivity.instance.saveLoginInfo("13800000001", "12345678", user.getString("sAccountNumber"),
                user.getString("sAgentclients"), user.getString("sPicture"), user.getString("jingjiId"), user.getString("sRole"));
        return server;
    }

    /** Fills the zone table from the seed's cities > districts > circles, as the app's start-up sync does. */
    static void zones(StubServer server) throws Exception {
        zones(server.seed.getJSONArray("cities"), "1", 1);
    }

    static void zones(JSONArray zones, String father, int level) throws Exception {
        for (int i = 0; i < zones.length(); i++) {
            JSONObject zone = zones.getJSONObject(i);
            BaseApplication_.getInstance().getDaoSession().getZoneDao()
                    .insert(new Zone(zone.getString("code"), zone.getString("name"), father, "" + level));
            if (level < 3) {
                zones(zone.getJSONArray(level == 1 ? "districts" : "circles"), zone.getString("code"), level + 1);
            }
        }
    }

    /** Opens the broker home and the screen that one of its buttons starts. */
    static <T extends Activity> T fromHome(int button, Class<T> screen) throws Exception {
        AtyBoker_ home = Robolectric.buildActivity(AtyBoker_.class).setup().get();
        home.findViewById(button).performClick();
        Intent[] started = new Intent[1];
        StandInRunner.await(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, parcel(started[0])).setup().get();
    }

    /** Keeps a house as the form enters it, with the given title, broker and photos (kept as uploads). */
    static JSONObject house(StubServer server, String title, String account, String... photos) throws Exception {
        Map<String, String> fields = new HashMap<String, String>();
        String[] values = {"sBusinessId", "0010001001", "sBusinessName", "国贸", "sCitynumber3", "0010001", "sCityname3", "朝阳区",
            "sNumber", "XM0001", "sProjectName", "国贸大厦", "sLeaseType", "0", "sRent", "5", "sConstructionArea", "100",
            "sDecoratedescriptionType", "2", "sBearingType", "1", "sLeasePayments", "0", "sHousingType", "1", "sWhetherornot", "0",
            "sAvailableRegistration", "1", "sPropertyDescription", "采光好", "sHousingLabel", "2-", "sLandlordType", "1",
            "sServiceType", "3-", "sFloor", "12", "sIfGrounding", "0", "sExteriorPhotoseAddress", "0", "sInteriorPhotosAddress", ""};
        for (int i = 0; i < values.length; i += 2) {
            fields.put(values[i], values[i + 1]);
        }
        for (String photo : photos) {
            server.files.put("upload/" + photo, photo.getBytes());
            fields.put("sInteriorPhotosAddress", fields.get("sInteriorPhotosAddress") + "upload/" + photo + "#");
        }
        fields.put("sPropertyTitle", title);
        fields.put("sAccountNumber", account);
        return server.saveHouse(fields);
    }

    /** Opens the screen that host started for a result, lets the user act there, and hands its result back. */
    static void answer(Activity host, Act act) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), parcel(started.intent)).setup().get();
        act.on(screen);
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), result == null ? null : parcel(result));
    }

    interface Act {
        void on(Activity screen) throws Exception;
    }

    /** A copy of the intent as another activity gets it, through a parcel (Robolectric hands the same objects on). */
    static Intent parcel(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Presses a button of the dialog on top. */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list with this id, laid out so that its rows can be clicked. */
    static RecyclerView list(Activity screen, int id) {
        RecyclerView rows = (RecyclerView) screen.findViewById(id);
        rows.scrollToPosition(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        return rows;
    }

    /** Puts photos on the device: files, and their rows in the image store (MediaStore). */
    static List<String> photos(String... names) throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media());
        List<String> paths = new ArrayList<String>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), ("photo " + name).getBytes());
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            paths.add(file.getPath());
        }
        return paths;
    }

    /** The device's image store, which Robolectric lacks: the rows inserted, each with its _data path. */
    static class Media extends ContentProvider {
        final List<String> paths = new ArrayList<String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            for (String path : paths) {
                rows.newRow().add(MediaStore.Images.Media.DATA, path);
            }
            return rows;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.Images.Media.DATA));
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
