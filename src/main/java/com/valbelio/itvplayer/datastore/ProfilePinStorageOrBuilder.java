/*
 * Read-only view of a profile id and PIN, shared by the message and its builder.
 */
package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfilePinStorageOrBuilder extends MessageLiteOrBuilder {

    String getPin();

    /**
     * The PIN encoded as UTF-8 bytes.
     */
    ByteString getPinBytes();

    String getProfileId();

    ByteString getProfileIdBytes();
}
