/*
 * Creates GetMyListStateUseCase instances for Dagger from a MyListRepository provider. create
 * wraps the provider in a new factory, get resolves the repository, and newInstance runs the
 * constructor.
 */
package com.valbelio.itvplayer.domain.continuewatching;

import com.valbelio.itvplayer.domain.mylist.MyListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMyListStateUseCase_Factory implements Factory<GetMyListStateUseCase> {
  public final Provider<MyListRepository> myListRepositoryProvider;

  public GetMyListStateUseCase_Factory(Provider<MyListRepository> myListRepositoryProvider) {
    this.myListRepositoryProvider = myListRepositoryProvider;
  }

  @Override
  public GetMyListStateUseCase get() {
    // The provider is queried on every call, so two get calls yield two distinct use cases, whose
    // repositories may or may not be the same object.
    return newInstance(myListRepositoryProvider.get());
  }

  public static GetMyListStateUseCase_Factory create(
      Provider<MyListRepository> myListRepositoryProvider) {
    return new GetMyListStateUseCase_Factory(myListRepositoryProvider);
  }

  public static GetMyListStateUseCase newInstance(MyListRepository myListRepository) {
    return new GetMyListStateUseCase(myListRepository);
  }
}
