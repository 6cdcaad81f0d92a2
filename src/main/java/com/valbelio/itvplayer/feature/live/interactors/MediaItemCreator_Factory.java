/*
 * Supplies MediaItemCreator instances without dependencies, sharing one stateless factory through
 * InstanceHolder while get constructs a fresh MediaItemCreator on every call.
 */
package com.valbelio.itvplayer.feature.live.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaItemCreator_Factory implements Factory<MediaItemCreator> {
  @Override
  public MediaItemCreator get() {
    return newInstance();
  }

  public static MediaItemCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaItemCreator newInstance() {
    return new MediaItemCreator();
  }

  public static final class InstanceHolder {
    /**
     * Built when the holder class is first loaded, so create returns one lazily made factory.
     */
    public static final MediaItemCreator_Factory INSTANCE = new MediaItemCreator_Factory();
  }
}
