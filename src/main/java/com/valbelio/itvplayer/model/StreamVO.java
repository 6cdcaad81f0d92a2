/*
 * Immutable value object pairing a stream's label with its URL, both set once in the constructor.
 */
package com.valbelio.itvplayer.model;

/**
 * Programme's stream value object
 */
class StreamVO {

    private final String label;
    private final String url;

    public StreamVO(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
