/*
 * Builds a draggable floating button from the k_menu layout, placed through a WindowManager with
 * the overlay parameters in wmParams, that shows a count badge or a temporary copy icon. getFab
 * fills the badge and its TalkBack texts, installs a touch listener through handleDrag and returns
 * the one inflated view. While dragging, the listener moves the window by rewriting wmParams.x and
 * y; on release, snapFab pins x to the left or right snap position, re-adds the view and posts
 * flipFab to lay the view out for that side. updateCheck swaps the badge for the copy icon and
 * schedules copyRunnable to restore it after COPY_WAIT_DURATION.
 */
package com.lorveren.browser_sdk.views.k_menu

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorveren.browser_sdk.R
import com.lorveren.coreSdk.helpers.toPx
import com.lorveren.coreSdk.settings.CoreSettings

import kotlin.jvm.internal.Ref

class KPinFAB(
    private val context: Context,
    private val coreSettings: CoreSettings
) {
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated once with no parent, so every getFab call returns and rewires this same view.
     */
    private var fabLayout: View = layoutInflater.inflate(R.layout.k_menu, /* root = */ null)
    /**
     * Last count passed to getFab; setFabCount reads it, and copyRunnable uses it to restore the
     * badge.
     */
    private var fabCount = 0
    /**
     * Set only after the finger passes the touch slop; snapFab acts only while it is true and
     * clears it.
     */
    private var isDragging: Boolean = false
    private var snapHandler: Handler? = null
    private val copyHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Undoes updateCheck: it hides the copy icon and re-runs setFabCount so the badge returns only
     * when the count is above zero.
     */
    private val copyRunnable: Runnable = Runnable {
        fabLayout.findViewById<ImageView>(R.id.copy_icon)
            .visibility = View.GONE
        setFabCount()
        isInCopiedState = false
    }
    private var isInCopiedState = false

    /**
     * Right snap x is the screen width less SNAP_FAB_HEIGHT, e.g. 1080 - 20 = 1060.
     */
    private val snapPositionRight = context.resources.displayMetrics.widthPixels - SNAP_FAB_HEIGHT
    private var snapPositionLeft = SNAP_POSITION
    var wmParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            2_032, // WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            8, // WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            -3 // PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // Starts vertically centred: on a 1920 px screen, (1920 - 20) / 2 = 950.
            var desiredY = ((context.resources.displayMetrics.heightPixels - SNAP_FAB_HEIGHT) / DIVIDE_BY)
            x = snapPositionRight
            y = desiredY
        }

    /**
     * isRight true gives the fab a 4 start margin and zero start margins for the badge and copy
     * icon; false moves both to a 12 start margin. The logo receives the inverse flag.
     */
    private fun flipFab(isRight: Boolean) {
        fabLayout.requestLayout()
        val fabRootLayout: RelativeLayout = fabLayout.findViewById(R.id.fab_root_layout)
        val kindredFab: KindredLogoFab = fabLayout
            .findViewById<View>(R.id.k_fab_image) as KindredLogoFab
        val fabContainerParams: RelativeLayout.LayoutParams =
            kindredFab
                .layoutParams as RelativeLayout.LayoutParams
        val fabCountParams: RelativeLayout.LayoutParams =
            fabLayout.findViewById<TextView>(R.id.coupon_count).layoutParams as RelativeLayout.LayoutParams
        val copyIconParams: RelativeLayout.LayoutParams =
            fabLayout.findViewById<ImageView>(R.id.copy_icon).layoutParams as RelativeLayout.LayoutParams

        kindredFab.flip(!isRight)

        if (isRight) {
            fabContainerParams.setMarginStart(4.toPx(context))
            fabContainerParams.topMargin = 8.toPx(context)
            fabCountParams.setMarginStart(0f.toPx(context))
            copyIconParams.setMarginStart(0f.toPx(context))
            fabRootLayout.setPadding(0f.toPx(context), 0, 0, 0)
        } else {
            fabContainerParams.setMarginStart(0)
            fabContainerParams.topMargin = 8f.toPx(context)
            fabCountParams.setMarginStart(12f.toPx(context))
            fabCountParams.bottomMargin = 0f.toPx(context)
            copyIconParams.setMarginStart(12f.toPx(context))
            copyIconParams.bottomMargin = 0f.toPx(context)
            fabRootLayout.setPadding(0, 0, 0f.toPx(context), 0)
        }
    }

    private fun handleDrag(
        view: View,
        wm: WindowManager,
        wmParams: WindowManager.LayoutParams?,
        onTap: () -> Unit
    ) {
        // With no params no listener is attached, so the view cannot be dragged or tapped.
        if (wmParams == null) return
        val assetSize = context.resources.getDimensionPixelSize(R.dimen.fab_size)

        snapHandler = Handler(Looper.getMainLooper())

        view.setOnTouchListener(object: View.OnTouchListener {
            var initialX = 0
            var initialY = 0
            var initialTouchX = 0f
            var initialTouchY = 0f
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Press duration in ms, compared with CLICK_ACTION_THRESHOLD on release; 0 when no
                // event arrives.
                val endClick = if (event == null) 0L else event.eventTime - event.downTime
                when (event?.action) {
                    // Records the window position and raw screen touch point so later moves are
                    // offsets from the press, not from the last event.
                    MotionEvent.ACTION_DOWN -> {
                        isDragging = false
                        initialX = wmParams.x
                        initialY = wmParams.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Until the finger has moved at least the system touch slop from the press
                        // point, moves are consumed without moving the window, so a shaky tap
                        // stays a tap.
                        if (!isDragging && Math.hypot((event.rawX - initialTouchX).toDouble(), (event.rawY - initialTouchY).toDouble()) < ViewConfiguration.get(context).scaledTouchSlop) return true
                        isDragging = true
                        // Raw coordinates are screen-based, so the delta is not skewed by the
                        // window moving under the finger; e.g. start x 1060 and a 300 px leftward
                        // drag gives 760.
                        val x = initialX + (event.rawX - initialTouchX).toInt()
                        val y = initialY + (event.rawY - initialTouchY).toInt()
                        wmParams.x = x
                        wmParams.y = y
                        wm.updateViewLayout(view, wmParams)
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // A drag held past 200 ms only snaps. In the else branch snapFab still
                        // snaps if isDragging is set, and onTap fires.
                        if (endClick > CLICK_ACTION_THRESHOLD && isDragging) {
                            snapFab(v, assetSize, wm)
                        } else {
                            snapFab(view, assetSize, wm)
                            onTap()
                        }
                        return true
                    }
                }
                return false
            }
        })
    }

    private fun setFabCount() {
        val popAsset = coreSettings.popAsset
        val fabCount = fabLayout.findViewById<TextView>(R.id.coupon_count)

        popAsset?.couponCountColor?.let {
            // The badge background must be a GradientDrawable, or this cast throws.
            val drawable: GradientDrawable = fabCount.background as GradientDrawable
            drawable.setColor(ContextCompat.getColor(context, it))
        }

        // Counts of zero or below hide the badge; 1 to 10 are shown as digits; 11 and above show
        // the kindred_10_plus string.
        if (this.fabCount > 0) {
            fabCount.visibility = View.VISIBLE
            fabCount.text = if (this.fabCount > COUPON_MAX_COUNT) {
                context.getString(R.string.kindred_10_plus)
            } else {
                this.fabCount.toString()
            }
        } else {
            fabCount.visibility = View.GONE
        }
    }

    private fun snapFab(
        view: View?,
        assetSize: Int,
        wm: WindowManager
    ) {
        // A mutable box lets the posted flip read the side chosen in the branch below.
        val shouldFlipHorizontal = Ref.BooleanRef()
        shouldFlipHorizontal.element = true
        view?.let { view ->
            if (isDragging) {
                // The fab centre is compared with the midpoint of the two snap positions: with x
                // 400, size 100 and right snap 1060, 450 < 530, so it snaps left and is not
                // flipped.
                val fabCenter = wmParams.x + (assetSize / DIVIDE_BY)
                val snapPointCenter = (snapPositionLeft + snapPositionRight) / DIVIDE_BY
                val desiredX: Int

                if (fabCenter < snapPointCenter) {
                    // side left
                    desiredX = snapPositionLeft
                    shouldFlipHorizontal.element = false
                } else {
                    // side right
                    desiredX = snapPositionRight
                    shouldFlipHorizontal.element = true
                }
                isDragging = false
                wmParams.x = desiredX
                if (view.isAttachedToWindow) {
                    // Re-adding the view with the updated params places it at the snap x; this is
                    // skipped for a detached view, which also skips the flip.
                    wm.removeViewImmediate(view)
                    wm.addView(view, wmParams)
                    // Posted so the flip runs on a later main-loop pass, after the re-added view.
                    Handler(Looper.getMainLooper()).post {
                        flipFab(shouldFlipHorizontal.element)
                    }
                }
            }
        }
    }

    internal fun updateCheck() {
        // If a restore is already pending it is cancelled, so repeated calls restart the full
        // wait.
        if (isInCopiedState) {
            copyHandler.removeCallbacks(copyRunnable)
        }
        fabLayout.findViewById<ImageView>(R.id.copy_icon).visibility = View.VISIBLE
        fabLayout.findViewById<TextView>(R.id.coupon_count).visibility = View.GONE
        isInCopiedState = true
        copyHandler.postDelayed(copyRunnable, COPY_WAIT_DURATION)
    }

    private fun updatePinTalkback(pinCount: Int) {
        fabLayout.findViewById<TextView>(R.id.coupon_count).contentDescription =
            context.getString(R.string.pin_count_talkback, pinCount)
        fabLayout.findViewById<KindredLogoFab>(R.id.k_fab_image).contentDescription =
            context.getString(R.string.menu_pin_talkback, pinCount)
    }

    /**
     * The talkback text, stored count and badge are set before the listener is attached, and the
     * view is returned without being added to wm.
     */
    fun getFab(couponCount: Int, onTap: () -> Unit, wm: WindowManager): View {
        updatePinTalkback(couponCount)
        fabCount = couponCount
        setFabCount()
        handleDrag(fabLayout, wm, wmParams, onTap)
        return fabLayout
    }
}

/**
 * Presses longer than this many milliseconds, with a drag, count as a drag rather than a tap.
 */
const val CLICK_ACTION_THRESHOLD = 200
private const val COUPON_MAX_COUNT = 10
/**
 * Milliseconds the copy icon stays before copyRunnable restores the badge.
 */
const val COPY_WAIT_DURATION = 5_000L
const val SNAP_POSITION = 0
const val SNAP_POSITION_RIGHT = 20
const val SNAP_FAB_HEIGHT = 20
const val DIVIDE_BY = 2
