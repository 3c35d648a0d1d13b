/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.exception;

/** The consent campaigns a configuration can hold. */
public enum CampaignType {
    GDPR,
    CCPA
}
