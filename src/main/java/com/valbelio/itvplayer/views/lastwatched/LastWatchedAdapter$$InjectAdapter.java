/*
 * Supplies the lastWatched field of an existing LastWatchedAdapter from the Dagger object graph:
 * attach resolves the LastWatched binding by its key, getDependencies reports it as a
 * members-injection dependency, and injectMembers assigns the resolved instance.
 */
package com.valbelio.itvplayer.views.lastwatched;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LastWatchedAdapter$$InjectAdapter extends Binding<LastWatchedAdapter> implements MembersInjector<LastWatchedAdapter> {
  private Binding<LastWatched> lastWatched;

  public LastWatchedAdapter$$InjectAdapter() {
    super(null, "members/com.valbelio.itvplayer.views.lastwatched.LastWatchedAdapter", false, LastWatchedAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    lastWatched = (Binding<LastWatched>) linker.requestBinding("com.valbelio.itvplayer.views.lastwatched.LastWatched", LastWatchedAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(lastWatched);
  }

  @Override
  public void injectMembers(LastWatchedAdapter object) {
    // Relies on attach having run first; before that the lastWatched binding is still null.
    object.lastWatched = lastWatched.get();
  }

}
