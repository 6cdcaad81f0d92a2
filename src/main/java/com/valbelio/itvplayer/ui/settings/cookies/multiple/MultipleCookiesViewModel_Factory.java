/*
 * Builds MultipleCookiesViewModel instances for Dagger from a cookies preferences reader and
 * writer. The two providers are kept in fields. get() asks each provider for a value and passes
 * both to newInstance, reader first, and newInstance calls the constructor. create is the static
 * way to wire up the factory. newInstance lets a caller that already holds both dependencies build
 * a view model without providers.
 */
package com.valbelio.itvplayer.ui.settings.cookies.multiple;

import com.valbelio.itvplayer.cookies.CookiesPreferencesReader;
import com.valbelio.itvplayer.cookies.CookiesPreferencesWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultipleCookiesViewModel_Factory implements Factory<MultipleCookiesViewModel> {
  public final Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider;

  public final Provider<CookiesPreferencesWriter> cookiesPreferencesWriterProvider;

  public MultipleCookiesViewModel_Factory(
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<CookiesPreferencesWriter> cookiesPreferencesWriterProvider) {
    this.cookiesPreferencesReaderProvider = cookiesPreferencesReaderProvider;
    this.cookiesPreferencesWriterProvider = cookiesPreferencesWriterProvider;
  }

  @Override
  public MultipleCookiesViewModel get() {
    // Each call fetches values from both providers again and returns a new view model, since
    // nothing is cached in this factory.
    return newInstance(cookiesPreferencesReaderProvider.get(), cookiesPreferencesWriterProvider.get());
  }

  public static MultipleCookiesViewModel_Factory create(
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<CookiesPreferencesWriter> cookiesPreferencesWriterProvider) {
    return new MultipleCookiesViewModel_Factory(cookiesPreferencesReaderProvider, cookiesPreferencesWriterProvider);
  }

  public static MultipleCookiesViewModel newInstance(
      CookiesPreferencesReader cookiesPreferencesReader,
      CookiesPreferencesWriter cookiesPreferencesWriter) {
    return new MultipleCookiesViewModel(cookiesPreferencesReader, cookiesPreferencesWriter);
  }
}
