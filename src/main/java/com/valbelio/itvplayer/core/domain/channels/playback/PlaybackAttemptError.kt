package com.valbelio.itvplayer.core.domain.channels.playback

import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException

/** Possible results of a playback attempt on a media item */
sealed interface PlaybackAttemptError {

    /** The user is logged out */
    data object LoggedOut : PlaybackAttemptError

    /** The user has an incomplete profile info. */
    data object IncompleteProfileInfo : PlaybackAttemptError

    /** The device is not connected to the internet */
    data object DeviceOffline : PlaybackAttemptError

    /** The device has enabled mobile data in settings. */
    data object MobileData : PlaybackAttemptError

    /** Soft email verification required */
    data object EmailVerification : PlaybackAttemptError

    /** Hard email verification required */
    data object HardEmailVerification : PlaybackAttemptError

    /** There is an ongoing kill switch. Playback operations should not be allowed. */
    data object KillSwitch : PlaybackAttemptError

    /** Privacy policy version is older than expected. */
    data object PrivacyPolicy : PlaybackAttemptError

    /** User casting fast channels is not allowed. */
    data object CastFastChannel : PlaybackAttemptError

    /** The guidance has yet to be accepted by the user. */
    data object GuidancePending : PlaybackAttemptError

    /** Any other playlist error */
    data class PlaylistError(val playlistServiceException: PlaylistServiceException?) :
        PlaybackAttemptError

    /** Unable to start playback validation operation. */
    data object UserValidationNetworkError : PlaybackAttemptError

    /** User cannot watch non-kids channels when using a child profile */
    data object InvalidChannelChildProfile : PlaybackAttemptError
}
