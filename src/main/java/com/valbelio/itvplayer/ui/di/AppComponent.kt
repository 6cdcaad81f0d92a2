/*
 * Exposes a members-injection entry point for filling `CastInitializer` instances.
 */
package com.valbelio.itvplayer.ui.di

import com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer

interface AppComponent {
    fun inject(castInitializer: CastInitializer)
}
