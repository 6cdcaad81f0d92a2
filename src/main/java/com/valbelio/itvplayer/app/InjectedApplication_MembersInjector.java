/*
 * Fills the androidInjector field of an InjectedApplication that already exists, rather than
 * constructing one. injectMembers resolves the DispatchingAndroidInjector provider on each call
 * and delegates to the static injectAndroidInjector. That method writes the field by plain
 * assignment, so the field must stay visible from this package.
 */
package com.valbelio.itvplayer.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InjectedApplication_MembersInjector implements MembersInjector<InjectedApplication> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public InjectedApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<InjectedApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new InjectedApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(InjectedApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  // The annotation names the exact field being written, so renaming or moving that field means
  // this string and the assignment below must change with it.
  @InjectedFieldSignature("com.valbelio.itvplayer.app.InjectedApplication.androidInjector")
  public static void injectAndroidInjector(InjectedApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
