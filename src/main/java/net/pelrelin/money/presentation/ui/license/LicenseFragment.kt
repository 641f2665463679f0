/*
 * Presents the premium license screen: a feature list, a buy button showing the price, and a
 * discount note. onCreateView inflates the binding and attaches the feature adapter.
 * onActivityCreated then builds the LicenseViewModel from the two Koin-injected repositories,
 * observes its licenseLiveData and wires the buy button. Each ProductList emission refills the
 * features, rewrites the price and shows or hides the discount according to isSelected(). A click
 * uses that same flag to pick a SKU and hands a billing flow to the view model.
 */
package net.pelrelin.money.presentation.ui.license

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingRepository
import app.billing.ProductList
import app.billing.RecordingItem
import app.list.ItemListener
import app.list.RecordingListAdapter
import app.preferences.AccountRepository
import app.ui.UiHelper
import app.ui.binding.LicenseBinding
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import org.koin.android.ext.android.get
import resources.R

class LicenseFragment : Fragment() {

    private lateinit var binding: LicenseBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var featuresAdapter: RecordingListAdapter
    private lateinit var viewModel: LicenseViewModel
    /**
     * Both repositories are resolved through Koin when the fragment is constructed and are used
     * only by the view model factory.
     */
    private var billingRepository: BillingRepository = get()
    private val settingsRepository: AccountRepository = get()

    /**
     * Returns 100 minus the premiumSkuV2 price as a truncated percentage of the premiumSku price;
     * micros cancel in the ratio, e.g. 1990000 against 19990000 gives 9.95, truncated to 9, so 91.
     * A missing SKU falls back to 99 or 990.
     */
    private fun calculateDiscount(): Long {
        val monthPrice = viewModel.premiumSkuV2?.priceAmountMicros?.toFloat() ?: 99f
        val yearPrice = viewModel.premiumSku?.priceAmountMicros?.toFloat() ?: 990f
        return 100 - (monthPrice / yearPrice * 100).toLong()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license, container, false)

        viewManager = LinearLayoutManager(context)
        featuresAdapter = RecordingListAdapter(requireContext(), FeatureItemListener())
        binding.featuresList.apply {
            layoutManager = viewManager
            adapter = featuresAdapter
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment and created before the observer and click listener are attached,
        // since both read it.
        viewModel = ViewModelProvider(this, LicenseViewModel.LicenseViewModelFactory(requireActivity().application, billingRepository, settingsRepository)).get(
            LicenseViewModel::class.java
        )
        observeViewModel(viewModel)
        binding.buyButton.setOnClickListener { onPurchaseClick(it) }
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_contact -> {
                UiHelper.showContactDialog(requireActivity() as AppCompatActivity)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun startPurchase(skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        viewModel.launchPurchaseFlow(requireActivity(), billingFlowParams).result()
    }

    private fun onPurchaseClick(view: View) {
        // A true value buys premiumSkuV2 and a false one premiumSku; if that SKU has not loaded
        // yet, the click does nothing.
        val product  = viewModel.licenseLiveData.value!!.isSelected()
        val sku = if (product) viewModel.premiumSkuV2 else viewModel.premiumSku
        sku?.let {
            startPurchase(it)
        }
    }

    private fun updatePrice(productList: ProductList) {
        if (productList.isSelected()) {
            val torub = getString(R.string.license_price_discounted)
            // The strikethrough start is located in the raw template, so it matches the formatted
            // text only while nothing that expands precedes %1$s.
            val start = torub.indexOf("%1\$s")
            val text = getString(R.string.license_price_discounted, viewModel.premiumSku?.price, viewModel.premiumSkuV2?.price)
            val s: Spannable = SpannableString(text)
            val span = StrikethroughSpan()
            // The span covers only the premiumSku price, the first format argument; if that price
            // is null the span is empty.
            s.setSpan(span, start, start + (viewModel.premiumSku?.price?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.buyButton.setText(s, TextView.BufferType.SPANNABLE)
        } else {
            binding.buyButton.text = getString(R.string.license_price, viewModel.premiumSku?.price)
        }
    }

    private fun onStateChanged(productList: ProductList?) {
        // A loaded list hides the spinner, clears the loading flag and feeds its items to the
        // adapter; a null state only sets the loading flag.
        productList?.let {
            binding.progressBar.visibility = View.GONE
            binding.setLoading(false)
            featuresAdapter.submitList(it.items)
        } ?: binding.setLoading(true)
        updatePrice(productList!!)
        binding.discountText.text = getString(R.string.storage_discount_x, "${calculateDiscount()}%")
        // The discount text is rebuilt on every emission, but it and its label are visible only in
        // the selected state.
        val visibility = if (productList.isSelected()) View.VISIBLE else View.GONE
        binding.discountText.visibility = visibility
        binding.discountLabel.visibility = visibility
        binding.executePendingBindings()
    }

    private fun observeViewModel(viewModel: LicenseViewModel) {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.licenseLiveData.observe(viewLifecycleOwner) { newState ->
            onStateChanged(newState)
        }
    }

    companion object {

        fun create(): LicenseFragment {
            return LicenseFragment()
        }

        /** The Java callers' name for the companion (LicenseActivity: LicenseFragment.companion.newInstance()). */
        @JvmField
        val companion: Companion = this

        fun newInstance(): LicenseFragment = create()
    }

    /**
     * Feature rows ignore taps, and returning true marks a long click as consumed.
     */
    private class FeatureItemListener : ItemListener {

        override fun onItemClick(item: RecordingItem) {
        }

        override fun onItemLongClick(item: RecordingItem): Boolean {
            return true
        }
    }
}
