/*
 * Dagger members injector that fills six fields of an already created ITVActivity: the preferences
 * helper, the view-model factory, three JavaScript bridge objects and the capabilities repository.
 * The constructor only stores the providers, and nothing is resolved until injectMembers runs.
 * That method calls each provider once and passes the result to a static setter that assigns the
 * field directly, so those fields on ITVActivity cannot be private. Through the static create and
 * setter methods, a generated component can build the injector or set single fields without it.
 */
package air.ITVMobilePlayer;

import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeGeneralInfo;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgePlaybackAPI;
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeSignedInStatus;
import air.ITVMobilePlayer.di.module.ViewModelFactory;
import air.ITVMobilePlayer.repository.CapabilitiesRepository;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullAway.Init")
public final class ITVActivity_MembersInjector implements MembersInjector<ITVActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<JavascriptBridgeSignedInStatus> javascriptBridgeSignedInStatusProvider;

  private final Provider<JavascriptBridgePlaybackAPI> javascriptBridgePlaybackAPIProvider;

  private final Provider<JavascriptBridgeGeneralInfo> javascriptBridgeGeneralInfoProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  /**
   * Stores the providers without calling them, so a failing provider surfaces only when
   * injectMembers runs, not when the injector is built.
   */
  public ITVActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<JavascriptBridgeSignedInStatus> javascriptBridgeSignedInStatusProvider,
      Provider<JavascriptBridgePlaybackAPI> javascriptBridgePlaybackAPIProvider,
      Provider<JavascriptBridgeGeneralInfo> javascriptBridgeGeneralInfoProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.javascriptBridgeSignedInStatusProvider = javascriptBridgeSignedInStatusProvider;
    this.javascriptBridgePlaybackAPIProvider = javascriptBridgePlaybackAPIProvider;
    this.javascriptBridgeGeneralInfoProvider = javascriptBridgeGeneralInfoProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor.
   */
  public static MembersInjector<ITVActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<JavascriptBridgeSignedInStatus> javascriptBridgeSignedInStatusProvider,
      Provider<JavascriptBridgePlaybackAPI> javascriptBridgePlaybackAPIProvider,
      Provider<JavascriptBridgeGeneralInfo> javascriptBridgeGeneralInfoProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    return new ITVActivity_MembersInjector(sharedPreferencesHelperProvider, viewModelFactoryProvider, javascriptBridgeSignedInStatusProvider, javascriptBridgePlaybackAPIProvider, javascriptBridgeGeneralInfoProvider, capabilitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ITVActivity instance) {
    // Fields are set in the order listed, and each line calls its provider anew, so whether
    // repeated injections share an instance depends on each provider's scope. If any get throws,
    // the fields after it are not assigned by this call.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJavascriptBridgeSignedInStatus(instance, javascriptBridgeSignedInStatusProvider.get());
    injectJavascriptBridgePlaybackAPI(instance, javascriptBridgePlaybackAPIProvider.get());
    injectJavascriptBridgeGeneralInfo(instance, javascriptBridgeGeneralInfoProvider.get());
    injectCapabilitiesRepository(instance, capabilitiesRepositoryProvider.get());
  }

  /**
   * Each setter overwrites the field with whatever it is given, including null, without any check.
   */
  public static void injectSharedPreferencesHelper(ITVActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectViewModelFactory(ITVActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectJavascriptBridgeSignedInStatus(ITVActivity instance,
      JavascriptBridgeSignedInStatus javascriptBridgeSignedInStatus) {
    instance.javascriptBridgeSignedInStatus = javascriptBridgeSignedInStatus;
  }

  public static void injectJavascriptBridgePlaybackAPI(ITVActivity instance,
      JavascriptBridgePlaybackAPI javascriptBridgePlaybackAPI) {
    instance.javascriptBridgePlaybackAPI = javascriptBridgePlaybackAPI;
  }

  public static void injectJavascriptBridgeGeneralInfo(ITVActivity instance,
      JavascriptBridgeGeneralInfo javascriptBridgeGeneralInfo) {
    instance.javascriptBridgeGeneralInfo = javascriptBridgeGeneralInfo;
  }

  public static void injectCapabilitiesRepository(ITVActivity instance,
      CapabilitiesRepository capabilitiesRepository) {
    instance.capabilitiesRepository = capabilitiesRepository;
  }
}
