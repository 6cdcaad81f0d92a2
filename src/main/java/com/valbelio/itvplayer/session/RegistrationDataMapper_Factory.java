/*
 * Supplies RegistrationDataMapper objects to Dagger. The mapper has no constructor arguments, so a
 * single stateless factory is shared, and each get() builds a new mapper.
 */
package com.valbelio.itvplayer.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDataMapper_Factory implements Factory<RegistrationDataMapper> {
  @Override
  public RegistrationDataMapper get() {
    return newInstance();
  }

  public static RegistrationDataMapper_Factory create() {
    // Returns the shared factory from the holder class, which Java initializes lazily and
    // thread-safely on first use.
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationDataMapper newInstance() {
    return new RegistrationDataMapper();
  }

  public static final class InstanceHolder {
    public static final RegistrationDataMapper_Factory INSTANCE = new RegistrationDataMapper_Factory();
  }
}
