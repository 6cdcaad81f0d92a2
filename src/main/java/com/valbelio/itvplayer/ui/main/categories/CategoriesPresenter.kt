/*
 * Declares the categories presenter contract, adding the isTablet10 device check.
 */
package com.valbelio.itvplayer.ui.main.categories

import com.valbelio.itvplayer.ui.common.mothers.Presenter

internal interface CategoriesPresenter : Presenter {
    fun isTablet10(): Boolean

}
