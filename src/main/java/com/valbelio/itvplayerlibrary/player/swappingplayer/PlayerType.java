/*
 * Selects the main-content player, the break player, or ALL.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

public enum PlayerType {

    MAIN_CONTENT,
    CONTENT_BREAK ,
    ALL

}
