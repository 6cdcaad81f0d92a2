/*
 * Supplies the Base64Decoder binding for Dagger with the Android implementation. get forwards the
 * module it was built with to the static provide method, which constructs a new
 * AndroidBase64Decoder on every call.
 */
package com.valbelio.itvplayer.dependencies.android.decoders;

import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DecodersModule_ProvideBase64Decoder$android_releaseFactory implements Factory<Base64Decoder> {
  public final DecodersModule module;

  public DecodersModule_ProvideBase64Decoder$android_releaseFactory(DecodersModule module) {
    this.module = module;
  }

  @Override
  public Base64Decoder get() {
    return provideBase64Decoder$android_release(module);
  }

  public static DecodersModule_ProvideBase64Decoder$android_releaseFactory create(
      DecodersModule module) {
    return new DecodersModule_ProvideBase64Decoder$android_releaseFactory(module);
  }

  public static Base64Decoder provideBase64Decoder$android_release(DecodersModule instance) {
    // checkNotNullFromProvides throws NullPointerException when a provides method yields null;
    // here the argument is a freshly constructed object, so it is never null.
    return Preconditions.checkNotNullFromProvides(new AndroidBase64Decoder());
  }
}
