/*
 * Opens the web page screen with a details URL and a string resource id as its title. It then
 * checks through the WebView's shadow that the page loaded that exact URL with JavaScript on, and
 * that the title bar shows the resolved string rather than the number.
 */
package com.valsazo.meiban.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(StandInRunner.class)
public class WebPageTest {

    @Test
    public void webPageScreenLoadsTheUrlItIsGivenUnderItsTitle() {
        // The suffix is only appended to the configured base, so the assertion holds whatever that
        // base is.
        String url = AppConstants.detailsUrl + "1-FY=000001-1";
        AtyWebView_ page = Robolectric.buildActivity(AtyWebView_.class, new Intent(RuntimeEnvironment.getApplication(),
                AtyWebView_.class).putExtra("data", url).putExtra("title", R.string.setting_about)).setup().get();
        WebView web = (WebView) page.findViewById(R.id.web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(page.getString(R.string.setting_about), ((TextView) page.findViewById(R.id.titleText)).getText().toString());
    }
}
