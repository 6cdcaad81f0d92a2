/*
 * Set of Joda converters held in an array, together with a mutable lookup cache. withConverter,
 * remove and removeAt return a new set instead of altering iConverters, and report any displaced
 * converter through a one-slot array. findConverter first probes the iSelectables open-addressing
 * cache by the requested class. On a miss it narrows the converter list to the most specific match
 * and writes that result into a copy of the cache, which doubles in size when it fills.
 */
package unnamed;

import org.joda.time.convert.Converter;

public final class ConverterSet {
    /**
     * None of the methods here write into this array. findConverter scans it from the last element
     * to the first.
     */
    public final Converter[] iConverters;
    /**
     * Slots are chosen by masking a class hash with length-1, so the length must stay a power of
     * two: it starts at 16 and only ever doubles.
     */
    public Entry[] iSelectables;

    /**
     * Cache slot pairing a requested type, which may be null, with the converter chosen for it,
     * which may also be null.
     */
    public static final class Entry {
        public final Class<?> iType;
        public final Converter iConverter;

        public Entry(Class<?> type, Converter converter) {
            this.iType = type;
            this.iConverter = converter;
        }
    }

    public ConverterSet(Converter[] converters) {
        this.iConverters = converters;
        this.iSelectables = new Entry[16];
    }

    /**
     * An equal converter already present returns this set unchanged. A converter with the
     * identical supported type (compared by ==) replaces the old one at its index, and the old one
     * is returned in oldEntry[0]. Otherwise the new converter is appended. oldEntry needs at least
     * one slot.
     */
    public final ConverterSet withConverter(Converter converter, Converter[] oldEntry) {
        Converter[] converterArr = this.iConverters;
        int length = converterArr.length;
        for (int i = 0; i < length; i++) {
            Converter converter2 = converterArr[i];
            if (converter.equals(converter2)) {
                oldEntry[0] = null;
                return this;
            }
            if (converter.getSupportedType() == converter2.getSupportedType()) {
                Converter[] converterArr2 = new Converter[length];
                for (int i2 = 0; i2 < length; i2++) {
                    if (i2 != i) {
                        converterArr2[i2] = converterArr[i2];
                    } else {
                        converterArr2[i2] = converter;
                    }
                }
                oldEntry[0] = converter2;
                return new ConverterSet(converterArr2);
            }
        }
        // Appending puts the new converter last, so findConverter's backward scan examines it
        // before all others.
        Converter[] converterArr3 = new Converter[length + 1];
        System.arraycopy(converterArr, 0, converterArr3, 0, length);
        converterArr3[length] = converter;
        oldEntry[0] = null;
        return new ConverterSet(converterArr3);
    }

    /**
     * Returns a new set without the element at index, keeping the order of the rest. oldEntry may
     * be null when the removed converter is not wanted, as in findConverter.
     */
    public final ConverterSet removeAt(int index, Converter[] oldEntry) {
        Converter[] converterArr = this.iConverters;
        int length = converterArr.length;
        if (index >= length) {
            throw new IndexOutOfBoundsException();
        }
        if (oldEntry != null) {
            oldEntry[0] = converterArr[index];
        }
        Converter[] converterArr2 = new Converter[length - 1];
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            if (i2 != index) {
                converterArr2[i] = converterArr[i2];
                i++;
            }
        }
        return new ConverterSet(converterArr2);
    }

    /**
     * Removes the first converter equal to the argument by delegating to removeAt. When none
     * matches, this set is returned and converterArr[0] is set to null, so converterArr must be
     * non-null in that case.
     */
    public final ConverterSet remove(Converter converter, Converter[] converterArr) {
        Converter[] converterArr2 = this.iConverters;
        int length = converterArr2.length;
        for (int i = 0; i < length; i++) {
            if (converter.equals(converterArr2[i])) {
                return removeAt(i, converterArr);
            }
        }
        converterArr[0] = null;
        return this;
    }

    public final Converter findConverter(Class<?> expectedType) throws IllegalStateException {
        int iStart;
        boolean zEquals;
        Entry[] entryArr = this.iSelectables;
        int length = entryArr.length;
        // A null type starts probing at slot 0. zEquals also serves as the flag that wraps the
        // probe back to the start.
        if (expectedType == null) {
            iStart = 0;
            zEquals = true;
        } else {
            // For example, a hash of 37 masked with 15 selects slot 5 in a 16-slot table.
            iStart = expectedType.hashCode() & (length - 1);
            zEquals = false;
        }
        // Probe the cache linearly, wrapping around to the start
        while (true) {
            // The loop ends because the cache always keeps an empty slot. A hit returns the cached
            // converter, possibly null. An empty slot ends the probe, leaving iStart at the slot
            // the new entry will take.
            if (zEquals) {
                zEquals = false;
                iStart = 0;
            } else {
                Entry entry = entryArr[iStart];
                if (entry == null) {
                    break;
                }
                if (entry.iType != expectedType) {
                    iStart++;
                    if (iStart >= length) {
                        zEquals = true;
                    }
                } else {
                    return entry.iConverter;
                }
            }
        }
        // On a miss, converters are scanned from last to first and unsuitable ones are pruned from
        // a working set. i tracks that working set's size.
        Converter[] converterArr = this.iConverters;
        int length2 = converterArr.length;
        ConverterSet converterSet = this;
        int i = length2;
        Converter converter;
        while (true) {
            length2--;
            converter = null;
            // The scan ended without an exact match. A null request or no candidates leaves the
            // result null, one candidate is the answer, and several are narrowed further.
            if (length2 < 0) {
                if (expectedType != null && i != 0) {
                    if (i == 1) {
                        converter = converterArr[0];
                    } else {
                        int i2 = i;
                        // Drop converters whose supported type is a supertype of another's
                        while (--i >= 0) {
                            Class<?> supportedType = converterArr[i].getSupportedType();
                            int i3 = i2;
                            while (--i2 >= 0) {
                                if (i2 != i && converterArr[i2].getSupportedType().isAssignableFrom(supportedType)) {
                                    converterSet = converterSet.removeAt(i2, null);
                                    converterArr = converterSet.iConverters;
                                    i3 = converterArr.length;
                                    i = i3 - 1;
                                }
                            }
                            i2 = i3;
                        }
                        // More than one survivor means no single most specific type exists, for
                        // example two unrelated interfaces that the request both implements. The
                        // message lists each survivor's class and supported type.
                        if (i2 != 1) {
                            StringBuilder sb = new StringBuilder("Unable to find best converter for type \"");
                            StringPathUtils.appendClassName(expectedType, sb, "\" from remaining set: ");
                            for (int i5 = 0; i5 < i2; i5++) {
                                Converter converter3 = converterArr[i5];
                                Class<?> supportedType2 = converter3.getSupportedType();
                                sb.append(converter3.getClass().getName());
                                sb.append('[');
                                sb.append(supportedType2 == null ? null : supportedType2.getName());
                                sb.append("], ");
                            }
                            throw new IllegalStateException(sb.toString());
                        }
                        converter = converterArr[0];
                    }
                }
                break;
            }
            converter = converterArr[length2];
            Class<?> supportedType3 = converter.getSupportedType();
            // An exact type match, including null against a converter whose type is null, wins at
            // once.
            if (supportedType3 == expectedType) {
                break;
            }
            // A converter whose type is a supertype of the request stays as a candidate, as does
            // every non-null-typed converter for a null request. The rest are removed from the
            // working set; this set itself is left unchanged.
            if (supportedType3 != null && (expectedType == null || supportedType3.isAssignableFrom(expectedType))) {
                continue;
            }
            converterSet = converterSet.removeAt(length2, null);
            converterArr = converterSet.iConverters;
            i = converterArr.length;
        }
        // The result is cached even when it is null, so repeated misses are answered from the
        // cache. The clone is filled and then assigned, so the previous array is never edited.
        Entry entry2 = new Entry(expectedType, converter);
        Entry[] entryArr2 = (Entry[]) entryArr.clone();
        entryArr2[iStart] = entry2;
        // If any empty slot remains, the copy is published as is. Otherwise it is rehashed, so
        // that later probes can always stop at an empty slot.
        for (int i6 = 0; i6 < length; i6++) {
            if (entryArr2[i6] == null) {
                this.iSelectables = entryArr2;
                return converter;
            }
        }
        // Cache is full: rehash into a table twice the size
        int i7 = length << 1;
        Entry[] entryArr3 = new Entry[i7];
        int i8 = 0;
        while (i8 < length) {
            Entry entry3 = entryArr2[i8];
            Class<?> cls = entry3.iType;
            int index = 0;
            boolean z2;
            if (cls == null) {
                z2 = true;
            } else {
                // Entries are placed with the same hash-and-mask rule using the doubled size, e.g.
                // 32 slots after 16. Every old slot is non-null here because the table was full.
                index = cls.hashCode() & (i7 - 1);
                z2 = false;
            }
            while (true) {
                if (z2) {
                    z2 = false;
                    index = 0;
                } else if (entryArr3[index] == null) {
                    entryArr3[index] = entry3;
                    i8++;
                    break;
                } else {
                    index++;
                    if (index >= i7) {
                        z2 = true;
                    }
                }
            }
        }
        this.iSelectables = entryArr3;
        return converter;
    }
}
