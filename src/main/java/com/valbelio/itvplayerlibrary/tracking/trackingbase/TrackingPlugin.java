package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * Base interface for all tracking plugins
 */

public interface TrackingPlugin {

    /**
     * Get the plugin type
     *
     * @return The plugin type
     */
    PluginType getPluginType();

    /**
     * The different tracking plugin types supported by the player
     */
    enum PluginType {
        /**
         * EventBusPluginManager.removePluginByType uses this to remove every plugin of one kind at
         * once.
         */
        STREAMSENSE,
        PES,
        URBANAIRSHIP,
    }
}
