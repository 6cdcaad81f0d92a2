/*
 * Drives SpringStreams audience tracking across a playback's lifecycle. onCreate stores the
 * simulcast flag and production id and builds the SpringStreams instance. onStart wraps the view
 * and player in a BarbStreamAdapter and starts a tracked Stream, using attributes from BarbUtils.
 * onStop stops that stream, and onDestroy unloads SpringStreams on an RxJava io thread. Calls must
 * come in this order, because onStart uses the instance that onCreate creates.
 */
package com.valbelio.itvplayerlibrary.tracking.barb;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.View;

import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import de.ixravan.mobile.SpringStreams;
import de.ixravan.mobile.Stream;
import de.ixravan.mobile.StreamAdapter;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

final class BarbTrackerImpl implements BarbTracker {

    private final Context context;
    private final LibraryProperties appProperties;

    private SpringStreams springStreams;
    private Stream stream;
    private boolean isSimulcast;
    private String productionId;

    BarbTrackerImpl(@NonNull Context context, LibraryProperties appProperties) {
        this.context = context;
        this.appProperties = appProperties;
    }

    @Override
    public void onCreate(boolean isSimulcast, @NonNull String productionId) {
        this.isSimulcast = isSimulcast;
        this.productionId = productionId;
        initSpringStreams();
    }

    /**
     * Throws IllegalStateException if either the site name or the player name property is null,
     * before any SpringStreams object is made.
     */
    private void initSpringStreams() {
        String barbSiteName = appProperties.getBarbSiteName();
        String barbPlayerName = appProperties.getBarbPlayerName();
        if (barbSiteName == null || barbPlayerName == null) {
            throw new IllegalStateException("barb params cannot be null: " +
                    "barbSiteName = " + barbSiteName + " barbPlayerName = " + barbPlayerName);
        }
        springStreams = new SpringStreams(barbSiteName, barbPlayerName, context);
    }


    @Override
    public void onStart(@NonNull View rootView, @NonNull PlayerInfo playerInfo) {
        startTracking(rootView, playerInfo);
    }

    private void startTracking(View rootView, PlayerInfo playerInfo) {
        StreamAdapter streamAdapter = new BarbStreamAdapter(playerInfo, context, rootView,
                getAppVersionName(), appProperties);
        // The returned Stream is kept so that onStop can stop it; a later onStart overwrites this
        // reference.
        stream = springStreams.track(streamAdapter, getAttributesMap());
    }

    @NonNull
    private Map<String, Object> getAttributesMap() {
        Map<String, Object> attributesMap;
        // For simulcast, the production id is passed as the channel name, giving a live stream
        // label; otherwise the result is the on-demand label plus a content id.
        if (isSimulcast) {
            attributesMap = BarbUtils.getAttributesMapForSimulcast(productionId);
        } else {
            attributesMap = BarbUtils.getAttributesMapForVod(productionId);
        }
        return attributesMap;
    }

    /**
     * Returns the host app's version name, or an empty string when the context is null or the
     * package can't be found.
     */
    private String getAppVersionName() {
        if (context != null) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public void onStop() {
        // stream is null until onStart has run; it stays set after stopping, so repeated onStop
        // calls reach stop again.
        if (stream != null) {
            stream.stop();
        }
    }

    @Override
    public void onDestroy() {
        tearDownOnBackgroundThread();
    }

    private void tearDownOnBackgroundThread() {
        // tearDown runs inside the subscription on the io scheduler, so the unload happens off the
        // caller's thread and onDestroy returns at once.
        Observable.create(subscriber -> tearDown())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private void tearDown() {
        if (springStreams != null) {
            springStreams.unload();
        }
        stream = null;
    }


}
