/*
 * Supplies an AudioManager to Dagger by passing the context from its provider to
 * SystemModule.provideAudioManager on the stored module instance.
 */
package com.valbelio.itvplayer.shared.system;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  public final SystemModule module;

  public final Provider<Context> contextProvider;

  public SystemModule_ProvideAudioManagerFactory(SystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The context is read from its provider on every call, not captured when the factory is built.
    return provideAudioManager(module, contextProvider.get());
  }

  public static SystemModule_ProvideAudioManagerFactory create(SystemModule module,
      Provider<Context> contextProvider) {
    return new SystemModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(SystemModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null AudioManager fails here at injection instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
