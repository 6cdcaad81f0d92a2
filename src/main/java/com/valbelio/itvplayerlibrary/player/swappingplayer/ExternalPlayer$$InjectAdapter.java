/*
 * Lets a Dagger object graph fill the fourteen @Inject fields of an ExternalPlayer that already
 * exists. attach runs first and looks up one binding per field, keyed by the fully qualified name
 * of the field's type. getDependencies then reports those bindings as members-injection
 * dependencies so the linker resolves them. injectMembers finally copies each binding's value into
 * the matching field. This binding can only inject into an instance, not create one, and
 * ExternalPlayer's own constructor calls ObjectGraph.inject on itself.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester;
import com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator;
import com.valbelio.itvplayerlibrary.player.PlayerEventListener;
import com.valbelio.itvplayerlibrary.player.PlayerSetup;
import com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider;
import com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ExternalPlayer$$InjectAdapter extends Binding<ExternalPlayer> implements MembersInjector<ExternalPlayer> {
  /**
   * Each field holds the linker's binding for one injected type. They all stay null until attach
   * runs, so getDependencies and injectMembers depend on attach having been called first.
   */
  private Binding<PlayerControls> playerControl;
  private Binding<PlayerInfo> playerInfo;
  private Binding<PlayerSetup> playerSetup;
  private Binding<BreakInformation> breakInfo;
  private Binding<PlayerEventListener> playerEvents;
  private Binding<PlayerOrchestrator> playerOrchestrator;
  private Binding<PlayerEventTranslator> playerEventTranslator;
  private Binding<TrackingEventTranslator> trackingEventTranslator;
  private Binding<NextAdFetchRequester> nextAdFetchRequester;
  private Binding<FetchedVastManager> fetchedVastManager;
  private Binding<TrackingCoordinator> trackingCoordinator;
  private Binding<StreamSensePluginProvider> streamSensePluginProvider;
  private Binding<MediaInfo> mediaInfo;
  private Binding<EventBusVarious> bus;

  public ExternalPlayer$$InjectAdapter() {
    // The null provide key means this binding offers no way to construct ExternalPlayer, only the
    // members key for injecting into one. false marks it as not a singleton, and
    // ExternalPlayer.class is recorded as the class that requires it.
    super(null, "members/com.valbelio.itvplayerlibrary.player.swappingplayer.ExternalPlayer", false, ExternalPlayer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified name of the field's type, so moving or renaming one of these
    // types without updating its key leaves that binding unmatched. ExternalPlayer.class is passed
    // as the requiring class. The cast is unchecked because requestBinding does not return a
    // binding typed for the field.
    playerControl = (Binding<PlayerControls>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.player.PlayerControls", ExternalPlayer.class, getClass().getClassLoader());
    playerInfo = (Binding<PlayerInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.player.PlayerInfo", ExternalPlayer.class, getClass().getClassLoader());
    playerSetup = (Binding<PlayerSetup>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.PlayerSetup", ExternalPlayer.class, getClass().getClassLoader());
    breakInfo = (Binding<BreakInformation>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.player.BreakInformation", ExternalPlayer.class, getClass().getClassLoader());
    playerEvents = (Binding<PlayerEventListener>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.PlayerEventListener", ExternalPlayer.class, getClass().getClassLoader());
    playerOrchestrator = (Binding<PlayerOrchestrator>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator", ExternalPlayer.class, getClass().getClassLoader());
    playerEventTranslator = (Binding<PlayerEventTranslator>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventTranslator", ExternalPlayer.class, getClass().getClassLoader());
    trackingEventTranslator = (Binding<TrackingEventTranslator>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator", ExternalPlayer.class, getClass().getClassLoader());
    nextAdFetchRequester = (Binding<NextAdFetchRequester>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester", ExternalPlayer.class, getClass().getClassLoader());
    fetchedVastManager = (Binding<FetchedVastManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager", ExternalPlayer.class, getClass().getClassLoader());
    trackingCoordinator = (Binding<TrackingCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", ExternalPlayer.class, getClass().getClassLoader());
    streamSensePluginProvider = (Binding<StreamSensePluginProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider", ExternalPlayer.class, getClass().getClassLoader());
    mediaInfo = (Binding<MediaInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo", ExternalPlayer.class, getClass().getClassLoader());
    bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", ExternalPlayer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, since a binding
    // with no provide key has no constructor dependencies. A binding left out here would not be
    // linked before injectMembers reads it.
    injectMembersBindings.add(playerControl);
    injectMembersBindings.add(playerInfo);
    injectMembersBindings.add(playerSetup);
    injectMembersBindings.add(breakInfo);
    injectMembersBindings.add(playerEvents);
    injectMembersBindings.add(playerOrchestrator);
    injectMembersBindings.add(playerEventTranslator);
    injectMembersBindings.add(trackingEventTranslator);
    injectMembersBindings.add(nextAdFetchRequester);
    injectMembersBindings.add(fetchedVastManager);
    injectMembersBindings.add(trackingCoordinator);
    injectMembersBindings.add(streamSensePluginProvider);
    injectMembersBindings.add(mediaInfo);
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(ExternalPlayer object) {
    // Each get() asks its binding for a value at injection time. The direct field assignments
    // compile only because ExternalPlayer declares these fields package-private in the same
    // package. Adding an injected field to ExternalPlayer needs a matching binding field, attach
    // request, dependency entry and assignment here.
    object.playerControl = playerControl.get();
    object.playerInfo = playerInfo.get();
    object.playerSetup = playerSetup.get();
    object.breakInfo = breakInfo.get();
    object.playerEvents = playerEvents.get();
    object.playerOrchestrator = playerOrchestrator.get();
    object.playerEventTranslator = playerEventTranslator.get();
    object.trackingEventTranslator = trackingEventTranslator.get();
    object.nextAdFetchRequester = nextAdFetchRequester.get();
    object.fetchedVastManager = fetchedVastManager.get();
    object.trackingCoordinator = trackingCoordinator.get();
    object.streamSensePluginProvider = streamSensePluginProvider.get();
    object.mediaInfo = mediaInfo.get();
    object.bus = bus.get();
  }
}
