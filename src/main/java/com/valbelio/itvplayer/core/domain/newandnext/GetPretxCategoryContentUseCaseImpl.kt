/*
 * Returns the PreTx items whose genres map to the given category id, or every item when the id is
 * "ALL".
 */
package com.valbelio.itvplayer.core.domain.newandnext

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.toCategoryIdEnum

import javax.inject.Inject

class GetPretxCategoryContentUseCaseImpl @Inject constructor(private val preTxRepository: PreTxRepository) :
    GetPretxCategoryContentUseCase {
  override suspend fun invoke(id: String): List<PreTxItem> = preTxRepository.getPreTx().getOrThrow().let {
    // "ALL" returns early. Any other id must exactly match a CategoryId constant name, or valueOf
    // throws.
    if (id == "ALL") return@let it
    it.filter {
      // Items with null genres never match. Genres are lowercased first, and unknown ones are
      // ignored.
      it.genres?.mapNotNull {
        val lowerCoroutine = it.lowercase()
        lowerCoroutine.toCategoryIdEnum()
      }
          ?.contains(CategoryId.valueOf(id)) ?: false
    }
  }
}
