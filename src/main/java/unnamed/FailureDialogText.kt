package unnamed

import androidx.annotation.StringRes

/** The texts of the postcode edit screen's failure dialog; without a dismiss label it has one button. */
data class FailureDialogText(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val confirmLabel: Int,
    @StringRes val dismissLabel: Int?,
)
