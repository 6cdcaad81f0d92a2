/*
 * Dagger module adapter that registers how TopBarModule supplies a TopBarPresenter. getBindings
 * adds one provides binding under the TopBarPresenter key. When attached, that binding requests
 * bindings for Context, CastManager, CastDeviceStateEventDispatcher, ApplicationProperties and
 * TextProvider from the linker and reports them as dependencies. On get, it passes their current
 * values to TopBarModule.providesPresenter.
 */
package com.valbelio.itvplayer.screens.player.topbar;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.textprovider.TextProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and its associated injections
 */
public final class TopBarModule$$ModuleAdapter extends ModuleAdapter<TopBarModule> {
  /**
   * TopBarImpl's members key, which matches the key its injection adapter uses, so this module is
   * allowed to inject it.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.player.topbar.TopBarImpl", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public TopBarModule$$ModuleAdapter() {
    // Setting complete to false lets the five parameter bindings come from other modules in the
    // graph rather than from this one.
    super(TopBarModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, TopBarModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player.topbar.TopBarPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<TopBarPresenter>} used to inject the {@link TopBarPresenter}
   * using the {@code TopBarModule.providesPresenter()} method
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<TopBarPresenter> implements Provider<TopBarPresenter> {
    private final TopBarModule module;
    private Binding<Context> context;
    private Binding<CastManager> castManager;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<ApplicationProperties> applicationProperties;
    private Binding<TextProvider> textProvider;

    public ProvidesPresenterProvidesAdapter(TopBarModule module) {
      // The false argument marks the binding as not a singleton, so each get calls
      // providesPresenter again and builds a new presenter.
      super("com.valbelio.itvplayer.screens.player.topbar.TopBarPresenter", false, "com.valbelio.itvplayer.screens.player.topbar.TopBarModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each dependency is looked up by the key string of its type, with TopBarModule named as the
      // module that requires it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", TopBarModule.class, getClass().getClassLoader());
      castManager = (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast.CastManager", TopBarModule.class, getClass().getClassLoader());
      castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", TopBarModule.class, getClass().getClassLoader());
      applicationProperties = (Binding<ApplicationProperties>) linker.requestBinding("com.valbelio.itvplayer.properties.ApplicationProperties", TopBarModule.class, getClass().getClassLoader());
      textProvider = (Binding<TextProvider>) linker.requestBinding("com.valbelio.itvplayer.textprovider.TextProvider", TopBarModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(castManager);
      getBindings.add(castDeviceStateEventDispatcher);
      getBindings.add(applicationProperties);
      getBindings.add(textProvider);
    }

    @Override
    public TopBarPresenter get() {
      // The arguments follow the order of providesPresenter's parameters.
      return module.providesPresenter(context.get(), castManager.get(), castDeviceStateEventDispatcher.get(), applicationProperties.get(), textProvider.get());
    }
  }
}
