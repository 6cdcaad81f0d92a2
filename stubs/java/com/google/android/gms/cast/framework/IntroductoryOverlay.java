// Stand-in for the Cast framework's IntroductoryOverlay (see CastContext): shows its title over the activity, beside
// the view it introduces (the media route button); a tap dismisses it and tells the listener. A single-time overlay
// shows once on the device.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class IntroductoryOverlay {
    private static final String SHOWN = "com.google.android.gms.cast.framework.INTRO_SHOWN";

    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    private final Builder builder;

    private IntroductoryOverlay(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences preferences = builder.activity.getSharedPreferences(SHOWN, Context.MODE_PRIVATE);
        if (builder.singleTime && preferences.getBoolean(SHOWN, false)) return;
        if (builder.singleTime) preferences.edit().putBoolean(SHOWN, true).apply();
        ViewGroup window = (ViewGroup) builder.activity.getWindow().getDecorView();
        TextView overlay = new TextView(builder.activity);
        overlay.setText(builder.title);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0xCC000000);
        overlay.setGravity(Gravity.CENTER);
        overlay.setOnClickListener(view -> {
            window.removeView(overlay);
            if (builder.listener != null) builder.listener.onOverlayDismissed();
        });
        window.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Kept but never used: show covers the whole window, whereas the Cast framework's overlay
         * highlights this view.
         */
        private final View view;
        private String title;
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSingleTime() {
            singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(this);
        }
    }
}
