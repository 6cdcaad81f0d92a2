/*
 * Registers the three TrackingModule providers with Dagger 1's object graph under string keys, one
 * binding adapter per provider. getBindings contributes the adapters, and the linker then calls
 * attach on each so it can look up the bindings it depends on. Each adapter's get() pulls those
 * dependencies and forwards them to the matching module method. The DeviceInfo key carries the
 * "legacy" qualifier, while PlayerInfo and DisplaySizeProvider are unqualified. Context is
 * requested but not supplied here, so another module in the graph must bind it.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class TrackingModule$$ModuleAdapter extends ModuleAdapter<TrackingModule> {
  /**
   * All three arrays are empty: the module includes no other modules and declares no injection
   * entry points or static injections.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {

  };
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };

  public TrackingModule$$ModuleAdapter() {
    // The flags say the module does not override other bindings, is incomplete because it depends
    // on an outside Context binding, and is a library. This matches @Module(complete = false,
    // library = true) on TrackingModule.
    super(TrackingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TrackingModule newModule() {
    return new TrackingModule();
  }

  @Override public void getBindings(BindingsGroup map, TrackingModule module) {
    // A key is the qualifier followed by the fully qualified type name. A request for DeviceInfo
    // without @Named("legacy") therefore does not match this binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=legacy)/com.valbelio.itvplayer.infrastructure.system.DeviceInfo", new ProvideDeviceInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.model.PlayerInfo", new ProvidesPlayerInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider", new ProvideDisplaySizeProviderProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideDeviceInfoProvidesAdapter extends ProvidesBinding<DeviceInfo> implements Provider<DeviceInfo> {
    private final TrackingModule module;
    /**
     * Filled in by attach. get() dereferences it, so it must not run before the linker has
     * attached this binding.
     */
    private Binding<PlayerInfo> playerInfo;

    public ProvideDeviceInfoProvidesAdapter(TrackingModule module) {
      // The false argument marks the binding as not a singleton, so every get() calls
      // provideDeviceInfo again and builds a new object. setLibrary(true) keeps it from being
      // reported as unused when nothing injects it.
      super("@javax.inject.Named(value=legacy)/com.valbelio.itvplayer.infrastructure.system.DeviceInfo", false, "com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule", "provideDeviceInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      playerInfo = (Binding<PlayerInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlayerInfo", TrackingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring PlayerInfo as a dependency lets the linker resolve and validate it before this
      // binding is used.
      getBindings.add(playerInfo);
    }

    @Override
    public DeviceInfo get() {
      // Each call fetches a PlayerInfo from its binding, and that binding is not a singleton
      // either, so it builds a fresh one.
      return module.provideDeviceInfo(playerInfo.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvidesPlayerInfoProvidesAdapter extends ProvidesBinding<PlayerInfo> implements Provider<PlayerInfo> {
    private final TrackingModule module;
    private Binding<Context> context;
    private Binding<DisplaySizeProvider> displaySizeProvider;

    public ProvidesPlayerInfoProvidesAdapter(TrackingModule module) {
      super("com.valbelio.itvplayerlibrary.model.PlayerInfo", false, "com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule", "providesPlayerInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", TrackingModule.class, getClass().getClassLoader());
      // Both keys must resolve during linking, because get() uses each binding without a null
      // check.
      displaySizeProvider = (Binding<DisplaySizeProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider", TrackingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(displaySizeProvider);
    }

    @Override
    public PlayerInfo get() {
      // Both dependencies are resolved on every call, so each PlayerInfo gets its own new
      // DisplaySizeProvider built from the Context binding.
      return module.providesPlayerInfo(context.get(), displaySizeProvider.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideDisplaySizeProviderProvidesAdapter extends ProvidesBinding<DisplaySizeProvider> implements Provider<DisplaySizeProvider> {
    private final TrackingModule module;
    private Binding<Context> context;

    public ProvideDisplaySizeProviderProvidesAdapter(TrackingModule module) {
      super("com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider", false, "com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule", "provideDisplaySizeProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", TrackingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public DisplaySizeProvider get() {
      // Builds a new DisplaySizeProvider on every call, because this binding is not a singleton.
      return module.provideDisplaySizeProvider(context.get());
    }
  }
}
