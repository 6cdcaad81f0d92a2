/*
 * Forwards each click to NavigationUI.navigateUp with the captured controller and app bar
 * configuration; its boolean result, which tells whether navigation happened, is ignored, so
 * nothing else happens when it returns false.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigateUpClickListener2 implements View.OnClickListener {
    public final NavController navController;
    public final AppBarConfiguration appBarConfiguration;

    public NavigateUpClickListener2(NavController navController, AppBarConfiguration appBarConfiguration) {
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavigationUI.navigateUp(this.navController, this.appBarConfiguration);
    }
}
