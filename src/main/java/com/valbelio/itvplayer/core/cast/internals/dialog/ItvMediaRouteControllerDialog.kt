/*
 * Customises the media route controller dialog's look and its volume-key handling. onCreate first
 * lets the base class build its layout. It then looks up the views it restyles by ID, recolours
 * the disconnect button and route name, adds an icon beside the name, tints two layouts with the
 * secondary background colour, and attaches one shared click listener to the art, title and
 * subtitle. onKeyDown and onKeyUp together intercept both volume keys, so neither the press nor
 * the release of a volume key reaches the base dialog.
 */
package com.valbelio.itvplayer.core.cast.internals.dialog

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteControllerDialog
import com.valbelio.itvplayer.core.cast.R
import unnamed.CastDialogCloseClickListener

/**
 * Adds some colour changes to the Chromecast dialog
 */
class ItvMediaRouteControllerDialog(context: Context) : MediaRouteControllerDialog(context) {
    /**
     * Each view reference is set only in onCreate and stays null before then, or when the inflated
     * layout has no view with that ID, so every use goes through a safe call.
     */
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var disconnectButton: Button? = null
    private var nameView: TextView? = null
    private var mainControlsLayout: LinearLayout? = null
    private var dialogAreaLayout: LinearLayout? = null
    private var artView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lookups below depend on the layout the base class installs in its own onCreate, so
        // this call has to come first.
        super.onCreate(savedInstanceState)
        titleView = findViewById(R.id.mr_control_title)
        subtitleView = findViewById(R.id.mr_control_subtitle)
        // The standard button1 ID is the slot this dialog relabels and recolours as the disconnect
        // action.
        disconnectButton = findViewById(android.R.id.button1)
        nameView = findViewById(R.id.mr_name)
        mainControlsLayout = findViewById(R.id.mr_media_main_control)
        dialogAreaLayout = findViewById(R.id.mr_dialog_area)
        artView = findViewById(R.id.mr_art)
        val colorInverse = ContextCompat.getColor(context, R.color.background_inverse)

        disconnectButton?.let {
            it.setText(R.string.disconnect_uppercase)
            it.setTextColor(colorInverse)
        }

        nameView?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cast_itvx,
                    0,
                    0,
                    0
            )
            it.compoundDrawablePadding =
                    context.resources.getDimensionPixelOffset(R.dimen.media_controller_dialog_drawable_padding)
            it.setTextColor(colorInverse)
        }

        mainControlsLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.background_secondary))
        dialogAreaLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.background_secondary))
        // A single listener instance, built with this dialog, is shared by the art, title and
        // subtitle views.
        val castControlListeners = CastDialogCloseClickListener(this)
        artView?.setOnClickListener(castControlListeners)
        titleView?.setOnClickListener(castControlListeners)
        subtitleView?.setOnClickListener(castControlListeners)
    }

    /**
     * Volume key presses in the cast control dialog adjust the device volume here and
     * are consumed (by returning true) so they are not passed up to the activity.
     */
    override fun onKeyDown(keyCode: Int, e: KeyEvent) = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
            val volumeUp = keyCode == KeyEvent.KEYCODE_VOLUME_UP
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // FLAG_SHOW_UI makes the system show its volume panel for each raise or lower step.
            audioManager.adjustVolume(if (volumeUp) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
            true
        }
        else -> super.onKeyDown(keyCode, e)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent) = when (keyCode) {
        // Returning true for the key-up as well keeps the base dialog from acting on the release
        // of a volume key whose press onKeyDown already handled.
        KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> true
        else -> super.onKeyUp(keyCode, event)
    }

    companion object {
        /**
         * Factory that simply calls the constructor with the given context.
         */
        fun newInstance(context: Context) = ItvMediaRouteControllerDialog(context)
    }
}
