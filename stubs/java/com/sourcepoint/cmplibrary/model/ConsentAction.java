/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.model;

/** A user action on a consent message; the stand-in shows no message, so none arises. */
public interface ConsentAction {
}
