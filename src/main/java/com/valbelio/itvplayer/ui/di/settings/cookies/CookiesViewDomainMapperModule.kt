/*
 * Binds the cookie mapper interface to its implementation inside the view model component.
 */
package com.valbelio.itvplayer.ui.di.settings.cookies

import com.valbelio.itvplayer.ui.settings.cookies.CookiesViewDomainMapper
import com.valbelio.itvplayer.ui.settings.cookies.CookiesViewDomainMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** Gives the cookie settings view models their mapper. */
@Module
@InstallIn(ViewModelComponent::class)
interface CookiesViewDomainMapperModule {
    /**
     * This binding adds no scope of its own; whether view models share one mapper depends only on
     * how CookiesViewDomainMapperImpl is scoped.
     */
    @Binds
    fun bindCookiesViewDomainMapper(impl: CookiesViewDomainMapperImpl): CookiesViewDomainMapper
}
