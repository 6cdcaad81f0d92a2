/*
 * Adapts the view model's region click into a plain (Region) -> Unit function value.
 */
package unnamed

import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerViewModel

class NewsRegionClickHandler(private val viewModel: NewsRegionPickerViewModel) :
    (Region) -> Unit {
    override fun invoke(region: Region) = viewModel.onRegionClick(region)
}
