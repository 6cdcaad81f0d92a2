package com.valbelio.itvplayer.ui.profile.edit.name

import java.util.UUID

/**
 * Class representing the events which can occur in the editing of a profile's name.
 */
sealed class EditNameEvents(
    val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
) {

    /**
     * An instance of [EditNameEvents] representing a successful update of a profile's name.
     *
     * @param profileId The unique id of the profile being updated
     * @param isChild Whether the updated profile is a child profile.
     */
    data class UpdateNameSuccessful(
        val profileId: String,
        val isChild: Boolean,
    ) : EditNameEvents()

    /**
     * An instance of [EditNameEvents] representing an error which should be displayed when the
     * entered name does not have a valid length.
     */
    object ProfileNameLengthError : EditNameEvents()

    /**
     * An instance of [EditNameEvents] representing an error which should be displayed when the
     * profile could not be found.
     */
    object ProfileNotFound : EditNameEvents()

    /**
     * An instance of [EditNameEvents] representing a general error.
     *
     * @param errorId The resId of the string resource which contains the error message.
     */
    data class GeneralError(
        val errorId: Int,
    ) : EditNameEvents()

    /**
     * An instance of [EditNameEvents] representing when the profile trying to be
     * edited is no longer available to be edited
     */
    object ProfileNotAvailable : EditNameEvents()
}
