/*
 * Bottom-navigation listener that forwards each selected menu item to NavigationUI. The
 * NavController then navigates to the matching destination, and the captured saveState flag is
 * passed along to the navigation.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

public final class NavControllerItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;
    public final boolean saveState;

    public NavControllerItemSelectedListener(NavController navController, boolean saveState) {
        this.navController = navController;
        this.saveState = saveState;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        NavigationUI ui = NavigationUI.INSTANCE;
        // getClass() throws NullPointerException at once on a null item.
        item.getClass();
        // The boolean from NavigationUI is returned to the bar, which uses it to decide whether to
        // show the item as selected.
        return NavigationUI.onNavDestinationSelected(item, navController, saveState);
    }
}
