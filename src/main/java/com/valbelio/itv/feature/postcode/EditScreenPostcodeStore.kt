/*
 * Implements PostcodeStore with a mutable postcode flow that starts as an empty string; each
 * instance keeps its own value.
 */
package com.valbelio.itv.feature.postcode

import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore
import kotlinx.coroutines.flow.MutableStateFlow

class EditScreenPostcodeStore : PostcodeStore {

    override val postcode: MutableStateFlow<String> = MutableStateFlow("")

}
