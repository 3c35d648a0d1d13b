/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.model.exposed;

/** The consent state handed to SpClient once consent is ready. */
public class SPConsents {
}
