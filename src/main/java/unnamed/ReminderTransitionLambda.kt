/*
 * Defines an empty String callback and the transitionSpec for the reminder button's state changes.
 * The when tests exact (initial, target) pairs in order, and the first match picks the enter/exit
 * pair. Moving forward, from RemindMe through Loading to ReminderSet, slides old content up and
 * new content in from the bottom; moving back slides the other way. Any pair not listed, such as
 * ReminderSet to GradientOnly, falls back to a plain fade in and fade out.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import com.valbelio.itvplayer.core.ui.animation.AppAnimations
import com.valbelio.itvplayer.core.ui.hero.components.ReminderButtonState

/**
 * No-op text callback used by the guidance banner.
 */
internal val GuidanceBannerTextNoOp: (String) -> Unit = { }

/**
 * AnimatedContent transitionSpec for the reminder button. Picks the
 * enter/exit pair for each (initial, target) transition.
 */
internal val ReminderTransitionLambda: (AnimatedContentTransitionScope<ReminderButtonState>.() -> ContentTransform) =
    {
        when {
            // Loading only fades in while the RemindMe content slides up and out.
            initialState == ReminderButtonState.RemindMe && targetState == ReminderButtonState.Loading ->
                AppAnimations.fadeIn() togetherWith AppAnimations.slideOutVerticallyUpWithFade()
            initialState == ReminderButtonState.Loading && targetState == ReminderButtonState.ReminderSet ->
                AppAnimations.slideInVerticallyFromBottomWithFade() togetherWith AppAnimations.fadeOut()
            // Undoing a set reminder mirrors the forward case: the old content slides down instead
            // of up.
            initialState == ReminderButtonState.ReminderSet && targetState == ReminderButtonState.Loading ->
                AppAnimations.fadeIn() togetherWith AppAnimations.slideOutVerticallyDownWithFade()
            initialState == ReminderButtonState.Loading && targetState == ReminderButtonState.RemindMe ->
                AppAnimations.slideInVerticallyFromTopWithFade() togetherWith AppAnimations.fadeOut()
            // A direct change that skips Loading slides both sides, joining the two single-step
            // animations.
            initialState == ReminderButtonState.RemindMe && targetState == ReminderButtonState.ReminderSet ->
                AppAnimations.slideInVerticallyFromBottomWithFade() togetherWith AppAnimations.slideOutVerticallyUpWithFade()
            initialState == ReminderButtonState.ReminderSet && targetState == ReminderButtonState.RemindMe ->
                AppAnimations.slideInVerticallyFromTopWithFade() togetherWith AppAnimations.slideOutVerticallyDownWithFade()
            // Reaching GradientOnly from Loading only cross-fades, with no vertical motion.
            initialState == ReminderButtonState.Loading && targetState == ReminderButtonState.GradientOnly ->
                AppAnimations.fadeIn() togetherWith AppAnimations.fadeOut()
            // From GradientOnly the new label slides in, and the gradient-only content just fades
            // out.
            initialState == ReminderButtonState.GradientOnly && targetState == ReminderButtonState.ReminderSet ->
                AppAnimations.slideInVerticallyFromBottomWithFade() togetherWith AppAnimations.fadeOut()
            initialState == ReminderButtonState.GradientOnly && targetState == ReminderButtonState.RemindMe ->
                AppAnimations.slideInVerticallyFromTopWithFade() togetherWith AppAnimations.fadeOut()
            else -> AppAnimations.fadeIn() togetherWith AppAnimations.fadeOut()
        }
    }
