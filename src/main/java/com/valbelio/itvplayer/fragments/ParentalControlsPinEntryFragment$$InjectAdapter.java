/*
 * Dagger binding for ParentalControlsPinEntryFragment. attach looks up the binding for
 * ItvPlayerPreferencesWrapper. get builds the fragment with its no-argument constructor, then
 * injectMembers copies that binding's value into the fragment's field. attach must run before get
 * or injectMembers, because the field binding is null until it is linked.
 */
package com.valbelio.itvplayer.fragments;

import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory for the class that will be instantiated.
 */
public final class ParentalControlsPinEntryFragment$$InjectAdapter extends Binding<ParentalControlsPinEntryFragment>
    implements Provider<ParentalControlsPinEntryFragment>, MembersInjector<ParentalControlsPinEntryFragment> {

  private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

  public ParentalControlsPinEntryFragment$$InjectAdapter() {
    // Registers both the provide key and the members-injection key for the fragment class.
    super("com.valbelio.itvplayer.fragments.ParentalControlsPinEntryFragment", "members/com.valbelio.itvplayer.fragments.ParentalControlsPinEntryFragment", false, ParentalControlsPinEntryFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", ParentalControlsPinEntryFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a members-injection dependency, since the fragment's constructor takes no
    // arguments.
    injectMembersBindings.add(itvPlayerPreferencesWrapper);
  }

  @Override
  public ParentalControlsPinEntryFragment get() {
    ParentalControlsPinEntryFragment result = new ParentalControlsPinEntryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ParentalControlsPinEntryFragment object) {
    object.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper.get();
  }

}
