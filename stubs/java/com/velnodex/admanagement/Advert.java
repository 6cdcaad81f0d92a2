// Stand-in for the Velnodex ad-management SDK (see Session): an advert of an ad break, its identifier
// and linear creative, and the click-through it reports.
package com.velnodex.admanagement;

public class Advert {

    private final String identifier;
    private final LinearCreative linearCreative;
    private int clickThroughs;

    public Advert(String identifier, LinearCreative linearCreative) {
        this.identifier = identifier;
        this.linearCreative = linearCreative;
    }

    public String getIdentifier() {
        return identifier;
    }

    public LinearCreative getLinearCreative() {
        return linearCreative;
    }

    public void onClickthrough() {
        clickThroughs++;
    }
}
