/*
 * Registers the provides bindings of SingleInstancePlayerModule with a Dagger 1 object graph: the
 * Context, the PropertiesReader and a PlaybackRequestFactory. Each nested adapter answers get by
 * calling the matching module method on the module instance it was built with. The factory adapter
 * also depends on a UserIdFetcher binding, which it requests from the linker in attach. That
 * binding must be linked before get can build a factory. The injects and includes arrays mirror
 * the module annotation, so the graph can resolve the SingleInstancePlayer members injection and
 * bindings from the four included modules together.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import android.content.Context;

import com.valbelio.itvplayerlibrary.api.prs.PrsModule;
import com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcher;
import com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcherModule;
import com.valbelio.itvplayerlibrary.vast.VastModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@code SingleInstancePlayerModule}.
 * This class was generated and should not be modified manually.
 */
public final class SingleInstancePlayerModule$$ModuleAdapter extends ModuleAdapter<SingleInstancePlayerModule> {
  /**
   * The "members/" prefix marks a key for field injection into SingleInstancePlayer, which matches
   * the key that SingleInstancePlayer$$InjectAdapter passes to its own constructor.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayer", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Lists the same four modules as the module's includes, so their bindings, such as
   * UserIdFetcher, resolve in the same graph.
   */
  private static final Class<?>[] INCLUDES = { PrsModule.class, UserIdFetcherModule.class, VastModule.class, ExoplayerModule.class, };

  public SingleInstancePlayerModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, complete, and not a library.
    super(SingleInstancePlayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, SingleInstancePlayerModule module) {
    // Each binding is keyed by a fully qualified type name. The key must equal the string that
    // SingleInstancePlayer$$InjectAdapter requests, such as the PlaybackRequestFactory key.
    bindings.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", new ProvideApplicationPropertiesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.liveident.PlaybackRequestFactory", new ProvidePlaybackRequestFactoryProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final SingleInstancePlayerModule module;

    public ProvideContextProvidesAdapter(SingleInstancePlayerModule module) {
      super("android.content.Context", false, "com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayerModule", "provideContext");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Context get() {
      // Nothing is cached here; every call goes back to the module, which returns the Context it
      // was constructed with.
      return module.provideContext();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideApplicationPropertiesProvidesAdapter extends ProvidesBinding<PropertiesReader> implements Provider<PropertiesReader> {
    private final SingleInstancePlayerModule module;

    public ProvideApplicationPropertiesProvidesAdapter(SingleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", false, "com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayerModule", "provideApplicationProperties");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public PropertiesReader get() {
      return module.provideApplicationProperties();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidePlaybackRequestFactoryProvidesAdapter extends ProvidesBinding<PlaybackRequestFactory> implements Provider<PlaybackRequestFactory> {
    private final SingleInstancePlayerModule module;
    /**
     * This stays null until attach runs, so the linker must attach this binding before get is
     * called.
     */
    private Binding<UserIdFetcher> fetcher;

    public ProvidePlaybackRequestFactoryProvidesAdapter(SingleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.player.liveident.PlaybackRequestFactory", false, "com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayerModule", "providePlaybackRequestFactory");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      fetcher = (Binding<UserIdFetcher>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcher", SingleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The fetcher goes into getBindings rather than injectMembersBindings because it is an
      // argument to the provides method, not an injected field.
      getBindings.add(fetcher);
    }

    @Override
    public PlaybackRequestFactory get() {
      // Each call builds a new factory around the fetcher binding's current value, because the
      // adapter passes false for the singleton flag.
      return module.providePlaybackRequestFactory(fetcher.get());
    }
  }
}
