/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose Ad Manager API no registry
 * serves here. Only the members this app calls; there is no ad service, so no ad ever loads.
 */
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError {
    private final String mMessage;

    public LoadAdError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
