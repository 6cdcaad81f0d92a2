package com.valbelio.itvplayer.ui.profile.onboarding

import androidx.compose.ui.BiasAlignment
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A set of constraints that define the bounds of some [ConstrainScope] in such a way that it will
 * never overlap with a given anchor, [anchorReference].
 */
internal class ContentBoundsConstraints(
    private val anchorReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * The top is linked to the parent and the bottom to the anchor's top, so the content stays
     * above the anchor.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(anchorReference.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            BiasAlignment(0F, 1F)
            // The height stretches to exactly the gap between those links rather than the
            // content's own height.
            height = Dimension.fillToConstraints
        }
    }
}
