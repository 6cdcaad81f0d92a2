/*
 * Dagger 1 adapter that turns DontMissModule's @Provides methods into bindings. The constructor
 * registers the fragment's members key as the only injection target, with no static injections,
 * the two included modules, and complete=false. Because of that setting, keys the module does not
 * provide, such as Context, FeedModelLegacy, IntentHelper and ITVDialogManager, are resolved from
 * the included modules or the parent graph. getBindings contributes one nested ProvidesBinding per
 * provider method, under the key of its return type. Each nested class requests its parameters by
 * key in attach, lists them in getDependencies, and in get fetches them and calls the matching
 * module method.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import android.support.v7.widget.GridLayoutManager;

import com.valbelio.itvplayer.utils.ImageManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DontMissModule$$ModuleAdapter extends ModuleAdapter<DontMissModule> {
  /**
   * Must list the fragment's members/ key, or ObjectGraph.inject on a DontMissFragment through
   * this module's graph is rejected.
   */
  private static final String[] INJECTS = {
    "members/com.valbelio.itvplayer.screens.dontmiss.DontMissFragment"};
  private static final Class<?>[] STATIC_INJECTIONS = {
};
  private static final Class<?>[] INCLUDES = {
com.valbelio.itvplayer.model.FeedModelModuleLegacy.class,
com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule.class};

  public DontMissModule$$ModuleAdapter() {
    // The flags after INCLUDES are overrides=false, complete=false and library=false, matching the
    // @Module annotation.
    super(DontMissModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, false
    );
  }

  @Override
  public void getBindings(BindingsGroup map, DontMissModule module) {
    // Each key string must exactly match what dependents request, such as the GridLayoutManager
    // key the fragment's inject adapter asks for; a mismatch leaves that dependency unresolved.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter", new ProvideDontMissAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissSpanSizeLookup", new ProvideSpanSizeLookupProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissDecorator", new ProvideDontMissDecoratorProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.widget.GridLayoutManager", new ProvideGridLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", new ProvideUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.utils.ImageManager", new ProvideImageManagerProvidesAdapter(module));
  }

  /**
   * Has no dependencies, so it needs no attach or getDependencies; it returns the fragment the
   * module was built with.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<DontMissView>
      implements Provider<DontMissView> {
    private final DontMissModule module;

    public ProvideViewProvidesAdapter(DontMissModule module) {
      // false means unscoped, but provideView returns the same stored view on every call anyway.
      super("com.valbelio.itvplayer.screens.dontmiss.DontMissView", false, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public DontMissView get() {
      return module.provideView();
    }
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<DontMissPresenter>
      implements Provider<DontMissPresenter> {
    private final DontMissModule module;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissView> view;
    private Binding<com.valbelio.itvplayer.model.FeedModelLegacy> feedModel;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils> utils;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter> adapter;

    public ProvidePresenterProvidesAdapter(DontMissModule module) {
      // true marks it a singleton, matching @Singleton on providePresenter, so each graph builds
      // at most one presenter and reuses it.
      super("com.valbelio.itvplayer.screens.dontmiss.DontMissPresenter", true, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      view = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissView>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissView", DontMissModule.class, getClass().getClassLoader());
      feedModel = (Binding<com.valbelio.itvplayer.model.FeedModelLegacy>) linker.requestBinding("com.valbelio.itvplayer.model.FeedModelLegacy", DontMissModule.class, getClass().getClassLoader());
      utils = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", DontMissModule.class, getClass().getClassLoader());
      adapter = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter", DontMissModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All four go into getBindings because they are resolved as method arguments on each get,
      // not injected into fields of the result.
      getBindings.add(view);
      getBindings.add(feedModel);
      getBindings.add(utils);
      getBindings.add(adapter);
    }

    @Override
    public DontMissPresenter get() {
      // Argument order must match providePresenter's parameter list.
      return module.providePresenter(view.get(), feedModel.get(), utils.get(), adapter.get());
    }
  }

  public static final class ProvideDontMissAdapterProvidesAdapter extends ProvidesBinding<DontMissAdapter>
      implements Provider<DontMissAdapter> {
    private final DontMissModule module;
    private Binding<android.content.Context> context;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils> utils;
    private Binding<com.valbelio.itvplayer.utils.ImageManager> imageManager;
    private Binding<com.valbelio.itvplayer.screens.shared.IntentHelper> intentHelper;
    private Binding<com.valbelio.itvplayer.screens.dialogs.ITVDialogManager> dialogManager;

    public ProvideDontMissAdapterProvidesAdapter(DontMissModule module) {
      // Singleton, so the presenter and every span size lookup built from this graph share one
      // adapter.
      super("com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter", true, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideDontMissAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // This module does not provide Context, so with complete=false it must come from the parent
      // graph or an included module.
      context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", DontMissModule.class, getClass().getClassLoader());
      utils = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", DontMissModule.class, getClass().getClassLoader());
      imageManager = (Binding<com.valbelio.itvplayer.utils.ImageManager>) linker.requestBinding("com.valbelio.itvplayer.utils.ImageManager", DontMissModule.class, getClass().getClassLoader());
      intentHelper = (Binding<com.valbelio.itvplayer.screens.shared.IntentHelper>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.IntentHelper", DontMissModule.class, getClass().getClassLoader());
      dialogManager = (Binding<com.valbelio.itvplayer.screens.dialogs.ITVDialogManager>) linker.requestBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", DontMissModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(utils);
      getBindings.add(imageManager);
      getBindings.add(intentHelper);
      getBindings.add(dialogManager);
    }

    @Override
    public DontMissAdapter get() {
      return module.provideDontMissAdapter(context.get(), utils.get(), imageManager.get(), intentHelper.get(), dialogManager.get());
    }
  }

  public static final class ProvideSpanSizeLookupProvidesAdapter extends ProvidesBinding<DontMissSpanSizeLookup>
      implements Provider<DontMissSpanSizeLookup> {
    private final DontMissModule module;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils> utils;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter> adapter;

    public ProvideSpanSizeLookupProvidesAdapter(DontMissModule module) {
      // Unscoped, so each get builds a new lookup, but every lookup receives the graph's singleton
      // adapter.
      super("com.valbelio.itvplayer.screens.dontmiss.DontMissSpanSizeLookup", false, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideSpanSizeLookup");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      utils = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", DontMissModule.class, getClass().getClassLoader());
      adapter = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissAdapter", DontMissModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(utils);
      getBindings.add(adapter);
    }

    @Override
    public DontMissSpanSizeLookup get() {
      return module.provideSpanSizeLookup(utils.get(), adapter.get());
    }
  }

  public static final class ProvideDontMissDecoratorProvidesAdapter extends ProvidesBinding<DontMissDecorator>
      implements Provider<DontMissDecorator> {
    private final DontMissModule module;
    private Binding<android.content.Context> context;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils> utils;

    public ProvideDontMissDecoratorProvidesAdapter(DontMissModule module) {
      // Unscoped; the fragment takes one as a field and adds it to each newly inflated
      // RecyclerView.
      super("com.valbelio.itvplayer.screens.dontmiss.DontMissDecorator", false, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideDontMissDecorator");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", DontMissModule.class, getClass().getClassLoader());
      utils = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", DontMissModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(utils);
    }

    @Override
    public DontMissDecorator get() {
      return module.provideDontMissDecorator(context.get(), utils.get());
    }
  }

  public static final class ProvideGridLayoutManagerProvidesAdapter extends ProvidesBinding<GridLayoutManager>
      implements Provider<GridLayoutManager> {
    private final DontMissModule module;
    private Binding<android.content.Context> context;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissSpanSizeLookup> spanSizeLookup;
    private Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils> utils;

    public ProvideGridLayoutManagerProvidesAdapter(DontMissModule module) {
      // Unscoped, so each request builds a new GridLayoutManager with a new lookup. The fragment
      // requests it once per injection and keeps it across view recreation.
      super("android.support.v7.widget.GridLayoutManager", false, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideGridLayoutManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", DontMissModule.class, getClass().getClassLoader());
      spanSizeLookup = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissSpanSizeLookup>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissSpanSizeLookup", DontMissModule.class, getClass().getClassLoader());
      utils = (Binding<com.valbelio.itvplayer.screens.dontmiss.DontMissUtils>) linker.requestBinding("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", DontMissModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(spanSizeLookup);
      getBindings.add(utils);
    }

    @Override
    public GridLayoutManager get() {
      // Because the DontMissUtils binding is unscoped, this call builds two separate utilities
      // objects: one inside the lookup and one for the span count.
      return module.provideGridLayoutManager(context.get(), spanSizeLookup.get(), utils.get());
    }
  }

  public static final class ProvideUtilsProvidesAdapter extends ProvidesBinding<DontMissUtils>
      implements Provider<DontMissUtils> {
    private final DontMissModule module;
    private Binding<android.content.Context> context;

    public ProvideUtilsProvidesAdapter(DontMissModule module) {
      // Unscoped, so every dependent that asks for DontMissUtils gets its own instance built from
      // the Context.
      super("com.valbelio.itvplayer.screens.dontmiss.DontMissUtils", false, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideUtils");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", DontMissModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public DontMissUtils get() {
      return module.provideUtils(context.get());
    }
  }

  public static final class ProvideImageManagerProvidesAdapter extends ProvidesBinding<ImageManager>
      implements Provider<ImageManager> {
    private final DontMissModule module;

    public ProvideImageManagerProvidesAdapter(DontMissModule module) {
      // Has no parameters, so it needs no attach or getDependencies; get delegates to
      // ImageManager.getCurrentInstance instead of constructing one.
      super("com.valbelio.itvplayer.utils.ImageManager", false, "com.valbelio.itvplayer.screens.dontmiss.DontMissModule", "provideImageManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ImageManager get() {
      return module.provideImageManager();
    }
  }
}
