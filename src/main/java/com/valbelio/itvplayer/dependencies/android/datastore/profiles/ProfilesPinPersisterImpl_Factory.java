/*
 * Produces ProfilesPinPersisterImpl objects that pair a DataStore of UserProfilePins with a
 * Logger. The factory keeps only the two providers. Each get() resolves the DataStore first and
 * then the Logger, and passes both to newInstance, which calls the constructor.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.profiles;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.model.profiles.UserProfilePins;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilesPinPersisterImpl_Factory implements Factory<ProfilesPinPersisterImpl> {
  /**
   * Typed to the full generic DataStore<UserProfilePins>, so only a provider of exactly that
   * parameterised type fits here.
   */
  public final Provider<DataStore<UserProfilePins>> userProfilePinsDataStoreProvider;

  public final Provider<Logger> loggerProvider;

  public ProfilesPinPersisterImpl_Factory(
      Provider<DataStore<UserProfilePins>> userProfilePinsDataStoreProvider,
      Provider<Logger> loggerProvider) {
    this.userProfilePinsDataStoreProvider = userProfilePinsDataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfilesPinPersisterImpl get() {
    // No instance is kept between calls, so each call returns a new persister.
    return newInstance(userProfilePinsDataStoreProvider.get(), loggerProvider.get());
  }

  public static ProfilesPinPersisterImpl_Factory create(
      Provider<DataStore<UserProfilePins>> userProfilePinsDataStoreProvider,
      Provider<Logger> loggerProvider) {
    return new ProfilesPinPersisterImpl_Factory(userProfilePinsDataStoreProvider, loggerProvider);
  }

  public static ProfilesPinPersisterImpl newInstance(
      DataStore<UserProfilePins> userProfilePinsDataStore, Logger logger) {
    return new ProfilesPinPersisterImpl(userProfilePinsDataStore, logger);
  }
}
