/*
 * Fills the three dependency fields of a RecommendationReceiver for Dagger. One provider is kept
 * per field, and injectMembers resolves them and passes each value to a static setter. Each setter
 * writes its field directly, so those fields need package or wider visibility. A setter also works
 * on its own to set one field from an existing value.
 */
package air.ITVMobilePlayer.receiver;

import air.ITVMobilePlayer.onr.helper.OnNowHelper;
import air.ITVMobilePlayer.pmr.helper.PMRScheduleHelper;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationReceiver_MembersInjector implements MembersInjector<RecommendationReceiver> {
  /**
   * The name keeps the m prefix of the receiver's mSharedPreferenceHelper field, and the setter
   * injectMSharedPreferenceHelper follows the same name.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceHelperProvider;

  private final Provider<OnNowHelper> onNowHelperProvider;

  private final Provider<PMRScheduleHelper> pmrScheduleHelperProvider;

  public RecommendationReceiver_MembersInjector(
      Provider<SharedPreferencesHelper> mSharedPreferenceHelperProvider,
      Provider<OnNowHelper> onNowHelperProvider,
      Provider<PMRScheduleHelper> pmrScheduleHelperProvider) {
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
    this.onNowHelperProvider = onNowHelperProvider;
    this.pmrScheduleHelperProvider = pmrScheduleHelperProvider;
  }

  /**
   * This wraps the providers without resolving any of them.
   */
  public static MembersInjector<RecommendationReceiver> create(
      Provider<SharedPreferencesHelper> mSharedPreferenceHelperProvider,
      Provider<OnNowHelper> onNowHelperProvider,
      Provider<PMRScheduleHelper> pmrScheduleHelperProvider) {
    return new RecommendationReceiver_MembersInjector(mSharedPreferenceHelperProvider, onNowHelperProvider, pmrScheduleHelperProvider);
  }

  @Override
  public void injectMembers(RecommendationReceiver instance) {
    // The order is fixed: preferences helper, OnNowHelper, then PMRScheduleHelper. An exception
    // from any provider leaves the later fields unset.
    injectMSharedPreferenceHelper(instance, mSharedPreferenceHelperProvider.get());
    injectOnNowHelper(instance, onNowHelperProvider.get());
    injectPmrScheduleHelper(instance, pmrScheduleHelperProvider.get());
  }

  public static void injectMSharedPreferenceHelper(RecommendationReceiver instance,
      SharedPreferencesHelper mSharedPreferenceHelper) {
    instance.mSharedPreferenceHelper = mSharedPreferenceHelper;
  }

  public static void injectOnNowHelper(RecommendationReceiver instance, OnNowHelper onNowHelper) {
    instance.onNowHelper = onNowHelper;
  }

  public static void injectPmrScheduleHelper(RecommendationReceiver instance,
      PMRScheduleHelper pmrScheduleHelper) {
    instance.pmrScheduleHelper = pmrScheduleHelper;
  }
}
