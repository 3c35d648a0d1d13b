package cubes.alo.common.analytics;

import cubes.alo.common.tools.Tools;

/**
 * Records screen events. No analytics service is attached, so events go to the log.
 */
public class AnalyticsManager {

    public void logEvent(AnalyticsEvent event) {
        Tools.log("Analytics: " + event);
    }
}
