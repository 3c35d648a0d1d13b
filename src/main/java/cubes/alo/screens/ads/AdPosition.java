/*
 * Ad slots; GoogleAds maps each to a unit ID and its sizes.
 */
package cubes.alo.screens.ads;

public enum AdPosition { P1, P2, P3, P4, P5, P6, Sticky }
