package com.valbelio.itvplayer.model;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for FeedModelModuleLegacy.
 */
public final class FeedModelModuleLegacy$$ModuleAdapter extends ModuleAdapter<FeedModelModuleLegacy> {
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {};

  public FeedModelModuleLegacy$$ModuleAdapter() {
    // The trailing flags mirror the annotation: overrides false, complete false, library true.
    super(FeedModelModuleLegacy.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public FeedModelModuleLegacy newModule() {
    return new FeedModelModuleLegacy();
  }

  @Override public void getBindings(BindingsGroup map,
      FeedModelModuleLegacy module) {
    // The key string must exactly match FeedModelLegacy's fully qualified name, or injection of
    // that type finds no binding.
    map.contributeProvidesBinding("com.valbelio.itvplayer.model.FeedModelLegacy", new ProvideFeedModelProvidesAdapter(module));
  }

  /**
   * A {@code Binding<FeedModelLegacy>} which implements
   * {@link javax.inject.Provider#get()} by returning the result of the annotated
   * {@code @Provides} method on {@link FeedModelModuleLegacy#provideFeedModel()}.
   */
  public static final class ProvideFeedModelProvidesAdapter extends ProvidesBinding<FeedModelLegacy>
      implements Provider<FeedModelLegacy> {
    private final FeedModelModuleLegacy module;

    public ProvideFeedModelProvidesAdapter(FeedModelModuleLegacy module) {
      // false means unscoped; the last two strings name the module and method for error messages.
      super("com.valbelio.itvplayer.model.FeedModelLegacy", false, "com.valbelio.itvplayer.model.FeedModelModuleLegacy", "provideFeedModel");
      this.module = module;
      // Library bindings are not reported as errors when nothing injects them.
      setLibrary(true);
    }

    @Override public FeedModelLegacy get() {
      // Delegates on every call, so each get() goes through the override check in
      // provideFeedModel.
      return module.provideFeedModel();
    }
  }
}
