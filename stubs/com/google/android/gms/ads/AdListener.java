// Stand-in for Google's ad SDK: the screens' listener for a loaded ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
