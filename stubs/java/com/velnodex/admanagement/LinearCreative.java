// Stand-in for the Velnodex ad-management SDK (see Session; the bundled LinearCreative needs the SDK's
// missing Creative base): the advert's video creative, with the page its click-through opens.
package com.velnodex.admanagement;

public final class LinearCreative {

    private final String clickThroughUrl;

    public LinearCreative(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
