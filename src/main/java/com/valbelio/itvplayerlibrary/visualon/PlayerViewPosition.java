package com.valbelio.itvplayerlibrary.visualon;

/**
 * Used for saying where in the video view the video is.
 */
public enum PlayerViewPosition {
    /**
     * OnScreen gives x position 0 and OffScreen a dimension resource.
     */
    OnScreen,
    OffScreen
}
