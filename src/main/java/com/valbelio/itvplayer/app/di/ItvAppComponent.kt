/*
 * Hilt entry point on the singleton component; callers obtain it and call inject to fill @Inject
 * members of these two types.
 */
package com.valbelio.itvplayer.app.di

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.ui.common.legacy.cast.CastInitializer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ItvAppComponent {
    fun inject(app: ItvPlayerApplication)
    fun inject(castInitializer: CastInitializer)
}
