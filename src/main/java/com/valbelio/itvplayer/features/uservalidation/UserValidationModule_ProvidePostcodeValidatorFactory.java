/*
 * Supplies the PostcodeValidator binding by returning a new PostcodeValidatorImpl. Consumers
 * depend only on the interface, while this factory fixes the concrete class.
 */
package com.valbelio.itvplayer.features.uservalidation;

import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator;
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserValidationModule_ProvidePostcodeValidatorFactory implements Factory<PostcodeValidator> {
  /**
   * Stored and passed to the static provider, but that provider never reads it.
   */
  public final UserValidationModule module;

  public UserValidationModule_ProvidePostcodeValidatorFactory(UserValidationModule module) {
    this.module = module;
  }

  @Override
  public PostcodeValidator get() {
    return providePostcodeValidator(module);
  }

  public static UserValidationModule_ProvidePostcodeValidatorFactory create(UserValidationModule module) {
    return new UserValidationModule_ProvidePostcodeValidatorFactory(module);
  }

  /**
   * Builds the implementation directly without consulting the module instance. Each call therefore
   * creates a separate validator, whatever state the module holds.
   */
  public static PostcodeValidator providePostcodeValidator(
      @SuppressWarnings("unused") UserValidationModule instance) {
    return Preconditions.checkNotNullFromProvides(new PostcodeValidatorImpl());
  }
}
