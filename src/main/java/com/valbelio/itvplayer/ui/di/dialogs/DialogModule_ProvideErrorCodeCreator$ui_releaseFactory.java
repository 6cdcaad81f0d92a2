/*
 * Supplies an ErrorCodeCreator that needs no dependencies: get delegates to the static provide
 * method, which constructs an ErrorCodeCreatorImpl.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreator;
import com.valbelio.itvplayer.ui.common.playback.error.ErrorCodeCreatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogModule_ProvideErrorCodeCreator$ui_releaseFactory implements Factory<ErrorCodeCreator> {
  // Passed into the static method, which builds the result itself and does not call into the
  // module.
  public final DialogModule module;

  public DialogModule_ProvideErrorCodeCreator$ui_releaseFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public ErrorCodeCreator get() {
    return provideErrorCodeCreator$ui_release(module);
  }

  public static DialogModule_ProvideErrorCodeCreator$ui_releaseFactory create(
      DialogModule module) {
    return new DialogModule_ProvideErrorCodeCreator$ui_releaseFactory(module);
  }

  public static ErrorCodeCreator provideErrorCodeCreator$ui_release(DialogModule instance) {
    // A new ErrorCodeCreatorImpl is made on every call, so two get calls return distinct objects,
    // and the null check can never fire for a freshly constructed object.
    return Preconditions.checkNotNullFromProvides(new ErrorCodeCreatorImpl());
  }
}
