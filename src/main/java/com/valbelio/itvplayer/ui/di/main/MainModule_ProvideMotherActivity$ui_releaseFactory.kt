/*
 * Makes the graph's MainActivity available wherever a MotherActivity is requested. Each get()
 * takes the activity from the held provider and returns it unchanged as its supertype. The
 * metadata records MainActivityScope, but the factory itself stores no instance between calls.
 */
package com.valbelio.itvplayer.ui.di.main

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.main.MainActivity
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
class `MainModule_ProvideMotherActivity$ui_releaseFactory`(
    @JvmField val module: MainModule,
    @JvmField val mainActivityProvider: Provider<MainActivity>
) : Factory<MotherActivity> {

    override fun get(): MotherActivity {
        return provideMotherActivity(module, mainActivityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: MainModule,
            mainActivityProvider: Provider<MainActivity>
        ):
            `MainModule_ProvideMotherActivity$ui_releaseFactory` = `MainModule_ProvideMotherActivity$ui_releaseFactory`(module,
            mainActivityProvider)

        /**
         * This throws NullPointerException if the provider yielded null, rather than passing null
         * on as a MotherActivity. Otherwise it returns the very activity it was given.
         */
        @JvmStatic
        internal fun provideMotherActivity(module: MainModule, mainActivity: MainActivity):
            MotherActivity =
            Preconditions.checkNotNullFromProvides<MotherActivity>(mainActivity)
    }
}
