/*
 * Fills five fields of a SignInActivity. injectMembers takes one value from each provider and
 * passes it to a static setter that assigns the matching field. The static setters can also be
 * called directly with a ready value, without any provider. Each injectMembers call invokes get()
 * on all five providers, in the fixed order of the fields.
 */
package com.valbelio.itvplayer.ui.login.itvx.port;

import com.valbelio.itvplayer.akamai.AkamaiWrapper;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase;
import com.example.credentialmanager.CredentialManagerWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * One provider is held per injected field. All five are final and set once in the constructor.
 */
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<AkamaiWrapper> akamaiWrapperProvider;

  public final Provider<CredentialManagerWrapper> credentialManagerWrapperProvider;

  public SignInActivity_MembersInjector(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<AkamaiWrapper> akamaiWrapperProvider,
      Provider<CredentialManagerWrapper> credentialManagerWrapperProvider) {
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.showPostcodeLandingUseCaseProvider = showPostcodeLandingUseCaseProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.akamaiWrapperProvider = akamaiWrapperProvider;
    this.credentialManagerWrapperProvider = credentialManagerWrapperProvider;
  }

  /**
   * Static factory with the same arguments as the constructor. It returns the result typed as
   * MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<SignInActivity> create(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<AkamaiWrapper> akamaiWrapperProvider,
      Provider<CredentialManagerWrapper> credentialManagerWrapperProvider) {
    return new SignInActivity_MembersInjector(appConfigFlagReaderProvider, showPostcodeLandingUseCaseProvider, applicationPropertiesProvider, akamaiWrapperProvider, credentialManagerWrapperProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The order of these calls decides which provider is asked first. A provider that throws stops
    // the sequence and leaves the later fields of the activity unset.
    injectAppConfigFlagReader(instance, appConfigFlagReaderProvider.get());
    injectShowPostcodeLandingUseCase(instance, showPostcodeLandingUseCaseProvider.get());
    injectApplicationProperties(instance, applicationPropertiesProvider.get());
    injectAkamaiWrapper(instance, akamaiWrapperProvider.get());
    injectCredentialManagerWrapper(instance, credentialManagerWrapperProvider.get());
  }

  public static void injectAppConfigFlagReader(SignInActivity instance,
      AppConfigFlagReader appConfigFlagReader) {
    // Writes the activity's field directly, so that field must be reachable from this package. The
    // plain assignment means a null value is stored as given.
    instance.appConfigFlagReader = appConfigFlagReader;
  }

  public static void injectShowPostcodeLandingUseCase(SignInActivity instance,
      ShowPostcodeLandingUseCase showPostcodeLandingUseCase) {
    instance.showPostcodeLandingUseCase = showPostcodeLandingUseCase;
  }

  public static void injectApplicationProperties(SignInActivity instance,
      ApplicationProperties applicationProperties) {
    instance.applicationProperties = applicationProperties;
  }

  public static void injectAkamaiWrapper(SignInActivity instance, AkamaiWrapper akamaiWrapper) {
    instance.akamaiWrapper = akamaiWrapper;
  }

  public static void injectCredentialManagerWrapper(SignInActivity instance,
      CredentialManagerWrapper credentialManagerWrapper) {
    // Last of the five assignments. A new field on SignInActivity is filled only if it gets its
    // own provider, setter and call in injectMembers.
    instance.credentialManagerWrapper = credentialManagerWrapper;
  }
}
