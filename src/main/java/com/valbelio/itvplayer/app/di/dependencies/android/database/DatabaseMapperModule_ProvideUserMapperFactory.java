/*
 * Supplies a UserMapper built by the module's provideUserMapper from a JWTFactory and a
 * UserFactory. get() resolves both providers and passes the results through the static helper,
 * which throws if the module returns null. The constructor and create only store the module and
 * the providers, so nothing is resolved until get() is called.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory;
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseMapperModule_ProvideUserMapperFactory implements Factory<UserMapper> {
  public final DatabaseMapperModule module;

  public final Provider<JWTFactory> jwtFactoryProvider;

  public final Provider<UserFactory> userFactoryProvider;

  public DatabaseMapperModule_ProvideUserMapperFactory(DatabaseMapperModule module,
      Provider<JWTFactory> jwtFactoryProvider, Provider<UserFactory> userFactoryProvider) {
    this.module = module;
    this.jwtFactoryProvider = jwtFactoryProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public UserMapper get() {
    // Arguments evaluate left to right, so the JWTFactory is resolved before the UserFactory. If
    // the first provider throws, the second is never asked and the module method is not reached.
    return provideUserMapper(module, jwtFactoryProvider.get(), userFactoryProvider.get());
  }

  public static DatabaseMapperModule_ProvideUserMapperFactory create(
      DatabaseMapperModule module, Provider<JWTFactory> jwtFactoryProvider,
      Provider<UserFactory> userFactoryProvider) {
    return new DatabaseMapperModule_ProvideUserMapperFactory(module, jwtFactoryProvider, userFactoryProvider);
  }

  public static UserMapper provideUserMapper(DatabaseMapperModule instance,
      JWTFactory jwtFactory, UserFactory userFactory) {
    // A null mapper from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMapper(jwtFactory, userFactory));
  }
}
