/*
 * Assembles a PlaybackChecksProvider from fourteen check objects, each taken from its own provider
 * and passed with the module instance to the module's provide method. Construction only stores
 * references; the checks are resolved when get runs, once per call and in field order. The static
 * provide method forwards the resolved checks to the module and throws if the module returns null.
 * The class only passes the checks along and never runs any of them, so how they are ordered or
 * combined is settled by the module and PlaybackChecksProvider.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackChecksProvider;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.CastAllowedCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.CompleteProfileInfoCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.EmailVerificationCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.GuidanceCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.KillSwitchCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.MobileDataCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.OfflineCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PostcodeLandingCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PremiumCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PrivacyPolicyCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.SignInCheck;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.WatchedBreaksCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no built PlaybackChecksProvider between calls; every get produces the module's answer for
 * newly resolved checks.
 */
public final class PlaybackAttemptModule_ProvidePlaybackChecksProvider$ui_releaseFactory implements Factory<PlaybackChecksProvider> {
  /**
   * Module instance that receives the checks; its providePlaybackChecksProvider$ui_release method
   * decides how they become one PlaybackChecksProvider.
   */
  public final PlaybackAttemptModule module;

  /**
   * Each check has a distinct type, so passing checks to the wrong module parameter would not
   * compile; the field order here matches the parameter order of the module method.
   */
  public final Provider<OfflineCheck> offlineCheckProvider;

  public final Provider<KillSwitchCheck> killSwitchCheckProvider;

  public final Provider<CastAllowedCheck> castAllowedCheckProvider;

  public final Provider<DrmCheck> drmCheckProvider;

  public final Provider<MobileDataCheck> mobileDataCheckProvider;

  public final Provider<SignInCheck> signInCheckProvider;

  public final Provider<CompleteProfileInfoCheck> completeProfileInfoCheckProvider;

  public final Provider<PremiumCheck> premiumCheckProvider;

  public final Provider<EmailVerificationCheck> emailVerificationCheckProvider;

  public final Provider<GuidanceCheck> guidanceCheckProvider;

  /**
   * The module also has provide methods for the privacy policy, resume-or-restart and postcode
   * landing checks, shown in this package; which binding feeds these providers is decided by the
   * graph, not by this class.
   */
  public final Provider<PrivacyPolicyCheck> privacyPolicyCheckProvider;

  public final Provider<ResumeOrRestartCheck> resumeOrRestartCheckProvider;

  public final Provider<WatchedBreaksCheck> watchedBreaksCheckProvider;

  public final Provider<PostcodeLandingCheck> postcodeLandingCheckProvider;

  /**
   * Keeps every argument as given without checking for null; a null provider fails only when get
   * calls it.
   */
  public PlaybackAttemptModule_ProvidePlaybackChecksProvider$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<OfflineCheck> offlineCheckProvider,
      Provider<KillSwitchCheck> killSwitchCheckProvider,
      Provider<CastAllowedCheck> castAllowedCheckProvider, Provider<DrmCheck> drmCheckProvider,
      Provider<MobileDataCheck> mobileDataCheckProvider, Provider<SignInCheck> signInCheckProvider,
      Provider<CompleteProfileInfoCheck> completeProfileInfoCheckProvider,
      Provider<PremiumCheck> premiumCheckProvider,
      Provider<EmailVerificationCheck> emailVerificationCheckProvider,
      Provider<GuidanceCheck> guidanceCheckProvider,
      Provider<PrivacyPolicyCheck> privacyPolicyCheckProvider,
      Provider<ResumeOrRestartCheck> resumeOrRestartCheckProvider,
      Provider<WatchedBreaksCheck> watchedBreaksCheckProvider,
      Provider<PostcodeLandingCheck> postcodeLandingCheckProvider) {
    this.module = module;
    this.offlineCheckProvider = offlineCheckProvider;
    this.killSwitchCheckProvider = killSwitchCheckProvider;
    this.castAllowedCheckProvider = castAllowedCheckProvider;
    this.drmCheckProvider = drmCheckProvider;
    this.mobileDataCheckProvider = mobileDataCheckProvider;
    this.signInCheckProvider = signInCheckProvider;
    this.completeProfileInfoCheckProvider = completeProfileInfoCheckProvider;
    this.premiumCheckProvider = premiumCheckProvider;
    this.emailVerificationCheckProvider = emailVerificationCheckProvider;
    this.guidanceCheckProvider = guidanceCheckProvider;
    this.privacyPolicyCheckProvider = privacyPolicyCheckProvider;
    this.resumeOrRestartCheckProvider = resumeOrRestartCheckProvider;
    this.watchedBreaksCheckProvider = watchedBreaksCheckProvider;
    this.postcodeLandingCheckProvider = postcodeLandingCheckProvider;
  }

  /**
   * Builds a new PlaybackChecksProvider per call, never reusing a previous result.
   */
  @Override
  public PlaybackChecksProvider get() {
    // Arguments are evaluated left to right, so the offline check is resolved first and the
    // postcode landing check last; a provider that throws stops the rest and the module is never
    // called.
    return providePlaybackChecksProvider$ui_release(module, offlineCheckProvider.get(), killSwitchCheckProvider.get(), castAllowedCheckProvider.get(), drmCheckProvider.get(), mobileDataCheckProvider.get(), signInCheckProvider.get(), completeProfileInfoCheckProvider.get(), premiumCheckProvider.get(), emailVerificationCheckProvider.get(), guidanceCheckProvider.get(), privacyPolicyCheckProvider.get(), resumeOrRestartCheckProvider.get(), watchedBreaksCheckProvider.get(), postcodeLandingCheckProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor, returning a new factory that holds them
   * with no extra checks.
   */
  public static PlaybackAttemptModule_ProvidePlaybackChecksProvider$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<OfflineCheck> offlineCheckProvider,
      Provider<KillSwitchCheck> killSwitchCheckProvider,
      Provider<CastAllowedCheck> castAllowedCheckProvider, Provider<DrmCheck> drmCheckProvider,
      Provider<MobileDataCheck> mobileDataCheckProvider, Provider<SignInCheck> signInCheckProvider,
      Provider<CompleteProfileInfoCheck> completeProfileInfoCheckProvider,
      Provider<PremiumCheck> premiumCheckProvider,
      Provider<EmailVerificationCheck> emailVerificationCheckProvider,
      Provider<GuidanceCheck> guidanceCheckProvider,
      Provider<PrivacyPolicyCheck> privacyPolicyCheckProvider,
      Provider<ResumeOrRestartCheck> resumeOrRestartCheckProvider,
      Provider<WatchedBreaksCheck> watchedBreaksCheckProvider,
      Provider<PostcodeLandingCheck> postcodeLandingCheckProvider) {
    return new PlaybackAttemptModule_ProvidePlaybackChecksProvider$ui_releaseFactory(module, offlineCheckProvider, killSwitchCheckProvider, castAllowedCheckProvider, drmCheckProvider, mobileDataCheckProvider, signInCheckProvider, completeProfileInfoCheckProvider, premiumCheckProvider, emailVerificationCheckProvider, guidanceCheckProvider, privacyPolicyCheckProvider, resumeOrRestartCheckProvider, watchedBreaksCheckProvider, postcodeLandingCheckProvider);
  }

  /**
   * Lets a caller that already holds all fourteen checks get the module's PlaybackChecksProvider
   * without going through any provider.
   */
  public static PlaybackChecksProvider providePlaybackChecksProvider$ui_release(
      PlaybackAttemptModule instance, OfflineCheck offlineCheck, KillSwitchCheck killSwitchCheck,
      CastAllowedCheck castAllowedCheck, DrmCheck drmCheck, MobileDataCheck mobileDataCheck,
      SignInCheck signInCheck, CompleteProfileInfoCheck completeProfileInfoCheck,
      PremiumCheck premiumCheck, EmailVerificationCheck emailVerificationCheck,
      GuidanceCheck guidanceCheck, PrivacyPolicyCheck privacyPolicyCheck,
      ResumeOrRestartCheck resumeOrRestartCheck, WatchedBreaksCheck watchedBreaksCheck,
      PostcodeLandingCheck postcodeLandingCheck) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // object as is.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackChecksProvider$ui_release(offlineCheck, killSwitchCheck, castAllowedCheck, drmCheck, mobileDataCheck, signInCheck, completeProfileInfoCheck, premiumCheck, emailVerificationCheck, guidanceCheck, privacyPolicyCheck, resumeOrRestartCheck, watchedBreaksCheck, postcodeLandingCheck));
  }
}
