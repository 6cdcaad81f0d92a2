// Stand-in for the device's cast discovery, which Google Play services does for the Cast framework (see CastContext):
// a media route provider that, once routes are looked for, asks the address the app's setting cast_receiver_url names
// for the cast receiver there (GET: {"id", "name"}) and offers it as a route of the receiver application's cast
// category, carrying its CastDevice and its address. Without the setting, or when nothing answers there, no route
// is offered.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastDevice;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

final class ReceiverRouteProvider extends MediaRouteProvider {
    /** The route extra holding the receiver's address (its URL). */
    static final String EXTRA_URL = "com.google.android.gms.cast.framework.RECEIVER_URL";

    private final String receiverUrl;
    private final String category;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean looking;

    ReceiverRouteProvider(Context context, String receiverUrl, String category) {
        super(context);
        this.receiverUrl = receiverUrl;
        this.category = category;
    }

    @Override
    public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
        if (request == null || receiverUrl == null || looking) return;
        looking = true;
        Thread thread = new Thread(() -> {
            JSONObject device = receiver();
            main.post(() -> {
                if (device != null) setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route(device)).build());
                else looking = false;
            });
        }, "cast-discovery");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        return new RouteController() { };
    }

    private MediaRouteDescriptor route(JSONObject device) {
        String id = device.optString("id");
        String name = device.optString("name");
        IntentFilter filter = new IntentFilter();
        filter.addCategory(category);
        Bundle extras = new Bundle();
        castDevice(id, URI.create(receiverUrl).getHost(), name).putInBundle(extras);
        extras.putString(EXTRA_URL, receiverUrl);
        return new MediaRouteDescriptor.Builder(id, name)
            .addControlFilter(filter)
            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
            .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
            .setExtras(extras)
            .build();
    }

    /**
     * The CastDevice of the receiver. It has no public constructor (Play services makes it), so the library's own
     * constructor is called, whose first three arguments are the device's id, address and name; the rest are left at
     * their defaults.
     */
    private static CastDevice castDevice(String id, String address, String name) {
        try {
            Constructor<?> constructor = null;
            for (Constructor<?> candidate : CastDevice.class.getDeclaredConstructors()) {
                if (constructor == null || candidate.getParameterCount() > constructor.getParameterCount()) constructor = candidate;
            }
            Class<?>[] types = constructor.getParameterTypes();
            Object[] arguments = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) arguments[i] = 0;
                if (types[i] == boolean.class) arguments[i] = false;
            }
            arguments[0] = id;
            arguments[1] = address;
            arguments[2] = name;
            constructor.setAccessible(true);
            return (CastDevice) constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the cast device", e);
        }
    }

    /** The receiver's answer at the setting's address, or null when nothing answers there. */
    private JSONObject receiver() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(receiverUrl).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
                try (InputStream in = connection.getInputStream()) {
                    return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
