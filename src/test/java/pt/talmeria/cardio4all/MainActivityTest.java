/*
 * Builds MainActivity twice under Robolectric with a fake WebView package, checking that each
 * launch loads the localhost start page into the bridge's WebView and keeps the expected app name.
 */
package pt.talmeria.cardio4all;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsStartPage() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // Set once before the loop so both launches see the same WebView package.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Each pass builds a new activity, so the second creation must load the start page again.
        for (int start = 0; start < 2; start++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
            assertEquals("Cardio4All", activity.getString(R.string.app_name));
        }
    }
}
