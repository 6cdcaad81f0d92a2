/*
 * Manages overlay windows added through WindowManager, tracking one current view while swapping
 * between a pin view, a collapsible menu bar and other views. switchViews removes whatever is
 * showing, optionally with a slide-down animation, drops the pin or bar that conflicts with the
 * incoming view, then adds the new view with a slide-up animation and records it in currentView.
 * When the incoming view is a bar, an insets listener briefly places it above the bottom system
 * bar. closeCurrentView, the visibility checks and setDimBehindView all act on what switchViews
 * last installed.
 */
package com.lorveren.browser_sdk

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lorveren.browser_sdk.views.helpers.AnimationHelper
import com.lorveren.browser_sdk.views.k_menu.KMenuCollapsible
import com.lorveren.browser_sdk.views.k_menu.KPinFAB
import com.lorveren.browser_sdk.views.popup.KindredPopupHelper
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag

abstract class WindowBehavior(context: Context) {

    abstract val kBarMenu: KMenuCollapsible
    abstract val kPin: KPinFAB

    /**
     * Params from the last switchViews call that actually added a view.
     */
    private var currentViewParams: WindowManager.LayoutParams? = null

    /**
     * Overlay last added by switchViews; closeCurrentView resets it to null after removal, and the
     * visibility checks read it.
     */
    var currentView: View? = null

    var kPinView: View? = null
    var kMenuBarView: View? = null


    /**
     * Lazy, so the abstract kPin is read on first use rather than while this base class is still
     * being constructed.
     */
    val kPinLayoutParams by lazy {
        kPin.getWmParams()
    }

    val layoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    val kMenuBarLayoutParams by lazy {
        KindredPopupHelper.windowConfig()
    }

    val windowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Asks for insets to be dispatched so the listener moves the window's y position, then drops
     * the listener after 500 ms so later inset changes leave the window alone. Does nothing
     * without a current view.
     */
    private fun addInset() {
        val view = currentView ?: return
        view.fitsSystemWindows = false
        ViewCompat.requestApplyInsets(view)
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
            applyWindowInsets(this, insetView, insets)
        }

        // Remove the insets listener again after a short delay
        view.postDelayed(
            { clearInsetListener(view) },
            500
        )
    }

    private fun getNavigationBarHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.fallback_navigation_bar_height)
    }

    /**
     * Removes currentView only if attached, then removes kBarMenu on its own if attached, even
     * when no current view exists. Exceptions are logged and swallowed, so a failed removal can
     * leave currentView set.
     */
    fun closeCurrentView(withAnimation: Boolean = false) {
        try {
            currentView?.let {
                if(it.isAttachedToWindow) {
                    KindredLog.d(getClassTag(this) + ":window", "coupon list closed")

                    if(withAnimation) {
                        AnimationHelper.removeViewWithSlideDown(
                            it,
                            windowManager
                        )
                    } else {
                        windowManager.removeViewImmediate(currentView)
                    }

                    currentView = null
                }

            }

            if (kBarMenu.isAttachedToWindow) {
                windowManager.removeViewImmediate(kBarMenu)
            }
        } catch (e: Exception) {
            KindredLog.e(getClassTag(this) + ":window", "error closing coupon list", e)
        }
    }

    fun isPinOrBarOpen(): Boolean {
        val viewToCheck = currentView ?: return false

        if (viewToCheck.isAttachedToWindow) {
            return true
        }

        return false
    }

    fun isPinVisible(): Boolean {
        return (kPinView != null && kPinView!!.isAttachedToWindow) ||
                (isPinOrBarOpen() && currentView == kPinView)
    }

    fun isBarVisible(): Boolean {
        return (kMenuBarView != null && kMenuBarView!!.isAttachedToWindow) ||
                (isPinOrBarOpen() && currentView == kMenuBarView)
    }


    fun setDimBehindView(enableDim: Boolean) {
        if (currentView == null) {
            KindredLog.e(getClassTag(this) + ":window", "No view is currently attached to the window.")
            return
        }

        val params = currentView!!.layoutParams as WindowManager.LayoutParams

        val currentFlags = params.flags
        if (enableDim) {
            params.flags = currentFlags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.65f // Set the dim amount
        } else {
            params.flags = currentFlags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }

        windowManager.updateViewLayout(currentView, params)
    }

    // Function to switch between views
    fun switchViews(
        view: View,
        params: WindowManager.LayoutParams? = null,
        animateClose: Boolean = false
    ) {
        val isBar = view is KMenuCollapsible
        val previousView = currentView

        // Since && binds tighter than ||, removal runs when an attached current view differs from
        // the incoming one, or whenever the current view still has a parent, even if it is the
        // same view.
        if(currentView != null && currentView!!.isAttachedToWindow && currentView != view || currentView?.parent != null) {
            if (animateClose) {
                AnimationHelper.removeViewWithSlideDown(
                    currentView!!,
                    windowManager
                ) {
                    if (currentView == previousView) currentView = null
                    // Call addViewWithSlideUp inside the animation end callback
                    if (view !is KMenuCollapsible && kMenuBarView?.parent != null) {
                        windowManager.removeViewImmediate(kMenuBarView)
                        kMenuBarView = null
                    }
                    // Adds only when the view is not already in a window, so it is added at most
                    // once across this callback and the block below.
                    if (view.parent == null) {
                        currentView = view
                        currentViewParams = params
                        AnimationHelper.addViewWithSlideUp(
                            currentView!!,
                            currentViewParams!!,
                            windowManager,
                            isBar || currentView != kPinView // set to false for pin but not for kmenu bar
                        )
                        if (isBar) {
                            addInset()
                        }
                    }
                }
            } else {
                windowManager.removeViewImmediate(currentView)
            }
        }

        // For an animated close while the current view is a bar, the swap completes in the
        // animation callback; otherwise the conflicting pin or bar is removed and the new view
        // added here.
        if (!animateClose || currentView !is KMenuCollapsible) {
            if (isBar && kPinView?.parent != null) {
                windowManager.removeViewImmediate(kPinView)
                kPinView = null
            }

            if (!isBar && kMenuBarView?.parent != null) {
                windowManager.removeViewImmediate(kMenuBarView)
                kMenuBarView = null
            }

            if (view.parent == null) {
                currentView = view
                currentViewParams = params
                // params must be non-null here since it is dereferenced; the last argument is
                // false only when the added view is kPinView and not a bar.
                AnimationHelper.addViewWithSlideUp(
                    currentView!!,
                    currentViewParams!!,
                    windowManager,
                    view is KMenuCollapsible || currentView != kPinView
                )
                if (isBar) {
                    addInset()
                }
            }
        }
    }




    companion object {
        @JvmStatic
        private fun applyWindowInsets(
            behavior: WindowBehavior,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {

            // On API 31 or later, a reported bottom inset of 0 with navigation mode other than 2
            // uses the fallback dimension; otherwise the reported inset is used. For example, API
            // 33, inset 0, mode 0 gives the fallback height, while inset 48 gives y = 48.
            val systemExtraBottomBarHeight = insets.systemWindowInsetBottom
            val context = view.context
            val resources = context.resources
            val navigationBarHeight = behavior.getNavigationBarHeight(context)

            val params = view.layoutParams as WindowManager.LayoutParams

            val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
            val navigationMode = if (resourceId > 0) resources.getInteger(resourceId) else 0

            params.y = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                systemExtraBottomBarHeight == 0 &&
                navigationMode != 2
            ) {
                navigationBarHeight
            } else {
                systemExtraBottomBarHeight
            }

            behavior.windowManager.updateViewLayout(view, params)

            return insets
        }

        @JvmStatic
        private fun clearInsetListener(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        }
    }
}
