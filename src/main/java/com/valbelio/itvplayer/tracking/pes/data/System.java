/*
 * Enumerates source systems and prints the stored name rather than the constant name, so PLAYER
 * prints as player. Within this package the name System hides java.lang.System.
 */
package com.valbelio.itvplayer.tracking.pes.data;

public enum System {

    PRS("PRS"),
    PLAYER("player"),
    OTHER("other");

    public final String name;

    System(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
