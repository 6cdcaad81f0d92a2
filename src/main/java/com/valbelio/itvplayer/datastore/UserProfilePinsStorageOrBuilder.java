/*
 * Read-only accessors for a user id and its ordered profile-pin list, shared by the message and
 * its Builder so callers can read either.
 */
package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserProfilePinsStorageOrBuilder extends
        MessageLiteOrBuilder {
    String getUserId();

    /**
     * The user id encoded as UTF-8 bytes.
     */
    ByteString getUserIdBytes();

    List<ProfilePinStorage> getUserProfilePinsList();

    int getUserProfilePinsCount();

    /**
     * Index must lie from 0 to getUserProfilePinsCount() minus one.
     */
    ProfilePinStorage getUserProfilePins(int index);
}
