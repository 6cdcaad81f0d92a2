/*
 * Lets Dagger's runtime use MainModule. It declares the module's injection target and included
 * modules, and it registers one binding for each @Provides method, keyed by the provided type's
 * fully qualified name. When the graph links, each binding looks up its dependencies by key
 * through the Linker and reports them for graph validation. On get(), it reads their current
 * values and calls the matching MainModule method.
 */
package com.valbelio.itvplayer.screens.main;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.container.ContainerManagerModule;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.rating.RatingModule;
import com.valbelio.itvplayer.screens.rating.RatingPresenter;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Provides} methods for {@link MainModule}.
 */
public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  /**
   * Key for members injection of MainActivity, mirroring injects on MainModule.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.main.MainActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Must list the same modules as includes on MainModule.
   */
  private static final Class<?>[] INCLUDES = {
      ITVDialogFragmentModule.class,
      ContainerManagerModule.class,
      CastModule.class,
      RatingModule.class,
  };

  public MainModule$$ModuleAdapter() {
    // The false flags mark the module as not overriding, not complete and not a library. Not
    // complete matches complete = false on MainModule, so dependencies it does not provide come
    // from the graph it is added to.
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  /**
   * These keys must equal the fully qualified names that dependents request, or the linker cannot
   * match them.
   */
  @Override public void getBindings(BindingsGroup map, MainModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.main.MainActivityPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.main.BuildTypeChecker", new ProvideBuildTypeCheckerProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding <T>} for {@link com.valbelio.itvplayer.screens.main.MainModule#providePresenter(com.valbelio.itvplayer.ItvPlayerApplication,com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender,com.valbelio.itvplayer.eventbus.EventBus,com.valbelio.itvplayer.cast.request.CastRequestSender,com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher,com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker,com.valbelio.itvplayer.screens.main.BuildTypeChecker,com.valbelio.itvplayer.screens.rating.RatingPresenter)}
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<MainActivityPresenter> implements Provider<MainActivityPresenter> {
    private final MainModule module;
    private Binding<ItvPlayerApplication> application;
    private Binding<GoogleAnalyticsSender> googleAnalyticsSender;
    private Binding<EventBus> bus;
    private Binding<CastRequestSender> castRequestSender;
    private Binding<CastErrorEventDispatcher> castErrorEventDispatcher;
    private Binding<AndroidSdkChecker> androidSdkChecker;
    private Binding<BuildTypeChecker> buildTypeChecker;
    private Binding<RatingPresenter> ratingPresenter;

    public ProvidePresenterProvidesAdapter(MainModule module) {
      // The true flag makes this binding a singleton, matching @Singleton on providePresenter.
      super("com.valbelio.itvplayer.screens.main.MainActivityPresenter", true, "com.valbelio.itvplayer.screens.main.MainModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each dependency is resolved by its type's key with MainModule as the requester, and is
      // held until get() reads it.
      application = (Binding<ItvPlayerApplication>) linker.requestBinding("com.valbelio.itvplayer.ItvPlayerApplication", MainModule.class, getClass().getClassLoader());
      googleAnalyticsSender = (Binding<GoogleAnalyticsSender>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", MainModule.class, getClass().getClassLoader());
      bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", MainModule.class, getClass().getClassLoader());
      castRequestSender = (Binding<CastRequestSender>) linker.requestBinding("com.valbelio.itvplayer.cast.request.CastRequestSender", MainModule.class, getClass().getClassLoader());
      castErrorEventDispatcher = (Binding<CastErrorEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher", MainModule.class, getClass().getClassLoader());
      androidSdkChecker = (Binding<AndroidSdkChecker>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker", MainModule.class, getClass().getClassLoader());
      buildTypeChecker = (Binding<BuildTypeChecker>) linker.requestBinding("com.valbelio.itvplayer.screens.main.BuildTypeChecker", MainModule.class, getClass().getClassLoader());
      ratingPresenter = (Binding<RatingPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.rating.RatingPresenter", MainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports all eight dependencies so the linker can check the graph; none of them is added
      // for members injection.
      getBindings.add(application);
      getBindings.add(googleAnalyticsSender);
      getBindings.add(bus);
      getBindings.add(castRequestSender);
      getBindings.add(castErrorEventDispatcher);
      getBindings.add(androidSdkChecker);
      getBindings.add(buildTypeChecker);
      getBindings.add(ratingPresenter);
    }

    @Override
    public MainActivityPresenter get() {
      // Arguments must follow the parameter order of providePresenter, because each binding is
      // passed by position.
      return module.providePresenter(application.get(), googleAnalyticsSender.get(), bus.get(), castRequestSender.get(), castErrorEventDispatcher.get(), androidSdkChecker.get(), buildTypeChecker.get(), ratingPresenter.get());
    }
  }

  /**
   * A {@link ProvidesBinding <T>} for {@link com.valbelio.itvplayer.screens.main.MainModule#provideBuildTypeChecker()}
   */
  public static final class ProvideBuildTypeCheckerProvidesAdapter extends ProvidesBinding<BuildTypeChecker> implements Provider<BuildTypeChecker> {
    private final MainModule module;

    public ProvideBuildTypeCheckerProvidesAdapter(MainModule module) {
      // Not a singleton, so each get() returns a new BuildTypeChecker. It has no dependencies, so
      // it needs no attach or getDependencies.
      super("com.valbelio.itvplayer.screens.main.BuildTypeChecker", false, "com.valbelio.itvplayer.screens.main.MainModule", "provideBuildTypeChecker");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public BuildTypeChecker get() {
      return module.provideBuildTypeChecker();
    }
  }
}
