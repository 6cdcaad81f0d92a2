/*
 * Maps an Apptimize integer variable to a homepage Variant, reading the variable again each time
 * abVariant is accessed.
 */
package com.valbelio.itvplayer.apptimize.experiments

import com.apptimize.ApptimizeVar
import com.valbelio.itvplayer.abtesting.experiments.HomepageExperiment

class HomepageExperimentImpl: HomepageExperiment {
    private val BASELINE = 1
    private val VARIANTB = 2
    private val apptimizeDynamicVariable = "dynvarname"

    /**
     * BASELINE is the default, so until Apptimize assigns another value the variable reads 1.
     */
    private val categoryCount: ApptimizeVar<Int> = ApptimizeVar.createInteger(apptimizeDynamicVariable, BASELINE)

    override val abVariant: Variant
        get() {
            val value: Int? = categoryCount.value()
            // Only the value 2 selects NewHomePage; null, the default 1 or any other number gives
            // DontMissPage.
            return if (value != null && value == VARIANTB)
                Variant.NewHomePage
            else
                Variant.DontMissPage
        }
}
