/*
 * Lists the A/B experiments the app knows. Each entry pairs an experiment key with the variant
 * names it accepts, and exposes both through the ExperimentFlag interface's key and variants.
 */
package com.valbelio.itvplayer.core.model.abtesting.flag

import com.valbelio.itvplayer.core.model.abtesting.ExperimentFlag

enum class ExperimentFlags(override val key: String, override val variants: List<String>) : ExperimentFlag {
    EXPERIMENT_UPSELL_PLANS_PLACEMENT(
        key = "android-plans-above-the-fold",
        variants = listOf("control", "treatment")
    ),
    /**
     * This is the only entry with a single variant, and that variant is not a control.
     */
    EXPERIMENT_QR_PAIR_CTV(
        key = "mobile-app-pair-ctv-mobile-app",
        variants = listOf("treatment")
    ),
    EXPERIMENT_ENABLE_MAGIC_LINKS(
        key = "magic-links-android-mobile-app",
        variants = listOf("control", "treatment")
    ),
    EXPERIMENT_IN_AD_UPSELL_BUTTON(
        key = "android-stream-ad-free-button",
        variants = listOf("control", "treatment")
    ),
    EXPERIMENT_SKIPPABLE_PROMOS(
        key = "skippable-promos",
        variants = listOf("control", "treatment")
    ),
    EXPERIMENT_EXPOSURE_TEST(
        key = "exposure-test-mobile",
        variants = listOf("control", "treatment")
    )
}
