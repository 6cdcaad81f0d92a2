/*
 * Supplies TitleMetaDataTypeMapper, which takes no constructor arguments, through a single shared
 * factory; TitleFieldsMapper_Factory is one consumer that asks for it.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TitleMetaDataTypeMapper_Factory implements Factory<TitleMetaDataTypeMapper> {
  @Override
  public TitleMetaDataTypeMapper get() {
    // Nothing is cached here: every get builds a new mapper, so any sharing has to come from how
    // the binding is scoped.
    return newInstance();
  }

  public static TitleMetaDataTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleMetaDataTypeMapper newInstance() {
    return new TitleMetaDataTypeMapper();
  }

  /**
   * Lazy holder: the factory singleton is created when create first touches this class.
   */
  public static final class InstanceHolder {
    public static final TitleMetaDataTypeMapper_Factory INSTANCE = new TitleMetaDataTypeMapper_Factory();
  }
}
