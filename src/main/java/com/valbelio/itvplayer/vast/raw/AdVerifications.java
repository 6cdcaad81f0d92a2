package com.valbelio.itvplayer.vast.raw;

import java.util.List;

import org.simpleframework.xml.ElementList;

/**
 * Class that contains information about executable verification resources from verification vendor
 * companies. See IAB documentation for more details.
 */
public class AdVerifications {
    /**
     * Optional, so the list stays null when the element is absent.
     */
    @ElementList(name = "AdVerifications", required = false)
    private List<Verification> adVerifications;

    /**
     * Returns the parsed list itself, not a copy.
     */
    public List<Verification> getAdVerifications() {
        return adVerifications;
    }
}
