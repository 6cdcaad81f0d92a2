/*
 * Connects RatingModule to the Dagger object graph. Its one binding, keyed by the RatingPresenter
 * type name, is served by ProvideRatingPresenterProvidesAdapter. The linker calls attach to
 * resolve the PersistentStorage and DeviceInfo bindings, and getDependencies then reports them.
 * Each get() passes fresh values from both to provideRatingPresenter, which returns a new
 * RatingPresenterImpl every time.
 */
package com.valbelio.itvplayer.screens.rating;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayer.storage.PersistentStorage;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link Module}s, {@link Inject}s, and {@link Provides} methods.
 */
public final class RatingModule$$ModuleAdapter extends ModuleAdapter<RatingModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RatingModule$$ModuleAdapter() {
    // Incomplete and library mode, matching the module annotation: dependencies may come from
    // other modules, and an unused binding is not an error.
    super(RatingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public RatingModule newModule() {
    return new RatingModule();
  }

  @Override
  public void getBindings(BindingsGroup bindMap, RatingModule module) {
    // The key string must equal the fully qualified RatingPresenter name, or injection sites will
    // not find this binding.
    bindMap.contributeProvidesBinding("com.valbelio.itvplayer.screens.rating.RatingPresenter", new ProvideRatingPresenterProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} for {@link RatingModule#provideRatingPresenter(PersistentStorage, DeviceInfo)}.
   */
  public static final class ProvideRatingPresenterProvidesAdapter extends ProvidesBinding<RatingPresenter> implements Provider<RatingPresenter> {
    private final RatingModule module;
    private Binding<PersistentStorage> persistentStorage;
    private Binding<DeviceInfo> deviceInfo;

    public ProvideRatingPresenterProvidesAdapter(RatingModule module) {
      // The false flag marks the binding as not singleton, so no instance is cached between get()
      // calls.
      super("com.valbelio.itvplayer.screens.rating.RatingPresenter", false, "com.valbelio.itvplayer.screens.rating.RatingModule", "provideRatingPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both dependencies are looked up by type-name key. The adapter's own class loader is used
      // to load them.
      persistentStorage = (Binding<PersistentStorage>) linker.requestBinding("com.valbelio.itvplayer.storage.PersistentStorage", RatingModule.class, getClass().getClassLoader());
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", RatingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both are direct get-dependencies. No members injection is needed for the presenter.
      getBindings.add(persistentStorage);
      getBindings.add(deviceInfo);
    }

    @Override
    public RatingPresenter get() {
      // attach must have run first, or both binding fields are still null.
      return module.provideRatingPresenter(persistentStorage.get(), deviceInfo.get());
    }
  }
}
