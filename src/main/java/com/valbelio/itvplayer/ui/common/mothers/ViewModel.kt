/*
 * Marks view models as receivers of the same lifecycle calls.
 */
package com.valbelio.itvplayer.ui.common.mothers

import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver

interface ViewModel: LifecycleReceiver
