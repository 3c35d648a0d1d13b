/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.core.nativemessage;

/** A native consent message; the stand-in never creates one. */
public class MessageStructure {
}
