/*
 * On each fragment attach, adds the navigator's observer g to the fragment's lifecycle if the
 * fragment's tag was pending in f, then drops the tag from h.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
  private val navigator: DialogFragmentNavigator,
) : FragmentOnAttachListener {
  override fun onAttachFragment(fm: FragmentManager, fragment: Fragment) {
    // remove returns true only if the tag was present, and because the tag is removed, a later
    // attach with the same tag adds no second observer unless the tag is put back.
    if (navigator.f.remove(fragment.tag)) {
      fragment.lifecycle.addObserver(navigator.g)
    }
    navigator.h.remove(fragment.tag)
  }
}
