/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose Ad Manager API no registry
 * serves here. Only the members this app calls; there is no ad service, so no ad ever loads.
 */
package com.google.android.gms.ads.admanager;

/** An ad request; this app sends it with no targeting. */
public class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
