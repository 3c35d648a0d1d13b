/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose Ad Manager API no registry
 * serves here. Only the members this app calls; there is no ad service, so no ad ever loads.
 */
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError {
    private final int mCode;
    private final String mMessage;
    private final String mDomain;

    public LoadAdError(int code, String message, String domain) {
        mCode = code;
        mMessage = message;
        mDomain = domain;
    }

    public String getMessage() {
        return mMessage;
    }
}
