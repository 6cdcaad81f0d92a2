/*
 * Obtains a ClipboardManager by passing a provider-supplied Context to AndroidSystemModule. get
 * repeats the lookup and the module call every time, and the static provision method guards
 * against a null return.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideClipboardManager$app_releaseFactory implements Factory<ClipboardManager> {
  public final AndroidSystemModule module;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideClipboardManager$app_releaseFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager$app_release(module, contextProvider.get());
  }

  /**
   * Static counterpart to the constructor; it keeps the module and provider without resolving
   * either.
   */
  public static AndroidSystemModule_ProvideClipboardManager$app_releaseFactory create(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideClipboardManager$app_releaseFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager$app_release(AndroidSystemModule instance,
      Context context) {
    // NullPointerException is thrown here if the module returns null, so consumers always receive
    // a ClipboardManager.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager$app_release(context));
  }
}
