/*
 * Supplies a CustomStateParser, which needs no dependencies. The playback event dispatcher factory
 * in this package takes it as an input.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CustomStateParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvidesCustomStateParserFactory implements Factory<CustomStateParser> {
  public final CastModule module;

  public CastModule_ProvidesCustomStateParserFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public CustomStateParser get() {
    return providesCustomStateParser(module);
  }

  public static CastModule_ProvidesCustomStateParserFactory create(CastModule module) {
    return new CastModule_ProvidesCustomStateParserFactory(module);
  }

  public static CustomStateParser providesCustomStateParser(CastModule instance) {
    // Constructs CustomStateParser directly instead of calling a CastModule method, so each call
    // returns a new parser. The null check on a new object always passes.
    return Preconditions.checkNotNullFromProvides(new CustomStateParser());
  }
}
