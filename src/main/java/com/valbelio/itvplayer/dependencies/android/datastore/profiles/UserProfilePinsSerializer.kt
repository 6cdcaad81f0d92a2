/*
 * DataStore serializer between the domain UserProfilePins and the generated protobuf messages.
 * readFrom parses the stream and copies the user id and each profile id and pin across. writeTo
 * builds the message back from the same fields, so a value written reads back equal.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.profiles

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valbelio.itvplayer.core.model.profiles.ProfilePin
import com.valbelio.itvplayer.core.model.profiles.UserProfilePins
import com.valbelio.itvplayer.datastore.ProfilePinStorage
import com.valbelio.itvplayer.datastore.UserProfilePinsStorage
import java.io.InputStream
import java.io.OutputStream

/**
 * Keeps the profile pins of one user in the `UserProfilePinsStorage` proto; until anything is
 * stored, readers get no user and no pins.
 */
object UserProfilePinsSerializer : Serializer<UserProfilePins> {

    override val defaultValue: UserProfilePins
        get() = UserProfilePins()

    override suspend fun readFrom(input: InputStream): UserProfilePins = try {
        // parseFrom reads to the end of the stream. Empty bytes parse as a message with every
        // field at its proto default.
        val proto = UserProfilePinsStorage.parseFrom(input)
        // Each repeated entry becomes a ProfilePin in stream order. Proto string getters never
        // return null, so an unset id or pin reads as an empty string.
        UserProfilePins(
            userId = proto.userId,
            profilePins = proto.userProfilePinsList.map { ProfilePin(it.profileId, it.pin) },
        )
    } catch (exception: InvalidProtocolBufferException) {
        // Wrapping the parse error in CorruptionException lets DataStore pass it to a corruption
        // handler, if one is installed, instead of surfacing a raw protobuf error.
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(t: UserProfilePins, output: OutputStream) {
        // Pins are added in list order, so readFrom returns them in the same order.
        UserProfilePinsStorage.newBuilder()
            .setUserId(t.userId)
            .addAllUserProfilePins(
                t.profilePins.map { ProfilePinStorage.newBuilder().setProfileId(it.profileId).setPin(it.pin).build() }
            )
            .build()
            .writeTo(output)
    }
}
