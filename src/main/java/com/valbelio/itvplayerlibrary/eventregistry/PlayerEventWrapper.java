/*
 * Contract the registry relies on to select, run and retain events.
 */
package com.valbelio.itvplayerlibrary.eventregistry;

public interface PlayerEventWrapper {

    boolean isSticky();

    boolean isEventNext(int timecode, int interval);

    void execute();
}
