/*
 * Supplies a SearchUserJourneyTrackerHelper to Dagger by passing a UserJourneyTracker, fetched
 * from its Provider on every get call, to
 * SearchModule.provideSearchUserJourneyTrackerHelper$ui_release. create wires the module and the
 * Provider once. The static method performs the delegation and refuses a null result.
 */
package com.valbelio.itvplayer.ui.di.main.search;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.ui.main.search.SearchUserJourneyTrackerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideSearchUserJourneyTrackerHelper$ui_releaseFactory implements Factory<SearchUserJourneyTrackerHelper> {
  public final SearchModule module;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public SearchModule_ProvideSearchUserJourneyTrackerHelper$ui_releaseFactory(SearchModule module,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  // Each call fetches the tracker and asks the module again, so this class shares no helper
  // between calls.
  @Override
  public SearchUserJourneyTrackerHelper get() {
    return provideSearchUserJourneyTrackerHelper$ui_release(module, userJourneyTrackerProvider.get());
  }

  public static SearchModule_ProvideSearchUserJourneyTrackerHelper$ui_releaseFactory create(
      SearchModule module, Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new SearchModule_ProvideSearchUserJourneyTrackerHelper$ui_releaseFactory(module, userJourneyTrackerProvider);
  }

  // Callers that already hold a tracker can use this directly; a null from the module raises
  // NullPointerException.
  public static SearchUserJourneyTrackerHelper provideSearchUserJourneyTrackerHelper$ui_release(
      SearchModule instance, UserJourneyTracker userJourneyTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchUserJourneyTrackerHelper$ui_release(userJourneyTracker));
  }
}
