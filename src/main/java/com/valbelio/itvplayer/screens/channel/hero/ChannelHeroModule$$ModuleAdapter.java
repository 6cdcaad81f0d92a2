/*
 * Registers ChannelHeroModule's two provider methods with a Dagger 1 object graph under string
 * keys: one for the presenter and one for the live ident player. getBindings gives each key an
 * adapter that holds the module instance. The linker later calls attach on each adapter to resolve
 * its dependency keys, and getDependencies reports those bindings for graph checks. get then calls
 * the module's method with the resolved values. The dependency fields stay null until attach has
 * run, so get must not be called before linking.
 */
package com.valbelio.itvplayer.screens.channel.hero;

import android.content.Context;

import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayer.utils.TimeUtils;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayerlibrary.mercury.MercuryModule;
import com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for ChannelHeroModule.
 */
public final class ChannelHeroModule$$ModuleAdapter extends ModuleAdapter<ChannelHeroModule> {
  /**
   * The "members/" prefix makes this a members-injection key for ChannelHeroLayout, matching the
   * module annotation's injects list, rather than a key for a provided instance.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.channel.hero.ChannelHeroLayout", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Lists the same modules as the annotation's includes, so their bindings are loaded alongside
   * this module's.
   */
  private static final Class<?>[] INCLUDES = { UtilsModule.class, MercuryModule.class, };

  public ChannelHeroModule$$ModuleAdapter() {
    // The flags say, in order, that the module does not override other bindings, is not complete
    // (so unresolved keys may come from other modules in the graph), and is not a library module;
    // they must stay in step with the annotation.
    super(ChannelHeroModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public void getBindings(BindingsGroup map, ChannelHeroModule module) {
    // Each key is the fully qualified name of the provided type, which is the string other
    // bindings use to request it through the linker.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.channel.hero.ChannelHeroPresenter", new ProvideChannelHeroPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer", new ProvideIdentPlayerProvidesAdapter(module));
  }

  /**
   * A {@code Provider<T>} binding that returns the result of the
   * {@code @Provides} method.
   */
  public static final class ProvideChannelHeroPresenterProvidesAdapter extends ProvidesBinding<ChannelHeroPresenter> implements Provider<ChannelHeroPresenter> {
    private final ChannelHeroModule module;
    private Binding<WhatsOnService> whatsOnService;
    private Binding<Context> context;
    private Binding<DateHelper> helper;
    private Binding<TimeUtils> timeUtils;

    public ProvideChannelHeroPresenterProvidesAdapter(ChannelHeroModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the provider
      // method; the last two arguments identify the module and method it comes from.
      super("com.valbelio.itvplayer.screens.channel.hero.ChannelHeroPresenter", true, "com.valbelio.itvplayer.screens.channel.hero.ChannelHeroModule", "provideChannelHeroPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Each dependency is requested by its type-name key, and the cast is unchecked, so the key
      // string must name the same type as the field it is stored in.
      whatsOnService = (Binding<WhatsOnService>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService", ChannelHeroModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ChannelHeroModule.class, getClass().getClassLoader());
      helper = (Binding<DateHelper>) linker.requestBinding("com.valbelio.itvplayer.utils.DateHelper", ChannelHeroModule.class, getClass().getClassLoader());
      timeUtils = (Binding<TimeUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.TimeUtils", ChannelHeroModule.class, getClass().getClassLoader());
    }

    /**
     * All four are plain provision dependencies; none goes into injectMembersBindings because the
     * presenter is built by a method call, not by field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(whatsOnService);
      getBindings.add(context);
      getBindings.add(helper);
      getBindings.add(timeUtils);
    }

    @Override public ChannelHeroPresenter get() {
      // Arguments are read in the same order as provideChannelHeroPresenter's parameters; because
      // the binding is flagged as a singleton, the graph keeps the first result instead of calling
      // this on each lookup.
      return module.provideChannelHeroPresenter(whatsOnService.get(), context.get(), helper.get(), timeUtils.get());
    }
  }

  /**
   * A {@code Provider<T>} binding that returns the result of the
   * {@code @Provides} method.
   */
  public static final class ProvideIdentPlayerProvidesAdapter extends ProvidesBinding<LiveIdentPlayer> implements Provider<LiveIdentPlayer> {
    private final ChannelHeroModule module;
    private Binding<Context> context;
    private Binding<PropertiesReader> properties;
    private Binding<TrackingCoordinator> trackingCoordinator;
    private Binding<HistoryController> historyController;

    public ProvideIdentPlayerProvidesAdapter(ChannelHeroModule module) {
      // Same layout as the presenter adapter, keyed by LiveIdentPlayer and pointing at
      // provideIdentPlayer.
      super("com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer", true, "com.valbelio.itvplayer.screens.channel.hero.ChannelHeroModule", "provideIdentPlayer");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ChannelHeroModule.class, getClass().getClassLoader());
      properties = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", ChannelHeroModule.class, getClass().getClassLoader());
      trackingCoordinator = (Binding<TrackingCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", ChannelHeroModule.class, getClass().getClassLoader());
      historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", ChannelHeroModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(properties);
      getBindings.add(trackingCoordinator);
      getBindings.add(historyController);
    }

    @Override public LiveIdentPlayer get() {
      // Argument order must follow provideIdentPlayer's parameters: context, properties reader,
      // tracking coordinator, history controller.
      return module.provideIdentPlayer(context.get(), properties.get(), trackingCoordinator.get(), historyController.get());
    }
  }
}
