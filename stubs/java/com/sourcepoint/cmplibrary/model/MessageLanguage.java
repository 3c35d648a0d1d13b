/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.model;

/** The language the consent message is asked in (only the one this app uses). */
public enum MessageLanguage {
    SERBIAN_LATIN
}
