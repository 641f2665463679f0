package io

/**
 * Any index outside items still throws IndexOutOfBoundsException from the lookup before null is
 * returned.
 */
class ItemAccessFunction(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Looks the item up, but always yields null.
        items[index]
        return null
    }
}
