/*
 * Registers the two presenter bindings of SlidingUpPanelLayoutModule with a Dagger 1 object graph
 * and lists the types that module may inject. getBindings hands the graph one adapter per provider
 * method. Each adapter first receives attach, where it asks the Linker for one Binding per
 * parameter by its fully qualified key. It then reports those bindings from getDependencies so the
 * graph can link them, and finally get calls the module's method with their current values. get
 * relies on attach having run, since the Binding fields stay null until then.
 */
package com.valbelio.itvplayer.views.slidinguppanel;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and is responsible for instantiating, injecting and binding objects.
 */
public final class SlidingUpPanelLayoutModule$$ModuleAdapter extends ModuleAdapter<SlidingUpPanelLayoutModule> {
  /**
   * Each entry is a members-injection key ("members/" plus class name) for a class the module may
   * inject; the four match the injects list on SlidingUpPanelLayoutModule, including
   * SlidingUpPanelLayoutWrapper, which calls inject on a graph built from this module.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutWrapper", "members/com.valbelio.itvplayer.views.persistentcontrol.PersistentControlViewImpl", "members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenterImpl", "members/com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerViewImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Bindings from these two modules join the graph along with this module's own.
   */
  private static final Class<?>[] INCLUDES = { ProgrammeValidatorModule.class, CastModule.class, };

  public SlidingUpPanelLayoutModule$$ModuleAdapter() {
    // The flags after STATIC_INJECTIONS and INCLUDES mark the module as not overriding others and,
    // matching complete = false, as incomplete, so keys requested in attach may be satisfied by
    // the graph this module is added to.
    super(SlidingUpPanelLayoutModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  /**
   * Keys are the interface names, so any request for SlidingUpPanelPresenter or
   * PersistentControlPresenter in this graph is served by the module method; both adapters keep
   * the same module instance.
   */
  @Override public void getBindings(BindingsGroup map, SlidingUpPanelLayoutModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenter", new ProvideSlidingUpPanelPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenter", new ProvidePersistentControlViewPresenterProvidesAdapter(module));
  }

  /**
   * Provides methods for the {@link com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutModule#providePersistentControlViewPresenter(
   *    com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper,com.valbelio.itvplayer.cast.CastManager,com.valbelio.itvplayer.properties.ApplicationProperties) 
   *    com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenter} binding.
   */
  public static final class ProvidePersistentControlViewPresenterProvidesAdapter extends ProvidesBinding<PersistentControlPresenter> implements Provider<PersistentControlPresenter> {
    private final SlidingUpPanelLayoutModule module;
    /**
     * Filled in by attach and null before it, so get must not run until the graph has linked this
     * adapter.
     */
    private Binding<GooglePlayAvailabilityWrapper> wrapper;
    private Binding<CastManager> castManager;
    private Binding<ApplicationProperties> applicationProperties;

    public ProvidePersistentControlViewPresenterProvidesAdapter(SlidingUpPanelLayoutModule module) {
      // The false after the key makes the binding non-singleton, so every get call builds a new
      // presenter from the module method.
      super("com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenter", false, "com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutModule", "providePersistentControlViewPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      wrapper = (Binding<GooglePlayAvailabilityWrapper>) linker.requestBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      castManager = (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast.CastManager", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      applicationProperties = (Binding<ApplicationProperties>) linker.requestBinding("com.valbelio.itvplayer.properties.ApplicationProperties", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Added to getBindings rather than injectMembersBindings because each value is passed as an
      // argument to the provider method, not set on a field.
      getBindings.add(wrapper);
      getBindings.add(castManager);
      getBindings.add(applicationProperties);
    }

    @Override 
    public PersistentControlPresenter get() {
      // Arguments are fetched in the method's parameter order: Play services wrapper, cast
      // manager, then application properties.
      return module.providePersistentControlViewPresenter(wrapper.get(), castManager.get(), applicationProperties.get());
    }
  }

  /**
   * Provides methods for the {@link com.valbelio.itvplayer.views.slidinguppanel.
   * SlidingUpPanelLayoutModule#provideSlidingUpPanelPresenter(
   * com.valbelio.itvplayer.history.ProgrammeValidator,com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher,
   * com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher,com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher,
   * com.valbelio.itvplayer.eventbus.EventBus,com.valbelio.itvplayer.cast.CastConnectivityHelper) 
   * 
   * com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenter} binding.
   */
  public static final class ProvideSlidingUpPanelPresenterProvidesAdapter extends ProvidesBinding<SlidingUpPanelPresenter> implements Provider<SlidingUpPanelPresenter> {
    /**
     * Six dependencies, one per parameter of provideSlidingUpPanelPresenter; the state helper the
     * presenter also needs is built by the module itself, so it has no binding here.
     */
    private final SlidingUpPanelLayoutModule module;
    private Binding<ProgrammeValidator> programmeValidator;
    private Binding<CastErrorEventDispatcher> castErrorEventDispatcher;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<CastPlaybackEventDispatcher> castPlaybackEventDispatcher;
    private Binding<EventBus> eventBus;
    private Binding<CastConnectivityHelper> castConnectivityHelper;

    public ProvideSlidingUpPanelPresenterProvidesAdapter(SlidingUpPanelLayoutModule module) {
      super("com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenter", false, "com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutModule", "provideSlidingUpPanelPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override 
    public void attach(Linker linker) {
      // Same lookup as the other adapter: each key is the full class name, requested on behalf of
      // SlidingUpPanelLayoutModule.
      programmeValidator = (Binding<ProgrammeValidator>) linker.requestBinding("com.valbelio.itvplayer.history.ProgrammeValidator", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      castErrorEventDispatcher = (Binding<CastErrorEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      castPlaybackEventDispatcher = (Binding<CastPlaybackEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      eventBus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
      castConnectivityHelper = (Binding<CastConnectivityHelper>) linker.requestBinding("com.valbelio.itvplayer.cast.CastConnectivityHelper", SlidingUpPanelLayoutModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(programmeValidator);
      getBindings.add(castErrorEventDispatcher);
      getBindings.add(castDeviceStateEventDispatcher);
      getBindings.add(castPlaybackEventDispatcher);
      getBindings.add(eventBus);
      getBindings.add(castConnectivityHelper);
    }

    @Override 
    public SlidingUpPanelPresenter get() {
      // Non-singleton like the other adapter, so each call yields a new presenter with its own
      // fresh state helper.
      return module.provideSlidingUpPanelPresenter(programmeValidator.get(), castErrorEventDispatcher.get(), castDeviceStateEventDispatcher.get(), castPlaybackEventDispatcher.get(), eventBus.get(), castConnectivityHelper.get());
    }
  }
}
