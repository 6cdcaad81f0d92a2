// Stand-in for the Cast framework's CastContext. The served framework (play-services-cast-framework) runs inside
// Google Play services' own cast modules, which no device here has, so it is replaced by this package: the members the
// app calls, over androidx.mediarouter (served, and used as the framework uses it) and the served play-services-cast
// media types. One context per application, made on the main thread: it reads the app's OptionsProvider (the
// manifest's meta-data), selects routes of the receiver application's cast category, has the cast receivers of the
// device's network found (ReceiverRouteProvider, at the app's setting cast_receiver_url: assets application.properties,
// overridden by the release build type's file, as the app reads them), starts a cast session when such a route is
// selected (SessionManager) and tells its listeners the CastState: no devices, devices but no session, connecting,
// connected.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastMediaControlIntent;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    private static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext instance;

    private final Context context;
    private final MediaRouter router;
    private final MediaRouteSelector selector;
    private final SessionManager sessionManager;
    private final List<CastStateListener> listeners = new CopyOnWriteArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    public static synchronized CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) instance = new CastContext(application);
        return instance;
    }

    private CastContext(Context context) {
        this.context = context;
        CastOptions options = optionsProvider(context).getCastOptions(context);
        String category = CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId());
        selector = new MediaRouteSelector.Builder().addControlCategory(category).build();
        router = MediaRouter.getInstance(context);
        sessionManager = new SessionManager(this, router);
        router.addProvider(new ReceiverRouteProvider(context, setting(context, "cast_receiver_url"), category));
        router.addCallback(selector, new MediaRouter.Callback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState();
            }

            @Override
            public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState();
            }

            @Override
            public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
                updateCastState();
            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                if (route.matchesSelector(selector)) sessionManager.start(route);
            }

            @Override
            public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                sessionManager.routeUnselected(reason == MediaRouter.UNSELECT_REASON_STOPPED);
            }
        }, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        updateCastState();
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The routes of the receiver application's cast category (what a media route button picks from). */
    public MediaRouteSelector getMergedSelector() {
        return selector;
    }

    /** Works out the state from the session and the routes found, and tells the listeners when it changed. */
    void updateCastState() {
        CastSession session = sessionManager.current();
        int state;
        if (session != null) {
            state = session.isConnected() ? CastState.CONNECTED : CastState.CONNECTING;
        } else {
            state = CastState.NO_DEVICES_AVAILABLE;
            for (MediaRouter.RouteInfo route : router.getRoutes()) {
                if (route.isEnabled() && route.matchesSelector(selector)) state = CastState.NOT_CONNECTED;
            }
        }
        if (state == castState) return;
        castState = state;
        for (CastStateListener listener : listeners) listener.onCastStateChanged(state);
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER);
            if (name == null) throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER);
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot make the cast options provider", e);
        }
    }

    private static String setting(Context context, String key) {
        Properties settings = new Properties();
        for (String file : new String[] {"application.properties", "release/application.properties"}) {
            try (InputStream in = context.getAssets().open(file)) {
                settings.load(in);
            } catch (IOException absent) {
                // A file that is not there adds nothing.
            }
        }
        return settings.getProperty(key);
    }
}
