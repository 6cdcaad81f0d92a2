package com.lorveren.browser_sdk.views.custom

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.InitialConsentTitleLayoutBinding

class TitledClickableTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // --- View Binding and State ---
    private var _binding: InitialConsentTitleLayoutBinding? = null
    /**
     * After detach clears _binding, the next access binds again the layout inflated in init, which
     * stays this view's first child.
     */
    private val binding: InitialConsentTitleLayoutBinding
        get() {
            // Re-bind if the binding was released on detach
            if (_binding == null) {
                _binding = InitialConsentTitleLayoutBinding.bind(getChildAt(0))
            }
            return _binding!!
        }

    private var titleText = ""
    private var bodyText = ""
    private var clickText = ""

    // --- Callbacks and Listeners ---
    private var onHighlightedTextClicked: ((String) -> Unit)? = null

    // --- Configurable Attributes ---
    private var clickableTextColor = Color.BLACK

    init {
        orientation = VERTICAL
        // Inflated here once; the getter only binds this layout again after a detach.
        _binding = InitialConsentTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitledClickableTextLayout, 0, 0)
        try {
            titleText = typedArray.getString(R.styleable.TitledClickableTextLayout_titleText) ?: ""
            bodyText = typedArray.getString(R.styleable.TitledClickableTextLayout_contentText) ?: bodyText
            clickText = typedArray.getString(R.styleable.TitledClickableTextLayout_clickText) ?: clickText
            // Get the highlight color, default to black if not set
            clickableTextColor = typedArray.getColor(R.styleable.TitledClickableTextLayout_clickableTextColor, Color.BLACK)
        } finally {
            typedArray.recycle()
        }
        setupClickableText()
    }

    /**
     * Sets up the title, body, and the clickable text span with the correct color.
     */
    private fun setupClickableText() {
        binding.apply {
            titleText.text = this@TitledClickableTextLayout.titleText
            fullTextBody.text = bodyText

            this@TitledClickableTextLayout.titleText.let {
                // A blank title hides the title view; a later title shows it again.
                if (it.isBlank()) {
                    titleText.visibility = GONE
                } else {
                    titleText.visibility = VISIBLE
                }
            }

            val ss = SpannableString(bodyText)
            // Only the first occurrence becomes clickable. Example: body "Read our policy and
            // policy terms" with clickText "policy" spans 9..15. An empty clickText matches at 0
            // and gives a zero-length span.
            val startIndex = bodyText.indexOf(clickText)
            if (startIndex == -1) {
                fullTextBody.text = bodyText
                // apply is inline, so this returns from setupClickableText itself and leaves the
                // body as plain text.
                return
            }
            val endIndex = startIndex + clickText.length

            // Create the clickable span with the custom color
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onHighlightedTextClicked?.invoke(clickText)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link styling. The configured color is set
                    // afterwards so it wins.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = clickableTextColor // Use the custom color here
                }
            }

            ss.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod, the ClickableSpan never receives taps.
            fullTextBody.movementMethod = LinkMovementMethod.getInstance()
            fullTextBody.text = ss
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    // --- Public API Methods ---

    /**
     * Sets a listener that is invoked when the highlighted text is clicked.
     */
    fun setOnHighlightedTextClicked(onHighlightedTextClicked: (String) -> Unit) {
        this.onHighlightedTextClicked = onHighlightedTextClicked
    }

    /**
     * Updates all the text components of the view.
     */
    fun updateClickableText(
        titleText: String = "",
        bodyText: String = "",
        clickableText: String = "",
    ) {
        // Arguments left out default to empty strings, so a call clears those texts.
        this.titleText = titleText
        this.bodyText = bodyText
        this.clickText = clickableText
        setupClickableText()
    }
}
