/*
 * Declares an invokable action that takes one Boolean subscribed value.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

interface SetSubscribedUserPropertyUseCase {
    operator fun invoke(value: Boolean)
}
