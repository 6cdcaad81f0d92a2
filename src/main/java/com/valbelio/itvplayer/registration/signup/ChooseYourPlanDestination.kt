/*
 * Registers the choose-your-plan screen as one composable destination in a navigation graph. Its
 * "source" argument is a serialized LoginSource that defaults to the login source the graph was
 * built with. The screen's continue action is wired straight to the subscription callback.
 */
package com.valbelio.itvplayer.registration.signup

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanRoute

internal object ChooseYourPlanDestination : ITVXNavigation {

    override val destination: String = "choose_your_plan_destination"
    override val route: String = "choose_your_plan_route/source"

    /**
     * This is a member extension on NavGraphBuilder, so callers must bring this object into scope,
     * as in with(ChooseYourPlanDestination) { chooseYourPlanGraph(...) }, inside a graph builder.
     */
    fun NavGraphBuilder.chooseYourPlanGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateToScreen: (ITVXNavigation) -> Unit,
        navigateToSubscription: () -> Unit
    ) {
        composable(
            route = ChooseYourPlanDestination.route,
            arguments = listOf(
                navArgument(
                    name = "source",
                    builder = {
                        type = SerializableNavType(clazz = LoginSource::class)
                        defaultValue = loginSource
                    }
                )
            ),
            content = {
                ChooseYourPlanRoute(
                    windowInfo = windowInfo,
                    onBackClick = {},
                    onContinueClick = navigateToSubscription
                )
            }
        )
    }
}
