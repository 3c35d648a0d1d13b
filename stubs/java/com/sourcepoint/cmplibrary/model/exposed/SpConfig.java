/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.model.exposed;

/** The consent configuration; the stand-in reads none of it. */
public class SpConfig {
}
