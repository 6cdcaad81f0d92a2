/*
 * Receives sign-in and sign-out notices from JavaScript in the WebView and brings native state in
 * line with them. That state covers a stored flag, the user status helper, Alexa enablement, a
 * capabilities broadcast, Firebase analytics and Crashlytics identity, and EPG channel data. On
 * sign-in the user record is read from the page's localStorage through evaluateJavascript, and the
 * analytics, Crashlytics and EPG sync steps follow in its callback. On sign-out the user id is
 * cleared and an EPG delete job is queued.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.firebase.FirebaseUser;
import air.ITVMobilePlayer.helpers.UserRepository;
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper;
import air.ITVMobilePlayer.repository.CapabilitiesRepository;
import air.ITVMobilePlayer.services.ITVEpgDeleteService;
import air.ITVMobilePlayer.services.ITVEpgSyncService;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.amazon.alexa.vsk.clientlib.AlexaClientManager;
import com.google.android.media.tv.companionlibrary.EpgSyncJobService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

public class JavascriptBridgeSignedInStatus {
    public static final String INTERFACE_NAME = "AmazonFireTvBridgeSignedInStatus";
    @Inject
    UserStatusHelper userStatusHelper;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    @Inject
    CapabilitiesRepository capabilitiesRepository;
    @Inject
    UserRepository userHelper;
    /**
     * Set through setWebView. The sign-in path and setDetailsOnCrashlytics both use it, so it must
     * be non-null before a true status arrives.
     */
    private WebView mWebView;
    private final Application application;

    @Inject
    public JavascriptBridgeSignedInStatus(Application application) {
        this.application = application;
    }

    @JavascriptInterface
    public void signedInStatusChanged(boolean itvUserSignedIn) {
        // Written first, so the preference holds the new value even if a later step throws.
        sharedPreferencesHelper.itvStoreBooleanData("web_app_config_preference", "user_signed_in_key", itvUserSignedIn);
        userStatusHelper.setUserSignedIn(itvUserSignedIn);
        AlexaClientManager.getSharedInstance().setAlexaEnabled(itvUserSignedIn);
        // The capabilities intent is rebuilt and broadcast on every call, for both sign-in and
        // sign-out.
        Intent intent = capabilitiesRepository.builderIntent();
        application.sendBroadcast(intent);

        Bundle params = new Bundle(); // Parameters for the login / logout event

        params.putBoolean("UserStatus", itvUserSignedIn);

        // Only a change from logged out to signed in sets the logged-in flag and asks for an EPG
        // sync on pause. A repeated true notice finds isUserLoggedIn already true and skips this
        // block.
        if(!sharedPreferencesHelper.isUserLoggedIn() && itvUserSignedIn) {
            sharedPreferencesHelper.setUserLoggedIn(true);
            // user logged in => set ShouldSyncEpgOnPause
            sharedPreferencesHelper.setShouldSyncEpgOnPause(true);
        }
        if (itvUserSignedIn) {
            // Posted to the WebView's thread because this JavascriptInterface method runs on a
            // background thread. The result arrives later in the callback, so the analytics and
            // sync steps below run after this method has returned.
            mWebView.post(() -> {
                mWebView.evaluateJavascript("javascript:JSON.parse(window.localStorage.getItem('itv-user'))", value -> {
                    Log.d("JSsigned", value);
                    // Runs before the analytics and Crashlytics calls below, which read the user
                    // id back from FirebaseUser.INSTANCE.
                    userHelper.setITVUserIdToFirebaseUser(value);

                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
                    mFirebaseAnalytics.setUserId(FirebaseUser.INSTANCE.getITVUserID());
                    mFirebaseAnalytics.setDefaultEventParameters(getDefaultEventParmetersBundle());
                    mFirebaseAnalytics.setUserProperty("itv_user_id", FirebaseUser.INSTANCE.getITVUserID());
                    // LOGIN Event
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
                    setDetailsOnCrashlytics();

                    // Any pending EPG sync requests are cancelled first. Then one immediate sync
                    // is requested for the named TV input, handled by ITVEpgSyncService.
                    EpgSyncJobService.cancelAllSyncRequests(application);
                    ComponentName componentName = new ComponentName(application, ITVEpgSyncService.class);
                    EpgSyncJobService.requestImmediateSync(application, "air.ITVMobilePlayer/.services.ITVTvInputService", componentName);
                });
            });
        } else {
            // The sign-out branch runs at once, without reading localStorage, and clears the id
            // with an empty string rather than null.
            userHelper.setITVUserID("");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(application);
            mFirebaseAnalytics.setUserId("");
            // LOGOUT Event
            mFirebaseAnalytics.logEvent("LOGOUT_EVENT", params);

            // Queues deletion of EPG data and clears both login flags, so the next true notice
            // again passes the fresh sign-in check above.
            ITVEpgDeleteService.Companion.enqueueWork(application);
            sharedPreferencesHelper.setUserLoggedIn(false);
            sharedPreferencesHelper.setShouldSyncEpgOnPause(false);
        }
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
    }


    /**
     * Reads the user agent from mWebView, so it needs setWebView to have been called; it runs
     * inside the evaluateJavascript callback.
     */
    protected void setDetailsOnCrashlytics() {
        FirebaseCrashlytics.getInstance().setUserId(FirebaseUser.INSTANCE.getITVUserID());
        FirebaseCrashlytics.getInstance().setCustomKey("DSIN", Build.SERIAL);
        FirebaseCrashlytics.getInstance().setCustomKey("USER_AGENT", mWebView.getSettings().getUserAgentString());
    }

    /**
     * Holds only the current user id. It is called after the id has been stored, so default event
     * parameters carry the signed-in user's id.
     */
    protected Bundle getDefaultEventParmetersBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("itv_user_id", FirebaseUser.INSTANCE.getITVUserID());

        return  bundle;
    }
}
