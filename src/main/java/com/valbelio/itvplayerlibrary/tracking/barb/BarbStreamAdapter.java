/*
 * Exposes a playing video's state to the SpringStreams tracking library through its StreamAdapter
 * interface. The player name comes from library properties, the version from the string given at
 * construction, and the screen size from the default display. Position and duration come from
 * PlayerInfo converted to whole seconds, and width and height come from the given view. Each value
 * is read only when the library asks for it and is never cached here.
 */
package com.valbelio.itvplayerlibrary.tracking.barb;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import de.ixravan.mobile.StreamAdapter;

class BarbStreamAdapter implements StreamAdapter {
    private final static String TAG = BarbStreamAdapter.class.getSimpleName();

    private final View view;
    private final Context context;
    private final PlayerInfo playerInfo;
    private final LibraryProperties appProperties;
    private final String appVersionName;

    /**
     * playerInfo, context and view must be non-null or a NullPointerException is thrown;
     * appVersionName and appProperties are not checked.
     */
    BarbStreamAdapter(PlayerInfo playerInfo, Context context, View view, String appVersionName,
                      LibraryProperties appProperties) {
        this.appProperties = appProperties;
        if (playerInfo == null) {
            throw new NullPointerException("Player should NOT be null");
        }
        if (context == null) {
            throw new NullPointerException("Context should NOT be null");
        }
        if (view == null) {
            throw new NullPointerException("View should NOT be null");
        }

        this.playerInfo = playerInfo;
        this.context = context;
        this.view = view;
        this.appVersionName = appVersionName;
    }

    @Override
    public Meta getMeta() {
        // A new anonymous Meta is built on each call, and its getters read appProperties and
        // context lazily.
        return new Meta() {
            @Override
            public String getPlayerName() {
                DebugLog.d(TAG, " getBarbPlayerName : " + appProperties.getBarbPlayerName());
                return appProperties.getBarbPlayerName();
            }

            @Override
            public String getPlayerVersion() {
                DebugLog.d(TAG, " getPlayerVersion : " + appVersionName);
                return appVersionName;
            }

            @Override
            public int getScreenHeight() {
                // Read fresh from the default display on every call, in pixels.
                Point point = new Point();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getSize(point);

                DebugLog.d(TAG, " getScreenHeight : " + point.y);

                return point.y;
            }

            @Override
            public int getScreenWidth() {
                Point point = new Point();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getSize(point);

                DebugLog.d(TAG, " getScreenWidth : " + point.x);

                return point.x;
            }
        };
    }

    @Override
    public int getPosition() {
        // Integer division truncates, so a position of 61999 ms is reported as 61 seconds.
        return playerInfo.getCurrentPositionInMs() / 1000;
    }

    @Override
    public int getDuration() {
        // This value is in whole seconds, truncated the same way as the
        // position.
        int durationInSeconds = playerInfo.getDurationInMs() / 1000;
        // For example, a 5400999 ms duration is logged and returned as 5400.
        DebugLog.d(TAG, " getDurationInMs : " + durationInSeconds);
        return durationInSeconds;
    }

    @Override
    public int getWidth() {
        DebugLog.d(TAG, " getWidth : " + view.getWidth());
        // This is the view's pixel width as currently laid out; it is 0 until the view has been
        // measured and laid out.
        return view.getWidth();
    }

    @Override
    public int getHeight() {
        DebugLog.d(TAG, " getHeight : " + view.getHeight());
        // Like the width, this is taken from the view passed at construction and reported in
        // pixels.
        return view.getHeight();
    }
}
