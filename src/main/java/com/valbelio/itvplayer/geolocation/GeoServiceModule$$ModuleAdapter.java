/*
 * Registers the five providers of GeoServiceModule with Dagger's runtime graph. Each is keyed by a
 * fully qualified type name and calls the matching module method. Linking runs in a fixed order:
 * attach asks the Linker for each dependency binding, getDependencies reports those bindings so
 * the graph can be checked, and only then does get() read their values and call the module.
 * GeoService needs the broadcaster, device and analytics bindings, and the device service needs
 * the two system managers and Context; no binding for Context is contributed here, so another
 * module must supply it.
 */
package com.valbelio.itvplayer.geolocation;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.valbelio.itvplayer.geolocation.api.BroadcasterLocationService;
import com.valbelio.itvplayer.geolocation.device.DeviceLocationService;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class GeoServiceModule$$ModuleAdapter extends ModuleAdapter<GeoServiceModule> {
  /**
   * Member-injection key for LandingActivity, matching the injects entry of the module annotation.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.landing.LandingActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public GeoServiceModule$$ModuleAdapter() {
    // The boolean arguments mirror the annotation: the module does not override other bindings, is
    // incomplete and is a library.
    super(GeoServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GeoServiceModule newModule() {
    return new GeoServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GeoServiceModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.geolocation.GeoService", new ProvideGeoServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.geolocation.api.BroadcasterLocationService", new ProvideBroadcasterServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.geolocation.device.DeviceLocationService", new ProvideDeviceLocationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("android.location.LocationManager", new ProvideLocationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
  }

  public static final class ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager>
      implements Provider<ConnectivityManager> {
    private final GeoServiceModule module;
    private Binding<Context> context;

    public ProvideConnectivityManagerProvidesAdapter(GeoServiceModule module) {
      // The false flag makes the binding non-singleton, so every get() calls
      // provideConnectivityManager again; the last two strings name the module class and method.
      super("android.net.ConnectivityManager", false, "com.valbelio.itvplayer.geolocation.GeoServiceModule", "provideConnectivityManager");
      this.module = module;
      // Marks the binding as a library binding, so it is not reported as unused if nothing in the
      // graph asks for it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because the Linker returns a binding looked up by string key; the
      // value must not be read until linking has finished.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GeoServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ConnectivityManager get() {
      // Context is read at call time, so each call asks the system for the service again.
      return module.provideConnectivityManager(context.get());
    }
  }

  public static final class ProvideLocationManagerProvidesAdapter extends ProvidesBinding<LocationManager>
      implements Provider<LocationManager> {
    private final GeoServiceModule module;
    private Binding<Context> context;

    public ProvideLocationManagerProvidesAdapter(GeoServiceModule module) {
      super("android.location.LocationManager", false, "com.valbelio.itvplayer.geolocation.GeoServiceModule", "provideLocationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same Context key as the connectivity adapter; both end up with the binding that the Linker
      // supplies for that key.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GeoServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public LocationManager get() {
      return module.provideLocationManager(context.get());
    }
  }

  public static final class ProvideDeviceLocationServiceProvidesAdapter extends ProvidesBinding<DeviceLocationService>
      implements Provider<DeviceLocationService> {
    private final GeoServiceModule module;
    private Binding<LocationManager> locationManager;
    private Binding<ConnectivityManager> connectivityManager;
    private Binding<Context> context;

    public ProvideDeviceLocationServiceProvidesAdapter(GeoServiceModule module) {
      super("com.valbelio.itvplayer.geolocation.device.DeviceLocationService", false, "com.valbelio.itvplayer.geolocation.GeoServiceModule", "provideDeviceLocationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All three requests must be made here, because get() dereferences these fields and would
      // fail on any that is still null.
      locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", GeoServiceModule.class, getClass().getClassLoader());
      connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", GeoServiceModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GeoServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(locationManager);
      getBindings.add(connectivityManager);
      getBindings.add(context);
    }

    @Override
    public DeviceLocationService get() {
      // Arguments are passed in the order of the module method's parameters: location manager,
      // connectivity manager, then context.
      return module.provideDeviceLocationService(locationManager.get(), connectivityManager.get(), context.get());
    }
  }

  public static final class ProvideBroadcasterServiceProvidesAdapter extends ProvidesBinding<BroadcasterLocationService>
      implements Provider<BroadcasterLocationService> {
    private final GeoServiceModule module;

    /**
     * This adapter has no dependencies, so it keeps the default attach and getDependencies and
     * builds the service from the module alone.
     */
    public ProvideBroadcasterServiceProvidesAdapter(GeoServiceModule module) {
      super("com.valbelio.itvplayer.geolocation.api.BroadcasterLocationService", false, "com.valbelio.itvplayer.geolocation.GeoServiceModule", "provideBroadcasterService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BroadcasterLocationService get() {
      return module.provideBroadcasterService();
    }
  }

  public static final class ProvideGeoServiceProvidesAdapter extends ProvidesBinding<GeoService>
      implements Provider<GeoService> {
    private final GeoServiceModule module;
    private Binding<BroadcasterLocationService> broadcasterService;
    private Binding<DeviceLocationService> deviceService;
    private Binding<GoogleAnalyticsSender> googleAnalyticsSender;

    public ProvideGeoServiceProvidesAdapter(GeoServiceModule module) {
      // Not a singleton, so each injection of GeoService calls provideGeoService, which builds a
      // new LegacyGeoService unless the module's static override is set.
      super("com.valbelio.itvplayer.geolocation.GeoService", false, "com.valbelio.itvplayer.geolocation.GeoServiceModule", "provideGeoService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      broadcasterService = (Binding<BroadcasterLocationService>) linker.requestBinding("com.valbelio.itvplayer.geolocation.api.BroadcasterLocationService", GeoServiceModule.class, getClass().getClassLoader());
      deviceService = (Binding<DeviceLocationService>) linker.requestBinding("com.valbelio.itvplayer.geolocation.device.DeviceLocationService", GeoServiceModule.class, getClass().getClassLoader());
      googleAnalyticsSender = (Binding<GoogleAnalyticsSender>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", GeoServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(broadcasterService);
      getBindings.add(deviceService);
      getBindings.add(googleAnalyticsSender);
    }

    @Override
    public GeoService get() {
      // All three dependencies are resolved before the module runs, even when the override means
      // they go unused.
      return module.provideGeoService(broadcasterService.get(), deviceService.get(), googleAnalyticsSender.get());
    }
  }
}
