/*
 * Routes a two-argument callback by kind: 0 moves a CategoriesViewModel to a page and loads a
 * category, and any other value navigates a NavHostController to the profile-name edit
 * destination.
 */
package unnamed

import androidx.navigation.NavHostController

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

class CategoryOrProfileNameHandler(
	val captured: Any,
	val kind: Int,
) : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			// captured, p1 and p2 must have the types cast here for the chosen kind, or a
			// ClassCastException is thrown.
			0 -> {
				val viewModel = captured as CategoriesViewModel
				val index = p1 as Int
				val category = p2 as CategoryDomainEntity
				viewModel.updatePage(index)
				viewModel.loadCategory(category)
			}
			else -> {
				val navController = captured as NavHostController
				val id = p1 as String
				val isDeeplink = p2 as Boolean
				navController.navigate(ProfileDestination.EditProfileName().create(id, isDeeplink))
			}
		}
		return Unit
	}

}
