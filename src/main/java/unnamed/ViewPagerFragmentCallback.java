/*
 * One-shot lifecycle callback that waits for the view of one given fragment to be created. It then
 * unregisters itself and passes that view and the container FrameLayout to FragmentStateAdapter.a.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ViewPagerFragmentCallback extends FragmentManager.FragmentLifecycleCallbacks {
 public final Fragment fragment;
 public final FrameLayout container;

 public ViewPagerFragmentCallback(FragmentStateAdapter outerThis, Fragment fragment, FrameLayout container) {
  this.fragment = fragment;
  this.container = container;
 }

 @Override
 public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragmentFromCallback, View view, Bundle savedInstanceState) {
  // Reference comparison: view creations for other fragments are ignored, and the callback stays
  // registered.
  if (fragmentFromCallback == fragment) {
   // Unregistering first keeps any later view creation from reaching this callback again.
   fragmentManager.unregisterFragmentLifecycleCallbacks(this);
   FragmentStateAdapter.a(view, container);
  }
 }
}
