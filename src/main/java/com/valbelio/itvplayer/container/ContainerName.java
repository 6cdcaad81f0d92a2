package com.valbelio.itvplayer.container;

/**
 * Containers are similar to several activities in the same window. The ContainerManager
 * allows switching between containers
 */
public enum ContainerName {
    /**
     * Containers are looked up by these names, so each name belongs to at most one container.
     */
    SPLASH,
    MAIN
}
