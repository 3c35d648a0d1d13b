/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary;

import android.view.View;

/** The consent library handle that FactoryKt.makeConsentLib returns. */
public interface SpConsentLib {
    void loadMessage();

    void showView(View view);

    void removeView(View view);

    void dispose();
}
