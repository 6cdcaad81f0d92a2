package com.valbelio.itvplayer.content.feed;

/**
 * IADAwareData
 * interface for a Data Item requiring Audio Descriptor context.
 */
interface IADAwareData {

    /**
     * Implemented by ProgrammeData, which returns the flag set through setIsADContent.
     */
    public boolean isADContent();

}
