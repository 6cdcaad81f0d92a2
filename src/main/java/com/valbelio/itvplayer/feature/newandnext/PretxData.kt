/*
 * Pairs a PreTxItem with its reminder CTA state and a StateFlow of string-pair lists, so the
 * countdown updates without rebuilding this object.
 */
package com.valbelio.itvplayer.feature.newandnext

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import kotlinx.coroutines.flow.StateFlow

data class PretxData(
    val preTxItem: PreTxItem,
    val reminderCtaState: ReminderCtaState,
    val countDownTime: StateFlow<List<Pair<String, String>>>,
)
