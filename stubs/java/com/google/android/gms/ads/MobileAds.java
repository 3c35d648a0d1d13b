/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose Ad Manager API no registry
 * serves here. Only the members this app calls; there is no ad service, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the ads SDK. */
public class MobileAds {

    private MobileAds() {
    }

    /** Nothing to start: there is no ad service here. */
    public static void initialize(Context context) {
    }
}
