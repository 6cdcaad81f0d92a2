/*
 * Marks a tracking receiver and names its kind, for removal by type.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface TrackingPlugin {

    public enum PluginType {
        STREAMSENSE,
        PES,
        URBANAIRSHIP
    }

    public PluginType getPluginType();
}
