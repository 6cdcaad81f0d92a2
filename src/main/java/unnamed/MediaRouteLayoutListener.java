/*
 * One-shot global layout listener that animates a media route dialog's rows after its list is laid
 * out again. Before layout, routeBounds and routeBitmaps record each route's old row rectangle and
 * snapshot. The first pass animates every visible child from its old top to its new one and
 * removes that route from both maps. The second pass turns each route still left in routeBitmaps
 * into an overlay object, either faded out or slid away. Only the first row's animation set
 * carries the shared RouteAnimationListener.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.OverlayListView;
import androidx.mediarouter.media.MediaRouter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MediaRouteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaRouteControllerDialog dialog;
    public final Map routeBounds;
    public final Map routeBitmaps;

    public MediaRouteLayoutListener(MediaRouteControllerDialog mediaRouteControllerDialog, HashMap hashMap, HashMap hashMap2) {
        this.dialog = mediaRouteControllerDialog;
        this.routeBounds = hashMap;
        this.routeBitmaps = hashMap2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        OverlayListView.OverlayObject overlayObject;
        // Unregisters first so that later layout passes do not replay the animation.
        this.dialog.G.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        MediaRouteControllerDialog mediaRouteControllerDialog = this.dialog;
        HashSet hashSet = mediaRouteControllerDialog.J;
        if (hashSet != null) {
            if (mediaRouteControllerDialog.K != null) {
                // Offset unit for rows with no recorded bounds. Example: 3 routes in J and 1 in K
                // give size 2, so such a row starts W * 2 pixels below its new top.
                int size = hashSet.size() - this.dialog.K.size();
                RouteAnimationListener animationListener = new RouteAnimationListener(this.dialog);
                int firstVisiblePosition = this.dialog.G.getFirstVisiblePosition();
                Map map;
                Map map2;
                int i = 0;
                boolean z = false;
                while (true) {
                    int childCount = this.dialog.G.getChildCount();
                    map = this.routeBounds;
                    map2 = this.routeBitmaps;
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = this.dialog.G.getChildAt(i);
                    MediaRouter.RouteInfo item = this.dialog.H.getItem(firstVisiblePosition + i);
                    Rect rect = (Rect) map.get(item);
                    int top = childAt.getTop();
                    // Falls back to a start position derived from the size difference when the
                    // route had no old rectangle.
                    int i2 = rect != null ? rect.top : (this.dialog.W * size) + top;
                    AnimationSet animationSet = new AnimationSet(true);
                    HashSet hashSet2 = this.dialog.J;
                    if (hashSet2 != null && hashSet2.contains(item)) {
                        // Routes in J get an alpha animation from 0 to 0, so they stay hidden for
                        // q0. Setting i2 to top gives them no vertical slide.
                        Animation alphaAnimation = new AlphaAnimation(0.0f, 0.0f);
                        alphaAnimation.setDuration(this.dialog.q0);
                        animationSet.addAnimation(alphaAnimation);
                        i2 = top;
                    }
                    // Moves from the old offset (i2 - top) back to zero, so the row appears to
                    // travel from where it was.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, i2 - top, 0.0f);
                    translateAnimation.setDuration(this.dialog.p0);
                    animationSet.addAnimation(translateAnimation);
                    // fillAfter keeps the final state once the animation ends instead of snapping
                    // back.
                    animationSet.setFillAfter(true);
                    animationSet.setFillEnabled(true);
                    animationSet.setInterpolator(this.dialog.s0);
                    // Only the first animation set gets the listener, so it is notified once per
                    // layout pass rather than once per row.
                    if (!z) {
                        z = true;
                        animationSet.setAnimationListener(animationListener);
                    }
                    childAt.clearAnimation();
                    childAt.startAnimation(animationSet);
                    // Removing handled routes leaves only routes with no visible child for the
                    // overlay loop below.
                    map.remove(item);
                    map2.remove(item);
                    i++;
                }
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) entry.getKey();
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) entry.getValue();
                    Rect rect2 = (Rect) map.get(routeInfo);
                    // Routes in K fade out in place over r0. Every other remaining route slides by
                    // W * size over p0, gets an end listener built for that route and is added to
                    // R_2.
                    if (this.dialog.K.contains(routeInfo)) {
                        overlayObject = new OverlayListView.OverlayObject(bitmapDrawable, rect2).setAlphaAnimation(1.0f, 0.0f).setDuration(this.dialog.r0).setInterpolator(this.dialog.s0);
                    } else {
                        overlayObject = new OverlayListView.OverlayObject(bitmapDrawable, rect2).setTranslateYAnimation(this.dialog.W * size).setDuration(this.dialog.p0).setInterpolator(this.dialog.s0).setAnimationEndListener(new androidx.mediarouter.app.a_2(this.dialog, routeInfo));
                        this.dialog.R_2.add(routeInfo);
                    }
                    // Each overlay object is appended to G.a, whatever branch built it.
                    this.dialog.G.a.add(overlayObject);
                }
            }
        }
    }
}
