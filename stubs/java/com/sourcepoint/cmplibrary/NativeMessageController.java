/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary;

/** Controller of a native consent message; the stand-in never creates one. */
public interface NativeMessageController {
}
