/*
 * Property delegate for a nullable button model: every later assignment of a non-null value is
 * pushed to the presenter's view, and assigning null leaves the view unchanged. The initial value
 * is never pushed.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.ui.atom.AtomButtonCustom
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PlayerActivityPresenterImplButtonObservable(initialValue: AtomButtonCustom?, private val presenter: PlayerActivityPresenterImpl) : ObservableProperty<AtomButtonCustom?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: AtomButtonCustom?, newValue: AtomButtonCustom?) {
        if(newValue != null) presenter.view.setBottomButtonCustomViewModel(newValue)
    }
}
