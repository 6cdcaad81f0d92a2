/*
 * Registers DeviceDetailsModule with Dagger's runtime: it declares the included TrackingModule,
 * creates the module and contributes one binding for DeviceDetails. That binding requests the
 * PlayerInfo binding when linked, reports it as its dependency, and on get passes PlayerInfo's
 * value to provideDeviceDetails.
 */
package com.valbelio.itvplayerlibrary.controller;

import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and its links.
 */
public final class DeviceDetailsModule$$ModuleAdapter extends ModuleAdapter<DeviceDetailsModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      TrackingModule.class,
  };

  public DeviceDetailsModule$$ModuleAdapter() {
    // Mirrors the module annotation: no injects or static injections, overrides false,
    // TrackingModule included, complete false and library true.
    super(DeviceDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DeviceDetailsModule newModule() {
    return new DeviceDetailsModule();
  }

  @Override public void getBindings(BindingsGroup map, DeviceDetailsModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails", new ProvideDeviceDetailsProvidesAdapter(module));
  }

  /**
   * Provides: com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails
   */
  public static final class ProvideDeviceDetailsProvidesAdapter extends ProvidesBinding<DeviceDetails> implements Provider<DeviceDetails> {
    private final DeviceDetailsModule module;

    private Binding<PlayerInfo> playerInfo;

    public ProvideDeviceDetailsProvidesAdapter(DeviceDetailsModule module) {
      // The true flag makes this a singleton binding, matching the provider method; the last two
      // arguments name the module and method.
      super("com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails", true, "com.valbelio.itvplayerlibrary.controller.DeviceDetailsModule", "provideDeviceDetails");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // attach must run before get, or playerInfo is still null there.
      playerInfo = (Binding<PlayerInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlayerInfo", DeviceDetailsModule.class, getClass().getClassLoader());
    }

    @Override public DeviceDetails get() {
      return module.provideDeviceDetails(playerInfo.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playerInfo);
    }
  }
}
