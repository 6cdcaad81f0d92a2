/*
 * ImmutableList that exposes an entry list's values by position: get(i) returns entry i's value
 * and size is the entry count, with nothing copied.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class ValuesList<K, V> extends ImmutableList<V> {
    public final ImmutableList<? extends Map.Entry<K, V>> list;

    public ValuesList(ImmutableList<? extends Map.Entry<K, V>> list2) {
        this.list = list2;
    }

    @Override // java.util.List
    public V get(int i) {
        // Bounds are checked by the entry list's get; get(size()) fails there.
        return this.list.get(i).getValue();
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return this.list.size();
    }

    @Override // com.google.common.collect.ImmutableCollection
    public boolean f() {
        return true;
    }
}
