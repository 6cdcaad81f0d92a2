/*
 * A Dagger module whose five provider methods each build a detector with its no-argument
 * constructor. No provider carries a scope annotation, so every injection point receives its own
 * new detector instead of a shared one.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors;

import dagger.Module;
import dagger.Provides;

@Module
public class DetectorModule {

    /**
     * The provider is plain construction with no inputs, so changing which detector is returned
     * only touches this method body.
     */
    @Provides
    public BufferEventDetector provideBufferEventDetector() {
        return new BufferEventDetector();
    }

    @Provides
    public PausedEventDetector providePausedDetector() {
        return new PausedEventDetector();
    }

    @Provides
    public SeekCompleteEventDetector provideSeekCompleteDetector() {
        return new SeekCompleteEventDetector();
    }

    @Provides
    public PlayerPreparedEventDetector providePlayerPreparedDetector() {
        return new PlayerPreparedEventDetector();
    }

    @Provides
    public ContentBreakEventDetector provideContentBreakEventDetector() {
        return new ContentBreakEventDetector();
    }
}
