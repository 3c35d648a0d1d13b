/*
 * Maps each AdPosition to an ad unit path and a list of allowed banner sizes. A static initializer
 * fills both maps once, and two lookup methods read them. Unit paths share one root prefix. P1 and
 * P2 accept 300x250 or 320x100, P3 to P6 accept only 300x250, and Sticky accepts 320x100 or
 * 320x50.
 */
package cubes.alo.screens.ads;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleAds {

    /**
     * Keyed by position; the static block below gives every enum constant an entry.
     */
    private static final Map<AdPosition, String> unitIds = new HashMap<>();
    private static final Map<AdPosition, List<AdSize>> adSizes = new HashMap<>();
    private static final AdSize ad300x250 = new AdSize(300, 250);
    private static final AdSize ad320x100 = new AdSize(320, 100);
    private static final AdSize ad320x50 = new AdSize(320, 50);

    static {
        // Each unit path is this root plus a suffix for its position, so P1 becomes the root
        // followed by /p1_example_app_Android.
        final String rootUnitId = "/YOUR_NETWORK_CODE/example_app_Android";

        unitIds.put(AdPosition.P1, rootUnitId + "/p1_example_app_Android");
        unitIds.put(AdPosition.P2, rootUnitId + "/p2_example_app_Android");
        unitIds.put(AdPosition.P3, rootUnitId + "/p3_example_app_Android");
        unitIds.put(AdPosition.P4, rootUnitId + "/p4_example_app_Android");
        unitIds.put(AdPosition.P5, rootUnitId + "/p5_example_app_Android");
        unitIds.put(AdPosition.P6, rootUnitId + "/p6_example_app_Android");
        unitIds.put(AdPosition.Sticky, rootUnitId + "/sticky_example_app_Android");

        // The builder runs once per put, so each position gets its own list instance, while all
        // lists share the same three AdSize objects.
        adSizes.put(AdPosition.P1, getAdSizesForP1andP2());
        adSizes.put(AdPosition.P2, getAdSizesForP1andP2());
        adSizes.put(AdPosition.P3, getAdSize());
        adSizes.put(AdPosition.P4, getAdSize());
        adSizes.put(AdPosition.P5, getAdSize());
        adSizes.put(AdPosition.P6, getAdSize());
        adSizes.put(AdPosition.Sticky, getAdSizeSticky());
    }

    private static ArrayList<AdSize> getAdSizesForP1andP2() {
        ArrayList<AdSize> sizes = new ArrayList<>();

        sizes.add(ad300x250);
        sizes.add(ad320x100);

        return sizes;
    }

    private static ArrayList<AdSize> getAdSize() {
        ArrayList<AdSize> sizes = new ArrayList<>();

        sizes.add(ad300x250);

        return sizes;
    }

    private static ArrayList<AdSize> getAdSizeSticky() {
        ArrayList<AdSize> sizes = new ArrayList<>();

        sizes.add(ad320x100);
        sizes.add(ad320x50);

        return sizes;
    }

    public static String getAdUnit(AdPosition adPosition) {
        return unitIds.get(adPosition);
    }

    public static List<AdSize> getAdSizes(AdPosition adPosition) {
        return adSizes.get(adPosition);
    }

}
