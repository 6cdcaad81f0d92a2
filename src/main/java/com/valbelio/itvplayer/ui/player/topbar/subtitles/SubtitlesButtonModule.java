/*
 * Supplies a SubtitlesButtonPresenter built from the SubtitlesButton handed to the constructor
 * plus a PersistentStorageReader. The reader comes from elsewhere in the graph, which is why the
 * module is marked incomplete.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;

import dagger.Module;
import dagger.Provides;

@Module(injects = SubtitlesButton.class, complete = false)
class SubtitlesButtonModule {

    private SubtitlesButton subtitlesButton;

    SubtitlesButtonModule(SubtitlesButton subtitlesButton) {
        this.subtitlesButton = subtitlesButton;
    }

    @Provides
    SubtitlesButtonPresenter providesSubtitlesButtonPresenter(
            PersistentStorageReader persistentStorageReader) {
        // A new presenter is built on each call, all of them sharing the one button this module
        // holds.
        return new SubtitlesButtonPresenter(subtitlesButton, persistentStorageReader);
    }
}
