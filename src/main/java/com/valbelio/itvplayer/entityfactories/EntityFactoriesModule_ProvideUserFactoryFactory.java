/*
 * Supplies the UserFactory binding, which needs no dependencies; get() delegates to the static
 * provideUserFactory, which calls the module and fails on a null result.
 */
package com.valbelio.itvplayer.entityfactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityFactoriesModule_ProvideUserFactoryFactory implements Factory<UserFactory> {
  public final EntityFactoriesModule module;

  public EntityFactoriesModule_ProvideUserFactoryFactory(EntityFactoriesModule module) {
    this.module = module;
  }

  @Override
  public UserFactory get() {
    return provideUserFactory(module);
  }

  public static EntityFactoriesModule_ProvideUserFactoryFactory create(
      EntityFactoriesModule module) {
    return new EntityFactoriesModule_ProvideUserFactoryFactory(module);
  }

  public static UserFactory provideUserFactory(EntityFactoriesModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null,
    // so callers never see a null UserFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideUserFactory());
  }
}
