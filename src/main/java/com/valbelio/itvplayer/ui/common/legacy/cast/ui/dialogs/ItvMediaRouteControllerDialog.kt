/*
 * Restyles the media-router controller dialog and lets its title, subtitle and artwork open the
 * app's cast controls. onCreate looks up the base dialog's views by id, keeps them in nullable
 * fields, then customizeDialog applies colours, the disconnect label, the name icon and click
 * listeners; later access uses safe calls, so a view absent from the layout is skipped. A click
 * runs the callback from setMediaRouteViewClickCallback and closes the dialog, but only while the
 * title is not the no-media text. Volume keys are consumed here and change the device volume
 * directly.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.mediarouter.app.MediaRouteControllerDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.library.bindingadapters.setLeftDrawable

@Suppress("LongMethod")
class ItvMediaRouteControllerDialog : MediaRouteControllerDialog {

    companion object {
        fun newInstance(context: Context) = ItvMediaRouteControllerDialog(context)
    }

    /**
     * No-op by default, so until a callback is set a click while casting only dismisses the
     * dialog.
     */
    private var mediaRouteViewClickCallback : () -> Unit = {}

    /**
     * Each view field is assigned in onCreate and stays null before then.
     */
    private var textViewTitle: TextView? = null
    private var textViewSubtitle: TextView? = null
    private var buttonStop: Button? = null
    private var textViewName: TextView? = null
    private var mediaMainControlLayout: LinearLayout? = null
    private var dialogArea: LinearLayout? = null
    private var imageViewArt: ImageView? = null

    constructor(context: Context) : super(context, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the lookups below, since the base dialog builds the layout they search.
        super.onCreate(savedInstanceState)

        // Get the views
        textViewTitle = findViewById<TextView>(R.id.mr_control_title)
        textViewSubtitle = findViewById<TextView>(R.id.mr_control_subtitle)
        // The button with the platform id button1 gets the disconnect label in styleStopButton.
        buttonStop = findViewById<Button>(android.R.id.button1)
        textViewName = findViewById<TextView>(R.id.mr_name)
        mediaMainControlLayout = findViewById<LinearLayout>(R.id.mr_media_main_control)
        dialogArea = findViewById<LinearLayout>(R.id.mr_dialog_area)
        imageViewArt = findViewById<ImageView>(R.id.mr_art)

        customizeDialog()
    }

    /**
     * Volume key presses are consumed and routed to handleVolumeKeyPress; every other key goes to
     * the base dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (isVolumeKey(keyCode)) {
            handleVolumeKeyPress(isRaiseVolumeKey(keyCode))
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Returning true for volume key releases keeps the up event from reaching the base dialog once
     * onKeyDown has handled the press.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (isVolumeKey(keyCode)) {
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    fun setMediaRouteViewClickCallback(callback: () -> Unit) {
        mediaRouteViewClickCallback = callback
    }

    fun customizeDialog() {
        val context = context
        val offWhite = context.getColorCompat(R.color.itv_off_white)

        styleStopButton(offWhite)
        styleTextViewName(offWhite)
        styleMainControls()
        setImageViewArtOnClickListener()
        setTitleTextViewsOnClickListeners()
    }

    /**
     * Shared by the title, subtitle and artwork; with no media selected a click does nothing and
     * the dialog stays open.
     */
    val mediaRouteViewsClickListener = View.OnClickListener {
        if (isCasting()) {
            mediaRouteViewClickCallback()
            dismiss()
        }
    }

    /**
     * Infers casting from the title text alone: true unless it equals the no-media-selected
     * string, so the result depends on the base dialog having written that text.
     */
    fun isCasting(): Boolean {
        val context = context
        val noMediaSelected = context.getString(R.string.mr_controller_no_media_selected)
        val title = textViewTitle?.text ?: ""
        return title != noMediaSelected
    }

    fun setTitleTextViewsOnClickListeners() {
        textViewTitle?.setOnClickListener(mediaRouteViewsClickListener)
        textViewSubtitle?.setOnClickListener(mediaRouteViewsClickListener)
    }

    fun setImageViewArtOnClickListener() {
        imageViewArt?.setOnClickListener(mediaRouteViewsClickListener)
    }

    fun styleStopButton(offWhite: Int) {
        buttonStop?.setText(R.string.disconnect_uppercase)
        buttonStop?.setTextColor(offWhite)
    }

    fun styleTextViewName(offWhite: Int) {
        textViewName?.setLeftDrawable(R.drawable.ic_cast_itvx)
        textViewName?.compoundDrawablePadding = context.getIntDimension(R.dimen.media_controller_dialog_drawable_padding)
        textViewName?.setTextColor(offWhite)
    }

    fun styleMainControls() {
        mediaMainControlLayout?.setBackgroundColor(context.getColorCompat(R.color.itv_dusk_blue))
        dialogArea?.setBackgroundColor(context.getColorCompat(R.color.itv_dusk_blue))
    }

    fun handleVolumeKeyPress(raiseVolume: Boolean): Boolean {
        // Each press moves the volume one step up or down, and FLAG_SHOW_UI makes the system show
        // its volume panel.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustVolume(if (raiseVolume) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER
                , AudioManager.FLAG_SHOW_UI)
        // Always true, so onKeyDown reports every volume key as consumed.
        return true
    }

    fun isVolumeKey(keyCode: Int) = keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
            keyCode == KeyEvent.KEYCODE_VOLUME_UP

    fun isRaiseVolumeKey(keyCode: Int) = keyCode == KeyEvent.KEYCODE_VOLUME_UP

}
