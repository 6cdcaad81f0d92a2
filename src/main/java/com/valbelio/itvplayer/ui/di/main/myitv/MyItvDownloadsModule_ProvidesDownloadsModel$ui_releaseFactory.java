/*
 * Supplies the MyItvDownloadsModel by passing a MoleculeDownloadsItemCreator and a
 * GetUnexpiredProductionUseCase to MyItvDownloadsModule.providesDownloadsModel$ui_release. get()
 * resolves both providers on each call, item creator first. The static method forwards them to the
 * module and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.domain.production.GetUnexpiredProductionUseCase;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsItemCreator;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyItvDownloadsModule_ProvidesDownloadsModel$ui_releaseFactory implements Factory<MyItvDownloadsModel> {
  public final MyItvDownloadsModule module;

  // Supplies the MoleculeDownloadsItemCreator that the module receives as its first argument,
  // named downloadsItemCreator in the static method.
  public final Provider<MoleculeDownloadsItemCreator> downloadsViewModelCreatorProvider;

  public final Provider<GetUnexpiredProductionUseCase> getUnexpiredProductionUseCaseProvider;

  public MyItvDownloadsModule_ProvidesDownloadsModel$ui_releaseFactory(MyItvDownloadsModule module,
      Provider<MoleculeDownloadsItemCreator> downloadsViewModelCreatorProvider,
      Provider<GetUnexpiredProductionUseCase> getUnexpiredProductionUseCaseProvider) {
    this.module = module;
    this.downloadsViewModelCreatorProvider = downloadsViewModelCreatorProvider;
    this.getUnexpiredProductionUseCaseProvider = getUnexpiredProductionUseCaseProvider;
  }

  @Override
  public MyItvDownloadsModel get() {
    // Both providers are asked each time get() runs, so this class holds no model of its own;
    // whether callers share a single model depends on the providers and the module.
    return providesDownloadsModel$ui_release(module, downloadsViewModelCreatorProvider.get(), getUnexpiredProductionUseCaseProvider.get());
  }

  public static MyItvDownloadsModule_ProvidesDownloadsModel$ui_releaseFactory create(
      MyItvDownloadsModule module,
      Provider<MoleculeDownloadsItemCreator> downloadsViewModelCreatorProvider,
      Provider<GetUnexpiredProductionUseCase> getUnexpiredProductionUseCaseProvider) {
    // Same as calling the constructor, in static form, so wiring code can build the factory from
    // providers alone.
    return new MyItvDownloadsModule_ProvidesDownloadsModel$ui_releaseFactory(module, downloadsViewModelCreatorProvider, getUnexpiredProductionUseCaseProvider);
  }

  public static MyItvDownloadsModel providesDownloadsModel$ui_release(MyItvDownloadsModule instance,
      MoleculeDownloadsItemCreator downloadsItemCreator,
      GetUnexpiredProductionUseCase getUnexpiredProductionUseCase) {
    // Throws a NullPointerException if the module method returns null, so get() never yields a
    // null model.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsModel$ui_release(downloadsItemCreator, getUnexpiredProductionUseCase));
  }
}
