/*
 * Dagger binding for RatingDialog. attach asks the linker for the presenter binding, and
 * getDependencies reports it as a members-injection dependency. get creates a dialog with the
 * no-arg constructor, then fills its presenter field through injectMembers.
 */
package com.valbelio.itvplayer.screens.dialogs.ratingdialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RatingDialog$$InjectAdapter extends Binding<RatingDialog> implements Provider<RatingDialog>, MembersInjector<RatingDialog> {
  private Binding<RatingDialogPresenter> ratingDialogPresenter;

  public RatingDialog$$InjectAdapter() {
    // The keys are the provider key and the members/ key. The false flag marks it as not a
    // singleton, so each get call returns a new dialog.
    super("com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialog", "members/com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialog", false, RatingDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    ratingDialogPresenter = (Binding<RatingDialogPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialogPresenter", RatingDialog.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ratingDialogPresenter);
  }

  @Override
  public RatingDialog get() {
    RatingDialog result = new RatingDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingDialog object) {
    // attach must have run first; before that, ratingDialogPresenter is null and this line throws.
    object.ratingDialogPresenter = ratingDialogPresenter.get();
  }

}
