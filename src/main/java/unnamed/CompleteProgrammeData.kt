/*
 * Groups a programme page entity with its my-list and child-profile flags and two lists, downloads
 * and watch progress, either of which may be null.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress

public data class CompleteProgrammeData(
  val programmeEntity: ProgrammePageDomainEntity,
  val isInMyList: Boolean,
  val downloads: List<DownloadDomainEntity>?,
  val watchProgress: List<WatchProgress>?,
  val isChildProfile: Boolean,
)
