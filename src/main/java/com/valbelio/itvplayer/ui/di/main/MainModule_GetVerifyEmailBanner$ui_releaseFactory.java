/*
 * Supplies OrganismEmailVerificationPrompt to the activity graph. get() forwards to a static
 * helper that calls MainModule's no-argument method and rejects a null result. The binding is
 * marked MainActivityScope, but this class stores no built prompt.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_GetVerifyEmailBanner$ui_releaseFactory implements Factory<OrganismEmailVerificationPrompt> {
  // The module is the only dependency; the prompt needs nothing from other providers.
  public final MainModule module;

  public MainModule_GetVerifyEmailBanner$ui_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public OrganismEmailVerificationPrompt get() {
    // No caching here: each call produces whatever the module method returns for that call.
    return getVerifyEmailBanner$ui_release(module);
  }

  // Equivalent to the constructor; it gives the component a static entry point to build this
  // factory.
  public static MainModule_GetVerifyEmailBanner$ui_releaseFactory create(MainModule module) {
    return new MainModule_GetVerifyEmailBanner$ui_releaseFactory(module);
  }

  // Obtains the prompt from the module's provides method.
  public static OrganismEmailVerificationPrompt getVerifyEmailBanner$ui_release(MainModule instance) {
    // The provides method must not return null.
    return Preconditions.checkNotNullFromProvides(instance.getVerifyEmailBanner$ui_release());
  }
}
