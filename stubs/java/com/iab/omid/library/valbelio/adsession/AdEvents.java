// Stand-in for the IAB Open Measurement SDK partner build (not served), an ad-measurement service:
// it measures nothing and reports to no verification script; it only lets the app's calls run.
package com.iab.omid.library.valbelio.adsession;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(adSession);
    }

    public void impressionOccurred() {
    }
}
