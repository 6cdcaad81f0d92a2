/*
 * Supplies a MyListModel by passing a MyListRepository and a MyListItemModelCreator to
 * MyListModule.provideMyListModel$ui_release. The item-model creator can come from the
 * view-model-creator factory in this package. Both dependencies are held as providers and resolved
 * together each time get() is called. No scope is named in the ScopeMetadata.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.repositories.MyListRepository;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListItemModelCreator;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyListModule_ProvideMyListModel$ui_releaseFactory implements Factory<MyListModel> {
  public final MyListModule module;

  /**
   * The repository and creator are kept as Providers, so neither is built when this factory is
   * constructed.
   */
  public final Provider<MyListRepository> myListRepositoryProvider;

  /**
   * The provider yields the same MyListItemModelCreator type that the view-model-creator factory
   * in this package produces.
   */
  public final Provider<MyListItemModelCreator> myListItemModelCreatorProvider;

  public MyListModule_ProvideMyListModel$ui_releaseFactory(MyListModule module,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<MyListItemModelCreator> myListItemModelCreatorProvider) {
    this.module = module;
    this.myListRepositoryProvider = myListRepositoryProvider;
    this.myListItemModelCreatorProvider = myListItemModelCreatorProvider;
  }

  @Override
  public MyListModel get() {
    // The repository is resolved before the creator, following Java's left-to-right argument
    // order. Both are fetched again on every call.
    return provideMyListModel$ui_release(module, myListRepositoryProvider.get(), myListItemModelCreatorProvider.get());
  }

  public static MyListModule_ProvideMyListModel$ui_releaseFactory create(MyListModule module,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<MyListItemModelCreator> myListItemModelCreatorProvider) {
    return new MyListModule_ProvideMyListModel$ui_releaseFactory(module, myListRepositoryProvider, myListItemModelCreatorProvider);
  }

  public static MyListModel provideMyListModel$ui_release(MyListModule instance,
      MyListRepository myListRepository, MyListItemModelCreator myListItemModelCreator) {
    // The module combines the repository with the creator. A null result raises a
    // NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListModel$ui_release(myListRepository, myListItemModelCreator));
  }
}
