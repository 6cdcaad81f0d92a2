/*
 * Extension-registration hook with an empty body, so the given registry is left unchanged.
 */
package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class SubscriptionInfo {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
