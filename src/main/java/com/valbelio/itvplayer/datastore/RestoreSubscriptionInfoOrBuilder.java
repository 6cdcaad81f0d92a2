/*
 * Read-only view of the offer, base plan and product ids, shared by the message and its builder.
 */
package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RestoreSubscriptionInfoOrBuilder extends MessageLiteOrBuilder {

    String getBasePlanId();

    ByteString getBasePlanIdBytes();

    String getOfferId();

    ByteString getOfferIdBytes();

    String getProductId();

    ByteString getProductIdBytes();

    /**
     * Only the offer id tracks presence, so this is true even after setting it to an empty string.
     */
    boolean hasOfferId();
}
