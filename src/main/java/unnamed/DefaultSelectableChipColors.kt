/*
 * Chip color set that maps the enabled and selected flags to one of nine fixed colors for the
 * background, the content and the leading icon. Each slot resolves the same way: disabled wins
 * first, then unselected, then selected. equals and hashCode cover all nine colors, so two sets
 * built from the same colors compare and hash alike.
 */
package unnamed

import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class DefaultSelectableChipColors(
    private val enabledBackground: Color,
    private val enabledContent: Color,
    private val enabledLeadingIcon: Color,
    private val disabledBackground: Color,
    private val disabledContent: Color,
    private val disabledLeadingIcon: Color,
    private val selectedBackground: Color,
    private val selectedContent: Color,
    private val selectedLeadingIcon: Color,
) : SelectableChipColors {
    /**
     * Because disabled is checked first, enabled=false with selected=true still gives
     * disabledBackground. rememberUpdatedState keeps a single State across recompositions and
     * updates its value when the flags change.
     */
    @Composable
    override fun backgroundColor(
        enabled: Boolean,
        selected: Boolean
    ): State<Color> {
        return rememberUpdatedState(
            if (!enabled) disabledBackground else if (!selected) enabledBackground else selectedBackground
        )
    }

    /**
     * Uses the same precedence as backgroundColor, applied to the content colors.
     */
    @Composable
    override fun contentColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (!enabled) disabledContent else if (!selected) enabledContent else selectedContent
        )
    }

    /**
     * The instances must be the same class and hold all nine colors pairwise equal; the check
     * returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultSelectableChipColors) return false

        // Compare all colors
        if (enabledBackground != other.enabledBackground) return false
        if (enabledContent != other.enabledContent) return false
        if (enabledLeadingIcon != other.enabledLeadingIcon) return false
        if (disabledBackground != other.disabledBackground) return false
        if (disabledContent != other.disabledContent) return false
        if (disabledLeadingIcon != other.disabledLeadingIcon) return false
        if (selectedBackground != other.selectedBackground) return false
        if (selectedContent != other.selectedContent) return false
        if (selectedLeadingIcon != other.selectedLeadingIcon) return false

        return true
    }

    /**
     * Folds the nine color hashes in equals' order with multiplier 31, so equal instances always
     * give the same hash.
     */
    override fun hashCode(): Int {
        var result = enabledBackground.hashCode()
        result = 31 * result + enabledContent.hashCode()
        result = 31 * result + enabledLeadingIcon.hashCode()
        result = 31 * result + disabledBackground.hashCode()
        result = 31 * result + disabledContent.hashCode()
        result = 31 * result + disabledLeadingIcon.hashCode()
        result = 31 * result + selectedBackground.hashCode()
        result = 31 * result + selectedContent.hashCode()
        result = 31 * result + selectedLeadingIcon.hashCode()
        return result
    }

    /**
     * Uses the same precedence as backgroundColor, applied to the leading icon colors.
     */
    @Composable
    override fun leadingIconColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (!enabled) {
                disabledLeadingIcon
            } else if (!selected) {
                enabledLeadingIcon
            } else {
                selectedLeadingIcon
            }
        )
    }
}
