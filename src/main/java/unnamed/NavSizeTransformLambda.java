/*
 * Function1 with two behaviours selected by kind. Kind 0 finds the size transform for an animated
 * navigation transition: it walks the target destination's hierarchy from the destination up
 * through its parents and takes the first non-null transform from a compose destination or compose
 * nav graph. If none gives one, it falls back to the payload function. Any other kind null-checks
 * a sequence element, returning it or raising an error that names the payload sequence.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.SizeTransform;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public
final class NavSizeTransformLambda implements Function1 {
  public final int kind;
  /**
   * Holds the fallback Function1 for kind 0, which may be null, or the Sequence named in the error
   * for other kinds.
   */
  public final Object payload;

  public NavSizeTransformLambda(Object obj, int i) {
    this.kind = i;
    this.payload = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    SizeTransform sizeTransform = null;
    Object obj2 = this.payload;
    switch (this.kind) {
      case 0:
        Function1 function1 = (Function1) obj2;
        final AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        // Assumes the target entry's destination is a ComposeNavigator.Destination; any other type
        // throws a ClassCastException here.
        ComposeNavigator.Destination destination = (ComposeNavigator.Destination) ((NavBackStackEntry) animatedContentTransitionScope.getTargetState()).getDestination();
        Iterator it = NavDestination.Companion.getHierarchy(destination).iterator();
        SizeTransform sizeTransform2 = null;
        // The first destination in the hierarchy that yields a size transform wins
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          NavDestination navDestination = (NavDestination) it.next();
          // Destinations of other types give null, and the walk moves on to the parent.
          if (navDestination instanceof ComposeNavigator.Destination) {
            Function1 sizeTransform$navigation_compose_release = ((ComposeNavigator.Destination) navDestination).getSizeTransform$navigation_compose_release();
            if (sizeTransform$navigation_compose_release != null) {
              sizeTransform2 = (SizeTransform) sizeTransform$navigation_compose_release.invoke(animatedContentTransitionScope);
            } else {
              sizeTransform2 = null;
            }
          } else if (navDestination instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
            Function1 sizeTransform$navigation_compose_release2 = ((ComposeNavGraphNavigator.ComposeNavGraph) navDestination).getSizeTransform$navigation_compose_release();
            if (sizeTransform$navigation_compose_release2 != null) {
              sizeTransform2 = (SizeTransform) sizeTransform$navigation_compose_release2.invoke(animatedContentTransitionScope);
            } else {
              sizeTransform2 = null;
            }
          } else {
            sizeTransform2 = null;
          }
          if (sizeTransform2 != null) {
            sizeTransform = sizeTransform2;
            break;
          }
        }
        // For example, if the destination has no transform but its parent graph has one, the
        // graph's transform is returned and the fallback is never called.
        if (sizeTransform != null) {
          return sizeTransform;
        }
        if (function1 != null) {
          return (SizeTransform) function1.invoke(animatedContentTransitionScope);
        }
        return null;
      default:
        Sequence sequence = (Sequence) obj2;
        if (obj == null) {
          // The sequence and message are passed to ErrorThrower; the null return after it is
          // reached only if that call returns.
          ErrorThrower.throwOnNull(46, sequence, "null element found in ");
          return null;
        }
        return obj;
    }
  }
}
