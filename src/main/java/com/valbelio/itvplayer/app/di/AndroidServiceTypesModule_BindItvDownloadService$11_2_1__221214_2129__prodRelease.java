/*
 * Tells the dependency graph how to inject ItvDownloadService objects. The module annotation
 * declares the nested subcomponent, so its Factory becomes available to bind.
 */
package com.valbelio.itvplayer.app.di;

import com.valbelio.itvplayer.exoplayer.downloads.ItvDownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AndroidServiceTypesModule_BindItvDownloadService$11_2_1__221214_2129__prodRelease.ItvDownloadServiceSubcomponent.class
)
public abstract class AndroidServiceTypesModule_BindItvDownloadService$11_2_1__221214_2129__prodRelease {
  /**
   * Adds the subcomponent Factory to a map keyed by the ItvDownloadService class, the kind of map
   * a DispatchingAndroidInjector reads to find the injector for a given instance.
   */
  @Binds
  @IntoMap
  @ClassKey(ItvDownloadService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItvDownloadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ItvDownloadServiceSubcomponent extends AndroidInjector<ItvDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItvDownloadService> {}
  }
}
