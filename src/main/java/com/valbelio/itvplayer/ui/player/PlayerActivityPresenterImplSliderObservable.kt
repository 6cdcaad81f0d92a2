/*
 * Property delegate for a nullable slider model: every later non-null assignment is pushed to the
 * presenter's view as bottom slider data. A null assignment and the initial value are never
 * pushed.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.ui.organism.OrganismSlider
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlayerActivityPresenterImplSliderObservable(initialValue: OrganismSlider?, private val presenter: PlayerActivityPresenterImpl) : ObservableProperty<OrganismSlider?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: OrganismSlider?, newValue: OrganismSlider?) {
        if(newValue != null) presenter.view.setBottomSliderData(newValue)
    }
}
