/*
 * Binds the Boolean toggle callback to the PreTxItem read from pretxData on each call, forwarding
 * both to onToggle.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.feature.newandnext.PretxData

class PretxItemCallback constructor(
  private val onToggle: (Boolean, PreTxItem) -> Unit,
  private val pretxData: PretxData
) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean): Unit = onToggle(it, this.pretxData.preTxItem)
}
