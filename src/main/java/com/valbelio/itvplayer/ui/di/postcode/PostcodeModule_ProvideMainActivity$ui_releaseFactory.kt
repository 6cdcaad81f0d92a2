/*
 * Factory for PostcodeModule's MotherActivity binding: get() pulls a PostcodeActivity from its
 * provider on each call and routes it through the module's provideMainActivity.
 */
package com.valbelio.itvplayer.ui.di.postcode

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `PostcodeModule_ProvideMainActivity$ui_releaseFactory`(
  @JvmField val module: PostcodeModule,
  @JvmField val postcodeActivityProvider: Provider<PostcodeActivity>
) : Factory<MotherActivity> {
  /**
   * Nothing is cached, so every call asks the provider again and returns whatever activity it
   * yields.
   */
  override fun get(): MotherActivity =
      `provideMainActivity$ui_release`(module, postcodeActivityProvider.get())


  companion object {
    @JvmStatic
    fun create(module: PostcodeModule, postcodeActivityProvider: Provider<PostcodeActivity>):
        `PostcodeModule_ProvideMainActivity$ui_releaseFactory` =
        `PostcodeModule_ProvideMainActivity$ui_releaseFactory`(module, postcodeActivityProvider)

    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
    // activity fails here instead of later at the injection site.
    @JvmStatic
    fun `provideMainActivity$ui_release`(module: PostcodeModule, motherActivity: PostcodeActivity):
        MotherActivity = Preconditions.checkNotNullFromProvides(module.provideMainActivity(motherActivity))
  }
}
