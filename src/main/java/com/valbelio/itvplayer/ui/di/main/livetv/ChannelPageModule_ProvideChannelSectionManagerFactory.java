/*
 * Supplies a ChannelSectionManager by fetching TimeUtils, ResourceProvider and
 * PersistentStorageReader from their providers and passing them to
 * ChannelPageModule.provideChannelSectionManager, which does the actual construction. The result
 * is null-checked before it is returned, and this class caches no instance.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelSectionManager;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelPageModule_ProvideChannelSectionManagerFactory implements Factory<ChannelSectionManager> {
  public final ChannelPageModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  // Unlike the other fields, this one has no Provider suffix in its name; it is the Provider that
  // yields the ResourceProvider object.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public ChannelPageModule_ProvideChannelSectionManagerFactory(ChannelPageModule module,
      Provider<TimeUtils> timeUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public ChannelSectionManager get() {
    // Arguments resolve left to right, TimeUtils first; each get() fetches all three again and
    // calls the module once.
    return provideChannelSectionManager(module, timeUtilsProvider.get(), resourceProvider.get(), persistentStorageReaderProvider.get());
  }

  // Stores the module and providers without resolving any of them.
  public static ChannelPageModule_ProvideChannelSectionManagerFactory create(
      ChannelPageModule module, Provider<TimeUtils> timeUtilsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new ChannelPageModule_ProvideChannelSectionManagerFactory(module, timeUtilsProvider, resourceProvider, persistentStorageReaderProvider);
  }

  public static ChannelSectionManager provideChannelSectionManager(ChannelPageModule module,
      TimeUtils timeUtils, ResourceProvider resourceProvider,
      PersistentStorageReader persistentStorageReader) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideChannelSectionManager(timeUtils, resourceProvider, persistentStorageReader));
  }
}
