package com.valbelio.itvplayer.ui.common.mothers

import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiverImpl

/**
 * Base of the screens' presenters: forwards lifecycle calls to its child presenters and disposes
 * its subscriptions on pause.
 */
abstract class MotherPresenter : LifecycleReceiverImpl(), Presenter
