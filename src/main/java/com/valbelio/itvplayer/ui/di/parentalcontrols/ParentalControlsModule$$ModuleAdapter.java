/*
 * Describes ParentalControlsModule to the Dagger 1 object graph and supplies its single provision,
 * the ParentalControlsPresenter. The adapter declares ParentalControlsActivity as the module's
 * only injection target, with no static injections or included modules, and registers one provides
 * binding in getBindings. That nested binding resolves its four dependencies through the Linker in
 * attach, reports them in getDependencies so the graph can check and link them, and in get passes
 * their current values to the module's providePresenter. attach must run before get, because the
 * dependency fields stay null until then.
 */
package com.valbelio.itvplayer.ui.di.parentalcontrols;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of the members and includes of {@link com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule} and
 * other information for configuring the binding graph.
 */
public final class ParentalControlsModule$$ModuleAdapter extends ModuleAdapter<ParentalControlsModule> {
  /**
   * The members/ prefix marks a members-injection key, so the activity's injected fields are
   * filled in rather than the activity being constructed by the graph.
   */
  private static final String[] INJECTS = {
      "members/com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ParentalControlsModule$$ModuleAdapter() {
    // After the injects, static injections and the overrides flag (false) come the includes,
    // complete (false) and library (true), matching the @Module declaration; an incomplete module
    // lets Navigator and the other dependencies come from modules elsewhere in the graph.
    super(com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule module) {
    // The key is the bare class name with no members/ prefix, so requests for
    // ParentalControlsPresenter resolve to this provision; the adapter keeps the given module
    // instance and calls it on each get.
    map.contributeProvidesBinding("com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter>
      implements Provider<com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter> {
    private final com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule module;
    /**
     * These four fields stay null until attach runs.
     */
    private Binding<com.valbelio.itvplayer.ui.Navigator> navigator;
    private Binding<UserJourneyTracker> userJourneyTracker;
    private Binding<PersistentStorageReader> persistentStorageReader;
    private Binding<PersistentStorageWriter> persistentStorageWriter;

    public ProvidePresenterProvidesAdapter(com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule module) {
      // The false argument makes this binding non-singleton, so every get builds a new presenter;
      // the module class name and method name identify this provision in graph error reports.
      super("com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter", false, "com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule", "providePresenter");
      this.module = module;
      // Marking the binding as library keeps the graph from reporting it as an error when nothing
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      navigator = (Binding<com.valbelio.itvplayer.ui.Navigator>) linker.requestBinding("com.valbelio.itvplayer.ui.Navigator", com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule.class, getClass().getClassLoader());
      userJourneyTracker = (Binding<UserJourneyTracker>) linker.requestBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker", com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule.class, getClass().getClassLoader());
      persistentStorageReader = (Binding<PersistentStorageReader>) linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader", com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule.class, getClass().getClassLoader());
      persistentStorageWriter = (Binding<PersistentStorageWriter>) linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageWriter", com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All four go into getBindings rather than injectMembersBindings, because each one is passed
      // as a provision argument, not written into a field.
      getBindings.add(navigator);
      getBindings.add(userJourneyTracker);
      getBindings.add(persistentStorageReader);
      getBindings.add(persistentStorageWriter);
    }

    @Override
    public com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter get() {
      // The arguments follow providePresenter's parameter order; reordering the module's
      // parameters means changing this call too.
      return module.providePresenter(navigator.get(), userJourneyTracker.get(), persistentStorageReader.get(), persistentStorageWriter.get());
    }
  }
}
