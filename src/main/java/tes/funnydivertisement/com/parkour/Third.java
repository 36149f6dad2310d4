/*
 * Shows the player page whose URL arrives in the "country" extra, in a full-screen WebView without
 * a title bar, with JavaScript, zoom and autoplay enabled. As in Second, an interstitial ad is
 * requested on start and shown once loaded. A "Video Loading" dialog follows the WebChromeClient's
 * progress reports and closes at 100. A plain WebViewClient keeps link navigation inside this
 * view. On destroy, the WebView is torn down and the dialog closed.
 */
package tes.funnydivertisement.com.parkour;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Third extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    String mycountry;
    ProgressBar pb;
    private ProgressDialog progressBar;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags must be set before setContentView, so they come first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third);
        WebView brows = findViewById(R.id.we);
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(adRequest);
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Third.this.mInterstitialAd.show();
            }
        });
        this.url = getIntent().getStringExtra("country");
        brows.loadUrl(this.url);
        WebSettings webSettings = brows.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        brows.getSettings().setUseWideViewPort(true);
        brows.getSettings().setLoadWithOverviewMode(true);
        brows.getSettings().setSupportZoom(true);
        brows.getSettings().setBuiltInZoomControls(true);
        brows.getSettings().setDisplayZoomControls(false);
        // A default WebViewClient makes links load inside this WebView instead of handing them to
        // an outside browser.
        brows.setWebViewClient(new WebViewClient());
        // This chrome client is replaced below; only the last one set receives callbacks.
        brows.setWebChromeClient(new WebChromeClient());
        // Lets the video start playing without the user tapping it first.
        brows.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.progressBar = ProgressDialog.show(this, "", "Video Loading ...");
        brows.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Third.this.progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; reports of 10, 70 and 100 close the dialog only on
                // the third report.
                if (newProgress == 100) {
                    Third.this.progressBar.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view is fetched by id because onCreate did not store it in a field.
        WebView brows = findViewById(R.id.we);
        super.onDestroy();
        // Once destroyed, the WebView must not be used again.
        brows.destroy();
        // Closes the dialog in case loading never reached 100.
        this.progressBar.dismiss();
    }
}
