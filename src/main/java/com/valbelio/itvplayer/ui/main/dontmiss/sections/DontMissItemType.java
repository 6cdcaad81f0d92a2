package com.valbelio.itvplayer.ui.main.dontmiss.sections;

/**
 * Types of item shown in the Don't Miss sections.
 */
public enum DontMissItemType {

    /**
     * Declaration order fixes each constant's ordinal.
     */
    HERO,
    PROGRAMME
}
