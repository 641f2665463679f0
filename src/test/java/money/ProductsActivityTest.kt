package money

import androidx.test.core.app.ApplicationProvider
import net.pelrelin.money.R
import net.pelrelin.money.presentation.ui.business.products.BusinessProductsFragment
import net.pelrelin.money.presentation.ui.business.products.ProductActivity
import net.pelrelin.money.presentation.ui.business.products.ProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import resources.IdRes

/**
 * Business products: ProductsActivity (the "more" screen's products item) hosts
 * BusinessProductsFragment, whose add action opens the product editor for a new product (key "").
 */
@RunWith(RobolectricTestRunner::class)
class ProductsActivityTest {
    @Test
    fun theAddActionOpensTheEditorForANewProduct() {
        val activity = Robolectric.buildActivity(ProductsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(IdRes.fragmentContainer)
        assertTrue(fragment is BusinessProductsFragment)
        assertTrue(activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_add)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, started.component!!.className)
        assertEquals("", started.getStringExtra(ProductActivity.key))
    }
}
