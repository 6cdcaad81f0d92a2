/*
 * Registers no extensions; calling it has no effect on the registry.
 */
package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserProfilePins {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
