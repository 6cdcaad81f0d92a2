// Stand-in for the IAB Open Measurement SDK partner build (not served), an ad-measurement service:
// it measures nothing and reports to no verification script; it only lets the app's calls run.
package com.iab.omid.library.valbelio.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
