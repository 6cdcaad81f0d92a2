package com.valbelio.itvplayer.ui.common.mothers

import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiverImpl

/**
 * Base of the data-bound view models: forwards lifecycle calls to its child presenters and
 * disposes its subscriptions on pause.
 */
abstract class MotherViewModel : LifecycleReceiverImpl(), ViewModel
