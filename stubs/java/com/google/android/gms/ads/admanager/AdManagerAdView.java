/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose Ad Manager API no registry
 * serves here. Only the members this app calls; there is no ad service, so no ad ever loads.
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

/**
 * An ad view. With no ad service here, every loadAd ends, as an unfilled request does, in
 * onAdFailedToLoad, posted to the main looper as the SDK answers asynchronously.
 */
public class AdManagerAdView extends FrameLayout {
    private String mAdUnitId;
    private AdListener mAdListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        final String unitId = mAdUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdFailedToLoad(new LoadAdError("No ad service available for " + unitId));
            }
        });
    }
}
