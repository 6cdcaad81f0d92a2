/*
 * Four fixed values: video controls, close ad, not visible and other.
 */
package com.iab.omid.library.valbelio.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,

    CLOSE_AD,

    NOT_VISIBLE,

    OTHER
}
