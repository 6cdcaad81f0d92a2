/*
 * Builds and field-injects GuidanceWarningDialogFragment for a Dagger 1 graph. attach looks up the
 * ItvPlayerPreferencesWrapper binding, and getDependencies reports it as a members dependency.
 * injectMembers copies its value into the fragment's package-private field, so attach must precede
 * both get and injectMembers.
 */
package com.valbelio.itvplayer.screens.dialogs.guidancewarning;

import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from {@link dagger.ObjectGraph} to {@link GuidanceWarningDialogFragment}.
 */
public final class GuidanceWarningDialogFragment$$InjectAdapter extends Binding<GuidanceWarningDialogFragment> implements Provider<GuidanceWarningDialogFragment>, MembersInjector<GuidanceWarningDialogFragment> {
  private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

  public GuidanceWarningDialogFragment$$InjectAdapter() {
    // The first key serves direct requests and the members/ key serves injection into an existing
    // instance, such as the one the fragment passes in onCreate; false marks the binding as not a
    // singleton.
    super("com.valbelio.itvplayer.screens.dialogs.guidancewarning.GuidanceWarningDialogFragment", "members/com.valbelio.itvplayer.screens.dialogs.guidancewarning.GuidanceWarningDialogFragment", false, GuidanceWarningDialogFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", GuidanceWarningDialogFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Goes into the members set rather than getBindings because the wrapper is set on a field, not
    // passed to a constructor.
    injectMembersBindings.add(itvPlayerPreferencesWrapper);
  }

  @Override
  public GuidanceWarningDialogFragment get() {
    GuidanceWarningDialogFragment result = new GuidanceWarningDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceWarningDialogFragment object) {
    object.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper.get();
  }

}
