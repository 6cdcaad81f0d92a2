/*
 * Wires NotificationInstanceIdServiceModule into a Dagger object graph. newModule creates the
 * module, getBindings registers one provider for NotificationInstanceIdServicePresenter, and that
 * provider's attach, getDependencies and get resolve a NotificationOptInManager and hand it to the
 * module method. The provider calls the Kotlin internal function through its JVM name, which
 * carries the $app_prodRelease suffix, so the two names must stay in step.
 */
package com.valbelio.itvplayer.app.di.notifications;

import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link NotificationInstanceIdServiceModule}.
 *
 * @see NotificationInstanceIdServiceModule
 */
public final class NotificationInstanceIdServiceModule$$ModuleAdapter extends ModuleAdapter<NotificationInstanceIdServiceModule> {
  /**
   * These are members-injection keys for the two services, matching the module's injects list;
   * they are the entry points the graph validates for this module.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdService", "members/com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdOreoJobService" };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];

  private static final Class<?>[] INCLUDES = {
  };

  public NotificationInstanceIdServiceModule$$ModuleAdapter() {
    // The module is neither complete nor library. NotificationOptInManager must come from another
    // module, and every binding here is expected to be used.
    super(NotificationInstanceIdServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public NotificationInstanceIdServiceModule newModule() {
    return new NotificationInstanceIdServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, NotificationInstanceIdServiceModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenter", new ProvideNotificationInstanceIdServicePresenter$app_prodReleaseProvidesAdapter(module));
  }

  /**
   * A {@link Binding} implementation for {@link NotificationInstanceIdServiceModule#provideNotificationInstanceIdServicePresenter$app_prodRelease(NotificationOptInManager)}.
   */
  public static final class ProvideNotificationInstanceIdServicePresenter$app_prodReleaseProvidesAdapter extends ProvidesBinding<NotificationInstanceIdServicePresenter> implements Provider<NotificationInstanceIdServicePresenter> {
    private final NotificationInstanceIdServiceModule module;
    private Binding<NotificationOptInManager> notificationManager;

    public ProvideNotificationInstanceIdServicePresenter$app_prodReleaseProvidesAdapter(NotificationInstanceIdServiceModule module) {
      super("com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenter", false, "com.valbelio.itvplayer.app.di.notifications.NotificationInstanceIdServiceModule", "provideNotificationInstanceIdServicePresenter$app_prodRelease");
      this.module = module;
      // setLibrary(false) lets graph validation report this binding if nothing uses it.
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      notificationManager = (Binding<NotificationOptInManager>) linker.requestBinding("com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager", NotificationInstanceIdServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(notificationManager);
    }

    @Override
    public NotificationInstanceIdServicePresenter get() {
      // Not singleton, so each call wraps the resolved manager in a new
      // NotificationInstanceIdServicePresenterImpl; notificationManager stays null until attach
      // has run.
      return module.provideNotificationInstanceIdServicePresenter$app_prodRelease(notificationManager.get());
    }
  }
}
