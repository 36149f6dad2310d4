/*
 * Robolectric tests for the Third activity, started with the same URL in "country". The controller
 * is kept as a field so one test can drive the activity to destroy. The tests check full-screen
 * setup, autoplay settings, a loading dialog tied to page progress, and cleanup of the WebView on
 * close.
 */
package tes.funnydivertisement.com.parkour;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThirdTest {
    private final ActivityController<Third> controller = Robolectric.buildActivity(Third.class, new Intent().putExtra("country", SecondTest.URL)).setup();
    private final Third third = controller.get();
    private final WebView we = third.findViewById(R.id.we);

    @Test
    public void playsFullScreenUntilLoaded() {
        assertEquals(SecondTest.URL, shadowOf(we).getLastLoadedUrl());
        assertTrue(we.getSettings().getJavaScriptEnabled());
        // Media may start without a user tap, so playback can begin on its own.
        assertFalse(we.getSettings().getMediaPlaybackRequiresUserGesture());
        // Unlike Second, which shows an up arrow, this screen has no action bar at all.
        assertNull(third.getSupportActionBar());
        assertTrue((third.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebChromeClient chrome = shadowOf(we).getWebChromeClient();
        // Progress is fed by hand because the shadow does not load pages; 50 keeps the dialog up,
        // and only 100 hides it.
        chrome.onProgressChanged(we, 50);
        assertTrue(dialog.isShowing());
        chrome.onProgressChanged(we, 100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingDestroysWebView() {
        // destroy() runs pause, stop and destroy in order, after which the WebView must be
        // destroyed and the dialog closed.
        controller.destroy();
        assertTrue(shadowOf(we).wasDestroyCalled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
