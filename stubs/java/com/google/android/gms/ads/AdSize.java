/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose Ad Manager API no registry
 * serves here. Only the members this app calls; there is no ad service, so no ad ever loads.
 */
package com.google.android.gms.ads;

/** An ad creative size in dp. */
public final class AdSize {

    public AdSize(int width, int height) {
    }
}
