/*
 * Holds twelve zero-argument thunks, typed as () -> Any?, so nothing is produced until a caller
 * invokes an entry by index. The entries call no-argument members on Braze and bo.app classes,
 * build two spacing strategies from theme spacing constants, create a Compose mutable state, or do
 * nothing.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

import com.braze.Braze
import com.braze.images.DefaultBrazeImageLoader
import com.braze.support.JsonUtils
import com.braze.support.ReflectionUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionSelectorSpacingStrategy
import com.valbelio.itvplayer.tilefactory.row.premiumrail.PremiumRailSpacingStrategy

/**
 * The fourth entry is an empty lambda, so invoking it returns Unit, not null; the mutable state
 * and spacing objects are built again on every invocation.
 */
public val LAZY_ARRAY: Array<() -> Any?> =
  arrayOf(
    { BackgroundInAppMessagePreparer.g() },
    { Braze.z0() },
    { BrazeInAppMessageManager.n0() },
    {},
    { DefaultBrazeImageLoader.j() },
    { JsonUtils.a() },
    {
      // The nine spacing values are passed by position, so their order must match the
      // constructor's parameter order.
      NewsRegionSelectorSpacingStrategy(
        spacing_08,
        spacing_08,
        spacing_07,
        spacing_08,
        spacing_07,
        spacing_05,
        spacing_05,
        spacing_05_5,
        spacing_08,
      )
    },
    { PremiumRailSpacingStrategy(spacing_07, spacing_08, spacing_05, spacing_00, spacing_06, spacing_06) },
    { ReflectionUtils.f() },
    { mutableStateOf("") },
    { bo.app.q4.j() },
    { bo.app.w.a() },
  )
