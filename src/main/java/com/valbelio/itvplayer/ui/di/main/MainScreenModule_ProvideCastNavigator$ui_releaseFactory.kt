/*
 * Lets the graph get a CastNavigator by running MainScreenModule.provideCastNavigator on a
 * MainScreenNavigator taken from the held provider. create() builds the factory, and the static
 * helper runs the binding directly. Every get() asks the provider again, so whether repeated calls
 * return the same navigator depends on that provider, not on this factory.
 */
package com.valbelio.itvplayer.ui.di.main

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
class `MainScreenModule_ProvideCastNavigator$ui_releaseFactory`(
    @JvmField val module: MainScreenModule,
    @JvmField val mainScreenNavigatorProvider: Provider<MainScreenNavigator>
) : Factory<CastNavigator> {

    override fun get(): CastNavigator {
        return provideCastNavigator(module, mainScreenNavigatorProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: MainScreenModule,
            mainScreenNavigatorProvider: Provider<MainScreenNavigator>
        ): `MainScreenModule_ProvideCastNavigator$ui_releaseFactory` = `MainScreenModule_ProvideCastNavigator$ui_releaseFactory`(module,
            mainScreenNavigatorProvider)

        /**
         * The module returns its argument, so the result is the navigator passed in. A null result
         * throws NullPointerException instead of reaching callers.
         */
        @JvmStatic
        internal fun provideCastNavigator(
            module: MainScreenModule,
            mainScreenNavigator: MainScreenNavigator
        ): CastNavigator =
            Preconditions.checkNotNullFromProvides(module.provideCastNavigator(mainScreenNavigator))
    }
}
