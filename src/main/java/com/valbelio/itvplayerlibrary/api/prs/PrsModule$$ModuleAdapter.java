/*
 * Registers a Dagger 1 provides-binding for each @Provides method of PrsModule. Each is keyed by
 * the class name, with "@javax.inject.Named(value=prs)/" in front for the qualified ones. Every
 * nested adapter runs the same cycle: attach asks the Linker for its argument bindings by key,
 * getDependencies reports them, and get calls the module method with their values. attach must run
 * before get, since the argument fields stay null until then. Context and PropertiesReader are
 * requested but never contributed here, which fits the module being marked incomplete.
 */
package com.valbelio.itvplayerlibrary.api.prs;

import android.content.Context;

import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.service.PrsEndpointFactory;
import com.valbelio.itvplayerlibrary.api.prs.service.PrsTokenGenerator;
import com.valbelio.itvplayerlibrary.model.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link PrsModule}.
 */
public final class PrsModule$$ModuleAdapter extends ModuleAdapter<PrsModule> {
  /**
   * Empty: the module lists no injects entries, no static injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  
  public PrsModule$$ModuleAdapter() {
    // The trailing false and true match complete = false and library = true on PrsModule's
    // annotation; the first false says it overrides nothing.
    super(PrsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  @Override public PrsModule newModule() {
    // Builds the single module instance handed to every adapter below.
    return new PrsModule();
  }
  
  @Override public void getBindings(BindingsGroup map, PrsModule module) {
    // Six keys, one per @Provides method. A key must match the string that adapters pass to
    // requestBinding exactly, or the Linker will not find it. Resolving PrsService walks the
    // chain: the endpoint factory, token generator and prs DeviceDetails; then prs PlayerInfo;
    // then Context and prs DisplaySizeProvider, which itself needs Context.
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.prs.PrsService", new ProvidePrsServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.api.prs.service.PrsTokenGenerator", new ProvidePrsTokenGeneratorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.api.prs.service.PrsEndpointFactory", new ProvidePrsEndpointFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails", new ProvideDeviceDetailsProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.model.PlayerInfo", new ProvidePlayerInfoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider", new ProvideDisplaySizeProviderProvidesAdapter(module));
  }
  
  /**
   * A {@code Binding<PrsService>} implementation which invokes
   * {@link PrsModule#providePrsService(PrsEndpointFactory, DeviceDetails, PrsTokenGenerator) PrsModule.providePrsService(endpointFactory, deviceDetails, tokenGenerator)} in order
   * to inject a new {@code PrsService}.
   * This {@link Binding binding} is a {@link Provider provider} binding.
   */
  public static final class ProvidePrsServiceProvidesAdapter extends ProvidesBinding<PrsService> implements Provider<PrsService>  {
    /**
     * Module instance whose providePrsService builds each result.
     */
    private final PrsModule module;
    private Binding<PrsEndpointFactory> endpointFactory;
    private Binding<DeviceDetails> deviceDetails;
    private Binding<PrsTokenGenerator> tokenGenerator;
    
    public ProvidePrsServiceProvidesAdapter(PrsModule module) {
      // false marks the binding as not a singleton, so each injection calls get and receives a new
      // service.
      super("com.valbelio.itvplayer.usecases.prs.PrsService", false, "com.valbelio.itvplayerlibrary.api.prs.PrsModule", "providePrsService");
      this.module = module;
      // Mirrors library = true on the module.
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      endpointFactory = (Binding<PrsEndpointFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.api.prs.service.PrsEndpointFactory", PrsModule.class, getClass().getClassLoader());
      // Only the DeviceDetails request carries the prs qualifier, matching the key contributed for
      // it; the other two keys are unqualified.
      deviceDetails = (Binding<DeviceDetails>) linker.requestBinding("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails", PrsModule.class, getClass().getClassLoader());
      tokenGenerator = (Binding<PrsTokenGenerator>) linker.requestBinding("com.valbelio.itvplayerlibrary.api.prs.service.PrsTokenGenerator", PrsModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      // All three go into getBindings because they are passed as method arguments; nothing is
      // member-injected, so injectMembersBindings is left alone.
      getBindings.add(endpointFactory);
      getBindings.add(deviceDetails);
      getBindings.add(tokenGenerator);
    }
    
    @Override public PrsService get() {
      // Values are pulled fresh from the three bindings on each call and passed in the order
      // providePrsService declares.
      return module.providePrsService(endpointFactory.get(), deviceDetails.get(), tokenGenerator.get());
    }
  }
  
  /**
   * A {@code Binding<PrsTokenGenerator>} implementation which invokes
   * {@link PrsModule#providePrsTokenGenerator(PropertiesReader) PrsModule.providePrsTokenGenerator(properties)} in order
   * to inject a new {@code PrsTokenGenerator}.
   * This {@link Binding binding} is a {@link Provider provider} binding.
   */
  public static final class ProvidePrsTokenGeneratorProvidesAdapter extends ProvidesBinding<PrsTokenGenerator> implements Provider<PrsTokenGenerator>  {
    private final PrsModule module;
    private Binding<PropertiesReader> properties;
    
    public ProvidePrsTokenGeneratorProvidesAdapter(PrsModule module) {
      super("com.valbelio.itvplayerlibrary.api.prs.service.PrsTokenGenerator", false, "com.valbelio.itvplayerlibrary.api.prs.PrsModule", "providePrsTokenGenerator");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // PropertiesReader is not contributed by this module, so the Linker must resolve it from
      // elsewhere in the graph.
      properties = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", PrsModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(properties);
    }
    
    @Override public PrsTokenGenerator get() {
      // A new generator per call: the binding is not a singleton and the module method constructs
      // one each time.
      return module.providePrsTokenGenerator(properties.get());
    }
  }
  
  /**
   * A {@code Binding<PrsEndpointFactory>} implementation which invokes
   * {@link PrsModule#providePrsEndpointFactory(PropertiesReader) PrsModule.providePrsEndpointFactory(properties)} in order
   * to inject a new {@code PrsEndpointFactory}.
   * This {@link Binding binding} is a {@link Provider provider} binding.
   */
  public static final class ProvidePrsEndpointFactoryProvidesAdapter extends ProvidesBinding<PrsEndpointFactory> implements Provider<PrsEndpointFactory>  {
    private final PrsModule module;
    private Binding<PropertiesReader> properties;
    
    public ProvidePrsEndpointFactoryProvidesAdapter(PrsModule module) {
      super("com.valbelio.itvplayerlibrary.api.prs.service.PrsEndpointFactory", false, "com.valbelio.itvplayerlibrary.api.prs.PrsModule", "providePrsEndpointFactory");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Same PropertiesReader key as the token generator adapter, so both draw on one binding.
      properties = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", PrsModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(properties);
    }
    
    @Override public PrsEndpointFactory get() {
      // Called per injection; the factory is built anew from the current PropertiesReader value.
      return module.providePrsEndpointFactory(properties.get());
    }
  }
  
  /**
   * A {@code Binding<DeviceDetails>} implementation which invokes
   * {@link PrsModule#provideDeviceDetails(PlayerInfo) PrsModule.provideDeviceDetails(playerInfo)} in order
   * to inject a new {@code DeviceDetails}.
   * This {@link Binding binding} is a {@link Provider provider} binding.
   */
  public static final class ProvideDeviceDetailsProvidesAdapter extends ProvidesBinding<DeviceDetails> implements Provider<DeviceDetails>  {
    private final PrsModule module;
    private Binding<PlayerInfo> playerInfo;
    
    public ProvideDeviceDetailsProvidesAdapter(PrsModule module) {
      super("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails", false, "com.valbelio.itvplayerlibrary.api.prs.PrsModule", "provideDeviceDetails");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the prs-named PlayerInfo; an unqualified PlayerInfo key would name a different
      // binding.
      playerInfo = (Binding<PlayerInfo>) linker.requestBinding("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.model.PlayerInfo", PrsModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playerInfo);
    }
    
    @Override public DeviceDetails get() {
      // Resolving playerInfo runs the PlayerInfo adapter, which in turn pulls Context and
      // DisplaySizeProvider.
      return module.provideDeviceDetails(playerInfo.get());
    }
  }
  
  /**
   * A {@code Binding<PlayerInfo>} implementation which invokes
   * {@link PrsModule#providePlayerInfo(Context, DisplaySizeProvider) PrsModule.providePlayerInfo(context, displaySizeProvider)} in order
   * to inject a new {@code PlayerInfo}.
   * This {@link Binding binding} is a {@link Provider provider} binding.
   */
  public static final class ProvidePlayerInfoProvidesAdapter extends ProvidesBinding<PlayerInfo> implements Provider<PlayerInfo>  {
    private final PrsModule module;
    private Binding<Context> context;
    private Binding<DisplaySizeProvider> displaySizeProvider;
    
    public ProvidePlayerInfoProvidesAdapter(PrsModule module) {
      super("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.model.PlayerInfo", false, "com.valbelio.itvplayerlibrary.api.prs.PrsModule", "providePlayerInfo");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Context is unqualified and not contributed here, unlike the prs-named DisplaySizeProvider
      // requested next.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PrsModule.class, getClass().getClassLoader());
      displaySizeProvider = (Binding<DisplaySizeProvider>) linker.requestBinding("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider", PrsModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(displaySizeProvider);
    }
    
    @Override public PlayerInfo get() {
      // Each call produces a DisplaySizeProvider through its own adapter, which also reads the
      // Context binding.
      return module.providePlayerInfo(context.get(), displaySizeProvider.get());
    }
  }
  
  /**
   * A {@code Binding<DisplaySizeProvider>} implementation which invokes
   * {@link PrsModule#provideDisplaySizeProvider(Context) PrsModule.provideDisplaySizeProvider(context)} in order
   * to inject a new {@code DisplaySizeProvider}.
   * This {@link Binding binding} is a {@link Provider provider} binding.
   */
  public static final class ProvideDisplaySizeProviderProvidesAdapter extends ProvidesBinding<DisplaySizeProvider> implements Provider<DisplaySizeProvider>  {
    private final PrsModule module;
    private Binding<Context> context;
    
    public ProvideDisplaySizeProviderProvidesAdapter(PrsModule module) {
      super("@javax.inject.Named(value=prs)/com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider", false, "com.valbelio.itvplayerlibrary.api.prs.PrsModule", "provideDisplaySizeProvider");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The same Context key as the PlayerInfo adapter, so both share one binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PrsModule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }
    
    @Override public DisplaySizeProvider get() {
      // Returns a new DisplaySizeProvider for each injection, since the binding is not a
      // singleton.
      return module.provideDisplaySizeProvider(context.get());
    }
  }
}
