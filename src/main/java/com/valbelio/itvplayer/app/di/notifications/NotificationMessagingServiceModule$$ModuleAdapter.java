/*
 * Registers NotificationMessagingServiceModule's presenter provision with a Dagger object graph
 * for members injection of NotificationMessagingService. getBindings adds one ProvidesBinding
 * keyed by the presenter's type name. attach links it to the NotificationOptInManager binding,
 * getDependencies reports that link for validation, and get passes the resolved manager to the
 * module's internal provider method.
 */
package com.valbelio.itvplayer.app.di.notifications;

import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link NotificationMessagingServiceModule}.
 *
 * @see NotificationMessagingServiceModule
 */
public final class NotificationMessagingServiceModule$$ModuleAdapter extends ModuleAdapter<NotificationMessagingServiceModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.notifications.messaging.NotificationMessagingService" };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];

  private static final Class<?>[] INCLUDES = {
  };

  public NotificationMessagingServiceModule$$ModuleAdapter() {
    // complete and library are both false, so the opt-in manager must be bound by another module,
    // and this binding is expected to be used by the graph.
    super(NotificationMessagingServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, NotificationMessagingServiceModule module) {
    // The key string must equal the key under which consumers request the presenter, or the
    // request finds no binding.
    map.contributeProvidesBinding("com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenter", new ProvideNotificationMessagingServicePresenter$app_prodReleaseProvidesAdapter(module));
  }

  /**
   * A {@link Binding} implementation for {@link NotificationMessagingServiceModule#provideNotificationMessagingServicePresenter$app_prodRelease(NotificationOptInManager)}.
   */
  public static final class ProvideNotificationMessagingServicePresenter$app_prodReleaseProvidesAdapter extends ProvidesBinding<NotificationMessagingServicePresenter> implements Provider<NotificationMessagingServicePresenter> {
    private final NotificationMessagingServiceModule module;
    private Binding<NotificationOptInManager> notificationManager;

    public ProvideNotificationMessagingServicePresenter$app_prodReleaseProvidesAdapter(NotificationMessagingServiceModule module) {
      super("com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenter", false, "com.valbelio.itvplayer.app.di.notifications.NotificationMessagingServiceModule", "provideNotificationMessagingServicePresenter$app_prodRelease");
      this.module = module;
      // Not library, so an unused presenter binding can be flagged during graph validation.
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The unchecked cast relies on the key naming NotificationOptInManager; requiredBy is this
      // module class, which linking uses when it reports a missing binding.
      notificationManager = (Binding<NotificationOptInManager>) linker.requestBinding("com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager", NotificationMessagingServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(notificationManager);
    }

    @Override
    public NotificationMessagingServicePresenter get() {
      // Nothing is cached, so each get creates a presenter through the module, and it needs attach
      // to have filled notificationManager first.
      return module.provideNotificationMessagingServicePresenter$app_prodRelease(notificationManager.get());
    }
  }
}
