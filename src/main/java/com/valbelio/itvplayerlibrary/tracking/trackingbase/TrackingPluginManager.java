package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * Interface for plugin managers
 */

public interface TrackingPluginManager {

    /**
     * Add a plugin to the manager
     *
     * @param plugin The plugin to add
     */
    void addPlugin(TrackingPlugin plugin);

    /**
     * Remove a plugin from the manager
     *
     * @param plugin The plugin to remove
     */
    void removePlugin(TrackingPlugin plugin);

    /**
     * Remove plugins by plugin type
     *
     * @param pluginType The type of plugin to remove
     */
    void removePluginByType(TrackingPlugin.PluginType pluginType);

    /**
     * Set media info to mediaplayer tracking plugin
     *
     * @param mediaInfo The media info to set
     */
    void setMediaInfo(MediaInfo mediaInfo);
}
