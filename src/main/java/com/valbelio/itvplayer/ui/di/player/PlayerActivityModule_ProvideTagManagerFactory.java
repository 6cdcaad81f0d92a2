/*
 * Creates a TagManager from a Context, a HistoryStore, a SchedulersApplier and TimeUtils by
 * delegating to the module's provideTagManager. The factory only stores the module and four
 * providers; get() resolves them in that order and routes them through the static
 * provideTagManager, which rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.player;

import android.content.Context;

import com.valbelio.itvplayer.features.history.HistoryStore;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * PlayerScope is recorded as metadata, yet each get() call asks the module for a TagManager again;
 * this class caches nothing.
 */
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityModule_ProvideTagManagerFactory implements Factory<TagManager> {
  public final PlayerActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HistoryStore> historyStoreProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Keeps the module and providers without calling any of them, so construction does not depend on
   * the providers being ready.
   */
  public PlayerActivityModule_ProvideTagManagerFactory(PlayerActivityModule module,
      Provider<Context> contextProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  /**
   * If one provider throws, those after it in the argument list are not called and the module
   * method never runs; a failing historyStoreProvider, for example, leaves
   * schedulersApplierProvider and timeUtilsProvider uncalled.
   */
  @Override
  public TagManager get() {
    return provideTagManager(module, contextProvider.get(), historyStoreProvider.get(), schedulersApplierProvider.get(), timeUtilsProvider.get());
  }

  public static PlayerActivityModule_ProvideTagManagerFactory create(
      PlayerActivityModule module, Provider<Context> contextProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new PlayerActivityModule_ProvideTagManagerFactory(module, contextProvider, historyStoreProvider, schedulersApplierProvider, timeUtilsProvider);
  }

  /**
   * Usable with values already in hand; throws NullPointerException if the module returns null.
   */
  public static TagManager provideTagManager(PlayerActivityModule module, Context context,
      HistoryStore historyStore, SchedulersApplier schedulersApplier, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(module.provideTagManager(context, historyStore, schedulersApplier, timeUtils));
  }
}
