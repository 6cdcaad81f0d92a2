/*
 * Adds and removes tracking plugins one at a time or by type, and passes media details to them.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface TrackingPluginManager {
    void addPlugin(TrackingPlugin plugin);
    void removePlugin(TrackingPlugin plugin);
    void removePluginByType(TrackingPlugin.PluginType pluginType);
    void setMediaInfo(MediaInfo mediaInfo);
}
