/*
 * Supplies a MainAnimationFactory for the main activity graph, building a new one with its
 * no-argument constructor on each get().
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.main.MainAnimationFactory;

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
public final class MainModule_ProvideMainAnimationFactory$ui_releaseFactory implements Factory<MainAnimationFactory> {
  // The module is stored and passed on by get(), but the static builder below does not call into
  // it.
  public final MainModule module;

  public MainModule_ProvideMainAnimationFactory$ui_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainAnimationFactory get() {
    return provideMainAnimationFactory$ui_release(module);
  }

  public static MainModule_ProvideMainAnimationFactory$ui_releaseFactory create(MainModule module) {
    return new MainModule_ProvideMainAnimationFactory$ui_releaseFactory(module);
  }

  public static MainAnimationFactory provideMainAnimationFactory$ui_release(MainModule instance) {
    // The instance argument is not read here. A freshly constructed object is never null, so this
    // check always passes.
    return Preconditions.checkNotNullFromProvides(new MainAnimationFactory());
  }
}
