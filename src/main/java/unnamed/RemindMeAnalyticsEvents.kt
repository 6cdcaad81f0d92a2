package unnamed

/**
 * The buttons of the remind-me notifications soft prompt, by their tracked names.
 */
object RemindMeAnalyticsEvents {
    enum class AnalyticsLabels(val buttonName: String) {
        CLOSE_REMIND_ME_SOFT_PROMPT("close"),
        ALLOW_NOTIFICATIONS("allow notifications"),
    }
}
