/*
 * Shows a parental guidance text next to a padlock icon that opens the parental controls screen.
 * Text passed to setGuidanceText before inflation is kept in a field and applied in
 * onFinishInflate, so the two calls may happen in either order. An Activity context is required
 * because the padlock's click handler casts the context to Activity to start that screen.
 */
package com.valbelio.itvplayer.screens.episode.hero;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.screens.Intents;
import com.valbelio.itvplayer.utils.GaHelper;

public class EpisodeGuidanceLayout extends LinearLayout {

    private TextView guidanceTextView;
    private String guidanceText;

    /**
     * Chains to the three-argument constructor, which already runs the Activity check, so the
     * check runs again here.
     */
    public EpisodeGuidanceLayout(Context context) {
        this(context, null);
        failIfContextIsNotActivity();
    }

    public EpisodeGuidanceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        failIfContextIsNotActivity();
    }

    public EpisodeGuidanceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        failIfContextIsNotActivity();
    }

    /**
     * Before inflation guidanceTextView is still null, so the text is only stored and later shown
     * by onFinishInflate.
     */
    public void setGuidanceText(final String text) {
        guidanceText = text;
        if (guidanceTextView != null) {
            guidanceTextView.setText(guidanceText);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookup assumes the inflated children include this TextView; if it is absent, setText
        // below throws a NullPointerException.
        guidanceTextView = (TextView) findViewById(R.id.episode_featured_guidance_description);
        if (guidanceText != null) {
            guidanceTextView.setText(guidanceText);
        }
        setupParentalGuidanceButton();
    }

    /**
     * This method enforces the layout to be used within the context of an {@link Activity},
     * since the padlock button starts the parental controls activity from it.
     */
    private void failIfContextIsNotActivity() {
        if (!(getContext() instanceof Activity)) {
            throw new IllegalStateException("this layout is meant to be used only with Activity context");
        }
    }

    private void setupParentalGuidanceButton() {
        ImageView guidancePadlock = (ImageView) findViewById(R.id.episode_featured_guidance_padlock_icon);
        guidancePadlock.setOnClickListener(v -> {
            // This cast cannot fail, because every constructor threw earlier for a non-Activity
            // context.
            Activity activity = (Activity) getContext();
            // Builds the parental controls intent with the flag set to true and the episode
            // referrer name, which records where the user came from.
            Intent intent = new Intents()
                    .getParentalControlsActivityStartIntent(activity, true, GaHelper.Referrer.EPISODE.getName());
            activity.startActivity(intent);
        });
    }
}
