/*
 * Supplies dependency-free BannerCreator instances through one shared factory kept in
 * InstanceHolder; get builds a new BannerCreator on each call.
 */
package com.valbelio.itvplayer.feature.home.creators.rows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerCreator_Factory implements Factory<BannerCreator> {
  @Override
  public BannerCreator get() {
    return newInstance();
  }

  public static BannerCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerCreator newInstance() {
    return new BannerCreator();
  }

  /**
   * The JVM initialises this class on first use, so the factory is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final BannerCreator_Factory INSTANCE = new BannerCreator_Factory();
  }
}
