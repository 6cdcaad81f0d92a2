package com.valbelio.itvplayerlibrary.vast.raw;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Ad element of a VAST document: either an inline ad or a wrapper that points at another VAST
 * document.
 */
@Root(name = "Ad", strict = false)
public class Ad {
    @Attribute(name = "id", required = false)
    private String id;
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

    public InLine getInLine() {
        return inLine;
    }

    public Wrapper getWrapper() {
        return wrapper;
    }
}
