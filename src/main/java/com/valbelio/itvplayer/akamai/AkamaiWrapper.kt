// Stand-in: the bundled bot-protection SDK (com/lormeto/cyfsecurity) is not built (its strings are encoded),
// so there is nothing to start; sign-in requests carry the empty sensor data of EmptySensorDataProvider.
package com.valbelio.itvplayer.akamai

import android.app.Application
import javax.inject.Inject

class AkamaiWrapper @Inject constructor() {

    /** Would start the bot-protection SDK against the auth server at [baseUrl]. */
    fun initialise(application: Application, baseUrl: String) = Unit
}
