package unnamed

import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicLongArray
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Returns the underlying self object if this atomic array
 */
public fun AtomicIntegerArray.asJavaAtomicArray(): AtomicIntegerArray = this

/**
 * Returns the underlying self object if this atomic array
 */
public fun AtomicIntegerArray.asKotlinAtomicArray(): AtomicIntegerArray = this

/**
 * Returns the underlying self object if this atomic array
 */
public fun AtomicLongArray.asJavaAtomicArray(): AtomicLongArray = this

/**
 * Returns the underlying self object if this atomic array
 */
public fun AtomicLongArray.asKotlinAtomicArray(): AtomicLongArray = this

/**
 * Returns the underlying self object if this atomic array
 */
public fun <T> AtomicReferenceArray<T>.asJavaAtomicArray(): AtomicReferenceArray<T> = this

/**
 * Returns the underlying self object if this atomic array
 */
public fun <T> AtomicReferenceArray<T>.asKotlinAtomicArray(): AtomicReferenceArray<T> = this
