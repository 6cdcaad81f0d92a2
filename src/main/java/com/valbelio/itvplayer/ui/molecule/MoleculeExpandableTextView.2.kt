package com.valbelio.itvplayer.ui.molecule

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.library.extensions.setMarginLeft
import com.valbelio.itvplayer.ui.library.extensions.setMarginRight

@BindingAdapter("topViewMarginStart")
fun MoleculeExpandableTextView.setTopViewMarginStart(startMargin: Float) = topView.apply {
    // Float margins are truncated to whole pixels, so 8.9f becomes 8.
    setMarginLeft(startMargin.toInt())
}

@BindingAdapter("topViewMarginEnd")
fun MoleculeExpandableTextView.setTopViewMarginEnd(endMargin: Float) = topView.apply {
    setMarginRight(endMargin.toInt())
}

@BindingAdapter("topViewHorizontalBias")
fun MoleculeExpandableTextView.setTopViewHorizontalBias(bias: Float) {
    (topView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        horizontalBias = bias
    }
}

@BindingAdapter("topViewPaddingVertical")
fun MoleculeExpandableTextView.setTopViewPaddingVertical(padding: Float) = topView.apply {
    // toInt() truncates, so 12.7f gives 12px top and bottom. The existing left and right padding
    // are kept.
    setPadding(paddingLeft, padding.toInt(), paddingRight, padding.toInt())
}

@BindingAdapter("topViewPaddingHorizontal")
fun MoleculeExpandableTextView.setTopViewPaddingHorizontal(padding: Float) = topView.apply {
    // Same truncation as above. The top and bottom padding stay as they were.
    setPadding(padding.toInt(), paddingTop, padding.toInt(), paddingBottom)
}

@BindingAdapter("bottomViewPaddingVertical")
fun MoleculeExpandableTextView.setBottomViewPaddingVertical(padding: Float) = bottomView.apply {
    setPadding(paddingLeft, padding.toInt(), paddingRight, padding.toInt())
}

@BindingAdapter("bottomViewPaddingHorizontal")
fun MoleculeExpandableTextView.setBottomViewPaddingHorizontal(padding: Float) = bottomView.apply {
    setPadding(padding.toInt(), paddingTop, padding.toInt(), paddingBottom)
}

@BindingAdapter("setOnExpandedListener")
fun MoleculeExpandableTextView.setOnExpandedListener(
    expandedListener: ((isBefore: Boolean, isExpanded: Boolean) -> Unit)?
) {
    // A null listener is ignored rather than cleared, so binding null keeps any listener set
    // earlier.
    if (expandedListener != null) {
        setExpandedListener(expandedListener)
    }
}

@BindingAdapter("topViewBackground")
fun MoleculeExpandableTextView.setTopViewBackground(@ColorRes colorResource: Int) =
    setBackgroundColorRes(colorResource)

@BindingAdapter("topTextColor")
fun MoleculeExpandableTextView.setTopTextColor(@ColorRes colorResource: Int) =
    setTopColor(colorResource)

@BindingAdapter("bottomTextColor")
fun MoleculeExpandableTextView.setBottomTextColor(@ColorRes colorResource: Int) =
    setBottomColor(colorResource)
