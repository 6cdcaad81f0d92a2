/*
 * Supplies a PostcodePresenter to Dagger by taking ten dependencies from their providers and
 * passing them, along with the stored PostcodeModule, to the module's presenter method. The
 * component builds the factory once, through create or the constructor, and then calls get
 * whenever it needs a presenter. Each provider is resolved when get runs, not at construction, so
 * the factory holds only providers and never a built presenter. The static provide method is the
 * shared path: get uses it, and callers that already hold the resolved objects can call it
 * directly.
 */
package com.valbelio.itvplayer.ui.di.postcode;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.services.BroadcasterService;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity;
import com.valbelio.itvplayer.ui.postcode.PostcodePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PostcodeModule_ProvidePostcodePresenter$ui_releaseFactory implements Factory<PostcodePresenter> {
  // The module whose instance method builds the presenter; every get call passes it on to that
  // method.
  public final PostcodeModule module;

  // Providers are stored unresolved, so nothing is built until get runs. The constructor accepts
  // any value, including null, and a null provider only fails with a NullPointerException when get
  // dereferences it.
  public final Provider<PostcodeActivity> postcodeActivityProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<BroadcasterService> broadcasterServiceProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<PostcodeValidator> postcodeValidatorProvider;

  public PostcodeModule_ProvidePostcodePresenter$ui_releaseFactory(PostcodeModule module,
      Provider<PostcodeActivity> postcodeActivityProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<BroadcasterService> broadcasterServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider) {
    this.module = module;
    this.postcodeActivityProvider = postcodeActivityProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.broadcasterServiceProvider = broadcasterServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
  }

  @Override
  public PostcodePresenter get() {
    // Java evaluates arguments left to right, so the activity is fetched first and the validator
    // last. If any provider throws, the later providers are not asked and the module method is not
    // called. Each call asks all ten providers again and runs the module method again, so whether
    // two presenters share an instance depends on what the providers and the module return.
    return providePostcodePresenter$ui_release(module, postcodeActivityProvider.get(), userJourneyTrackerProvider.get(), persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get(), broadcasterServiceProvider.get(), navigatorProvider.get(), resourceProvider.get(), schedulersApplierProvider.get(), feedRepositoryProvider.get(), postcodeValidatorProvider.get());
  }

  // Static entry point that only forwards to the constructor and returns a new factory on each
  // call; it checks nothing and resolves nothing.
  public static PostcodeModule_ProvidePostcodePresenter$ui_releaseFactory create(
      PostcodeModule module, Provider<PostcodeActivity> postcodeActivityProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<BroadcasterService> broadcasterServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider) {
    return new PostcodeModule_ProvidePostcodePresenter$ui_releaseFactory(module, postcodeActivityProvider, userJourneyTrackerProvider, persistentStorageReaderProvider, persistentStorageWriterProvider, broadcasterServiceProvider, navigatorProvider, resourceProvider, schedulersApplierProvider, feedRepositoryProvider, postcodeValidatorProvider);
  }

  public static PostcodePresenter providePostcodePresenter$ui_release(PostcodeModule instance,
      PostcodeActivity postcodeActivity, UserJourneyTracker userJourneyTracker,
      PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter, BroadcasterService broadcasterService,
      Navigator navigator, ResourceProvider resourceProvider,
      SchedulersApplier schedulersApplier, FeedRepository feedRepository,
      PostcodeValidator postcodeValidator) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, so callers of get never receive null. A null module instance fails earlier, when the
    // method is called on it.
    return Preconditions.checkNotNullFromProvides(instance.providePostcodePresenter$ui_release(postcodeActivity, userJourneyTracker, persistentStorageReader, persistentStorageWriter, broadcasterService, navigator, resourceProvider, schedulersApplier, feedRepository, postcodeValidator));
  }
}
