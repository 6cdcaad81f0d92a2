/*
 * Indicator animation that fades instead of sliding: for fractions below 0.5 the indicator sits on
 * the start tab and fades out, and from 0.5 it sits on the end tab and fades in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class TabFadeCallback extends com.google.android.material.tabs.a_2 {
   public final void b(TabLayout tabLayout, View startView, View endView, float fraction, final Drawable indicator) {
      RectF bounds = com.google.android.material.tabs.a_2.a(tabLayout, fraction < 0.5F ? startView : endView);
      float alpha;
      // Example: fraction 0.25 gives alpha 0.5 on the start tab, 0.75 gives 0.5 on the end tab,
      // and 1.0 gives full opacity.
      if (fraction < 0.5F) {
         alpha = AnimationUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, fraction);
      } else {
         alpha = AnimationUtils.lerp(0.0F, 1.0F, 0.5F, 1.0F, fraction);
      }

      // Only left and right move, top and bottom keep the current bounds, and alpha 0 to 1 scales
      // to 0 to 255.
      indicator.setBounds((int)bounds.left, indicator.getBounds().top, (int)bounds.right, indicator.getBounds().bottom);
      indicator.setAlpha((int)(alpha * 255.0F));
   }
}
