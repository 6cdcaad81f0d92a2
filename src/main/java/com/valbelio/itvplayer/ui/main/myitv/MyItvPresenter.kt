/*
 * Declares the presenter type for this screen, adding nothing to Presenter.
 */
package com.valbelio.itvplayer.ui.main.myitv

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface MyItvPresenter : Presenter
