/*
 * Registers EpisodeModule's four @Provides methods with Dagger's object graph so that
 * EpisodeFragment can be injected. The adapter gives the graph its injectable keys, included
 * modules and flags, and getBindings then contributes one ProvidesBinding per method under that
 * method's return-type key. The linker calls attach on each binding to look up the bindings for
 * its parameters, getDependencies to report them for graph validation, and get to call the module
 * method with their current values. Bindings for methods without parameters skip attach and
 * getDependencies.
 */
package com.valbelio.itvplayer.screens.episode;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.utils.PinGuidanceUtils;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link EpisodeModule} and its resources.
 */
public final class EpisodeModule$$ModuleAdapter extends ModuleAdapter<EpisodeModule> {
  /**
   * The members/ prefix marks a key for field injection into EpisodeFragment, as opposed to a key
   * for a provided type.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.episode.EpisodeFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * These are the same modules as the includes list on EpisodeModule, and the graph loads their
   * bindings along with these.
   */
  private static final Class<?>[] INCLUDES = {
      EpisodeSharedModule.class,
      FeedModelModuleLegacy.class,
      UtilsModule.class,
      ITVDialogFragmentModule.class,
      ProgrammeValidatorModule.class,
  };

  public EpisodeModule$$ModuleAdapter() {
    // The overrides flag is true, so bindings here replace same-keyed bindings from the graph this
    // module is added to instead of clashing with them.
    super(EpisodeModule.class, INJECTS, STATIC_INJECTIONS, true /*overrides*/, INCLUDES, /*seal*/ false, /*library*/ false);
  }

  @Override public void getBindings(BindingsGroup map, EpisodeModule module) {
    // Each key is the fully qualified name of the provided type, so any other binding or injected
    // field that asks for that type resolves to these adapters.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.episode.EpisodeView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.episode.EpisodePresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", new ProvideItvDialogManagerProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvideItvDialogManagerProvidesAdapter extends ProvidesBinding<ITVDialogManager>
      implements Provider<ITVDialogManager> {
    private final EpisodeModule module;
    /**
     * Set by attach and null until then, so get must not run before linking.
     */
    private Binding<Context> context;
    private Binding<FragmentManager> fragmentManager;

    public ProvideItvDialogManagerProvidesAdapter(EpisodeModule module) {
      super("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", false, "com.valbelio.itvplayer.screens.episode.EpisodeModule", "provideItvDialogManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Context has no binding in this module, so the linker must find it in an included module or
      // in the graph this one is added to, which complete = false on EpisodeModule allows.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", EpisodeModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", EpisodeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both parameters lets the graph check that each of them is bound.
      getBindings.add(context);
      getBindings.add(fragmentManager);
    }

    @Override
    public ITVDialogManager get() {
      // Returns a new dialog manager on each call, because the binding's singleton flag is false.
      return module.provideItvDialogManager(context.get(), fragmentManager.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager>
      implements Provider<FragmentManager> {
    private final EpisodeModule module;

    public ProvideFragmentManagerProvidesAdapter(EpisodeModule module) {
      // There is no attach or getDependencies override, because the module method takes no
      // parameters and reads the activity the module was built with.
      super("android.support.v4.app.FragmentManager", false, "com.valbelio.itvplayer.screens.episode.EpisodeModule", "provideFragmentManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public FragmentManager get() {
      return module.provideFragmentManager();
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<EpisodePresenter>
      implements Provider<EpisodePresenter> {
    private final EpisodeModule module;
    private Binding<EpisodeView> view;
    private Binding<ProgrammeService> programmeService;
    private Binding<EventBus> bus;
    private Binding<GoogleAnalyticsSender> googleAnalyticsSender;
    private Binding<SystemServicesUtils> systemServicesUtils;
    private Binding<PinGuidanceUtils> pinGuidanceUtils;
    private Binding<CastRequestSender> castRequestSender;
    private Binding<HistoryController> historyController;

    public ProvidePresenterProvidesAdapter(EpisodeModule module) {
      // The second argument, true, marks this binding as singleton to match @Singleton on
      // providePresenter, so the graph creates one EpisodePresenter and reuses it.
      super("com.valbelio.itvplayer.screens.episode.EpisodePresenter", true, "com.valbelio.itvplayer.screens.episode.EpisodeModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The EpisodeView key is answered by ProvideViewProvidesAdapter in this same module.
      view = (Binding<EpisodeView>) linker.requestBinding("com.valbelio.itvplayer.screens.episode.EpisodeView", EpisodeModule.class, getClass().getClassLoader());
      programmeService = (Binding<ProgrammeService>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService", EpisodeModule.class, getClass().getClassLoader());
      bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", EpisodeModule.class, getClass().getClassLoader());
      googleAnalyticsSender = (Binding<GoogleAnalyticsSender>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", EpisodeModule.class, getClass().getClassLoader());
      systemServicesUtils = (Binding<SystemServicesUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.SystemServicesUtils", EpisodeModule.class, getClass().getClassLoader());
      pinGuidanceUtils = (Binding<PinGuidanceUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.PinGuidanceUtils", EpisodeModule.class, getClass().getClassLoader());
      castRequestSender = (Binding<CastRequestSender>) linker.requestBinding("com.valbelio.itvplayer.cast.request.CastRequestSender", EpisodeModule.class, getClass().getClassLoader());
      historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", EpisodeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All eight parameters must be listed here, because a parameter left out would not be
      // checked when the graph is validated.
      getBindings.add(view);
      getBindings.add(programmeService);
      getBindings.add(bus);
      getBindings.add(googleAnalyticsSender);
      getBindings.add(systemServicesUtils);
      getBindings.add(pinGuidanceUtils);
      getBindings.add(castRequestSender);
      getBindings.add(historyController);
    }

    @Override
    public EpisodePresenter get() {
      // The argument order must match providePresenter's parameter list exactly: view, programme
      // service, bus, analytics, system services, PIN guidance, cast sender, history.
      return module.providePresenter(view.get(), programmeService.get(), bus.get(), googleAnalyticsSender.get(), systemServicesUtils.get(), pinGuidanceUtils.get(), castRequestSender.get(), historyController.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<EpisodeView>
      implements Provider<EpisodeView> {
    private final EpisodeModule module;

    public ProvideViewProvidesAdapter(EpisodeModule module) {
      // This binding is not singleton, yet each call returns the same view instance held by the
      // module.
      super("com.valbelio.itvplayer.screens.episode.EpisodeView", false, "com.valbelio.itvplayer.screens.episode.EpisodeModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public EpisodeView get() {
      return module.provideView();
    }
  }
}
