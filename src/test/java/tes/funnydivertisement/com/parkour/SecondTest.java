/*
 * Robolectric tests for the Second activity, started with an Intent whose "country" extra holds a
 * URL. JUnit makes a new instance per test, so the field initializers give each test a freshly
 * set-up activity and its WebView. The tests drive the WebView's client callbacks and the
 * activity's back and recreate paths by hand, then check the dialog, the started activities and
 * the ad log.
 */
package tes.funnydivertisement.com.parkour;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {
    static final String URL = "https://example.com/";
    /**
     * setup() takes the activity through create, start and resume, so the URL is already loaded
     * before any test runs.
     */
    private final Second second = Robolectric.buildActivity(Second.class, new Intent().putExtra("country", URL)).setup().get();
    private final WebView web = second.findViewById(R.id.web);

    @Test
    public void showsPageUnderUpArrowWithAd() {
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The shadow WebView never fetches pages, so the finish callback is fired by hand to close
        // the loading dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertFalse(dialog.isShowing());
        assertTrue((second.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // This log line comes from the stub's show(), so finding it proves an interstitial was
        // shown with this unit id.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("ca-app-pub-0000000000000000/0000000000"));
    }

    @Test
    public void playerLinksOpenThirdAndOthersNothing() {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link without the player path is still consumed (true), yet starts nothing.
        assertTrue(client.shouldOverrideUrlLoading(web, URL + "page"));
        assertNull(shadowOf(second).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, URL + "parkourplay/1"));
        Intent next = shadowOf(second).getNextStartedActivity();
        // The clicked player URL itself is handed on to Third under the same "country" key.
        assertEquals(URL + "parkourplay/1", next.getStringExtra("country"));
        assertEquals(Third.class.getName(), second.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void backGoesThroughHistoryThenFinishes() {
        shadowOf(web).pushEntryToHistory(URL + "a");
        shadowOf(web).pushEntryToHistory(URL + "b");
        // With two history entries the first press goes back instead of finishing; the second
        // press then finishes the activity.
        second.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(second.isFinishing());
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void rotatingClosesDialog() {
        second.recreate();
        // Idling runs the lifecycle work that recreate() posts to the main looper; the first shown
        // dialog, at index 0, belongs to the old instance and must end up closed.
        shadowOf(second.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }
}
