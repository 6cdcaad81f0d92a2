/*
 * Registers GlobalPlayerModule's two provider methods with a Dagger 1 object graph, keyed by fully
 * qualified type names. getBindings hands one binding per provided type to the graph. During
 * linking, each binding's attach looks up its dependencies by key, and getDependencies reports
 * them so the graph can check them. Once linked, get calls the matching module method with the
 * current value of each dependency. Because the module is declared incomplete, dependencies this
 * module does not bind must come from a parent graph or from the included modules.
 */
package com.valbelio.itvplayer.views.globalplayer;

import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.utils.PinGuidanceUtils;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for GlobalPlayerModule.
 */
public final class GlobalPlayerModule$$ModuleAdapter extends ModuleAdapter<GlobalPlayerModule> {
  /**
   * The "members/" prefix is Dagger 1's key for field injection into GlobalPlayer, as opposed to a
   * key for constructing that type.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.views.globalplayer.GlobalPlayer", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };

  /**
   * Tells the graph which other modules must be loaded alongside this one; their bindings supply
   * the utility and programme-validator dependencies requested below.
   */
  private static final Class<?>[] INCLUDES = {
      ProgrammeValidatorModule.class,
      UtilsModule.class,
      UtilsModule.class,
      };

  public GlobalPlayerModule$$ModuleAdapter() {
    // The arguments after the class, injects list, static injections and includes are, in order,
    // overrides, complete and library, so this module neither overrides other bindings nor must
    // satisfy every dependency itself.
    super(com.valbelio.itvplayer.views.globalplayer.GlobalPlayerModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map,
      GlobalPlayerModule module) {
    // The keys here must match, character for character, the keys other bindings pass to
    // requestBinding, or linking cannot find these providers.
    map.contributeProvidesBinding("com.valbelio.itvplayer.views.globalplayer.GlobalPlayerPresenter", new ProvideGlobalPlayerPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.views.globalplayer.GlobalPlayerModel", new ProvideModelProvidesAdapter(module));
  }

  /**
   * {@code @Provides @Singleton GlobalPlayerPresenter provideGlobalPlayerPresenter(GlobalPlayerModel, PinGuidanceUtils, SystemServicesUtils, CastRequestSender, CastPlaybackEventDispatcher)}
   */
  public static final class ProvideGlobalPlayerPresenterProvidesAdapter extends ProvidesBinding<GlobalPlayerPresenter>
      implements Provider<GlobalPlayerPresenter> {
    private final GlobalPlayerModule module;
    /**
     * These dependency bindings stay null until attach runs, so get must not be called before the
     * linker has attached this binding.
     */
    private Binding<GlobalPlayerModel> model;
    private Binding<PinGuidanceUtils> pinGuidanceUtils;
    private Binding<SystemServicesUtils> systemServicesUtils;
    private Binding<CastRequestSender> castRequestSender;
    private Binding<CastPlaybackEventDispatcher> castPlaybackEventDispatcher;

    public ProvideGlobalPlayerPresenterProvidesAdapter(GlobalPlayerModule module) {
      // The second argument, true, marks this binding as a singleton, so the graph keeps the first
      // presenter it builds and returns that one for every later request.
      super("com.valbelio.itvplayer.views.globalplayer.GlobalPlayerPresenter", true, "com.valbelio.itvplayer.views.globalplayer.GlobalPlayerModule", "provideGlobalPlayerPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each lookup passes GlobalPlayerModule as the requester so that a missing binding can be
      // reported against this module.
      model = (Binding<GlobalPlayerModel>) linker.requestBinding("com.valbelio.itvplayer.views.globalplayer.GlobalPlayerModel", GlobalPlayerModule.class, getClass().getClassLoader());
      pinGuidanceUtils = (Binding<PinGuidanceUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.PinGuidanceUtils", GlobalPlayerModule.class, getClass().getClassLoader());
      systemServicesUtils = (Binding<SystemServicesUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.SystemServicesUtils", GlobalPlayerModule.class, getClass().getClassLoader());
      castRequestSender = (Binding<CastRequestSender>) linker.requestBinding("com.valbelio.itvplayer.cast.request.CastRequestSender", GlobalPlayerModule.class, getClass().getClassLoader());
      castPlaybackEventDispatcher = (Binding<CastPlaybackEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher", GlobalPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all five bindings lets the graph validate and link them before get is first
      // called.
      getBindings.add(model);
      getBindings.add(pinGuidanceUtils);
      getBindings.add(systemServicesUtils);
      getBindings.add(castRequestSender);
      getBindings.add(castPlaybackEventDispatcher);
    }

    @Override
    public GlobalPlayerPresenter get() {
      // Each call to get creates a fresh model and fresh utilities through the dependency
      // bindings; only the singleton flag keeps this method from being run more than once.
      return module.provideGlobalPlayerPresenter(model.get(), pinGuidanceUtils.get(), systemServicesUtils.get(), castRequestSender.get(), castPlaybackEventDispatcher.get());
    }
  }

  /**
   * {@code @Provides GlobalPlayerModel provideModel(HistoryController, ProgrammeValidator)}
   */
  public static final class ProvideModelProvidesAdapter extends ProvidesBinding<GlobalPlayerModel>
      implements Provider<GlobalPlayerModel> {
    private final GlobalPlayerModule module;
    private Binding<HistoryController> historyController;
    private Binding<ProgrammeValidator> programmeValidator;

    public ProvideModelProvidesAdapter(GlobalPlayerModule module) {
      // The second argument, false, leaves this binding unscoped, so each get call runs
      // provideModel again and returns a new model.
      super("com.valbelio.itvplayer.views.globalplayer.GlobalPlayerModel", false, "com.valbelio.itvplayer.views.globalplayer.GlobalPlayerModule", "provideModel");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // HistoryController is not bound by any module listed in INCLUDES, so its binding must be
      // found in the parent graph this module is added to.
      historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", GlobalPlayerModule.class, getClass().getClassLoader());
      programmeValidator = (Binding<ProgrammeValidator>) linker.requestBinding("com.valbelio.itvplayer.history.ProgrammeValidator", GlobalPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(historyController);
      getBindings.add(programmeValidator);
    }

    @Override
    public GlobalPlayerModel get() {
      // A new model is built on every call; the presenter gets its own model only because the
      // presenter binding is a singleton.
      return module.provideModel(historyController.get(), programmeValidator.get());
    }
  }
}
