/*
 * Sets a search bar's left and right handwriting bounds offsets, fixing top and bottom at zero.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class HandwritingBoundsHelper {
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
