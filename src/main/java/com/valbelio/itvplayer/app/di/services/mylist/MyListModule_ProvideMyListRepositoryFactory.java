/*
 * Creates the MyListRepository by resolving a MyListService, a UserRepository and a
 * MyListLocalDataSource and passing them to MyListModule.provideMyListRepository. The
 * MyListService it consumes is what MyListModule_ProvideMyListServiceFactory yields. The
 * repository it yields is an input that MyListModule_ProvideMyListRefresherFactory needs, so this
 * factory links those two.
 */
package com.valbelio.itvplayer.app.di.services.mylist;

import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource;
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.MyListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyListModule_ProvideMyListRepositoryFactory implements Factory<MyListRepository> {
  public final MyListModule module;

  public final Provider<MyListService> serviceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<MyListLocalDataSource> localDataSourceProvider;

  public MyListModule_ProvideMyListRepositoryFactory(MyListModule module,
      Provider<MyListService> serviceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyListLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MyListRepository get() {
    // Each of the three providers is called once per get, in the order service, user repository,
    // local data source, and nothing is kept afterward.
    return provideMyListRepository(module, serviceProvider.get(), userRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static MyListModule_ProvideMyListRepositoryFactory create(MyListModule module,
      Provider<MyListService> serviceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MyListLocalDataSource> localDataSourceProvider) {
    return new MyListModule_ProvideMyListRepositoryFactory(module, serviceProvider, userRepositoryProvider, localDataSourceProvider);
  }

  public static MyListRepository provideMyListRepository(MyListModule instance,
      MyListService service, UserRepository userRepository,
      MyListLocalDataSource localDataSource) {
    // Throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListRepository(service, userRepository, localDataSource));
  }
}
