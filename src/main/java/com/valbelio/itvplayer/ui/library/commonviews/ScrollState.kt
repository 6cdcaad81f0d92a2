package com.valbelio.itvplayer.ui.library.commonviews

/**
 * Enumeration of the scroll states during a drag / fling interaction
 */
enum class ScrollState {
    /**
     * State when the view is stationary, with no drag or momentum movement.
     */
    IDLE,
    /**
     * State when the view is being dragged by the user.
     */
    DRAGGING,
    /**
     * State the view is in when the user has released control but the view is
     * still in motion.
     */
    SETTLING
}
