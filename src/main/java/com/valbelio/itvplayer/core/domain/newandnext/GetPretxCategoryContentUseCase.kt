package com.valbelio.itvplayer.core.domain.newandnext

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem

/**
 * The pre-transmission items of one New & Next category tab ("ALL" for every item).
 */
interface GetPretxCategoryContentUseCase {
    suspend operator fun invoke(id: String): List<PreTxItem>
}
