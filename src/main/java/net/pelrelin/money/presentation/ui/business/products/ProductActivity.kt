package net.pelrelin.money.presentation.ui.business.products

import androidx.appcompat.app.AppCompatActivity

/**
 * The product editor that BusinessProductsFragment opens (its add action), which is not in the
 * tree; written from that caller: it is started with the product's key under [key] ("" for a new
 * product) and calls nothing else.
 */
class ProductActivity : AppCompatActivity() {
    companion object {
        /** The extra holding the edited product's key. */
        const val key = "key"
    }
}
