/*
 * Immutable holder for a section's index, title, item list and child list. Both lists are stored
 * as the same objects passed in.
 */
package unnamed;

import java.util.ArrayList;

public final class SectionData {
    public SectionData(int i, String str, ArrayList arrayList, ArrayList arrayList2) {
        this.index = i;
        this.title = str;
        this.items = arrayList;
        this.children = arrayList2;
    }

    public final int index;
    public final String title;
    public final ArrayList items;
    public final ArrayList children;
}
