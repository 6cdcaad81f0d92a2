/*
 * Supplies ActivateProfileResponseParser objects to Dagger. The parser needs nothing injected, so
 * a single shared factory is enough, and each get() returns a newly constructed parser.
 */
package com.valbelio.itvplayer.services.profiles.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateProfileResponseParser_Factory implements Factory<ActivateProfileResponseParser> {
  @Override
  public ActivateProfileResponseParser get() {
    return newInstance();
  }

  public static ActivateProfileResponseParser_Factory create() {
    // Returns the one shared factory. It lives in the nested holder, so it is created when
    // create() is first called, not when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static ActivateProfileResponseParser newInstance() {
    return new ActivateProfileResponseParser();
  }

  public static final class InstanceHolder {
    public static final ActivateProfileResponseParser_Factory INSTANCE = new ActivateProfileResponseParser_Factory();
  }
}
