/*
 * Builds a popup menu from an inflated layout: a header with the configured icon and app name, a
 * swappable content area, a terms-and-conditions toggle and an optional collapsed reveal-codes
 * strip. Callers create it once, attach the view returned by display, then call update. Each
 * update chooses between showing the content directly and showing the strip first. Tapping the
 * strip either runs a callback or expands into the dialog. Both paths resize the root through the
 * shared lp params, and every update rebinds the close button.
 */
package com.lorveren.browser_sdk.views.k_menu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorveren.browser_sdk.K_DIALOG_HEIGHT_RATIO
import com.lorveren.browser_sdk.R
import com.lorveren.coreSdk.helpers.ScreenUtil
import com.lorveren.coreSdk.settings.CoreSettings

const val COUPON_MAX_COUNT: Int = 9
/**
 * Passed to screenUtil.getHeight to size the root while only the reveal-codes strip is visible.
 */
const val REVEAL_CODE_POPUP_HEIGHT: Double = 0.02

class KMenu(
    val context: Context,
    val coreSettings: CoreSettings,
    val showEarthMark: Boolean
    ) {
    private var rootView: View
    private val kDialogView: View
    private val revealCodePopup: View
    /**
     * Shared params assigned to rootView; rewriting their height switches between collapsed strip
     * and expanded dialog, and update checks identity against them.
     */
    private val lp: RelativeLayout.LayoutParams
    private val layoutInflater: LayoutInflater
    /**
     * Kept so the previous content view can be removed before the next is added, holding at most
     * one at a time.
     */
    private var currentContent: View? = null
    private val screenUtil: ScreenUtil

    init {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent leaves rootView without layout params until lp is assigned
        // to it.
        rootView = layoutInflater.inflate(R.layout.k_menu_layout, null)
        kDialogView = rootView.findViewById(R.id.k_popup_layout)
        revealCodePopup = rootView.findViewById(R.id.reveal_codes)
        screenUtil = ScreenUtil(context)
        lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenUtil.getHeight(REVEAL_CODE_POPUP_HEIGHT))

        // An icon id of 0 means no resource, so the layout's own image stays.
        if (coreSettings.iconId != 0)
            rootView.findViewById<ImageView>(R.id.k_logo)
                .setImageResource(coreSettings.iconId)

        // A null or empty name keeps the layout's default title.
        if (!coreSettings.appName.isNullOrEmpty()) {
            rootView.findViewById<TextView>(R.id.k_menu_title)
                .text = coreSettings.appName
        }
    }

    val display: View
        get() = rootView

    private fun addContentView(view: View, gravity: Int) {
        val content = rootView.findViewById<LinearLayout>(R.id.k_menu_content)
        content.gravity = gravity
        // Passing the same view again removes it and adds it back, so it stays the only child
        // added here.
        if (currentContent !== null) content.removeView(currentContent)
        currentContent = view
        content.addView(currentContent)
    }

    /**
     * Each call replaces the previous close listener; after onClose runs, the terms section resets
     * to its button with the text hidden.
     */
    private fun handleOnClose(onClose: () -> Unit) {
        rootView.findViewById<ImageButton>(R.id.k_menu_close)
            .setOnClickListener {
                onClose()
                rootView.findViewById<View>(R.id.k_tc_btn).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.k_tc_view).visibility = View.GONE
            }
    }

    /**
     * Collapses to the strip now; the tap decides what happens next.
     */
    private fun revealCodes(view: View, contentGravity: Int, onTap: (() -> Unit)? = null, codesRationaleText: String?, height: Int?) {
        setRevealCodesProps()
        val button = rootView.findViewById<View>(R.id.reveal_codes)

        if (!codesRationaleText.isNullOrEmpty()) {
            rootView.findViewById<TextView>(R.id.reveal_codes_text).text = codesRationaleText
        }

        button.setOnClickListener {
            // A supplied onTap takes over entirely: the content is not added and the dialog does
            // not expand.
            if (onTap != null) {
                onTap()
            } else {
                addContentView(view, contentGravity)
                kDialogView.visibility = View.VISIBLE
                revealCodePopup.visibility = View.GONE
                // Without a height override, the dialog is sized from K_DIALOG_HEIGHT_RATIO.
                lp.height = if (height != null) height else screenUtil.getHeight(K_DIALOG_HEIGHT_RATIO)
                rootView.layoutParams = lp
            }
        }

        val popAsset = coreSettings.popAsset
        val colorDrawable = button.background

        // Check if the primary color is empty
        if (popAsset != null && popAsset.primaryColor != null) {
            // Reuses an existing GradientDrawable background so its shape is kept; otherwise a
            // plain rectangle replaces it.
            var shapeDrawable = colorDrawable as? GradientDrawable
            if (shapeDrawable == null) {
                shapeDrawable = GradientDrawable()
            }

            shapeDrawable.gradientType = GradientDrawable.RECTANGLE
            shapeDrawable.color = ColorStateList.valueOf(ContextCompat.getColor(context, popAsset.primaryColor!!))

            button.background = shapeDrawable
        }
    }

    private fun setRevealCodesProps() {
        lp.height = screenUtil.getHeight(REVEAL_CODE_POPUP_HEIGHT)
        rootView.layoutParams = lp
        // Requests a layout pass so the new strip height takes effect.
        rootView.requestLayout()
        revealCodePopup.visibility = View.VISIBLE
        kDialogView.visibility = View.GONE
    }

    fun update(view: View,
               onClose: () -> Unit,
               showCodesRationale: Boolean = false,
               height: Int? = null,
               contentGravity: Int = Gravity.CENTER,
               showTC: Boolean = false,
               codesRationaleText: String? = null,
               onRevealTap: (() -> Unit)? = null
    ): KMenu {
        if (height != null) {
            kDialogView.layoutParams.height = height
        } else {
            // Without an override, the container height depends on showEarthMark.
            kDialogView.layoutParams.height = screenUtil.getDefaultPopupContainerHeight(showEarthMark)
        }

        val isTCClickable = coreSettings.termsAndConditionsClickable
        if (showTC) {
            // Only an explicit false shows the terms text fixed with no toggle; any other value
            // makes the button and text swap on each tap.
            if (isTCClickable == false) {
                rootView.findViewById<View>(R.id.k_tc_btn).visibility = View.GONE
                rootView.findViewById<View>(R.id.k_tc_view).visibility = View.VISIBLE
            } else {
                rootView.findViewById<View>(R.id.k_tc_btn).visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.k_tc_btn).setOnClickListener {
                    it.visibility = View.GONE
                    rootView.findViewById<View>(R.id.k_tc_view).visibility = View.VISIBLE
                }

                rootView.findViewById<View>(R.id.k_tc_view).setOnClickListener {
                    it.visibility = View.GONE
                    rootView.findViewById<View>(R.id.k_tc_btn).visibility = View.VISIBLE
                }
            }
        } else {
            rootView.findViewById<View>(R.id.k_tc_btn).visibility = View.GONE
            rootView.findViewById<View>(R.id.k_tc_view).visibility = View.GONE
        }

        if (showCodesRationale) revealCodes(view, contentGravity, onRevealTap, codesRationaleText, height)
        else {
            kDialogView.visibility = View.VISIBLE
            revealCodePopup.visibility = View.GONE
            // On the first update without the strip, rootView has no params yet, so the identity
            // check fails and the root keeps its height. Later updates find lp and resize the root
            // for the dialog.
            if (rootView.layoutParams === lp) {
                lp.height = if (height != null) height else screenUtil.getHeight(K_DIALOG_HEIGHT_RATIO)
                rootView.layoutParams = lp
            }
            addContentView(view, contentGravity)
        }

        // In strip mode, closing collapses back to the strip before calling onClose.
        if (showCodesRationale) {
            handleOnClose {
                setRevealCodesProps()
                onClose()
            }
        } else {
            handleOnClose(onClose)
        }
        // Returns the same instance so calls can be chained.
        return this
    }
}
