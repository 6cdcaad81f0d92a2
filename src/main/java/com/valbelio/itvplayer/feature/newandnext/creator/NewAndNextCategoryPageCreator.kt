package com.valbelio.itvplayer.feature.newandnext.creator

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandler
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.feature.newandnext.PretxData
import kotlinx.coroutines.CoroutineScope

/**
 * Turns a New & Next tab's coming-soon items into what its tiles show: each item's reminder state
 * and live countdown; the member NewAndNextCategoryPageCreatorImpl overrides.
 */
interface NewAndNextCategoryPageCreator {
    suspend fun convertToDisplayableData(
        coroutineScope: CoroutineScope,
        pretxReminderHandler: PretxReminderHandler,
        preTxItems: List<PreTxItem>,
        userStatus: UserStatus,
        isRemindMeFeatureEnabled: Boolean,
        refreshPretxList: () -> Unit,
    ): List<PretxData>
}
