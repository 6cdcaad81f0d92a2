/*
 * Hosts a collapsible consent item inside a vertical LinearLayout, with a header, a body, an
 * optional main switch, an optional extra switch and an optional sub-list. XML attributes are read
 * once at construction into flags and texts. updateViewState turns the current flags into view
 * visibility and arrow rotation. Header clicks and the public setters change those flags and then
 * call updateViewState, and the header path also notifies the expand listener. The switch
 * listeners pass checked changes on only while the matching flag is set.
 */
package com.lorveren.browser_sdk.views.custom

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.CollapsibleListItemBinding

class ExpandableConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var _binding: CollapsibleListItemBinding

    private val binding get() = _binding

    /**
     * Drives the body's visibility, the header arrow's rotation, the sub-container's visibility
     * and, when switchCollapsible is set, the switch row's visibility.
     */
    private var isExpanded = false
    private var isInRecyclerViewContext = false // Default to false

    private var hasSwitch = false
    private var hasExtraSwitch = false // Flag for second switch
    private var switchCollapsible = false
    private var hasSubContainer = false

    private var isSubListExpanded = false

    private var titleText = ""
    private var switchText = ""
    private var contentText = ""
    /**
     * Resolved from the resource before the attributes are read, so it is the fallback whenever
     * bodyColor is absent.
     */
    private var defaultContentBgColor: Int =
        ContextCompat.getColor(context, R.color.kindred_consent_expand_body)

    private var onExpandCollapseListener: ((Boolean) -> Unit)? = null
    private var onSwitchCheckChangeListener: ((Boolean) -> Unit)? = null
    private var onExtraSwitchCheckChangeListener: ((Boolean) -> Unit)? = null // Listener for extra switch
    private var onExpandAction: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // The layout is inflated into this view once, and the binding stays for the view's whole
        // life.
        _binding = CollapsibleListItemBinding.inflate(LayoutInflater.from(context), this)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableConsentView, 0, 0)
        try {
            isExpanded =
                typedArray.getBoolean(R.styleable.ExpandableConsentView_isExpanded, false)
            // Get the inListView attribute, default to false
            isInRecyclerViewContext =
                typedArray.getBoolean(R.styleable.ExpandableConsentView_inListView, false)
            titleText =
                typedArray.getString(R.styleable.ExpandableConsentView_consentTitle) ?: titleText
            contentText =
                typedArray.getString(R.styleable.ExpandableConsentView_consentBody) ?: contentText
            switchText = typedArray.getString(R.styleable.ExpandableConsentView_switchText)
                ?: switchText
            hasSwitch =
                typedArray.getBoolean(R.styleable.ExpandableConsentView_hasSwitch, false)
            hasExtraSwitch =
                typedArray.getBoolean(
                    R.styleable.ExpandableConsentView_hasExtraSwitch,
                    false
                ) // Read extra switch attribute
            switchCollapsible =
                typedArray.getBoolean(R.styleable.ExpandableConsentView_switchCollapsible, false)
            hasSubContainer =
                typedArray.getBoolean(R.styleable.ExpandableConsentView_hasSubContainer, false)
            defaultContentBgColor =
                typedArray.getColor(
                    R.styleable.ExpandableConsentView_bodyColor,
                    defaultContentBgColor
                )
            // The background is only painted when bodyColor is given explicitly, so the layout's
            // own body background is left alone otherwise.
            if (typedArray.hasValue(R.styleable.ExpandableConsentView_bodyColor)) {
                binding.contentText.setBackgroundColor(defaultContentBgColor)
            }
        } finally {
            typedArray.recycle()
        }

        binding.titleText.text = titleText
        // Construction passes no isHtml flag, so a body given by attribute is always shown as
        // plain text.
        updateBodyInternal(contentText) // Use internal setter
        binding.itemCategoryTv.text = switchText

        setupHeaderClickListener()

        setupSubContainerInteraction()
        setupSwitchListeners() // Initialize switch listeners
        // Runs after every attribute is read, so the first visibility pass already reflects them
        // all.
        updateViewState()
    }

    // --- Public API Methods ---

    fun updateValues(
        title: String,
        switchTitle: String,
        body: String,
        isHtml: Boolean = false,
        subItemTitle: String? = null,
        subItemBody: String? = null,
        extraSwitchText: String? = null,
    ) {
        updateTitleInternal(title)
        updateBodyInternal(body, isHtml)
        updateSwitchTextInternal(switchTitle)
        // Null sub-item or extra-switch texts blank the views, so values from an earlier call do
        // not carry over.
        binding.vendorCount.text = subItemTitle ?: ""
        binding.vendorItems.text = subItemBody ?: ""
        binding.extraSwitchTv.text = extraSwitchText ?: ""
        updateViewState()
    }

    fun isSwitchChecked(): Boolean {
        // Reports false while the switch is disabled, even if the hidden switch widget is still
        // checked.
        return if (hasSwitch) binding.switchView.isChecked else false
    }

    fun setOnExpandCollapseListener(listener: ((isExpanded: Boolean) -> Unit)?) {
        onExpandCollapseListener = listener
    }

    fun setOnSwitchCheckedChangeListeners(
        onSwitchClick: ((Boolean) -> Unit)?,
        onExtraSwitchClick: ((Boolean) -> Unit)? = null // Optional listener for extra switch
    ) {
        this.onSwitchCheckChangeListener = onSwitchClick
        this.onExtraSwitchCheckChangeListener = onExtraSwitchClick
        // Registers both switch listeners again, replacing the ones set up during construction.
        setupSwitchListeners() // Re-apply switch listeners
    }

    fun setSwitchChecked(isChecked: Boolean) {
        if (hasSwitch) {
            // A change in checked state fires the switch's change listener, so callbacks also run
            // for programmatic updates.
            binding.switchView.isChecked = isChecked
        }
    }

    // Method to programmatically set states (useful in ViewHolders)
    fun setDoubleSwitchChecked(mainSwitchChecked: Boolean, extraSwitchChecked: Boolean) { // Combined update method
        if (hasSwitch) binding.switchView.isChecked = mainSwitchChecked
        if (hasExtraSwitch) binding.extraSwitch.isChecked = extraSwitchChecked
    }

    fun setAsExpanded() {
        // Goes through toggleExpanded so the expand listener fires. A call that finds the view
        // already expanded does nothing.
        if (!isExpanded) toggleExpanded()
    }

    fun setAsCollapsed() {
        if (isExpanded) toggleExpanded()
    }

    fun setSwitchEnabled(isEnabled: Boolean) {
        // Disabling also clears the switch text. Because showSwitch needs non-blank text,
        // re-enabling later keeps the switch row hidden until updateValues supplies text again.
        if (hasSwitch != isEnabled) {
            hasSwitch = isEnabled
            if (!isEnabled) updateSwitchTextInternal("")
            updateViewState()
        }
    }

    fun setSwitchIsCollapsible(isCollapsible: Boolean) {
        if (switchCollapsible != isCollapsible) {
            switchCollapsible = isCollapsible
            updateViewState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If not inside a RecyclerView context, reset listeners
        if (!isInRecyclerViewContext) {
            onExpandCollapseListener = null
            onExpandAction = null
            onSwitchCheckChangeListener = null
            onExtraSwitchCheckChangeListener = null
        }
    }

    fun setContentBackgroundColor(resId: Int) {
        defaultContentBgColor = ContextCompat.getColor(context, resId)
        binding.contentText.apply {
            setBackgroundColor(defaultContentBgColor)
            // setPadding takes pixels, so these are raw pixel values: left 32, top 16, right 16,
            // bottom 8.
            setPadding((32), 16, 16, 8)
        }
    }

    // --- Internal Logic ---

    private fun setupHeaderClickListener() {
        binding.headerLayout.setOnClickListener {
            // The pre-expand action runs before the flag flips, so it sees the state from before
            // the click.
            onExpandAction?.invoke()
            toggleExpanded()
        }
    }

    private fun setupSubContainerInteraction() {
        // The sub-list has its own open state. It only toggles while the sub-container is shown,
        // and updateViewState resets it when the item collapses.
        val toggleSubList = { _: android.view.View ->
            isSubListExpanded = !isSubListExpanded
            binding.vendorListArrow.rotation = if (isSubListExpanded) 90f else 0f
            binding.vendorItems.visibility = if (isSubListExpanded) VISIBLE else GONE
        }
        binding.vendorListArrow.setOnClickListener { toggleSubList(it) }
        binding.vendorCount.setOnClickListener { toggleSubList(it) }
    }

    private fun setupSwitchListeners() {
        binding.switchView.setOnCheckedChangeListener { _, checked ->
            if (hasSwitch) onSwitchCheckChangeListener?.invoke(checked)
        }
        // Setup listener for the extra switch
        binding.extraSwitch.setOnCheckedChangeListener { _, checked ->
            if (hasExtraSwitch) onExtraSwitchCheckChangeListener?.invoke(checked)
        }
    }

    /**
     * The only path that flips isExpanded. It refreshes the views before notifying, so a listener
     * sees the updated layout.
     */
    private fun toggleExpanded() {
        isExpanded = !isExpanded
        updateViewState()
        onExpandCollapseListener?.invoke(isExpanded)
    }

    private fun updateTitleInternal(title: String) {
        titleText = title
        binding.titleText.text = titleText
    }

    private fun updateBodyInternal(body: String, isHtml: Boolean = false) {
        contentText = body // Update data regardless of visibility
        // Blank HTML falls through to the plain branch, which also drops any link handling left
        // over from an earlier HTML body.
        if (isHtml && body.isNotBlank()) {
            binding.contentText.text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
            // LinkMovementMethod makes the links inside the parsed HTML respond to taps.
            binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.contentText.text = contentText
            binding.contentText.movementMethod = null
        }
    }

    private fun updateSwitchTextInternal(text: String) {
        switchText = text
        binding.itemCategoryTv.text = switchText
    }

    private fun updateViewState() {
        binding.arrowImage.rotation = if (isExpanded) 90f else 0f
        binding.contentText.visibility = if (isExpanded) VISIBLE else GONE

        // Example: with hasSwitch true, text "Ads" and switchCollapsible true, the row is GONE
        // while collapsed and VISIBLE once expanded. With switchCollapsible false, it stays
        // VISIBLE in both states.
        val showSwitch = hasSwitch && switchText.isNotBlank()
        binding.switchContainer.visibility = if (showSwitch && (!switchCollapsible || isExpanded)) {
            VISIBLE
        } else {
            GONE
        }
        // Show extra switch container only if main switch container is visible
        binding.extraSwitchContainer.visibility = if (hasExtraSwitch && binding.switchContainer.visibility == VISIBLE) {
            VISIBLE
        } else {
            GONE
        }

        binding.collapsibleSubContainer.visibility =
            if (hasSubContainer && isExpanded) VISIBLE else GONE
        // Collapsing closes the sub-list as well, so the next expand shows it closed with the
        // arrow at 0 degrees.
        if (!isExpanded && hasSubContainer) {
            isSubListExpanded = false
            binding.vendorListArrow.rotation = 0f
            binding.vendorItems.visibility = GONE
        }
    }
}
