/*
 * Click listener that performs an up navigation through NavigationUI with the given controller and
 * app bar configuration.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final NavController navController;
    public final AppBarConfiguration appBarConfiguration;

    public NavigateUpClickListener(NavController navController, AppBarConfiguration appBarConfiguration) {
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The configuration decides which destinations count as top level; the boolean result of
        // navigateUp is ignored.
        NavigationUI.navigateUp(this.navController, this.appBarConfiguration);
    }
}
