package collections

import java.util.Arrays

/**
 * Shared result for every empty copy, so an empty collection never allocates.
 */
private val EMPTY = arrayOfNulls<Any?>(0)

/**
 * Copies the elements of [collection] into a new array, trusting the iterator
 * rather than the reported size.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // The size is only a first guess. The iterator decides the final length, so a collection that
    // changes while being copied still yields exactly the elements it produced.
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        // A non-zero size with an iterator that has nothing falls through to the shared empty
        // array.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                // The array is full. Either it is exactly right, or the iterator still has more
                // and the array must grow.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half, but never past the largest allowed array size
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ran out before the guessed size was reached, so the array is
                    // trimmed to the elements actually read.
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
    }
    return EMPTY
}

/**
 * Copies the elements of [collection] into [array] when they fit, otherwise into a
 * new array of the same component type. A slot left after the last element is set to null.
 */
@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    // For an empty collection, only the first slot of the caller's array is nulled, which marks
    // where the elements end.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // The new array keeps the caller's runtime component type, so the cast back to the
                // caller's type holds.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half, but never past the largest allowed array size
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array has spare room. The slot after the last element is nulled
                    // as an end marker, and the array is returned uncut.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
        // The size was non-zero but the iterator was empty. This is treated like an empty
        // collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
