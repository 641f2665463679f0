/*
 * Edits a single estimate. The id comes from an intent extra, the view model exposes the estimate
 * as live data, and each emission is bound to the layout. When the layout calls the save listener,
 * it copies the text fields and spinner positions into the bound estimate, passes it to
 * updateEstimate and closes the activity. The spinner setup runs after observation starts, and the
 * selection listeners keep no state. The current selections are read only at save time.
 */
package net.pelrelin.vp.presentations.ui.estimate

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import databinding.EstimateItemBinding
import estimates.EstimateListener
import net.pelrelin.vp.R
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.Estimate
import org.koin.android.ext.android.get
import app.ui.sheet.DataRepository
import app.viewmodel3.EstimateViewModel

class EstimateItemActivity : AppCompatActivity() {

    private lateinit var mBinding: EstimateItemBinding
    private lateinit var model: EstimateViewModel
    /**
     * Resolved from Koin at construction and passed into the view model factory.
     */
    private var params: DataRepository = get()

    companion object {
        // Key of the int extra; when it is absent, getIntExtra yields id 0.
        private const val EXTRA_ESTIMATE_ID = "estimate_item_id"
    }

    /**
     * Handed to the binding in onCreate so the layout can invoke onSave.
     */
    private val listener = object : EstimateListener {
        override fun onSave(estimate: Estimate?) {
            // Each field is copied only when the estimate is non-null, and a null estimate is not
            // saved.
            estimate?.let { it.name = mBinding.name.getText().toString() }
            // Text that does not parse keeps the old value; "12.5" becomes 12.5, while "" or "abc"
            // leaves value unchanged.
            estimate?.let { it.value = mBinding.value.getText().toString().toDoubleOrNull() ?: it.value }
            // Both spinners store their selected index, not the label text.
            estimate?.let { it.unit = mBinding.lengthUnit.selectedItemPosition }
            estimate?.let { it.calculation = mBinding.calculation.selectedItemPosition }
            // A null estimate or one that is not an EstimateEntity returns here, so nothing is
            // saved and the activity stays open.
            model.updateEstimate(estimate as? EstimateEntity ?: return)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.estimate_item_activity)

        // The factory receives the application, the estimate id and the repository.
        val factory = EstimateViewModel.EstimateViewModelFactory(
            application, intent.getIntExtra(EXTRA_ESTIMATE_ID, 0), params
        )

        model = ViewModelProviders.of(
            this, factory
        ).get(EstimateViewModel::class.java)

        mBinding.listener = listener
        observeEstimate(model)

        setSupportActionBar(mBinding.toolbar)

        setupUnitSpinner()
        setupCalculationSpinner()
    }

    // Let the user select between calculations
    fun setupCalculationSpinner() {
        // Both setup methods build an ArrayAdapter from a string-array resource, set the dropdown
        // row layout and attach a selection listener.
        val spinnerLayout = android.R.layout.simple_spinner_item
        val spinnerAdapter = ArrayAdapter.createFromResource(
            this, R.array.calculation_array, spinnerLayout
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        mBinding.calculation.onItemSelectedListener = CalculationSelectionListener()
    }

    // Let the user select between measurement unit
    fun setupUnitSpinner() {
        val spinnerLayout = android.R.layout.simple_spinner_item
        val spinnerAdapter = ArrayAdapter.createFromResource(
            this, R.array.length_array, spinnerLayout
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        mBinding.lengthUnit.onItemSelectedListener = UnitSelectionListener()
    }

    // Fetch the estimate data
    private fun observeEstimate(model: EstimateViewModel) {
        // Observation is bound to this activity's lifecycle; every emission, including null,
        // replaces the bound estimate.
        model.getEstimate().observe(this) { bindEstimate( it ) }
    }

    // Bind the estimate data to the layout
    private fun bindEstimate(estimate: EstimateEntity?) {
        mBinding.estimate = estimate
    }

    /**
     * Its callbacks do nothing, because the chosen position is read from the spinner in onSave.
     */
    class CalculationSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    class UnitSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
