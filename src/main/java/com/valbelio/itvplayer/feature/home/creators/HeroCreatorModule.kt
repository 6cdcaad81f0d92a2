package com.valbelio.itvplayer.feature.home.creators

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The home page's hero creator, which `HomePageCreator` takes. */
@Module
@InstallIn(SingletonComponent::class)
interface HeroCreatorModule {

    @Binds
    fun bindHeroCreator(impl: HeroCreatorImpl): HeroCreator
}
