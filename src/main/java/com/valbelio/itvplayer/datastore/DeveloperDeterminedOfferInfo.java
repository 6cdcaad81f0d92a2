/*
 * Provides a registration hook that adds nothing to the given extension registry.
 */
package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class DeveloperDeterminedOfferInfo {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
