package net.pelrelin.pelrelin_features.client.models.features

/**
 * The kind of value an attribute holds; the screens handle text values only.
 */
enum class TypeAttribute {
    STRING,
}
