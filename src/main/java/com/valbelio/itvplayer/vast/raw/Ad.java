package com.valbelio.itvplayer.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Ad element of a VAST document: either an inline ad or a wrapper that points at another VAST
 * document. Exactly one of the two is set.
 */
@Root(name = "Ad", strict = false)
public class Ad {
    @Attribute(name = "id", required = false)
    private String id;
    /**
     * Ads without a sequence sort first.
     */
    @Attribute(name = "sequence", required = false)
    private Integer sequence = 0;
    @Element(name = "InLine", required = false)
    private InLine inLine;
    @Element(name = "Wrapper", required = false)
    private Wrapper wrapper;

    /**
     * @return the ad id, empty when the attribute is missing.
     */
    public String getId() {
        return id != null ? id.trim() : "";
    }

    public Integer getSequence() {
        return sequence;
    }

    public InLine getInLine() {
        return inLine;
    }

    public Wrapper getWrapper() {
        return wrapper;
    }
}
