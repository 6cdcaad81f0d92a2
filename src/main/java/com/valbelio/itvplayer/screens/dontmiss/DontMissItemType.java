/*
 * Source-only IntDef that limits annotated ints to DontMissItemTag's five constants; lint checks
 * it, and nothing of it remains at runtime.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE) @IntDef({ DontMissItemTag.TOP_PROMOTED_ITEM,
    DontMissItemTag.PROMOTED_ITEM, DontMissItemTag.GRID_ITEM, DontMissItemTag.PLACEHOLDER_ITEM,
    DontMissItemTag.UNKNOWN,
}) public @interface DontMissItemType {
}
