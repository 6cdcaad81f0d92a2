/*
 * Holds one channel schedule parsed by Simple XML, with six lists of Entry that are each read from
 * an element named after its channel, and exposes each list through a getter.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, Simple XML ignores any elements or attributes in the response that no
 * field maps to.
 */
@Root(strict = false)
public class WhatsOnSchedule {

    /**
     * Each list starts empty, so a getter returns an empty list rather than null when no list has
     * been assigned.
     */
    @ElementList(required = false, name = "ITV1")
    private List<Entry> itv1 = new ArrayList<>();

    @ElementList(required = false, name = "ITV2")
    private List<Entry> itv2 = new ArrayList<>();

    @ElementList(required = false, name = "ITV3")
    private List<Entry> itv3 = new ArrayList<>();

    @ElementList(required = false, name = "ITV4")
    private List<Entry> itv4 = new ArrayList<>();

    @ElementList(required = false, name = "CITV")
    private List<Entry> citv = new ArrayList<>();

    @ElementList(required = false, name = "ITVBE")
    private List<Entry> itvbe = new ArrayList<>();

    /**
     * Simple XML creates the object through this no-argument constructor before filling its
     * fields.
     */
    public WhatsOnSchedule() {

    }


    /**
     * Each getter returns the field itself, so callers share and can change the stored list.
     */
    public List<Entry> getItv1Entry() {
        return itv1;
    }

    public List<Entry> getItv2Entry() {
        return itv2;
    }

    public List<Entry> getItv3Entry() {
        return itv3;
    }

    public List<Entry> getItv4Entry() {
        return itv4;
    }

    public List<Entry> getCitvEntry() {
        return citv;
    }

    public List<Entry> getItvbeEntry() {
        return itvbe;
    }
}
