/*
 * Contributes dagger.android injectors for `AccountActivity` and `ProfileActivity`, each with its
 * own module. `ActivityTypesModule` includes this module, so both injectors join that graph.
 */
package com.valbelio.itvplayer.ui.di.account

import com.valbelio.itvplayer.ui.account.AccountActivity
import com.valbelio.itvplayer.ui.di.profile.ProfileModule
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountFeaturesModule {

    @ContributesAndroidInjector(modules = [AccountModule::class])
    internal abstract fun bindAccountActivity(): AccountActivity

    /**
     * `ProfileModule` must supply any `MotherActivity` binding the profile screen's dependencies
     * need.
     */
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun bindProfileActivity(): ProfileActivity
}
