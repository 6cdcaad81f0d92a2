/*
 * Builds PlaylistRequestPayload objects by combining collaborators given once at construction with
 * per-request input. Device info, the user repository, persistent storage and app info are
 * injected into every payload. Callers pass only what varies per playback request: the playlist
 * context and the trailer flag.
 */
package com.valbelio.itvplayer.services.playlistservice;

import com.valbelio.itvplayer.AppInfoProvider;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.repositories.UserRepository;

import org.jetbrains.annotations.NotNull;

public class PlaylistRequestPayloadFactory {

    @NotNull
    public final DeviceInfo deviceInfo;

    @NotNull
    public final UserRepository userRepository;

    @NotNull
    public final PersistentStorageReader persistentStorageReader;

    @NotNull
    public final AppInfoProvider appInfoProvider;

    public PlaylistRequestPayloadFactory(
            @NotNull DeviceInfo deviceInfo,
            @NotNull UserRepository userRepository,
            @NotNull PersistentStorageReader persistentStorageReader,
            @NotNull AppInfoProvider appInfoProvider) {
        this.deviceInfo = deviceInfo;
        this.userRepository = userRepository;
        this.persistentStorageReader = persistentStorageReader;
        this.appInfoProvider = appInfoProvider;
    }

    /**
     * The user is read from the repository on each call rather than cached, so each payload
     * reflects the repository's user at the time of the call. requestTrailer is a boxed Boolean
     * passed through unchanged, so a null value reaches the payload constructor as null.
     */
    public PlaylistRequestPayload create(PlaylistContext playlistContext, Boolean requestTrailer) {
        return new PlaylistRequestPayload(
                deviceInfo,
                userRepository.getUser(),
                playlistContext,
                persistentStorageReader,
                appInfoProvider,
                requestTrailer);
    }
}
