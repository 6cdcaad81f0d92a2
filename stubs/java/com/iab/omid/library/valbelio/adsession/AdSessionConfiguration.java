// Stand-in for the IAB Open Measurement SDK partner build (not served), an ad-measurement service:
// it measures nothing and reports to no verification script; it only lets the app's calls run.
package com.iab.omid.library.valbelio.adsession;

public final class AdSessionConfiguration {
    private final Owner impressionOwner;
    private final Owner mediaEventsOwner;

    private AdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner) {
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
            boolean isolateVerificationScripts) {
        return new AdSessionConfiguration(impressionOwner, mediaEventsOwner);
    }
}
