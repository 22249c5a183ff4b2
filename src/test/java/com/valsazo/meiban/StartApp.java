package com.valsazo.meiban;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start: the backend stand-in, then the manifest's launcher activity as its host opens it; once the home
 * screen has its data, prints its visible texts and writes target/start.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StandInRunner.startServer();
        // Listed houses put straight into the store, so that the home screen has some to show (the seed holds none, and
        // entering them through the broker's screens would take the start through a login and the entry form).
        String[][] houses = {{"国贸", "0010001", "0", "6.5"}, {"望京", "0010001", "1", "1200"},
                {"中关村", "0010002", "0", "8"}, {"上地", "0010002", "2", "5.2"}};
        for (String[] h : houses) {
            Houses.save(server, h[0], "sBusinessName", h[0], "sCitynumber3", h[1], "sLeaseType", h[2], "sRent", h[3],
                    "sExteriorPhotoseAddress", "", "sInteriorPhotosAddress", "");
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        final View root = home.getWindow().getDecorView();
        StandInRunner.await(() -> {
            ViewPager ads = root.findViewById(R.id.adv_pager);
            return ads != null && ads.getChildCount() > 0 && ((ImageView) ads.getChildAt(0)).getDrawable() != null
                    && ((RecyclerView) root.findViewById(R.id.fjlist)).getChildCount() > 1;
        });
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Visible texts:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
