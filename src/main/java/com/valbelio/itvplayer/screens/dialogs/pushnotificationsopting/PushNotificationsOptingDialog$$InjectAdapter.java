/*
 * Creates and fills PushNotificationsOptingDialog for the dependency graph. attach asks the linker
 * for the presenter binding, and getDependencies reports it as a members-injection dependency. get
 * constructs a dialog and injectMembers sets its presenter field from that binding. attach has to
 * run before get or injectMembers, since until then the presenter binding is null.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The injection adapter for {@link PushNotificationsOptingDialog}.
 */
public final class PushNotificationsOptingDialog$$InjectAdapter extends Binding<PushNotificationsOptingDialog>
    implements Provider<PushNotificationsOptingDialog>, MembersInjector<PushNotificationsOptingDialog> {
  private Binding<PushNotificationsOptingDialogPresenter> presenter;

  public PushNotificationsOptingDialog$$InjectAdapter() {
    super("com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialog",
        "members/com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialog",
        NOT_SINGLETON, PushNotificationsOptingDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<PushNotificationsOptingDialogPresenter>) linker
        .requestBinding("com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting.PushNotificationsOptingDialogPresenter",
            PushNotificationsOptingDialog.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public PushNotificationsOptingDialog get() {
    PushNotificationsOptingDialog result = new PushNotificationsOptingDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PushNotificationsOptingDialog object) {
    // Each call obtains the presenter from its binding, which is registered as not singleton, so
    // every injection gets a fresh presenter.
    object.presenter = presenter.get();
  }

}
