/*
 * Creates one Google Mobile Ads banner view per call and loads it into a container the caller
 * supplies, using the unit ID and sizes that GoogleAds holds for the position. The container is
 * hidden while the request is in flight. Its visibility then follows the load result, and after
 * that the optional Listener is told. loadStickyAd ties the sticky layout's root visibility and
 * close button onto that same path, and init only forwards the context to MobileAds.initialize.
 */
package cubes.alo.screens.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.LayoutStickyBinding;

import java.util.List;

public class GoogleAdsManager {

    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }

    public static void init(Context context) {
        MobileAds.initialize(context);
    }

    /**
     * Each call adds a new AdManagerAdView to adContainer and removes no existing children, so two
     * calls on one container leave two ad views in it.
     */
    public static void loadAd(FrameLayout adContainer, AdPosition adPosition, @Nullable Listener listener) {
        AdManagerAdView mAdManagerAdView = new AdManagerAdView(adContainer.getContext());

        final String adUnit = GoogleAds.getAdUnit(adPosition);
        final List<AdSize> adSizeList = GoogleAds.getAdSizes(adPosition);

        mAdManagerAdView.setAdUnitId(adUnit);
        // Converts the list into the array setAdSizes takes; for P1 that is {300x250, 320x100}, so
        // either size can be served.
        mAdManagerAdView.setAdSizes(adSizeList.toArray(new AdSize[]{}));

        mAdManagerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Tools.log("onAdFailedToLoad - " + loadAdError.getMessage());
                adContainer.setVisibility(View.GONE);

                if (listener != null) listener.onAdFailedToLoad();
            }

            @Override
            public void onAdLoaded() {
                Tools.log("onAdLoaded");
                adContainer.setVisibility(View.VISIBLE);

                if (listener != null) listener.onAdLoaded();
            }
        });

        // Hidden before loading so an empty slot takes no space; only onAdLoaded makes it VISIBLE,
        // and on failure it stays GONE.
        adContainer.setVisibility(View.GONE);

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        mAdManagerAdView.loadAd(adRequest);

        adContainer.addView(mAdManagerAdView);
    }

    public static void loadStickyAd(LayoutStickyBinding layoutStickyBinding) {
        // Close only hides the root; the ad view stays attached and nothing here reloads it.
        layoutStickyBinding.close.setOnClickListener(v -> layoutStickyBinding.getRoot().setVisibility(View.GONE));

        // Copies the load result onto the whole sticky root, so the bar and its close button
        // appear only once an ad has loaded.
        Listener adListener = new Listener() {
            @Override
            public void onAdLoaded() {
                layoutStickyBinding.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad() {
                layoutStickyBinding.getRoot().setVisibility(View.GONE);
            }
        };

        GoogleAdsManager.loadAd(layoutStickyBinding.adContainer, AdPosition.Sticky, adListener);
    }
}
