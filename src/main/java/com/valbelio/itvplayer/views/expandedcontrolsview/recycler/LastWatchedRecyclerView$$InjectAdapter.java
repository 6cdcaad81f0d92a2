/*
 * Fills the package-private castPlaybackEventDispatcher field of LastWatchedRecyclerView from the
 * Dagger object graph. The linker first calls attach, which resolves the dispatcher binding by its
 * class-name key. Only then can injectMembers read that binding, because before attach it is still
 * null.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.recycler;

import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LastWatchedRecyclerView$$InjectAdapter extends Binding<LastWatchedRecyclerView> implements MembersInjector<LastWatchedRecyclerView> {
  private Binding<CastPlaybackEventDispatcher> castPlaybackEventDispatcher;

  public LastWatchedRecyclerView$$InjectAdapter() {
    // No provide key is passed, so this binding only injects the members of a view that already
    // exists and never constructs one, and it is not a singleton.
    super(null, "members/com.valbelio.itvplayer.views.expandedcontrolsview.recycler.LastWatchedRecyclerView", false, LastWatchedRecyclerView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    castPlaybackEventDispatcher = (Binding<CastPlaybackEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher", LastWatchedRecyclerView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency because its value is assigned to a field.
    injectMembersBindings.add(castPlaybackEventDispatcher);
  }

  @Override
  public void injectMembers(LastWatchedRecyclerView object) {
    object.castPlaybackEventDispatcher = castPlaybackEventDispatcher.get();
  }
}
