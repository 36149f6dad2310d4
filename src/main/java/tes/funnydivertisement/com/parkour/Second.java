/*
 * Shows a web page whose URL arrives in the "country" intent extra, in a WebView with JavaScript
 * and pinch zoom enabled. An interstitial ad is requested on start and shown as soon as it
 * finishes loading. A modal loading dialog covers the screen until the first page finishes. Every
 * link tap is intercepted and cancelled. Taps on URLs containing "parkourplay" also launch the
 * Third screen by action name, with the URL passed on. Back steps through WebView history before
 * leaving the activity.
 */
package tes.funnydivertisement.com.parkour;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Second extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    String mycountry;
    private ProgressDialog progressBar;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        WebView brows = findViewById(R.id.web);
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and it shows the ad the moment it
        // is ready, with no user action.
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Second.this.mInterstitialAd.show();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The caller must put the page URL under the "country" key; Third reads the same key.
        this.url = getIntent().getStringExtra("country");
        brows.loadUrl(this.url);
        WebSettings webSettings = brows.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        brows.getSettings().setUseWideViewPort(true);
        brows.getSettings().setLoadWithOverviewMode(true);
        brows.getSettings().setSupportZoom(true);
        // These later calls override the earlier ones, so display zoom controls end up off: pinch
        // zoom works without on-screen buttons.
        brows.getSettings().setBuiltInZoomControls(true);
        brows.getSettings().setDisplayZoomControls(false);
        // The dialog is created after loadUrl has started; onPageFinished below is what closes it.
        this.progressBar = ProgressDialog.show(this, "", " Loading ...");
        brows.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Second.this.progressBar.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to the player open in the Third activity; all others are swallowed
                if (url.contains("parkourplay")) {
                    // The intent names its target by action string rather than by class.
                    Intent n = new Intent("tes.funnydivertisement.com.parkour.Third");
                    n.putExtra("country", url);
                    Second.this.startActivity(n);
                }
                Log.e("URL", "URL" + url);
                // Returning true for every URL stops the WebView from navigating on any link, so
                // matching links only open Third and the rest do nothing.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The WebView is looked up by id again because onCreate keeps it only in a local variable.
        WebView webView = findViewById(R.id.web);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the page never finished, the dialog would still be showing, so it is closed along
        // with the activity.
        this.progressBar.dismiss();
    }
}
