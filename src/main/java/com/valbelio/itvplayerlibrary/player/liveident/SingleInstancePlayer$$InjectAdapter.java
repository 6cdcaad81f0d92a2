package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.prs.PrsService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from the generated {@code SingleInstancePlayer$$InjectAdapter} to
 * {@code com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayer}. This class was generated
 *  and should not be modified manually.
 */
public final class SingleInstancePlayer$$InjectAdapter extends Binding<SingleInstancePlayer> implements MembersInjector<SingleInstancePlayer> {
  private Binding<PrsService> prsService;
  private Binding<PlaybackRequestFactory> playbackRequestFactory;
  private Binding<Player> internalPlayer;

  public SingleInstancePlayer$$InjectAdapter() {
    // The "members/" key marks this as a field-injection binding. The key must match the INJECTS
    // entry in SingleInstancePlayerModule$$ModuleAdapter.
    super(null, "members/com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayer", false, SingleInstancePlayer.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // These string keys are fully qualified type names. They must exactly match the keys
    // contributed by the included modules, such as the PlaybackRequestFactory key in
    // SingleInstancePlayerModule$$ModuleAdapter.
    prsService = (Binding<PrsService>) linker.requestBinding("com.valbelio.itvplayer.usecases.prs.PrsService", SingleInstancePlayer.class, getClass().getClassLoader());
    playbackRequestFactory = (Binding<PlaybackRequestFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.liveident.PlaybackRequestFactory", SingleInstancePlayer.class, getClass().getClassLoader());
    internalPlayer = (Binding<Player>) linker.requestBinding("com.valbelio.itvplayer.usecases.player.Player", SingleInstancePlayer.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings for the injected members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The linker uses this set to resolve the three bindings before injectMembers runs.
    injectMembersBindings.add(prsService);
    injectMembersBindings.add(playbackRequestFactory);
    injectMembersBindings.add(internalPlayer);
  }

  /**
   * Injects any member fields annotated with &#064;Inject.
   */
  @Override
  public void injectMembers(SingleInstancePlayer object) {
    // attach() must have run first, or these binding fields are still null.
    object.prsService = prsService.get();
    object.playbackRequestFactory = playbackRequestFactory.get();
    object.internalPlayer = internalPlayer.get();
  }
}
