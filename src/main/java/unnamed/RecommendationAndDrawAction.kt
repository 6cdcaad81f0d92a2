/*
 * Runs one of four unrelated one-argument actions chosen by mode. Mode 1 reports a payload send
 * error to the journey tracker. Mode 2 turns raw watch-next recommendation responses into
 * WatchNext models. The last mode draws a frame by painting everything outside an inset rounded
 * rectangle.
 */
package unnamed

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import com.valbelio.itv.core.player.controls.ui.finalIndex
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.services.cpt.CptUserJourneyTracker
import com.valbelio.itvplayer.services.recommendations.RawWatchNextRecommendationResponse
import com.valbelio.itvplayer.tilefactory.tile.TileData

class RecommendationAndDrawAction(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> {
                val p = p as TileData
                Unit
            }
            1 -> {
                val p = p as Throwable
                CptUserJourneyTracker.onSendPayloadError(p)
            }
            2 -> {
                val p = p as List<RawWatchNextRecommendationResponse>
                // Order and size are kept, and an empty list yields an empty list. Only the tier
                // is converted, through Tier.toTier; the other fields are copied across as they
                // are.
                p.map { response ->
                    WatchNext(
                        response.programmeId,
                        response.title,
                        response.image,
                        response.synopsis,
                        Tier.toTier(response.tier),
                        response.partnership,
                        response.contentOwner
                    )
                }
            }
            else -> {
                val p = p as DrawScope
                p.apply {
                    // The same spacing token sets both the inset from each edge and the corner
                    // radius.
                    val toPx = p.toPx(spacing_05)
                    val toPx2 = p.toPx(spacing_05)
                    val path = Path()
                    // On a 300 by 200 canvas with a 16 px inset, the rectangle spans 16 to 284
                    // horizontally and 16 to 184 vertically, with 16 px corners.
                    path.addRoundRect(
                        RoundRect(
                            toPx,
                            toPx,
                            p.size.width - toPx,
                            p.size.height - toPx,
                            toPx2,
                            toPx2
                        )
                    )
                    // Difference clipping confines drawRect to the area outside the path, so
                    // finalIndex paints only the border band and the inner rounded area stays
                    // untouched.
                    p.clipPath(path, ClipOp.Difference) {
                        drawRect(finalIndex)
                    }
                }
                Unit
            }
        }
    }
}
