package com.valbelio.itvplayer.ui.common.mothers

import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver

/**
 * Presenters must implement lifecycle methods so as to dispatch received lifecycle calls to themselves and any child
 * presenters that they own.
 */
interface Presenter: LifecycleReceiver
