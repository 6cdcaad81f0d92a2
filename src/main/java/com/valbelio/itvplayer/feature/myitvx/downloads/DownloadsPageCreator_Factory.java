/*
 * Supplies DownloadsPageCreator instances to Dagger from a provider of the Android Context and a
 * provider of TimeFormat, resolving both on every get and passing them to newInstance.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads;

import android.content.Context;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadsPageCreator_Factory implements Factory<DownloadsPageCreator> {
  public final Provider<Context> contextProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  /**
   * Providers are stored without null checks, so a null provider only fails, with a
   * NullPointerException, when get is later called.
   */
  public DownloadsPageCreator_Factory(Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider) {
    this.contextProvider = contextProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public DownloadsPageCreator get() {
    return newInstance(contextProvider.get(), timeFormatProvider.get());
  }

  public static DownloadsPageCreator_Factory create(Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider) {
    return new DownloadsPageCreator_Factory(contextProvider, timeFormatProvider);
  }

  public static DownloadsPageCreator newInstance(Context context, TimeFormat timeFormat) {
    return new DownloadsPageCreator(context, timeFormat);
  }
}
