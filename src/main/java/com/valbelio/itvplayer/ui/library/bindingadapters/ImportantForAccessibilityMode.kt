package com.valbelio.itvplayer.ui.library.bindingadapters

/**
 * Values match the View.IMPORTANT_FOR_ACCESSIBILITY_* constants.
 */
enum class ImportantForAccessibilityMode(val value: Int) {
    AUTO(0),
    YES(1),
    NO(2),
    /**
     * Value 3 is skipped, so value differs from ordinal for this entry. Always pass value.
     */
    NO_HIDE_DESCENDANTS(4);
}
