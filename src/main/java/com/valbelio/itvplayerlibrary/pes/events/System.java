/*
 * Names a source system, and toString returns the label stored per constant, so PLAYER prints as
 * player; inside this package the name shadows java.lang.System.
 */
package com.valbelio.itvplayerlibrary.pes.events;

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
