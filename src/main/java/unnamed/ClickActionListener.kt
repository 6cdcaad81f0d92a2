/*
 * Click listener whose type code picks both the cast of target and the action: 0 shows the footer
 * terms text, 1 calls pipManager.exitPipManually and then onToolbarChromecastClick, and any other
 * value shows the SearchView.
 */
package unnamed

import android.view.View
import com.valbelio.itvplayer.ui.main.MainActivity
import com.google.android.material.search.SearchView
import com.lorveren.browser_sdk.databinding.KmenuFooterViewBinding
import com.lorveren.browser_sdk.views.k_menu.KMenuCollapsible

class ClickActionListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // If target does not match its type code, the cast throws a ClassCastException.
        if(type == 0) {
            KMenuCollapsible.showTermsTextOnClick(target as KmenuFooterViewBinding, view)
        } else if(type == 1){
            val mainActivity = target as MainActivity
            mainActivity.pipManager.exitPipManually()
            mainActivity.mainViewModel.onToolbarChromecastClick()
        } else { val searchView = target as SearchView
            searchView.show()
        }
    }

}
