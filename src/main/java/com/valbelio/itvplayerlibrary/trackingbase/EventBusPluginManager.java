/*
 * Keeps a list of tracking plugins in step with an event bus. Adding appends a plugin and
 * registers it as a subscriber, and removing does the reverse. Duplicates are detected with the
 * list's contains, so a plugin already present is neither added nor registered twice. Media
 * details go only to plugins that are MediaPlayerTrackingPlugin instances.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import java.util.ArrayList;
import java.util.List;

public class EventBusPluginManager implements TrackingPluginManager {
    private List<TrackingPlugin> plugins;
    private EventBus bus;

    /**
     * The given list is used as is, so it must be mutable; plugins already in it are not
     * registered on the bus here.
     */
    public EventBusPluginManager (EventBus bus, List<TrackingPlugin> plugins) {
        this.plugins = plugins;
        this.bus = bus;
    }

    @Override
    public void addPlugin(TrackingPlugin plugin) {
        if (!isPluginAdded(plugin)) {
            this.plugins.add(plugin);
            this.bus.register(plugin);
        }
    }

    @Override
    public void removePlugin(TrackingPlugin plugin) {
        if (isPluginAdded(plugin)) {
            this.plugins.remove(plugin);
            this.bus.unregister(plugin);
        }
    }

    @Override
    public void removePluginByType(TrackingPlugin.PluginType pluginType) {
        // Matches are gathered first and removed in a second pass, because removing from the list
        // while iterating it can throw ConcurrentModificationException.
        List<TrackingPlugin> pluginsToRemove = new ArrayList<>();
        for (TrackingPlugin plugin: this.plugins) {
            if (plugin.getPluginType() == pluginType) {
                pluginsToRemove.add(plugin);
            }
        }

        for (TrackingPlugin plugin: pluginsToRemove) {
            if (plugin.getPluginType() == pluginType) {
                removePlugin(plugin);
            }
        }
    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        for (TrackingPlugin plugin: this.plugins) {
            if (plugin instanceof MediaPlayerTrackingPlugin) {
                ((MediaPlayerTrackingPlugin)plugin).setMediaInfo(mediaInfo);
            }
        }
    }

    private boolean isPluginAdded(TrackingPlugin trackingPlugin) {
        return plugins.contains(trackingPlugin);
    }
}
