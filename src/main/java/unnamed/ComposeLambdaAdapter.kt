/*
 * Chooses, by a fixed kind code, between two composable lambdas and a counting step. Kinds 0 and 1
 * cast the two arguments to a Composer and an Int and run the matching private composable value.
 * Any other kind reads the first argument as an Int and returns it plus one. A wrong argument type
 * makes the cast throw.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.chooseyourplan.chooseYourPlanBackgroundContent
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.hero.heroLambda3

class ComposeLambdaAdapter(private val kind: Int) : (Any?, Any?) -> Any? {
    // Composable lambdas run as (Composer, Int) -> Unit at runtime.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (chooseYourPlanBackground as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            1 -> (heroSurface as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            // Adds one for each coroutine context element.
            else -> (p1 as Int) + 1
        }
    }
}

/**
 * Draws the shared plan content over a background tinted with the theme's primary colour.
 */
private val chooseYourPlanBackground: @Composable () -> Unit = {
    ITVXBackground(
        color = MaterialTheme.colors.primary,
        content = chooseYourPlanBackgroundContent,
    )
}

/**
 * The surface fills all the space it is given and hosts the shared hero content.
 */
private val heroSurface: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxSize(), content = heroLambda3)
}
