/*
 * Builds the sign-in navigation route and registers the screen in a graph. The route template
 * carries email and source as query placeholders. createSignInNavigationRoute fills them in, and
 * signInGraph hands registration to signInComposable, which reads the same names back.
 */
package com.valbelio.itvplayer.registration.signin

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

object SignInDestination : ITVXNavigation {

    private val routePattern = "welcome_back_route"

    private const val destinationName = "welcome_back_destination"

    /**
     * The {email} and {source} names must match the argument names that signInComposable declares.
     */
    override val route: String = "$routePattern/?email={email}&source={source}"

    override val destination: String = destinationName

    fun createSignInNavigationRoute(email: String, source: LoginSource): String {
        return route.replace("{source}", source.name).run {
            // An empty email skips substitution, so the literal {email} placeholder stays in the
            // returned string.
            when (email.isNotEmpty()) {
                true -> replace("{email}", Uri.encode(email))
                else -> this
            }
        }
    }

    /**
     * Only forwards its arguments, so callers reach the registration through SignInDestination.
     */
    fun NavGraphBuilder.signInGraph(
        windowInfo: WindowInfo,
        loginSource: LoginSource,
        navigateBack: () -> Unit,
        navigateToSource: (Boolean) -> Unit
    ) = signInComposable(
        windowInfo = windowInfo,
        loginSource = loginSource,
        navigateBack = navigateBack,
        navigateToSource = navigateToSource
    )
}
