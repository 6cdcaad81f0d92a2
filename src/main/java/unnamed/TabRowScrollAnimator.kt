package unnamed

/**
 * Animates the scroll position of [tabRowState] to [targetIndex] using the scrollable tab row scroll spec.
 */
suspend fun TabRowScrollAnimator(
    tabRowState: ScrollStateHolder2,
    targetIndex: Int
) {
    // targetIndex is passed as a scroll position in pixels.
    tabRowState.scrollState.animateScrollTo(targetIndex, scrollableTabRowScrollSpec)
}
