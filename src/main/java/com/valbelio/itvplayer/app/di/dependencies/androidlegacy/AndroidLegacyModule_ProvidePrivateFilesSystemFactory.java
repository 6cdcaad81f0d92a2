/*
 * Supplies the PrivateFileSystem binding: get() takes a Context from its provider and passes it to
 * AndroidLegacyModule.providePrivateFilesSystem, which builds the PrivateFileSystem. The module's
 * result passes a null check before it is returned, and nothing is cached.
 */
package com.valbelio.itvplayer.app.di.dependencies.androidlegacy;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidLegacyModule_ProvidePrivateFilesSystemFactory implements Factory<PrivateFileSystem> {
  public final AndroidLegacyModule module;

  public final Provider<Context> contextProvider;

  public AndroidLegacyModule_ProvidePrivateFilesSystemFactory(AndroidLegacyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivateFileSystem get() {
    // The Context is requested from the provider on every call, so a new PrivateFileSystem comes
    // from the module each time get() runs, unless the module itself reuses one.
    return providePrivateFilesSystem(module, contextProvider.get());
  }

  public static AndroidLegacyModule_ProvidePrivateFilesSystemFactory create(
      AndroidLegacyModule module, Provider<Context> contextProvider) {
    return new AndroidLegacyModule_ProvidePrivateFilesSystemFactory(module, contextProvider);
  }

  public static PrivateFileSystem providePrivateFilesSystem(AndroidLegacyModule instance,
      Context context) {
    // A null return from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateFilesSystem(context));
  }
}
