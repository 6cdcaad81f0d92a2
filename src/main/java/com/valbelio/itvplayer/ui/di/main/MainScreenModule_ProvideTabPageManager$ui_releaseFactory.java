/*
 * Supplies the TabPageManager for the main activity's graph. get() forwards to the static helper,
 * which constructs the manager directly and checks it is not null.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.main.tabs.TabPageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainScreenModule_ProvideTabPageManager$ui_releaseFactory implements Factory<TabPageManager> {
  public final MainScreenModule module;

  public MainScreenModule_ProvideTabPageManager$ui_releaseFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public TabPageManager get() {
    return provideTabPageManager$ui_release(module);
  }

  public static MainScreenModule_ProvideTabPageManager$ui_releaseFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideTabPageManager$ui_releaseFactory(module);
  }

  public static TabPageManager provideTabPageManager$ui_release(MainScreenModule instance) {
    // Creates a new TabPageManager with its no-argument constructor on each call. Any sharing of
    // one instance across the activity comes from the scope applied around this binding, not from
    // this method.
    return Preconditions.checkNotNullFromProvides(new TabPageManager());
  }
}
