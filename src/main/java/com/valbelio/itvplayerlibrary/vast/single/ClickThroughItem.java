/*
 * Immutable pairing of the prompt text and target URL for an ad's click-through, exposed through
 * the AdClickThrough interface.
 */
package com.valbelio.itvplayerlibrary.vast.single;

import com.valbelio.itvplayer.model.ad.AdClickThrough;

class ClickThroughItem implements AdClickThrough {

    private final String displayText;
    private final String url;

    /**
     * Either value may be null; FullVast passes null text when no android extension supplies a
     * prompt.
     */
    ClickThroughItem(String displayText, String url) {
        this.displayText = displayText;
        this.url = url;
    }

    @Override
    public String getDisplayText() {
        return displayText;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ClickThroughItem{" +
                "displayText='" + displayText + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
