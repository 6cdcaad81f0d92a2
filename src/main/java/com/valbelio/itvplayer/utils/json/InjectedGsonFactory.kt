/*
 * Dagger assisted factory building an InjectedGson from caller-supplied type and adapter pairs.
 */
package com.valbelio.itvplayer.utils.json

import dagger.assisted.AssistedFactory
import java.lang.reflect.Type

@AssistedFactory
interface InjectedGsonFactory {
    fun create(vararg typeAdapters: Pair<Type, Any>): InjectedGson
}
