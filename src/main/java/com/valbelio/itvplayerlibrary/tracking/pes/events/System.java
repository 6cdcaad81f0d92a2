/*
 * Enum whose toString gives each constant's wire label: "PRS", "player" or "other".
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

public enum System {

    PRS("PRS"),
    PLAYER("player"),
    OTHER("other");

    private final String name;

    System(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
