/*
 * Effect-start callback for a dialog back-stack entry: it records the entry in a shared snapshot
 * list of transitioning entries and returns a disposal handle built from the navigator, the entry
 * and that same list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function1;

public final class DialogEntryDisposeEffect implements Function1 {
    public final SnapshotStateList transitioningEntries;
    public final NavBackStackEntry entry;
    public final DialogNavigator navigator;

    public DialogEntryDisposeEffect(DialogNavigator dialogNavigator, NavBackStackEntry navBackStackEntry, SnapshotStateList snapshotStateList) {
        this.transitioningEntries = snapshotStateList;
        this.entry = navBackStackEntry;
        this.navigator = dialogNavigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final SnapshotStateList entries = this.transitioningEntries;
        // The entry is added before the handle is built, and the handle gets this very list, so
        // disposal works on the list that holds the entry.
        entries.add(this.entry);
        return new DialogHostKt$DialogHost$1$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1(this.navigator, this.entry, entries);
    }
}
