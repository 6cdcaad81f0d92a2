/*
 * Base for the vertical popup views. Subclasses supply setupContent and setupStyle, which
 * configure() runs in that order, and each subclass calls configure() from its own init once its
 * layout is inflated. Analytics calls run on the IO dispatcher inside viewScope.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout.VERTICAL
import android.widget.LinearLayout
import com.lorveren.browser_sdk.Analytics
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal abstract class BaseLinearPopupView @JvmOverloads constructor(
    context: Context,
    var coreSettings: CoreSettings?,
    var analytics: Analytics?,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This scope is cancelled on detach, so tracking requested afterwards does not run. It is not
     * recreated if the view is attached again.
     */
    val viewScope = MainScope()

    init {
        orientation = VERTICAL
    }
    /**
     * This is read from coreSettings once, on first access, so later changes to coreSettings do
     * not update it.
     */
    val popupAsset by  lazy{
        coreSettings?.popAsset
    }
    abstract fun setupContent()

    abstract fun setupStyle()

    open fun configure() {
        setupContent()
        setupStyle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.cancel()
    }

    fun trackClickAction(data: Map<String, Any> = mapOf()) {
        // Returns early without logging when no analytics is set. The safe call below still covers
        // analytics being cleared before the coroutine runs.
        if (analytics == null) return
        KindredLog.i(getClassTag(), "Track action occurred")
        viewScope.launch(Dispatchers.IO) {
            analytics?.trackAction("clicked_action", data)
        }
    }

    fun trackPageView(pageName: String, data: Map<String, Any> = mapOf()) {
        if (analytics == null) return
        KindredLog.i(getClassTag(), "Track page occurred")
        viewScope.launch(Dispatchers.IO) {
            analytics?.trackPage(pageName, data)
        }
    }
}
