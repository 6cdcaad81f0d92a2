/*
 * Hosts a window-level bottom bar made of a header, a swappable body view and an optional
 * terms-and-conditions footer, and switches it between expanded and collapsed states. Callers
 * supply content through setBodyView and drive state through setExpanded, header taps and
 * onCopyCode; these update _isExpanded after expanding or collapsing, then refresh the header's
 * right icon. When the showPin() callback returns true, a collapse through setExpanded or a tap
 * swaps only the title and keeps the body shown, and taps also fire onClose and onCollapseAction.
 * The footer is inflated once and reused across body swaps, and onMeasure resizes the hosting
 * window itself.
 */
package com.lorveren.browser_sdk.views.k_menu

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ViewFlipper

import androidx.recyclerview.widget.RecyclerView

import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.KmenuCollapsibleBinding
import com.lorveren.browser_sdk.databinding.KmenuFooterViewBinding
import com.lorveren.browser_sdk.views.popup.RightIcon
import com.lorveren.browser_sdk.views.popup.popupViews.ApplyingCouponsPopupView
import com.lorveren.browser_sdk.views.popup.popupViews.CouponsFoundPopupView
import com.lorveren.browser_sdk.views.popup.popupViews.DealActivatedPopupView
import com.lorveren.browser_sdk.views.popup.popupViews.DealFoundPopupView
import com.lorveren.browser_sdk.views.popup.popupViews.FinalPricePopupView
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.getItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KMenuCollapsible @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Main-dispatcher scope shared by footer inflation, analytics calls and header updates.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Read by setTitle and setHeaderCloseIcon, so toggles change it after the expand or collapse
     * call and before the icon refresh.
     */
    private var _isExpanded = true
    private var headerTitle = ""
    private var onClose: () -> Unit = {}
    /**
     * Shown in place of headerTitle while collapsed; blank means the regular title stays.
     */
    private var collapseTitle = ""
    private var _isHeaderClickable: Boolean = true
    /**
     * When true, the close icon only calls onClose and skips collapsing and analytics.
     */
    private var closeFromConsent = false
    private val copyHandler = Handler(Looper.getMainLooper())
    /**
     * True while the copied message is shown; prevHeaderTitle then holds the title to put back.
     */
    private var isInCopiedState = false
    private var copyText: String? = null
    private var prevHeaderTitle: String? = null
    /**
     * Restores the pre-copy title after the timeout; a null saved title becomes blank, which
     * setTitle ignores, leaving the copied text in place.
     */
    private val copyRunnable = Runnable {
        copyText = null
        isInCopiedState = false
        setTitle(prevHeaderTitle ?: "")
        prevHeaderTitle = null
    }

    /**
     * Queried on every expand, collapse and tap, so its answer can change between calls.
     */
    private var showPin: () -> Boolean = { false }
    private var onCollapseAction: () -> Unit = {}

    private var rightIcon: RightIcon = RightIcon.CollapseExpand

    /**
     * Always updates the title: collapseTitle if set, otherwise headerTitle unless the copied
     * message is showing. setExpanded and toggleBodyVisibility pass showPin() as expand, so a
     * pinned bar returns here with body and footer still visible; the close icon passes false and
     * hides them.
     */
    private fun collapse(expand: Boolean = false) {
        if (collapseTitle.isNotBlank())
            binding.collapsibleHeader.binding.kMenuTitle.text = collapseTitle
        else if (!isInCopiedState)
            setTitle(headerTitle)

        if (expand) return

        binding.bodyContainer.visibility = GONE
        binding.footerContainer.visibility = GONE
        collapseBody()
    }

    /**
     * Skipped when showPin() is true. Otherwise it drops the height cap and jumps a ViewFlipper
     * body back to its first page with animations cleared, so no transition plays and the next
     * expand starts on page one.
     */
    private fun collapseBody() {
        if (!showPin()) {
            resetParentContainerHeight()
            val bodyView = this.bodyView
            if (bodyView is ViewFlipper && (bodyView.displayedChild != 0)) {
                bodyView.apply {
                    inAnimation = null
                    outAnimation = null
                    displayedChild = 0
                }
            }
        }
    }

    /**
     * Inflates on IO and attaches on main. Because this can finish after setBodyView has run, it
     * rechecks isFooterVisibleForCurrentBody at that point and empties the container first so the
     * footer is not added twice.
     */
    private fun createFooterView() {
        coroutineScope.launch(Dispatchers.IO) {
            val inflatedFooterViewBinding = KmenuFooterViewBinding.inflate(
                LayoutInflater.from(context)
            )
            withContext(Dispatchers.Main) {
                footerViewBinding = inflatedFooterViewBinding
                footerView = inflatedFooterViewBinding.root
                updateFooterContent(inflatedFooterViewBinding)
                if (isFooterVisibleForCurrentBody) {
                    binding.footerContainer.removeAllViews()
                    binding.footerContainer.addView(inflatedFooterViewBinding.root)
                }
            }
        }
    }

    /**
     * In pinned mode the height cap is cleared first. A hidden footer is INVISIBLE rather than
     * GONE, so it keeps its space in the layout.
     */
    private fun expand() {
        if (showPin())
            resetParentContainerHeight()
        binding.collapsibleHeader.binding.collapsibleHeader.visibility = VISIBLE
        binding.bodyContainer.visibility = VISIBLE
        binding.footerContainer.visibility =
            if (isFooterVisibleForCurrentBody) VISIBLE else INVISIBLE
        setTitle(headerTitle)
    }

    /**
     * Fire-and-forget; with a null analytics nothing is sent.
     */
    private fun logClickAnalytics(data: Map<String, String> = mapOf()) {
        coroutineScope.launch {
            analytics?.trackAction(
                "click_action",
                data
            )
        }
    }

    /**
     * isVisible true shows the settings title without changing headerTitle, so a later call with
     * false restores it. The footer shows only if the body allows it and showFooter, defaulting to
     * !isVisible, is true; e.g. isVisible=true with showFooter=null yields false, so GONE.
     */
    fun readjustHeight(isVisible: Boolean = false, showFooter: Boolean? = null) {
        if (isVisible) {
            val settingsTitle =
                context.getString(R.string.kindred_settings_title).ifBlank { headerTitle }
            binding.collapsibleHeader.binding.kMenuTitle.text = settingsTitle

        } else {
            resetParentContainerHeight()
            setTitle(headerTitle)
        }

        binding.bodyContainer.requestLayout()
        binding.footerContainer.visibility =
            if (isFooterVisibleForCurrentBody && (showFooter
                    ?: !isVisible)
            ) VISIBLE else GONE
    }

    /**
     * Removes the content container's max height and lets the body wrap its content again.
     */
    private fun resetParentContainerHeight() {
        binding.contentContainer.resetMaxHeight()
        binding.bodyContainer.layoutParams =
            (binding.bodyContainer.layoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }

    /**
     * Swaps the body and reconfigures header behaviour for it. A null title or shouldShowTC keeps
     * the previous value, while a null titleOnCollapse clears collapseTitle.
     */
    fun setBodyView(
        view: View,
        iconRight: RightIcon,
        shouldShowPin: () -> Boolean,
        title: String? = null,
        onClose: () -> Unit = {},
        titleOnCollapse: String? = null,
        shouldShowTC: Boolean? = null,
        isHeaderClickable: Boolean = true,
        showEarthMark: Boolean = false,
        fromConsent: Boolean = false
    ) {
        rightIcon = iconRight

        collapseTitle = titleOnCollapse ?: ""

        closeFromConsent = fromConsent
        showPin = shouldShowPin
        this.onClose = onClose
        _isHeaderClickable = isHeaderClickable

        // The listener is cleared first, so hasOnClickListeners() below is false and
        // isHeaderClickable alone decides whether a tap toggles the body.
        binding.collapsibleHeader.binding.kHeaderBg.setOnClickListener(null)

        if (_isHeaderClickable && !binding.collapsibleHeader.binding.kHeaderBg.hasOnClickListeners()) {
            binding.collapsibleHeader.binding.kHeaderBg.setOnClickListener {
                toggleBodyVisibility()
                if (showPin()) {
                    onClose()
                    onCollapseAction()
                }
                logClickAnalytics(mapOf("label" to "bar_click"))
                setTitle(headerTitle)
            }
        } else {
            binding.collapsibleHeader.binding.kHeaderBg.setOnClickListener(null)

        }


        shouldShowTC?.let { isFooterVisibleForCurrentBody = it }

        // Only the previous body is removed; other children of bodyContainer stay.
        bodyView?.let { binding.bodyContainer.removeView(it) }

        bodyView = view

        binding.bodyContainer.addView(view)

        // The shared footer view is re-added here; if it is not inflated yet, createFooterView
        // attaches it when done.
        binding.footerContainer.removeAllViews()
        if (isFooterVisibleForCurrentBody)
            footerView?.let {
                binding.footerContainer.addView(it)
            } ?: run {
                createFooterView()
            }

        title?.let {
            headerTitle = it
            setTitle(title)
        }

        requestLayout()

        // Only a ViewFlipper body holding the coupons list gets scroll tracking and the earth-mark
        // update. Scrolls are tracked only when dx or dy is positive, so scrolling back up or left
        // sends nothing.
        if (bodyView is ViewFlipper) {
            (bodyView as ViewFlipper).findViewById<RecyclerView>(R.id.k_rc_coupons)?.let { rc ->
                rc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (dx > 0 || dy > 0)
                            analytics?.trackAction(
                                "scroll",
                                mapOf("label" to "scroll_coupons")
                            )
                    }
                })
                coroutineScope.launch {
                    binding.collapsibleHeader.showEarthMark(showEarthMark)
                }
            }
        }
    }

    /**
     * Collapsing passes showPin(), so a pinned bar keeps its body visible.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded)
            expand()
        else collapse(showPin())
        _isExpanded = expanded
        setHeaderCloseIcon()
    }

    /**
     * Blank titles are ignored. While collapsed with a collapseTitle, headerTitle is still stored
     * but collapseTitle stays on screen.
     */
    fun setTitle(title: String) {
        if (title.isNotBlank()) {
            headerTitle = title
            binding.collapsibleHeader.binding.kMenuTitle.text = headerTitle
            if (!_isExpanded && collapseTitle.isNotBlank())
                binding.collapsibleHeader.binding.kMenuTitle.text = collapseTitle
        }

    }

    /**
     * Assigned in init; the property initializers above never touch it, so it can be declared
     * after them.
     */
    private val binding: KmenuCollapsibleBinding
    /**
     * Set in init from the header; setHeaderCloseIcon must not run before that.
     */
    private lateinit var headerRightIcon: HeaderRightIcon
    private var windowManager: WindowManager? = null
    internal var footerViewBinding: KmenuFooterViewBinding? = null
    internal var footerView: View? = null
    internal var isFooterVisibleForCurrentBody = false
    private var coreSetting: CoreSettings? = null
    private var bodyView: View? = null
    internal var analytics: Analytics? = null

    /**
     * Only the XML path, with non-null attrs, reads the expanded and title attributes; the
     * secondary constructor passes none.
     */
    init {
        orientation = VERTICAL
        binding = KmenuCollapsibleBinding.inflate(LayoutInflater.from(context), this, true)
        headerRightIcon = binding.collapsibleHeader.rightIcons
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.KMenuCollapsible, 0, 0)
            _isExpanded = array.getBoolean(R.styleable.KMenuCollapsible_expanded, true)
            headerTitle = array.getString(R.styleable.KMenuCollapsible_title) ?: ""
            array.recycle()
        }
    }

    /**
     * Programmatic entry point. The icon set here uses the default CollapseExpand until
     * setBodyView sets rightIcon; onClose is assigned last but is only read inside click handlers.
     */
    constructor(
        context: Context,
        coreSettings: CoreSettings,
        analytics: Analytics?,
        windowManager: WindowManager,
        startExpanded: Boolean = true,
        showFooter: Boolean = false,
        onClose: () -> Unit = {},
        onCollapse: () -> Unit = {},
        shouldShowPin: () -> Boolean = { true }
    ) : this(context) {

        this.windowManager = windowManager
        isFooterVisibleForCurrentBody = showFooter
        coreSetting = coreSettings
        this.analytics = analytics
        _isExpanded = startExpanded
        showPin = shouldShowPin
        onCollapseAction = onCollapse
        setTitle(coreSettings.appName ?: context.getString(R.string.kindred_app_name))
        setHeaderClicklisteners()
        setHeaderCloseIcon()
        this.onClose = onClose
    }

    /**
     * Applying-coupons and final-price bodies log "collapse", every other body "bar_close";
     * nothing is logged without a body.
     */
    private fun barCloseAnalytics() {
        val vf = bodyView ?: return
        if (vf is DealFoundPopupView ||
            vf is DealActivatedPopupView ||
            vf is CouponsFoundPopupView
        ) {
            logClickAnalytics(mapOf("label" to "bar_close"))
        } else if (vf is ApplyingCouponsPopupView || vf is FinalPricePopupView)
        {
            logClickAnalytics(mapOf("label" to "collapse"))
        } else logClickAnalytics(mapOf("label" to "bar_close"))
    }

    /**
     * Taps are routed by the clicked view's tag, which must equal one of the three headerRightIcon
     * values; a missing or other tag does nothing.
     */
    private fun setHeaderClicklisteners() {
        val toggle = {
            toggleBodyVisibility()
            if (showPin()) {
                onClose()
                onCollapseAction()
            }
        }
        binding.collapsibleHeader.binding.kMenuClose.setOnClickListener {
            it.tag?.run {
                when (this as? Int) {
                    headerRightIcon.iconClose -> {
                        if (closeFromConsent) {
                            onClose()
                            return@setOnClickListener
                        }

                        // In pinned mode the body is fully hidden, since collapse() gets
                        // expand=false here, before onClose runs.
                        if (showPin()) {
                            collapse()
                            _isExpanded = false
                            onCollapseAction()
                        }
                        onClose()
                        _isExpanded = false

                        barCloseAnalytics()
                    }

                    headerRightIcon.collapseIcon -> {
                        toggle()

                        logClickAnalytics(mapOf("label" to "collapse"))
                    }

                    headerRightIcon.expandIcon -> {
                        toggle()

                        logClickAnalytics(mapOf("label" to "expand"))

                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each RightIcon maps to a pair of icons, one for the expanded and one for the collapsed
     * state; e.g. CollapseClose shows collapseIcon when expanded and iconClose when collapsed.
     */
    private fun setHeaderCloseIcon() {
        val iconRes =
            when (rightIcon) {
                RightIcon.CollapseExpand -> headerRightIcon.collapseIcon to headerRightIcon.expandIcon
                RightIcon.CollapseClose -> headerRightIcon.collapseIcon to headerRightIcon.iconClose
                RightIcon.CloseExpand -> headerRightIcon.iconClose to headerRightIcon.expandIcon
                RightIcon.CloseClose -> headerRightIcon.iconClose to headerRightIcon.iconClose
            }

        val drawable = if (!_isExpanded) iconRes.second else iconRes.first
        setIcon(binding.collapsibleHeader, drawable)
    }

    /**
     * Also stores the drawable id as the header's tag.
     */
    private fun setIcon(header: KMenuCollapsibleHeader, drawable: Int) {
        header.setRightIcon(drawable)
        header.tag = drawable
    }

    /**
     * Button and text alternate: tapping the button hides it and reveals the text; tapping the
     * text hides it and brings the button back.
     */
    private fun setupClickableTermsAndConditions(binding: KmenuFooterViewBinding) {
        binding.kTcBtn.visibility = View.VISIBLE
        binding.kTcBtn.setOnClickListener { v ->
            v.visibility = View.INVISIBLE
            binding.termsAndConditionsText.visibility = View.VISIBLE
        }
        binding.termsAndConditionsText.setOnClickListener { v ->
            v.visibility = View.INVISIBLE
            binding.kTcBtn.visibility = View.VISIBLE
        }

    }

    /**
     * Chooses from the current _isExpanded, then flips it; collapse again receives showPin().
     */
    private fun toggleBodyVisibility() {
        if (_isExpanded) collapse(showPin()) else expand()
        _isExpanded = !_isExpanded
        setHeaderCloseIcon()
    }

    /**
     * When terms are not clickable, the text stays shown with no button. Texts come from settings
     * keys with string-resource defaults; if coreSetting is null the ?. call yields null and both
     * texts are cleared.
     */
    internal fun updateFooterContent(binding: KmenuFooterViewBinding) {
        with(binding) {
            if (coreSetting?.termsAndConditionsClickable == true) {
                setupClickableTermsAndConditions(this)
            } else {
                kTcBtn.visibility = View.GONE
                termsAndConditionsText.visibility = View.VISIBLE
            }
            termsAndConditionsText.text =
                coreSetting?.getItem(
                    "KKTranslationsTermsAndConditionsExpanded",
                    context.getString(R.string.kindred_t_and_c_content)
                )

            termsAndConditionsTitle.text = coreSetting?.getItem(
                "KKTranslationsTermsAndConditions",
                context.getString(R.string.kindred_tc_btn_title)
            )
        }
    }

    /**
     * Builds the footer on first attach if none exists yet.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (footerView == null) createFooterView()
    }

    /**
     * Shows the copied message for COPY_TEXT_DISPLAY_TIMEOUT, then copyRunnable restores the
     * title. A repeat call while still copied cancels the pending restore and first puts the saved
     * title back, so prevHeaderTitle never captures the copied message; e.g. two copies 2 s apart
     * restore the original title 5 s after the second. A pinned bar is then closed through its
     * callbacks, any other one collapsed.
     */
    fun onCopyCode() {
        if (isInCopiedState) {
            copyHandler.removeCallbacks(copyRunnable)
            prevHeaderTitle?.let { headerTitle = it }
        }
        isInCopiedState = true
        prevHeaderTitle = headerTitle
        headerTitle = context.getString(R.string.kindred_code_copied)
        binding.collapsibleHeader.binding.kMenuTitle.text = headerTitle
        copyHandler.postDelayed(copyRunnable, COPY_TEXT_DISPLAY_TIMEOUT)

        if (showPin()) {
            onClose()
            onCollapseAction()
        } else setExpanded(false)

        coroutineScope.launch {
            analytics?.trackPage(
                "copied_to_clip_bar",
                mapOf("event_name" to "page_view")
            )
        }

    }

    /**
     * layoutParams is cast to WindowManager.LayoutParams, so the view must be added through a
     * WindowManager or this throws. Landscape or tablet: half the display width, e.g. 2400 px
     * gives 1200, anchored bottom centre, height unchanged; otherwise full width, content height,
     * at the bottom.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val isLandscape =
            (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) == true
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val params = layoutParams as WindowManager.LayoutParams
        if (isLandscape || isTablet) {
            params.width = context.resources.displayMetrics.widthPixels / 2 //half of screen
            params.gravity = Gravity.BOTTOM or Gravity.CENTER
            windowManager?.updateViewLayout(this@KMenuCollapsible, params)
        } else {
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowManager?.updateViewLayout(this@KMenuCollapsible, params)
        }
    }


    companion object {
        /**
         * Milliseconds the copied message stays shown, five seconds.
         */
        const val COPY_TEXT_DISPLAY_TIMEOUT = 5000L
    }
}
