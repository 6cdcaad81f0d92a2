/*
 * Registers one binding with Dagger's runtime: EpisodeUtils, keyed by its class name and backed by
 * EpisodeSharedModule.providesUtils. The nested adapter resolves the Context and ImageUtils
 * bindings in attach, reports them as dependencies, and in get passes their current values to the
 * module method. The linker must call attach before get, or the dependency fields are still null.
 */
package com.valbelio.itvplayer.screens.episode;

import android.content.Context;

import com.valbelio.itvplayer.utils.EpisodeUtils;
import com.valbelio.itvplayer.utils.ImageUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link EpisodeSharedModule}.
 */
public final class EpisodeSharedModule$$ModuleAdapter
        extends ModuleAdapter<EpisodeSharedModule> {
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public EpisodeSharedModule$$ModuleAdapter() {
    // Passes no overrides, complete false and library true, matching the flags on
    // EpisodeSharedModule's annotation.
    super(EpisodeSharedModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public EpisodeSharedModule newModule() {
    return new EpisodeSharedModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EpisodeSharedModule module) {
    // The string key must equal EpisodeUtils' fully qualified name for injection points to find
    // this binding.
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.EpisodeUtils", new ProvidesUtilsProvidesAdapter(module));
  }

    /**
     * A {@code Provides} method binding for
     * {@link EpisodeSharedModule#providesUtils}
     */
  public static final class ProvidesUtilsProvidesAdapter extends ProvidesBinding<EpisodeUtils>
      implements Provider<EpisodeUtils> {
    private final EpisodeSharedModule module;
    private Binding<Context> context;
    private Binding<ImageUtils> imageUtils;

    public ProvidesUtilsProvidesAdapter(EpisodeSharedModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on providesUtils.
      super("com.valbelio.itvplayer.utils.EpisodeUtils", true, "com.valbelio.itvplayer.screens.episode.EpisodeSharedModule", "providesUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Both bindings are requested by fully qualified type name and attributed to
      // EpisodeSharedModule for error reporting.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", EpisodeSharedModule.class, getClass().getClassLoader());
      imageUtils = (Binding<ImageUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.ImageUtils", EpisodeSharedModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(imageUtils);
    }

    @Override
    public EpisodeUtils get() {
      return module.providesUtils(context.get(), imageUtils.get());
    }
  }
}
