/*
 * Registers the four @Provides methods of AccessibilityModule with Dagger's object graph, each
 * under a key that is a fully qualified type name. getBindings creates one binding per method.
 * When the graph is linked, each binding's attach asks the Linker for the bindings it depends on
 * by key, and getDependencies reports those same bindings. get later pulls the dependency values
 * and calls the matching module method. Context is requested but never bound here, so the graph
 * this module joins must supply it; AccessibilityManager and TextProvider are both provided and
 * consumed within this module.
 */
package com.valbelio.itvplayer.system.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.valbelio.itvplayer.textprovider.TextProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and policy for creating {@linkplain Binding bindings} of objects defined by
 * their respective {@link dagger.Module}-annotated class.
 */
public final class AccessibilityModule$$ModuleAdapter extends ModuleAdapter<AccessibilityModule> {
  /**
   * No entry-point types, static injections or included modules are declared, so these arrays stay
   * empty and the adapter only contributes provides-bindings.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AccessibilityModule$$ModuleAdapter() {
    // The trailing flags correspond to overrides = false, complete = false and library = true on
    // the module annotation; complete = false allows Context to stay unresolved within this
    // module.
    super(AccessibilityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AccessibilityModule newModule() {
    // AccessibilityModule holds no state, so any new instance provides the same objects as
    // another.
    return new AccessibilityModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AccessibilityModule module) {
    // Each key string must equal the key used by the requestBinding calls below for the request to
    // resolve to it; for example the AccessibilityUtils binding requests the TextProvider key
    // registered on the last line here.
    map.contributeProvidesBinding("com.valbelio.itvplayer.system.accessibility.TalkbackManager", new ProvideTalkbackManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.accessibility.AccessibilityManager", new ProvideAccessibilityManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.system.accessibility.AccessibilityUtils", new ProvideAccessibilityUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.textprovider.TextProvider", new ProviderTextProviderProvidesAdapter(module));
  }

  /**
   * A {@link Binding} which links {@code com.valbelio.itvplayer.system.accessibility.TalkbackManager}
   * to {@link AccessibilityModule#provideTalkbackManager}.
   */
  public static final class ProvideTalkbackManagerProvidesAdapter extends ProvidesBinding<TalkbackManager> implements Provider<TalkbackManager> {
    private final AccessibilityModule module;

    /**
     * Resolved only in attach, so get relies on linking having happened first.
     */
    private Binding<AccessibilityManager> accessibilityManager;

    public ProvideTalkbackManagerProvidesAdapter(AccessibilityModule module) {
      // The second argument true marks the binding as a singleton, matching @Singleton on
      // provideTalkbackManager, so the graph builds one TalkbackManagerImpl and registers its
      // state listener once.
      super("com.valbelio.itvplayer.system.accessibility.TalkbackManager", true, "com.valbelio.itvplayer.system.accessibility.AccessibilityModule", "provideTalkbackManager");
      this.module = module;
      // Library bindings may go unused without the graph treating that as an error.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key resolves to ProvideAccessibilityManagerProvidesAdapter from this same module.
      accessibilityManager = (Binding<AccessibilityManager>) linker.requestBinding("android.view.accessibility.AccessibilityManager", AccessibilityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only direct dependencies are reported; injectMembersBindings stays empty because the
      // module builds its objects through constructors.
      getBindings.add(accessibilityManager);
    }

    @Override
    public TalkbackManager get() {
      // With singleton scoping this runs once, so the AccessibilityManager captured by the
      // TalkbackManager is the first one fetched.
      return module.provideTalkbackManager(accessibilityManager.get());
    }
  }

  /**
   * A {@link Binding} which links {@code android.view.accessibility.AccessibilityManager} to
   * {@link AccessibilityModule#provideAccessibilityManager}.
   */
  public static final class ProvideAccessibilityManagerProvidesAdapter extends ProvidesBinding<AccessibilityManager> implements Provider<AccessibilityManager> {
    private final AccessibilityModule module;

    private Binding<Context> context;

    public ProvideAccessibilityManagerProvidesAdapter(AccessibilityModule module) {
      // false means unscoped, so every get asks the Context for the system service again.
      super("android.view.accessibility.AccessibilityManager", false, "com.valbelio.itvplayer.system.accessibility.AccessibilityModule", "provideAccessibilityManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context comes from a binding outside this module.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AccessibilityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AccessibilityManager get() {
      return module.provideAccessibilityManager(context.get());
    }
  }

  /**
   * A {@link Binding} which links
   * {@code com.valbelio.itvplayer.system.accessibility.AccessibilityUtils} to
   * {@link AccessibilityModule#provideAccessibilityUtils}.
   */
  public static final class ProvideAccessibilityUtilsProvidesAdapter extends ProvidesBinding<AccessibilityUtils> implements Provider<AccessibilityUtils> {
    private final AccessibilityModule module;

    private Binding<Context> context;
    private Binding<TextProvider> textProvider;

    public ProvideAccessibilityUtilsProvidesAdapter(AccessibilityModule module) {
      super("com.valbelio.itvplayer.system.accessibility.AccessibilityUtils", false, "com.valbelio.itvplayer.system.accessibility.AccessibilityModule", "provideAccessibilityUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AccessibilityModule.class, getClass().getClassLoader());
      // The TextProvider binding is unscoped, so each AccessibilityUtils built here also gets a
      // freshly created TextProviderImpl.
      textProvider = (Binding<TextProvider>) linker.requestBinding("com.valbelio.itvplayer.textprovider.TextProvider", AccessibilityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(textProvider);
    }

    @Override
    public AccessibilityUtils get() {
      // Arguments follow the module method's parameter order: Context first, then TextProvider.
      return module.provideAccessibilityUtils(context.get(), textProvider.get());
    }
  }

  /**
   * A {@link Binding} which links
   * {@code com.valbelio.itvplayer.textprovider.TextProvider} to
   * {@link AccessibilityModule#providerTextProvider}.
   */
  public static final class ProviderTextProviderProvidesAdapter extends ProvidesBinding<TextProvider> implements Provider<TextProvider> {
    private final AccessibilityModule module;

    private Binding<Context> context;

    public ProviderTextProviderProvidesAdapter(AccessibilityModule module) {
      // The recorded method name is providerTextProvider, spelled as in the module.
      super("com.valbelio.itvplayer.textprovider.TextProvider", false, "com.valbelio.itvplayer.system.accessibility.AccessibilityModule", "providerTextProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AccessibilityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public TextProvider get() {
      return module.providerTextProvider(context.get());
    }
  }
}
