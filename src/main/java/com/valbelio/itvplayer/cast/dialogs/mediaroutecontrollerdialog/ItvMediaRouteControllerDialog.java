/*
 * Restyles the Cast route controller dialog and adds click and key behaviour to it. On creation it
 * registers with an optional event bus, recolours the disconnect button and route name, whitens
 * the main control area, and makes the art, title and subtitle clickable. A click while something
 * is casting posts a CastMediaRouterImageClickedEvent and dismisses the dialog. The bus is
 * unregistered when the dialog leaves the window, matching the registration in onCreate. Volume
 * key presses go straight to AudioManager.adjustVolume with the system volume UI, and volume key
 * releases are consumed.
 */
package com.valbelio.itvplayer.cast.dialogs.mediaroutecontrollerdialog;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.MediaRouteControllerDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.cast.eventdispatchers.events.CastMediaRouterImageClickedEvent;
import com.valbelio.itvplayer.eventbus.EventBus;

/**
 * Extends {@link MediaRouteControllerDialog} to:
 *
 * <ul>
 *     <li>lifecycle control of an event bus</li>
 *     <li>disable incorrect visual feedback when the volume buttons are pressed</li>
 * </ul>
 *
 * This is applied via {@link ItvMediaRouteControllerDialogFragment},
 * which is applied via {@link ItvMediaRouteDialogFactory}
 *
 *
 */

public class ItvMediaRouteControllerDialog extends MediaRouteControllerDialog {

    /**
     * The platform button id is looked up in styleStopButton and relabelled as a disconnect
     * button.
     */
    private static final int BUTTON_STOP_RES_ID = android.R.id.button1;

    /**
     * May be null; each use below checks it first, so a dialog without a bus still works but posts
     * nothing.
     */
    @Nullable
    private final EventBus eventBus;
    /**
     * Assigned in setTitleTextViewsOnClickListeners and read by isCasting on each click.
     */
    private TextView textViewTitle;

    public ItvMediaRouteControllerDialog(Context context, @Nullable EventBus eventBus) {
        super(context);
        this.eventBus = eventBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDetachedFromWindow, so the dialog
        // receives bus events only while it is shown.
        registerEventBus();
        // Must run after super.onCreate, which builds the dialog's views. Before that,
        // findViewById finds nothing and every styling step skips itself through its null check.
        customizeDialog();
    }

    private void registerEventBus() {
        if (eventBus != null) {
            eventBus.register(this);
        }
    }

    private void customizeDialog() {
        // Resolved once and shared by the disconnect button text and the route name text.
        int color = ContextCompat.getColor(getContext(), R.color.itv_blue);
        styleStopButton(color);
        styleTextViewName(color);
        styleMainControls();
        setImageViewArtOnClickListener();
        setTitleTextViewsOnClickListeners();
    }

    private void setTitleTextViewsOnClickListeners() {
        textViewTitle = (TextView) findViewById(R.id.mr_control_title);
        TextView textViewSubtitle = (TextView) findViewById(R.id.mr_control_subtitle);

        if (textViewTitle != null) {
            // Each view gets its own listener instance, but every instance behaves the same way.
            textViewTitle.setOnClickListener(createMediaRouteViewsClickListener());
        }

        if (textViewSubtitle != null) {
            textViewSubtitle.setOnClickListener(createMediaRouteViewsClickListener());
        }
    }

    private void styleStopButton(int color) {
        Button buttonStop = (Button) findViewById(BUTTON_STOP_RES_ID);
        // Any of these views may be missing from the layout; the step is then skipped rather than
        // failing.
        if (buttonStop != null) {
            buttonStop.setText(R.string.disconnect_uppercase);
            buttonStop.setTextColor(color);
        }
    }

    private void styleTextViewName(int color) {
        TextView textViewName = (TextView) findViewById(R.id.mr_name);
        if (textViewName != null) {
            // The drawable goes on the left; the zeros leave the top, right and bottom without a
            // drawable.
            textViewName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cast_on_light, 0, 0, 0);
            textViewName.setCompoundDrawablePadding(getContext().getResources()
                    .getDimensionPixelSize(R.dimen.media_controller_dialog_drawable_padding));
            textViewName.setTextColor(color);
        }
    }

    private void styleMainControls() {
        LinearLayout mediaMainControlLayout = (LinearLayout) findViewById(R.id.mr_media_main_control);
        if (mediaMainControlLayout != null) {
            mediaMainControlLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }

    private void setImageViewArtOnClickListener() {
        ImageView imageViewArt = (ImageView) findViewById(R.id.mr_art);
        if (imageViewArt != null) {
            imageViewArt.setOnClickListener(createMediaRouteViewsClickListener());
        }
    }

    @NonNull
    private View.OnClickListener createMediaRouteViewsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is ignored when no media is selected. Otherwise the event is posted if a
                // bus exists, and the dialog is then dismissed.
                if(isCasting()) {
                    if(eventBus != null) {
                        eventBus.post(new CastMediaRouterImageClickedEvent());
                    }
                    ItvMediaRouteControllerDialog.this.dismiss(); // cancel button behavior
                }
            }
        };
    }

    private boolean isCasting() {
        String noMediaSelectedText = getContext().getResources().getString(R.string.mr_controller_no_media_selected);
        // Casting is judged only from the title text. Any title other than the "no media selected"
        // string counts as casting.
        return !textViewTitle.getText().equals(noMediaSelectedText);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls super first, then unregisters, so the dialog stops receiving bus events once it is
        // detached.
        unregisterEventBus();
    }

    private void unregisterEventBus() {
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys bypass the base handling. For example, KEYCODE_VOLUME_UP calls
        // handleVolumeKeyPress(true), which raises the volume; any other key goes to super.
        return isVolumeKey(keyCode) ? handleVolumeKeyPress(isRaiseVolumeKey(keyCode)) : super.onKeyDown(keyCode, event);
    }

    private boolean isVolumeKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP;
    }

    private boolean isRaiseVolumeKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP;
    }

    private boolean handleVolumeKeyPress(boolean raiseVolume) {
        // The result is false only when no AudioManager is available, so the key press is then
        // reported as unhandled.
        boolean handled = true;
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // FLAG_SHOW_UI makes the system show its volume panel for this change.
            audioManager.adjustVolume(raiseVolume ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Volume key releases are always reported as handled, so the base class never acts on the
        // up event for a key that onKeyDown handled itself.
        return isVolumeKey(keyCode) ? true : super.onKeyUp(keyCode, event);
    }
}
