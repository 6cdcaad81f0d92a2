/*
 * Supplies the ChecksProvider for DownloadAttempt. DownloadAttemptModule builds it from ten check
 * objects: sign-in, license restriction, premium, email verification, existing download, online
 * state, location, DRM license, storage and validation. The factory stores one provider per check.
 * On each get() it resolves all ten and passes them in a fixed order through the static provide
 * method, which calls the module and rejects a null result. Adding or removing a check means
 * changing the fields, the constructor, create, get and the static method together, keeping the
 * same order in all of them.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadAttemptEmailVerificationCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadExistsCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.DrmLicenseCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.LicenseRestrictionCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.LocationCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.OnlineCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.PremiumCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.SignInCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.StorageCheck;
import com.valbelio.itvplayer.ui.download.attempt.checks.ValidationCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadAttemptModule_ProvideDownloadChecksProvider$ui_releaseFactory implements Factory<ChecksProvider<DownloadAttempt>> {
  public final DownloadAttemptModule module;

  /**
   * This SignInCheck is the download variant from the ui.download package. It is distinct from the
   * add-to-my-list check that shares its simple name.
   */
  public final Provider<SignInCheck> signInCheckProvider;

  public final Provider<LicenseRestrictionCheck> licenseRestrictionCheckProvider;

  public final Provider<PremiumCheck> premiumCheckProvider;

  /**
   * This field is typed as the download-specific email verification check rather than a shared
   * one.
   */
  public final Provider<DownloadAttemptEmailVerificationCheck> emailVerificationCheckProvider;

  /**
   * The existing-download check is supplied by its own factory in this package, which is the last
   * file here.
   */
  public final Provider<DownloadExistsCheck> downloadExistsCheckProvider;

  public final Provider<OnlineCheck> onlineCheckProvider;

  public final Provider<LocationCheck> locationCheckProvider;

  public final Provider<DrmLicenseCheck> drmLicenseCheckProvider;

  public final Provider<StorageCheck> storageCheckProvider;

  /**
   * The tenth and last provider; its position is last in every parameter list below.
   */
  public final Provider<ValidationCheck> validationCheckProvider;

  public DownloadAttemptModule_ProvideDownloadChecksProvider$ui_releaseFactory(
      DownloadAttemptModule module, Provider<SignInCheck> signInCheckProvider,
      Provider<LicenseRestrictionCheck> licenseRestrictionCheckProvider,
      Provider<PremiumCheck> premiumCheckProvider,
      Provider<DownloadAttemptEmailVerificationCheck> emailVerificationCheckProvider,
      Provider<DownloadExistsCheck> downloadExistsCheckProvider,
      Provider<OnlineCheck> onlineCheckProvider, Provider<LocationCheck> locationCheckProvider,
      Provider<DrmLicenseCheck> drmLicenseCheckProvider,
      Provider<StorageCheck> storageCheckProvider,
      Provider<ValidationCheck> validationCheckProvider) {
    this.module = module;
    this.signInCheckProvider = signInCheckProvider;
    this.licenseRestrictionCheckProvider = licenseRestrictionCheckProvider;
    this.premiumCheckProvider = premiumCheckProvider;
    this.emailVerificationCheckProvider = emailVerificationCheckProvider;
    this.downloadExistsCheckProvider = downloadExistsCheckProvider;
    this.onlineCheckProvider = onlineCheckProvider;
    this.locationCheckProvider = locationCheckProvider;
    this.drmLicenseCheckProvider = drmLicenseCheckProvider;
    this.storageCheckProvider = storageCheckProvider;
    this.validationCheckProvider = validationCheckProvider;
  }

  @Override
  public ChecksProvider<DownloadAttempt> get() {
    // All ten providers are queried on every call, in the order sign-in, license restriction,
    // premium, email verification, download exists, online, location, DRM license, storage,
    // validation. That order matches the module method's parameters. If any lookup throws, the
    // remaining ones are not reached and the module is not called.
    return provideDownloadChecksProvider$ui_release(module, signInCheckProvider.get(), licenseRestrictionCheckProvider.get(), premiumCheckProvider.get(), emailVerificationCheckProvider.get(), downloadExistsCheckProvider.get(), onlineCheckProvider.get(), locationCheckProvider.get(), drmLicenseCheckProvider.get(), storageCheckProvider.get(), validationCheckProvider.get());
  }

  public static DownloadAttemptModule_ProvideDownloadChecksProvider$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<SignInCheck> signInCheckProvider,
      Provider<LicenseRestrictionCheck> licenseRestrictionCheckProvider,
      Provider<PremiumCheck> premiumCheckProvider,
      Provider<DownloadAttemptEmailVerificationCheck> emailVerificationCheckProvider,
      Provider<DownloadExistsCheck> downloadExistsCheckProvider,
      Provider<OnlineCheck> onlineCheckProvider, Provider<LocationCheck> locationCheckProvider,
      Provider<DrmLicenseCheck> drmLicenseCheckProvider,
      Provider<StorageCheck> storageCheckProvider,
      Provider<ValidationCheck> validationCheckProvider) {
    // Passes the same eleven references to the constructor; nothing is resolved until get() runs.
    return new DownloadAttemptModule_ProvideDownloadChecksProvider$ui_releaseFactory(module, signInCheckProvider, licenseRestrictionCheckProvider, premiumCheckProvider, emailVerificationCheckProvider, downloadExistsCheckProvider, onlineCheckProvider, locationCheckProvider, drmLicenseCheckProvider, storageCheckProvider, validationCheckProvider);
  }

  /**
   * Takes already resolved checks, so it can be called without a factory, for example with
   * hand-built checks.
   */
  public static ChecksProvider<DownloadAttempt> provideDownloadChecksProvider$ui_release(
      DownloadAttemptModule instance, SignInCheck signInCheck,
      LicenseRestrictionCheck licenseRestrictionCheck, PremiumCheck premiumCheck,
      DownloadAttemptEmailVerificationCheck emailVerificationCheck,
      DownloadExistsCheck downloadExistsCheck, OnlineCheck onlineCheck,
      LocationCheck locationCheck, DrmLicenseCheck drmLicenseCheck, StorageCheck storageCheck,
      ValidationCheck validationCheck) {
    // The module's result is passed through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadChecksProvider$ui_release(signInCheck, licenseRestrictionCheck, premiumCheck, emailVerificationCheck, downloadExistsCheck, onlineCheck, locationCheck, drmLicenseCheck, storageCheck, validationCheck));
  }
}
