/*
 * Turns opening titles and a recap into time windows, then shows or hides a skip button as
 * playback positions arrive. setSkipIntros fills the settings list through addSetting, and
 * contentDidProgress walks that list, marking windows shown and tracking the active one in
 * currentSetting. Every show restarts a ten-second auto-hide timer, and moveIfNeeded lifts the
 * button above the controls. setView must run before any method that touches the view.
 */
package com.valbelio.itvplayer.ui.player.controls

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import com.valbelio.itvplayer.entities.content.OpeningTitles
import com.valbelio.itvplayer.entities.content.Recap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class SkipIntroPresenterImpl : SkipIntroPresenter {
    /**
     * Set only by setView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SkipIntroButton
    /**
     * addSetting drops windows of this length (300000 ms) or longer.
     */
    val maximumIntroDuration = TimeUnit.MINUTES.toMillis(5)
    /**
     * contentDidProgress checks these in insertion order, and setSkipIntros only appends, so
     * earlier windows stay.
     */
    val settings: ArrayList<SkipIntroSettings> = ArrayList()
    /**
     * Holds the last position from contentDidProgress, which showIfNeeded uses to avoid reshowing
     * the button past a window's end.
     */
    var currentProgress = 0L
    private var playerPeekingBottomSliderHeight = 0.0f

    override var isButtonShowing: Boolean = false
    /**
     * Holds the window whose button is on screen, and is null after that window is hidden and
     * reset.
     */
    override var currentSetting: SkipIntroSettings? = null

    /**
     * fireAutoHideTimer replaces this because a cancelled Timer cannot schedule again.
     */
    private var autoHideTimer: Timer = Timer()

    override fun setSkipIntros(introSections: Pair<OpeningTitles?, Recap?>?) {
        val openingTitles = introSections?.first
        val recap = introSections?.second

        if (openingTitles != null && recap == null) {
            addSetting(SkipIntroSettings(openingTitles.startTimeMs,
                    openingTitles.endTimeMs, SkipIntroContext.INTRO, false))
        } else if (openingTitles == null && recap != null) {
            addSetting(SkipIntroSettings(recap.startTimeMs,
                    recap.endTimeMs, SkipIntroContext.RECAP, false))
        } else if (openingTitles != null && recap != null) {
            val introBeforeRecap = openingTitles.startTimeMs < recap.startTimeMs
            val whatOrderChangeDifferent = openingTitles.endTimeMs == recap.startTimeMs ||
                    recap.endTimeMs == openingTitles.startTimeMs
            val thereIsNoRecapOrTitles = openingTitles.startTimeMs.toInt() == 0 ||
                    recap.startTimeMs.toInt() == 0

            // Touching sections where one starts at 0 merge into one INTRO window: titles 0..30000
            // and recap 30000..90000 give INTRO 0..90000.
            if (whatOrderChangeDifferent && (thereIsNoRecapOrTitles) && introBeforeRecap) {
                addSetting(SkipIntroSettings(openingTitles.startTimeMs,
                        recap.endTimeMs, SkipIntroContext.INTRO, false))
            } else if (whatOrderChangeDifferent && (thereIsNoRecapOrTitles) &&
                    !introBeforeRecap) {
                // When the recap comes first, recap 0..20000 and titles 20000..50000 give INTRO
                // 0..50000.
                addSetting(SkipIntroSettings(recap.startTimeMs,
                        openingTitles.endTimeMs, SkipIntroContext.INTRO, false))
            } else {
                // Otherwise each section keeps its own window, the titles as INTRO and the recap
                // as RECAP.
                addSetting(SkipIntroSettings(openingTitles.startTimeMs,
                        openingTitles.endTimeMs, SkipIntroContext.INTRO, false))
                addSetting(SkipIntroSettings(recap.startTimeMs,
                        recap.endTimeMs, SkipIntroContext.RECAP, false))
            }
        }
    }

    fun addSetting(setting: SkipIntroSettings) {
        val duration = setting.end - setting.start
        // The comparison is strict, so a span of exactly five minutes is rejected too.
        if (duration < maximumIntroDuration) {
            settings.add(setting)
        }
    }

    override fun contentDidProgress(progress: Long) {
        // With no windows the position is not stored, so showIfNeeded keeps the older value.
        if (settings.isEmpty()) {
            return
        }
        currentProgress = progress

        // Every branch returns, so one call acts on at most the first matching window in list
        // order.
        settings.forEachIndexed { index, setting ->
            if (progress in (setting.start..setting.end) && !setting.hasShown) {
                // Entering an unshown window, ends inclusive, shows the button: for window
                // 0..90000, progress 5000 shows it and marks it shown.
                view.setContext(setting.context)
                showSkipIntroButton()

                setting.hasShown = true
                settings[index] = setting

                // View progress changed so we change this property so listeners can determine if
                // and when to show UI elements that would overlap the button
                currentSetting = setting
                return
            } else if (progress >= setting.end && setting.hasShown) {
                // Playing past a shown window, such as progress 95000 for 0..90000, hides the
                // button and clears hasShown so a rewind can show it again.
                hideAndResetSetting(setting, index)
                return
            } else if (progress > 0 && progress < setting.start && setting.hasShown) {
                // This is to hide the button if the user hits rewind, rather than keep it
                // showing (by adding a hasShown condition to the first if)
                if (currentSetting == setting) {
                    // The equality check compares by value, since SkipIntroSettings is a data
                    // class.
                    hideAndResetSetting(setting, index)
                } else {
                    // A shown window that is not the current one is only unmarked, and the button
                    // is left as it is.
                    setting.hasShown = false
                    settings[index] = setting
                }
                return
            }
        }
    }

    override fun setSkipButtonListener(listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }

    override fun setAlpha(alpha: Float) {
        view.alpha = alpha
    }

    override fun setPlayerPeekingBottomSliderHeight(height: Float) {
        this.playerPeekingBottomSliderHeight = height
    }

    override fun setIsClickable(clickable: Boolean) {
        view.isClickable = clickable
    }

    override fun setView(view: SkipIntroButton) {
        this.view = view
    }

    /**
     * This only shows if not actually showing, then resets the timer
     */
    override fun showIfNeeded(controlsShowing: Boolean) {
        // The button is repositioned even when no window is active.
        moveIfNeeded(controlsShowing)
        currentSetting?.let { setting ->
            if (currentProgress < setting.end &&
                    view.visibility != View.VISIBLE) {
                showSkipIntroButton()
            }
        }
    }

    /***
     * If the controls are showing we move the button up off the
     * progress bar so the user can still click it if they wish
     */
    override fun moveIfNeeded(controlsShowing: Boolean) {
        // A negative translationY moves the view up, clear of the slider.
        val offset = if (controlsShowing) playerPeekingBottomSliderHeight else 0.0f
        ObjectAnimator.ofFloat(view, "translationY", -offset).apply {
            duration = SKIP_INTRO_ANIMATION_DURATION
            start()
        }
    }

    fun fireAutoHideTimer() {
        autoHideTimer = Timer()
        // Hides the button 10 seconds after it was shown, unless a hide or another show cancels
        // this first.
        autoHideTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the hide is posted to the main
                // looper before it touches the view.
                Handler(Looper.getMainLooper()).post {
                    hideSkipIntroButton()
                }
            }
        }, 10000L)
    }

    fun hideAndResetSetting(setting: SkipIntroSettings, index: Int) {
        hideSkipIntroButton()

        setting.hasShown = false
        settings[index] = setting

        // currentSetting is cleared only when this window is the one on screen.
        if (currentSetting == setting) {
            currentSetting = null
        }
    }

    override fun hideSkipIntroButton() {
        view.hide()
        isButtonShowing = false
        // Cancel stops the pending auto-hide, and purge drops cancelled tasks from the queue.
        autoHideTimer.cancel()
        autoHideTimer.purge()
    }

    override fun showSkipIntroButton() {
        view.show()
        isButtonShowing = true
        // Cancelling first leaves a single auto-hide pending, so each show gets a full 10 seconds.
        autoHideTimer.cancel()
        autoHideTimer.purge()
        fireAutoHideTimer()
    }

    companion object {
        const val SKIP_INTRO_ANIMATION_DURATION: Long = 300
    }
}
