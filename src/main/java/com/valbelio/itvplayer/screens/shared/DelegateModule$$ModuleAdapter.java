/*
 * Registers the three @Provides methods of DelegateModule with Dagger's runtime graph, each under
 * the fully qualified name of the type it returns. getBindings hands one adapter per method to the
 * BindingsGroup. The linker then calls attach on each adapter, which resolves its Context
 * dependency. Only after that can get() build a value, by passing context.get() to the matching
 * module method. All three adapters share the one DelegateModule instance given to getBindings,
 * and each depends only on a Context binding that another module must supply.
 */
package com.valbelio.itvplayer.screens.shared;

import android.content.Context;

import com.valbelio.itvplayer.utils.ImageUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link DelegateModule}.
 */
public final class DelegateModule$$ModuleAdapter extends ModuleAdapter<DelegateModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DelegateModule$$ModuleAdapter() {
    // The booleans mark the module as not overriding other bindings, as not complete (so the
    // Context binding may come from elsewhere) and as a library, matching the @Module attributes
    // on DelegateModule.
    super(DelegateModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DelegateModule newModule() {
    return new DelegateModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DelegateModule module) {
    // Each string key must match the fully qualified name the linker uses when a FragmentDelegate,
    // GraphicsDelegate or ImageUtils is requested, or the binding stays unresolved.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.shared.FragmentDelegate", new ProvidesFragmentDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.shared.GraphicsDelegate", new ProvidesGraphicsDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.ImageUtils", new ProvidesImageUtilsProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link DelegateModule#providesFragmentDelegate(
   * Context)}.
   */
  public static final class ProvidesFragmentDelegateProvidesAdapter extends ProvidesBinding<FragmentDelegate> implements Provider<FragmentDelegate> {
    private final DelegateModule module;
    /**
     * Null until attach runs, so calling get() before attach would throw a NullPointerException.
     */
    private Binding<Context> context;

    public ProvidesFragmentDelegateProvidesAdapter(DelegateModule module) {
      // The false singleton flag means each get() call builds a new FragmentDelegate.
      super("com.valbelio.itvplayer.screens.shared.FragmentDelegate", false, "com.valbelio.itvplayer.screens.shared.DelegateModule", "providesFragmentDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests Context and names DelegateModule as the module that requires it; the cast is
      // unchecked because the linker returns an untyped Binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", DelegateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context binding lets the graph link and validate it before this binding is
      // used.
      getBindings.add(context);
    }

    @Override
    public FragmentDelegate get() {
      return module.providesFragmentDelegate(context.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link DelegateModule#providesGraphicsDelegate(
   * Context)}.
   */
  public static final class ProvidesGraphicsDelegateProvidesAdapter extends ProvidesBinding<GraphicsDelegate> implements Provider<GraphicsDelegate> {
    private final DelegateModule module;
    private Binding<Context> context;

    public ProvidesGraphicsDelegateProvidesAdapter(DelegateModule module) {
      super("com.valbelio.itvplayer.screens.shared.GraphicsDelegate", false, "com.valbelio.itvplayer.screens.shared.DelegateModule", "providesGraphicsDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", DelegateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public GraphicsDelegate get() {
      return module.providesGraphicsDelegate(context.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link DelegateModule#providesImageUtils(Context
   * )}.
   */
  public static final class ProvidesImageUtilsProvidesAdapter extends ProvidesBinding<ImageUtils> implements Provider<ImageUtils> {
    private final DelegateModule module;
    private Binding<Context> context;

    public ProvidesImageUtilsProvidesAdapter(DelegateModule module) {
      // Unlike the other two adapters, this flag is true, so the graph keeps a single ImageUtils,
      // matching @Singleton on providesImageUtils.
      super("com.valbelio.itvplayer.utils.ImageUtils", true, "com.valbelio.itvplayer.screens.shared.DelegateModule", "providesImageUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", DelegateModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ImageUtils get() {
      return module.providesImageUtils(context.get());
    }
  }
}
