/*
 * Registers HubSplashModule's two provider methods with a Dagger 1 object graph. getBindings adds
 * one binding per provided type, keyed by its fully qualified type name. Each binding's attach
 * resolves the bindings for its method's parameters, getDependencies reports them to the graph,
 * and get calls the module method with their current values. The presenter binding depends on the
 * AppMessageHelper binding defined here, while Context, the feed model, geolocation, event bus and
 * preferences come from included or parent modules.
 */
package com.valbelio.itvplayer.screens.splash;

import android.content.Context;

import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.geolocation.GeoService;
import com.valbelio.itvplayer.geolocation.GeoServiceModule;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Module adapter for {@code HubSplashModule}.
 */
public final class HubSplashModule$$ModuleAdapter extends ModuleAdapter<HubSplashModule> {
  /**
   * The only members-injection target this module serves is HubSplashLayout, matched by its
   * members key.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.splash.HubSplashLayout" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Modules whose bindings are pulled in together with this one.
   */
  private static final Class<?>[] INCLUDES = { GeoServiceModule.class, FeedModelModuleLegacy.class, UtilsModule.class, ProgrammeValidatorModule.class,  };

  public HubSplashModule$$ModuleAdapter() {
    // The false flags mean the module does not override other bindings, is not complete on its
    // own, and is not a library module.
    super(HubSplashModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public void getBindings(BindingsGroup map, HubSplashModule module) {
    // These keys must equal the strings that other bindings request, such as the AppMessageHelper
    // key requested in the presenter binding's attach.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.splash.HubSplashPresenter", new ProvideHubSplashPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.splash.AppMessageHelper", new ProvideAppMessageHelperProvidesAdapter(module));
  }

  /**
   * A {@code Provides}-annotated method binding.
   */
  public static final class ProvideHubSplashPresenterProvidesAdapter extends ProvidesBinding<HubSplashPresenter> implements Provider<HubSplashPresenter> {
    private final HubSplashModule module;
    private Binding<FeedModelLegacy> feedModel;
    private Binding<GeoService> geoService;
    private Binding<AppMessageHelper> appMessageHelper;
    private Binding<EventBus> bus;
    private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

    public ProvideHubSplashPresenterProvidesAdapter(HubSplashModule module) {
      // true makes the presenter a singleton within its graph, matching the method's singleton
      // annotation; the last two arguments name the module class and the method.
      super("com.valbelio.itvplayer.screens.splash.HubSplashPresenter", true, "com.valbelio.itvplayer.screens.splash.HubSplashModule", "provideHubSplashPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      feedModel = (Binding<FeedModelLegacy>) linker.requestBinding("com.valbelio.itvplayer.model.FeedModelLegacy", HubSplashModule.class, getClass().getClassLoader());
      geoService = (Binding<GeoService>) linker.requestBinding("com.valbelio.itvplayer.geolocation.GeoService", HubSplashModule.class, getClass().getClassLoader());
      appMessageHelper = (Binding<AppMessageHelper>) linker.requestBinding("com.valbelio.itvplayer.screens.splash.AppMessageHelper", HubSplashModule.class, getClass().getClassLoader());
      bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", HubSplashModule.class, getClass().getClassLoader());
      itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", HubSplashModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(feedModel);
      getBindings.add(geoService);
      getBindings.add(appMessageHelper);
      getBindings.add(bus);
      getBindings.add(itvPlayerPreferencesWrapper);
    }

    @Override public HubSplashPresenter get() {
      // Arguments are passed in the method's parameter order; attach must have run first, or these
      // bindings are null.
      return module.provideHubSplashPresenter(feedModel.get(), geoService.get(), appMessageHelper.get(), bus.get(), itvPlayerPreferencesWrapper.get());
    }
  }

  /**
   * A {@code Provides}-annotated method binding.
   */
  public static final class ProvideAppMessageHelperProvidesAdapter extends ProvidesBinding<AppMessageHelper> implements Provider<AppMessageHelper> {
    private final HubSplashModule module;
    private Binding<Context> context;

    public ProvideAppMessageHelperProvidesAdapter(HubSplashModule module) {
      // false means a new AppMessageHelper is built on every request.
      super("com.valbelio.itvplayer.screens.splash.AppMessageHelper", false, "com.valbelio.itvplayer.screens.splash.HubSplashModule", "provideAppMessageHelper");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", HubSplashModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public AppMessageHelper get() {
      // Needs a Context binding from the parent graph, because neither this module nor its
      // provider methods supply one.
      return module.provideAppMessageHelper(context.get());
    }
  }
}
