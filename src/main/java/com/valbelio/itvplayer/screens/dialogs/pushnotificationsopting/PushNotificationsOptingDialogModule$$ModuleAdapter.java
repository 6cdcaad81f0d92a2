/*
 * Tells the dependency graph what the dialog module provides. The constructor declares that the
 * module injects the dialog's members and has no static injections or includes. getBindings
 * contributes one provides binding keyed by the presenter's class name. Once attached, that
 * binding resolves the controller and storage bindings and calls the module's provides method on
 * each get.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * The module adapter for {@link PushNotificationsOptingDialogModule}.
 */
public final class PushNotificationsOptingDialogModule$$ModuleAdapter extends ModuleAdapter<PushNotificationsOptingDialogModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialog", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public PushNotificationsOptingDialogModule$$ModuleAdapter() {
    // The flags mirror the module's annotation: not overriding, complete = false so the controller
    // and storage may come from the parent graph, and library = true.
    super(PushNotificationsOptingDialogModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PushNotificationsOptingDialogModule module) {
    // This key must equal the one the dialog's inject adapter requests, or the presenter field
    // cannot be linked.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialogPresenter", new ProvidesPushNotificationsOptingDialogPresenterProvidesAdapter(module));
  }

  /**
   * {@code javax.inject.Provider} implementation for a {@code @Provides}-annotated method.
   */
  public static final class ProvidesPushNotificationsOptingDialogPresenterProvidesAdapter extends ProvidesBinding<PushNotificationsOptingDialogPresenter> implements Provider<PushNotificationsOptingDialogPresenter> {
    private final PushNotificationsOptingDialogModule module;
    private Binding<PushNotificationsController> pushNotificationsController;
    private Binding<PersistentStorage> persistentStorage;

    public ProvidesPushNotificationsOptingDialogPresenterProvidesAdapter(PushNotificationsOptingDialogModule module) {
      super("com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialogPresenter", NOT_SINGLETON, "com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialogModule", "providesPushNotificationsOptingDialogPresenter");
      this.module = module;
      // Matches the module's library setting, so an unused binding is not treated as an error.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      pushNotificationsController = (Binding<PushNotificationsController>) linker.requestBinding("com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController", PushNotificationsOptingDialogModule.class, getClass().getClassLoader());
      persistentStorage = (Binding<PersistentStorage>) linker.requestBinding("com.valbelio.itvplayer.storage.PersistentStorage", PushNotificationsOptingDialogModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as get dependencies because they are arguments of the provides method, not fields
      // to inject.
      getBindings.add(pushNotificationsController);
      getBindings.add(persistentStorage);
    }

    @Override
    public PushNotificationsOptingDialogPresenter get() {
      // With NOT_SINGLETON, each call builds a new presenter through the module, whose stored view
      // is the dialog that created it.
      return module.providesPushNotificationsOptingDialogPresenter(pushNotificationsController.get(), persistentStorage.get());
    }
  }
}
