/*
 * Six simulcast channel constants, each holding a name returned by getName; only ITVBE's name
 * differs in case ("ITVBe").
 */
package com.valbelio.itvplayerlibrary.model;

public enum SimulcastParamId {

    ITV1("ITV1"),
    ITV2("ITV2"),
    ITVBE("ITVBe"),
    ITV3("ITV3"),
    ITV4("ITV4"),
    CITV("CITV");

    private String iName;

    SimulcastParamId(String aName) {
        iName = aName;
    }

    public final String getName() {
        return iName;
    }
}
