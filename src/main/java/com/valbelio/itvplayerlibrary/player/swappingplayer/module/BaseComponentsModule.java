/*
 * Declares the singleton components of the swapping player. The central piece is one
 * PlayerInternal built from a main-content and a content-break VisualOn player, each paired with
 * its own event registry. Controls, info, ad interaction, break information and setup are each
 * constructed with that same PlayerInternal, while the event translator needs only the bus and the
 * error manager. Bindings for PlaybackRequest, ErrorManager, EventBusVarious and the named players
 * and registries are not declared here, so the module is marked incomplete and relies on its
 * included modules and the wider graph.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule;
import com.valbelio.itvplayerlibrary.controller.PlayerControllerModule;
import com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator;
import com.valbelio.itvplayerlibrary.controller.StreamSetupManager;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistryModule;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.PlayerSetup;
import com.valbelio.itvplayerlibrary.player.swappingplayer.BreakInformationImpl;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerAdInteractionImpl;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerControlsImpl;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventTranslator;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInfoImpl;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerSetupImpl;
import com.valbelio.itvplayerlibrary.player.swappingplayer.VisualOnPlayerInternal;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(library = true, complete = false, includes = {PlayerControllerModule.class,
		VisualOnPlayerModule.class,
		PlayerEventRegistryModule.class,
		VastResolutionModule.class
		})
public class BaseComponentsModule {

	// @Singleton matters here because every facade below receives this PlayerInternal, so they all
	// work with the same instance.
	@Provides
	@Singleton
	PlayerInternal providePlayerInternal(EventBusVarious bus,
			@Named("MAIN_CONTENT") VisualOnPlayerInstance mainPlayer,
			@Named("CONTENT_BREAK") VisualOnPlayerInstance breakPlayer,
			@Named("MAIN_CONTENT") PlayerEventRegistry mainRegistry,
			@Named("BREAK_CONTENT") PlayerEventRegistry breakRegistry,
			ErrorManager errorManager) {
		// The two player parameters and the two registry parameters share types, so argument order
		// must match the VisualOnPlayerInternal constructor; a swap would compile silently.
		return new VisualOnPlayerInternal(bus, mainPlayer,breakPlayer,mainRegistry, breakRegistry,errorManager);
	}

	@Provides
	@Singleton
	PlayerControls providePlayerControls(PlayerInternal player, StreamSetupManager streamSetupManager) {
		return new PlayerControlsImpl(player,streamSetupManager);
	}

	@Provides
	@Singleton
	PlayerInfo providePlayerInformation(PlayerInternal player) {
		return new PlayerInfoImpl(player);
	}

	@Provides
	@Singleton
	PlayerAdInteraction provideAdvertPlayer(EventBusVarious bus,
			PlayerInternal player) {
		return new PlayerAdInteractionImpl(bus,player);
	}

	@Provides
	@Singleton
	PlayerEventTranslator providePlayerEventTranslator(EventBusVarious bus, ErrorManager errorManager) {
		return new PlayerEventTranslator(bus, errorManager);
	}

	@Provides
	@Singleton
	public BreakInformation provideBreakInfoInterface(
			PlayerOrchestrator playerOrchestrator,
			FetchedVastManager fetchedVastManager,
			PlayerInternal player
	) {
		return new BreakInformationImpl(playerOrchestrator, fetchedVastManager, player);
	}

	// Because of @Singleton, the PlaybackRequest seen on the first request is the one used; later
	// requests reuse the PlayerSetup built with it.
	@Provides
	@Singleton
	public PlayerSetup providePlayerSetup(
			PlayerInternal player,
			PlaybackRequest playbackRequest
	) {
		return new PlayerSetupImpl(player, playbackRequest);
	}

}
