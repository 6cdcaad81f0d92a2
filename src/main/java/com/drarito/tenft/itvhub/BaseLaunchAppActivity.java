/*
 * Hosts a full-screen WebView that runs the web app, and is extended by MainActivity and
 * GlobalSearchActivity. onCreate only sets window flags; a subclass must call loadApp, which
 * builds the WebView, attaches the JavaScript bridges, then loads either a deep link or the launch
 * URL that getUrl builds from intent extras. handleDeeplinkLoading routes deep links by type, and
 * a plain content link first resolves a production id over HTTP before anything loads. Gamepad
 * shoulder buttons and triggers become media fast-forward and rewind keys, and back walks WebView
 * history before leaving.
 */
package com.drarito.tenft.itvhub;

import air.ITVMobilePlayer.R;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drarito.tenft.itvhub.data.ContentDownloader;
import com.drarito.tenft.itvhub.data.javascriptbridge.localstorage.JavascriptBridgeLocalStorage;
import com.drarito.tenft.itvhub.data.javascriptbridge.playback.JavascriptBridgePlaybackAPI;
import com.drarito.tenft.itvhub.data.javascriptbridge.playback.wrapper.MediaControllerCompatWrapper;
import com.drarito.tenft.itvhub.utils.DeepLinkHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseLaunchAppActivity extends AppCompatActivity {

    /**
     * Extra keys that getUrl copies into launch-URL query parameters under the same names.
     */
    protected static final String PRODUCTIONID_ID_TYPE = "productionId";
    protected static final String PROGRAMMEID_ID_TYPE = "programmeId";
    protected static final String REFERRER_ID = "referrer";
    /**
     * Referrer values that subclasses store under REFERRER_ID, e.g. GlobalSearchActivity sets
     * REFERRER_UNIVERSAL_SEARCH.
     */
    protected static final String REFERRER_MOST_POPULAR = "mostpopular";
    protected static final String REFERRER_UNIVERSAL_SEARCH = "universalsearch";
    protected static final String REFERRER_WATCH_NEXT = "watchnext";
    /**
     * Assigned only in loadApp; back handling, the bridges and every deep-link load use it, so
     * they rely on loadApp having run.
     */
    protected WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before any content view is set, which is why
        // setContentView waits until loadApp.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Enable debugging for webview external to this application
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
          // FLAG_DEBUGGABLE is set only in debuggable builds, so other builds keep remote WebView
          // inspection off.
          WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Back navigates the WebView only when it has focus and history; otherwise default handling
     * runs and finish() closes the activity.
     */
    @Override
    public void onBackPressed() {

        // Enable webview navigation (back)
        if (webview.isFocused() && webview.canGoBack())
            webview.goBack();
        else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Only a valid deep link reloads the page. The new intent is not stored with setIntent, so
     * getUrl keeps reading the original extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        Uri data = intent.getData();

        if (isValidDeeplink(data))
            handleDeeplinkLoading(data);
    }

    /**
     * Only the action and key code survive the remap, so an R1 press arrives as ACTION_DOWN with
     * KEYCODE_MEDIA_FAST_FORWARD and its release as ACTION_UP, without repeat count or meta state.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyAction = event.getAction();

        // Input event conditioner, translates gamepad input into actual application input
        // FAST FORWARD
        if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_R1)
            return super.dispatchKeyEvent(new KeyEvent(keyAction, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        // REWIND
        else if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_L1)
            return super.dispatchKeyEvent(new KeyEvent(keyAction, KeyEvent.KEYCODE_MEDIA_REWIND));
        else
            return super.dispatchKeyEvent(event);
    }

    /**
     * A trigger counts only at a full pull, an axis value of exactly 1.0, and sends one
     * ACTION_DOWN with no ACTION_UP. The right trigger is checked first, so pulling both gives
     * fast forward. Any other motion event returns false without reaching super.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {

        // Input event conditioner, translates trigger ('axis') input into actual application input
        // FAST FORWARD - RIGHT TRIGGER
        if (motionEvent.getAxisValue(MotionEvent.AXIS_RTRIGGER) == 1.0)
            return dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        // REWIND - LEFT TRIGGER
        else if (motionEvent.getAxisValue(MotionEvent.AXIS_LTRIGGER) == 1.0)
            return dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND));
        else
            return false;
    }

    /**
     * Kept out of onCreate so each subclass decides when the app loads, e.g. after a search
     * lookup. Bridges and cookie policy are set before the first loadUrl so the first page sees
     * them.
     */
    protected void loadApp() {

        setContentView(R.layout.activity_main);

        webview = (WebView) findViewById(R.id.activity_main_webview);
        webview.setBackgroundColor(0x00000000);

        webview.setWebChromeClient(new WebChromeClientCustomPoster(){

            @Override
            public void onPermissionRequest(final PermissionRequest request) {

                // Every request is answered by granting only the protected-media-ID resource used
                // for encrypted media, posted to a Handler on the current thread's Looper rather
                // than granted inline.
                new Handler().post(() ->
                     request.grant(
                             new String[]{ PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID }
                     )
                );
            }
        });

        webview.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                // Navigating to any URL ending in #closeWebview lets the page close this activity.
                if (url.endsWith("#closeWebview"))
                    BaseLaunchAppActivity.this.finish();
            }
        });

        // Autoplay without a user gesture lets the page start playback itself, e.g. from a deep
        // link.
        WebSettings webSettings = webview.getSettings();

        /* media playback config */
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        /* end of config */

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        setupJavascriptBridge();

        // CookieManager is process-wide, so accepting cookies here affects every WebView in the
        // app; third-party cookies are enabled for this WebView only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webview, true);

        Intent intent = getIntent();
        if (isValidDeeplink(intent.getData())) {
            handleDeeplinkLoading(intent.getData());
        } else {
            webview.loadUrl(getUrl());
        }
    }

    private boolean isValidDeeplink(Uri dataUri) {
        // getData is null for intents without data, so null is rejected before DeepLinkHandler
        // sees it.
        return dataUri != null && DeepLinkHandler.INSTANCE.isValidDeeplink(dataUri);
    }

    /**
     * addJavascriptInterface takes effect from the next page load, which is why loadApp calls this
     * before loadUrl.
     */
    protected void setupJavascriptBridge() {

        // Expose localStorage and Android services
        webview.addJavascriptInterface(
                new JavascriptBridgeLocalStorage(getApplicationContext()), "AndroidBridgeLocalStorage");
        /* media playback config */
        webview.addJavascriptInterface(new JavascriptBridgePlaybackAPI(this, webview, new MediaControllerCompatWrapper(), new ContentDownloader(new OkHttpClient()), null, null), "AndroidBridgePlaybackAPI");
        /* end of config */
    }

    /**
     * Checks run in a fixed order: channels, categories, collections, up-sell, programme; anything
     * else is a content link whose ccid is resolved over the network. Each branch posts its load,
     * so it also works from a background callback.
     */
    protected void handleDeeplinkLoading(Uri deeplinkUri) {
        if (DeepLinkHandler.INSTANCE.isDeeplinkChannels(deeplinkUri)) {
            String channelName = DeepLinkHandler.INSTANCE.extractChannelName(deeplinkUri);
            Uri deeplinkToChannels = DeepLinkHandler.INSTANCE.builderUriChannel(channelName);
            // Post the load to the WebView's thread
            webview.post(() -> webview.loadUrl(deeplinkToChannels.toString()));
        } else if (DeepLinkHandler.INSTANCE.isDeeplinkCategories(deeplinkUri)) {
            String categoryName = DeepLinkHandler.INSTANCE.extractCategoryName(deeplinkUri);
            Uri deeplinkToCategories = DeepLinkHandler.INSTANCE.builderUriCategory(categoryName);
            // Post the load to the WebView's thread
            webview.post(() -> webview.loadUrl(deeplinkToCategories.toString()));
        } else if (DeepLinkHandler.INSTANCE.isDeeplinkCollections(deeplinkUri)) {
            String collectionId = DeepLinkHandler.INSTANCE.extractCollectionId(deeplinkUri);
            Uri deeplinkToCollections = DeepLinkHandler.INSTANCE.builderUriCollections(collectionId);
            // Post the load to the WebView's thread
            webview.post(() -> webview.loadUrl(deeplinkToCollections.toString()));
        } else if (DeepLinkHandler.INSTANCE.isDeeplinkUpSell(deeplinkUri)) {
            Uri deeplinkToUpSell = DeepLinkHandler.INSTANCE.builderUriUpSell();
            // Post the load to the WebView's thread
            webview.post(() -> webview.loadUrl(deeplinkToUpSell.toString()));
        } else if (DeepLinkHandler.INSTANCE.isDeeplinkProgram(deeplinkUri)) {
            // Post the load to the WebView's thread
            webview.post(() -> webview.loadUrl(deeplinkUri.toString()));
        } else {
            // The lookup callbacks below may run on a network thread, which is why both post their
            // work to the WebView.
            String ccid = DeepLinkHandler.INSTANCE.extractCcid(deeplinkUri);
            getPlayableProductionId(ccid, new GetPlayableProductionIdCallback() {
                @Override
                public void onProductionIdRetrieved(String productionId) {
                    String encodedProductionId = DeepLinkHandler.INSTANCE.encodeContentId(productionId);
                    Uri deeplinkToProductionId = DeepLinkHandler.INSTANCE.builderUriProductionid(encodedProductionId);
                    // Post the load to the WebView's thread
                    webview.post(() -> webview.loadUrl(deeplinkToProductionId.toString()));
                }

                @Override
                public void onErrorRetrievingProductionId(String errorMessage) {
                    // On any failure the app falls back to the bare launch URL, without extras.
                    // The toast is posted too: a toast needs a thread with a Looper.
                    webview.post(() -> Toast.makeText(BaseLaunchAppActivity.this, "Error playing stream", Toast.LENGTH_SHORT).show());
                    // Post the load to the WebView's thread
                    webview.post(() -> webview.loadUrl(getString(R.string.app_launch_url)));
                }
            });
        }
    }

    /**
     * Parameters keep a fixed order, productionId, programmeId, channel, referrer, with values
     * appended as given. Example: extras productionId=abc and referrer=watchnext give launchUrl +
     * ?productionId=abc&referrer=watchnext; no extras give the bare launch URL.
     */
    protected String getUrl() {
        String launchUrl = getString(R.string.app_launch_url);
        List<String> urlComponents = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            if(extras.containsKey(PRODUCTIONID_ID_TYPE)){
                urlComponents.add(PRODUCTIONID_ID_TYPE+ "=" +extras.getString(PRODUCTIONID_ID_TYPE));
            }
            if(extras.containsKey(PROGRAMMEID_ID_TYPE)) {
                urlComponents.add(PROGRAMMEID_ID_TYPE + "=" + extras.getString(PROGRAMMEID_ID_TYPE));
            }
            if(extras.containsKey("channel")) {
                urlComponents.add("channel" + "=" + extras.getString("channel"));
            }
            if(extras.containsKey(REFERRER_ID)) {
                String value = extras.getString(REFERRER_ID);
                urlComponents.add("referrer" + "=" + value);
            }
        }

        StringBuilder encodedRequest = new StringBuilder();

        for(String parameter: urlComponents) {

            // The separator depends only on builder length: the first parameter gets ? and each
            // later one &.
            if (encodedRequest.length() == 0)
                    encodedRequest.append("?");
            else
                    encodedRequest.append("&");

            encodedRequest.append(parameter);
        }

        return launchUrl + encodedRequest;
    }

    /**
     * The ccid is formatted into the disambiguation service URL, and the client does not follow
     * redirects, so a 3xx answer is parsed as is. Success needs a JSON body with a productionId
     * string; a network failure, a non-JSON body or a missing field goes to the error method.
     */
    protected void getPlayableProductionId(String ccid, GetPlayableProductionIdCallback getPlayableProductionIdCallback) {
        //Create client that will not follow redirects
        OkHttpClient client = new OkHttpClient().newBuilder().followRedirects(false).build();
        ContentDownloader contentDownloader = new ContentDownloader(client);
        contentDownloader.fetchJSONAsync(getString(R.string.disambiguation_service_url, ccid),"", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage() can be null, so the error method must accept a null message.
                getPlayableProductionIdCallback.onErrorRetrievingProductionId(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(Objects.requireNonNull(response.body()).string());
                    String productionId = json.getString("productionId");
                    getPlayableProductionIdCallback.onProductionIdRetrieved(productionId);
                } catch (JSONException e) {
                    getPlayableProductionIdCallback.onErrorRetrievingProductionId(e.getMessage());
                }
            }
        });
    }

    /**
     * Either method may be called off the main thread, so implementations post UI work, as
     * handleDeeplinkLoading does.
     */
    public interface GetPlayableProductionIdCallback {
        void onProductionIdRetrieved(String productionId);
        void onErrorRetrievingProductionId(String errorMessage);
    }

}
