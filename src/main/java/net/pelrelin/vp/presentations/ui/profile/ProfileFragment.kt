/*
 * Shows and saves a profile form whose fields are bound through a data-binding layout. onAttach
 * injects the use case and mapper, onCreate builds the ViewModel from them and starts observing
 * its profile LiveData, and onCreateView creates the binding that every later step reads. Each
 * profile the ViewModel emits is pushed into the binding. Saving happens either through the
 * layout's save listener or the save menu item. Both paths copy the inputs into the bound profile,
 * or into a new ProfileModel, hand it to the ViewModel, and then go back.
 */
package net.pelrelin.vp.presentations.ui.profile

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bindings.ProfileBinding
import injection.Injector
import listener.ProfileSaveListener
import mapper.ProfileMapper
import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.Profile
import app.res.ids.AppLayout
import app.res.ids.StringRes
import app.res.ids.ViewIds
import usecase.ProfileUseCase
import viewmodel.ProfileViewModel
import java.util.Calendar
import javax.inject.Inject

class ProfileFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Stays -1 only when the fragment has no arguments bundle. A bundle without the key still
     * gives 0, because Bundle.getInt defaults to 0.
     */
    private var profileId: Int = -1
    private lateinit var model: ProfileViewModel
    /**
     * Set by Injector.inject in onAttach, which runs before onCreate reads it for the ViewModel
     * factory.
     */
    lateinit var useCase: ProfileUseCase
        @Inject set

    lateinit var mapper: ProfileMapper
        @Inject set

    /**
     * Shared by the binding and the menu handler so both save paths behave the same.
     */
    private val saveListener: ProfileSaveListener = object : ProfileSaveListener {
        override fun onSaved(profile: Profile) {
            saveProfile()
            activity!!.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            profileId = arguments?.getInt(ARG_PROFILE_ID) ?: profileId

        val application = activity!!.application
        model = ViewModelProvider(
            this, ProfileViewModel.Factory(
                application,
                useCase,
                mapper
            )
        ).get(ProfileViewModel::class.java)
        binding?.saveListener = saveListener
        observeViewModel(model)
    }

    /**
     * A null profile leaves nothing changed. If the binding is null, each text field receives the
     * string "null", since toString on a null reference yields it, and the type falls back to
     * position 0.
     */
    private fun fillFromForm(profile: Profile?) {
        profile?.name = binding?.nameInput?.text.toString()
        profile?.typeProfile = binding?.typeProfileSpinner?.selectedItemPosition ?: 0
        profile?.company = binding?.companyInput?.text.toString()
        profile?.number = binding?.numberInput?.text.toString()
        profile?.mail = binding?.mailInput?.text.toString()
        profile?.city = binding?.cityInput?.text.toString()
        profile?.street = binding?.streetInput?.text.toString()
        profile?.house = binding?.houseInput?.text.toString()
        profile?.room = binding?.roomInput?.text.toString()
        profile?.level = binding?.levelInput?.text.toString()
        profile?.comment = binding?.commentInput?.text.toString()
        profile?.adsTitle = binding?.adsTitleInput?.text.toString()
        profile?.adsBody = binding?.adsBodyInput?.text.toString()
    }

    /**
     * Relies on the binding existing. LiveData only delivers once the fragment is started, which
     * comes after onCreateView.
     */
    private fun onProfileChanged(profile: Profile?) {
        binding!!.profile = profile
        profile?.let { showTitle(it) }
    }

    private fun saveProfile() {
        // Edits the profile already bound when there is one, so its identity is kept. Otherwise a
        // new ProfileModel is filled and saved.
        val profile: Profile = binding?.profile ?: ProfileModel()
        fillFromForm(profile)
        model.save(profile)
    }

    /**
     * Receives the date chosen in a DatePickerDialog through onDateSet.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private var binding: ProfileBinding? = null

    companion object {
        private const val TAG = "ProfileFragment"
        fun getTag(): String {
            return TAG
        }
        private val ARG_PROFILE_ID = "profile_id"
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are set before onCreate needs them.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as onCreateView requires. The listener is
        // set here so the layout can trigger a save.
        binding = DataBindingUtil.inflate<ProfileBinding>(inflater, AppLayout.fragmentProfile, container, false).also { it.saveListener = saveListener }

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this, the save action would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(StringRes.profileTitle)
        return binding!!.root
    }

    /**
     * The month is zero-based, as Calendar expects, so March arrives as 2.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle the menu selection
        return when (item.itemId) {
            // The same save-then-back sequence as the save listener.
            ViewIds.actionSave -> {
                saveProfile()
                activity!!.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showTitle(profile: Profile) {
        (activity as AppCompatActivity).supportActionBar!!.title = getString(StringRes.profileTitle)
    }

    private fun observeViewModel(viewModel: ProfileViewModel) {
        viewModel.profileLiveData.observe(this) { profile: Profile? ->
            onProfileChanged(profile)
        }
    }
}
