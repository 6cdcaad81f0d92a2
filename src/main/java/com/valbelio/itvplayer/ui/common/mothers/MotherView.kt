package com.valbelio.itvplayer.ui.common.mothers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the project's custom views: a frame that subclasses inflate their layout into.
 * The two flags are what subclasses pass: whether the view's own lifecycle receiver follows its
 * attachment, and whether the view has dependencies of its own to inject.
 */
abstract class MotherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val hasLifecycle: Boolean = false,
    val hasDependencies: Boolean = false,
) : FrameLayout(context, attrs, defStyleAttr)
