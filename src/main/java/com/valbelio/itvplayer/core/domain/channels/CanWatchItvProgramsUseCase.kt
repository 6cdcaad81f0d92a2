package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName

import javax.inject.Inject

/**
 * Use case to check if the user can watch programs on the ITV channel.
 */
class CanWatchItvProgramsUseCase @Inject constructor(
  private val broadcasterProvider: BroadcasterProvider
) {
  /**
   * True only when the provider's name is ITV; every other broadcaster gets false.
   */
  operator fun invoke(): Boolean {
    return broadcasterProvider.name == BroadcasterName.ITV
  }
}
