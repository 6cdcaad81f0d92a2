/*
 * Keeps a list of tracking plugins in step with their registration on an EventBus. Adding a plugin
 * both stores and registers it, and removing one both drops and unregisters it. Membership is
 * checked with the list's contains, so a plugin already present is neither added nor registered
 * twice.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the tracking plugin manager for an EventBus
 */

public class EventBusPluginManager implements TrackingPluginManager {

    private List<TrackingPlugin> plugins;
    private EventBus bus;

    /**
     * The given list is kept and changed in place by add and remove.
     */
    public EventBusPluginManager(EventBus bus, List<TrackingPlugin> plugins) {
        this.plugins = plugins;
        this.bus = bus;
    }

    @Override
    public void addPlugin(TrackingPlugin plugin) {
        if (!isPluginAdded(plugin)) {
            plugins.add(plugin);
            bus.register(plugin);
        }
    }

    @Override
    public void removePlugin(TrackingPlugin plugin) {
        if (isPluginAdded(plugin)) {
            plugins.remove(plugin);
            bus.unregister(plugin);
        }
    }

    @Override
    public void removePluginByType(TrackingPlugin.PluginType pluginType) {
        List<TrackingPlugin> pluginsToRemove = new ArrayList<>();
        for (TrackingPlugin plugin : plugins) {
            if (plugin.getPluginType() == pluginType) {
                pluginsToRemove.add(plugin);
            }
        }
        // Removal runs over a separate collected list, so the loop over plugins never removes from
        // the list it is iterating.
        for (TrackingPlugin plugin : pluginsToRemove) {
            if (plugin.getPluginType() == pluginType) {
                removePlugin(plugin);
            }
        }
    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        // Only plugins implementing MediaPlayerTrackingPlugin receive the media info; all others
        // are skipped.
        for (TrackingPlugin plugin : plugins) {
            if (plugin instanceof MediaPlayerTrackingPlugin) {
                ((MediaPlayerTrackingPlugin) plugin).setMediaInfo(mediaInfo);
            }
        }
    }

    private boolean isPluginAdded(TrackingPlugin trackingPlugin) {
        return plugins.contains(trackingPlugin);
    }

}
