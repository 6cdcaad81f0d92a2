package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator

/**
 * A component that exposes a nested [AtomProgressIndicator] showing watch progress.
 */
interface WatchProgressComponent {
    /**
     * Nullable, so an implementer may expose no progress indicator at all.
     */
    val watchProgress: AtomProgressIndicator?
}
