/*
 * Shows the business products screen, which is a static layout plus an options menu, and keeps a
 * BusinessProductsViewModel scoped to the fragment. onCreate obtains the view model and turns on
 * the options menu. Menu selection then drives the rest: the add action launches ProductActivity,
 * and the info action shows a dialog that can lead to the contact dialog.
 */
package net.pelrelin.money.presentation.ui.business.products

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import app.ui.UiHelper
import net.pelrelin.money.R
import viewmodels.BusinessProductsViewModel

class BusinessProductsFragment : Fragment() {
    private lateinit var viewModel: BusinessProductsViewModel

    /**
     * Passes the key to ProductActivity as an intent extra under ProductActivity.key; the add
     * action calls this with an empty string.
     */
    private fun openProductActivity(key: String) {
        val intent = Intent(requireContext(), ProductActivity::class.java)
        intent.putExtra(ProductActivity.key, key)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_business_products, container, false)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_business_products, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BusinessProductsViewModel::class.java)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)
    }

    /**
     * The three handled ids return true so the selection counts as consumed; any other id is
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                openProductActivity("")
                return true
            }
            R.id.action_import -> {
                return true
            }
            R.id.action_info -> {
                val dialog = MaterialDialog(requireContext())
                dialog.message(R.string.business_products_info)
                dialog.positiveButton(R.string.ok) { }
                // This cast requires the host activity to be an AppCompatActivity, or pressing the
                // button throws ClassCastException.
                dialog.negativeButton(R.string.contact_us) { UiHelper.showContactDialog(requireActivity() as AppCompatActivity) }
                dialog.show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createInstance() = BusinessProductsFragment()
    }
}
