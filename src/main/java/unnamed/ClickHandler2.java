/*
 * Click listener whose kind picks one of two actions on the stored target. Kind 0 passes the
 * target and the clicked view to CouponListView.g. Any other kind sends the AcceptAllCookies
 * action to a ManageCookiesFragment's view model.
 */
package unnamed;

import android.view.View;

import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment;
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel;
import com.lorveren.browser_sdk.views.k_menu.CouponListView;

public final class ClickHandler2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickHandler2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0 -> CouponListView.g((CouponListView) this.target, view);
         default -> {
            ManageCookiesFragment fragment = (ManageCookiesFragment) this.target;
            ManageCookiesFragment.Companion companion = ManageCookiesFragment.Companion;
            // The fragment's cookiesChanged value goes along with the action. For any kind other
            // than 0 the target must be a ManageCookiesFragment, or the cast throws
            // ClassCastException.
            fragment.getViewModel().onAction(ManageCookiesViewModel.UiAction.AcceptAllCookies.INSTANCE, fragment.cookiesChanged);
         }
      }
   }
}
