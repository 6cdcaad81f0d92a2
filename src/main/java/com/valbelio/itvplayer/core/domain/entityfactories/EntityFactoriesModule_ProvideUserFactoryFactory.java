/*
 * Supplies a UserFactory from EntityFactoriesModule, which needs no dependencies; get() calls the
 * module method each time and keeps nothing between calls.
 */
package com.valbelio.itvplayer.core.domain.entityfactories;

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

  /**
   * Throws NullPointerException instead of returning null when the module's method yields null, so
   * the UserFactory handed out here is never null.
   */
  public static UserFactory provideUserFactory(EntityFactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFactory());
  }
}
