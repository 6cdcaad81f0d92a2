/*
 * Supplies `MotherActivity` by passing the `AccountActivity` from its provider to
 * `AccountModule.provideMotherActivity`. `create` builds an instance, and `get()` runs the lookup
 * again on every call with no caching. The static `provideMotherActivity` wraps the module call in
 * a not-null check.
 */
package com.valbelio.itvplayer.ui.di.account

import com.valbelio.itvplayer.ui.account.AccountActivity
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AccountModule_ProvideMotherActivityFactory(
  @JvmField val module: AccountModule,
  @JvmField val accountActivityProvider: Provider<AccountActivity>
) : Factory<MotherActivity> {
  override fun get(): MotherActivity {
    // The activity is fetched from the provider at call time, not when the factory is constructed.
    return provideMotherActivity(module, accountActivityProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: AccountModule,
      accountActivityProvider: Provider<AccountActivity>
    ): AccountModule_ProvideMotherActivityFactory {
      return AccountModule_ProvideMotherActivityFactory(module, accountActivityProvider)
    }

    /**
     * `checkNotNullFromProvides` throws if the module method returns null, so a null is never
     * handed on as a `MotherActivity`.
     */
    @JvmStatic
    fun provideMotherActivity(
      module: AccountModule,
      accountActivity: AccountActivity
    ): MotherActivity = Preconditions.checkNotNullFromProvides(module.provideMotherActivity(accountActivity))
  }
}
