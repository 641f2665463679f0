/*
 * Hosts the settings screens and keeps the toolbar title in step with the back stack and across
 * recreation. The activity shows MainFragment on first launch and swaps in a nested preference
 * screen whenever a clicked preference names a fragment. MainFragment reads and writes settings
 * through AccountRepository, builds the currency picker from the JVM's currency list and hands
 * each pick to both the repository and CurrencyViewModel. BackupRestoreFragment shares the Room
 * database file, uploads it to or downloads it from a per-user Firebase Storage path, and forces a
 * WAL checkpoint before each transfer so the single .db file holds every committed write. A
 * restore closes the database, overwrites its file and relaunches the app.
 */
package net.pelrelin.money.presentation.ui.preferences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback
import androidx.sqlite.db.SimpleSQLiteQuery
import auth.SignInManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import app.files.DatabaseFileProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import org.koin.android.ext.android.get
import app.preferences.AccountRepository
import resources.DimenIds
import resources.IdRes
import resources.LayoutRes
import resources.ResourceIds
import app.ui.ToastUtils
import app.ui.UiHelper
import currency.CurrencyViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Currency
import java.util.Date

/**
 * Activity that allows application preference to be changed.
 */
class SettingsActivity : AppCompatActivity(), OnPreferenceStartFragmentCallback {

    /**
     * {@inheritDoc}
     */
    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        // The clicked preference's extras become the new screen's arguments, so a nested screen
        // gets whatever that preference carries.
        val args = pref.extras
        // pref.fragment holds the class name of the screen to open; the preference library calls
        // this only for preferences that declare one, which the !! relies on.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            pref.fragment!!
        ).apply {
            arguments = args
            // Setting the caller as target lets the child screen reach back to the screen that
            // opened it.
            setTargetFragment(caller, 0)
        }
        // Replace the existing Fragment with the new Fragment
        supportFragmentManager.beginTransaction()
            .replace(IdRes.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
        // The back-stack listener in onCreate resets this title to the root title once every
        // pushed screen is popped, and onSaveInstanceState keeps it across recreation.
        setTitle(pref.title)
        // Returning true tells the preference framework the navigation has been handled.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops one nested screen at once; only an empty back stack falls through to the default up
        // behaviour, so with two pushed screens the first two up presses each pop one and the
        // third reaches super.
        if (supportFragmentManager.popBackStackImmediate()) {
            return true
        }
        return super.onSupportNavigateUp()
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both fragments start sign-in with this activity, and any other request code is left to
        // super.
        if (requestCode == SignInManager.requestCode) {
            SignInManager.handleResult(
                this,
                resultCode,
                data
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutRes.activitySettings)
        // On first creation the root screen is added; after recreation the fragment manager
        // restores the current screen itself, so only the saved title needs restoring.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(IdRes.fragmentContainer, MainFragment())
                .commit()
        } else {
            title = savedInstanceState.getCharSequence(KEY_TITLE)
        }
        // Restore the root title once every pushed preference screen is popped
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setTitle(ResourceIds.resSettingsTitle)
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow acts like Back: it pops a nested screen, or finishes the activity once
        // none is left.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current title, which may be a nested screen's, for the else branch in
        // onCreate.
        outState.putCharSequence(KEY_TITLE, title)
    }

    /**
     * Main preference fragment.
     */
    class MainFragment : PreferenceFragmentCompat() {

        /**
         * List of currency.
         */
        lateinit var currencyList: List<Currency>

        /**
         * Both are resolved through Koin's get() when the fragment object is constructed.
         */
        private val preferences: AccountRepository = get()
        private val database: MoneyDatabase = get()
        /**
         * Created in onCreatePreferences; the dialog's selection callback relies on that having
         * run.
         */
        private lateinit var viewModel: CurrencyViewModel

        /**
         * Builds one label per entry of currencyList, in the same order, so the picked index maps
         * straight back into currencyList. The entry whose code matches the stored code becomes
         * the initial selection; if none matches, the first entry stays selected. currencyList is
         * filled only in onCreatePreferences, and only when the currency_default preference
         * exists.
         */
        private fun showCurrencyDialog() {
            val currency = Currency.getInstance(preferences.getCurrencyCode())
            val names = mutableListOf<String>()
            var currentCurrencyIndex = 0
            // Labels read code first, as in "EUR - Euro"; displayName follows the device locale
            // and capitalize() upper-cases only its first letter.
            currencyList.forEachIndexed { index, item ->
                names.add("${item.currencyCode} - ${item.displayName.capitalize()}")
                if (currency.currencyCode == item.currencyCode) {
                    currentCurrencyIndex = index
                }
            }

            MaterialDialog(requireContext()).show {
                title(ResourceIds.resCurrencyDialogTitle)
                listItemsSingleChoice(
                    items = names,
                    initialSelection = currentCurrencyIndex
                ) { _, index, _ -> // index is which line you selected = index into currencyList
                    val selected = currencyList[index]
                    // The summary is refreshed only while the fragment is attached, but the stored
                    // code and the view model are updated in every case.
                    activity?.let {
                        updateCurrencySummary(selected)
                    }
                    preferences.setCurrencyCode(selected.currencyCode)
                    viewModel.saveCurrency(selected)
                }
            }
        }

        /**
         * The summary puts the name before the code, e.g. "Euro - EUR", the reverse of the dialog
         * labels; it does nothing if the screen has no currency_default preference.
         */
        private fun updateCurrencySummary(currency: Currency) {
            findPreference<Preference>("currency_default")?.let {
                it.summary = "${currency.displayName.capitalize()} - ${currency.currencyCode}"
            }
        }

        /**
         * Placeholder strings stand in when no user is signed in or the profile lacks a name or
         * email. It runs only while the screen is built, so a sign-in completed later shows up the
         * next time this screen is created.
         */
        private fun updateAccountSummary(accountPreference: Preference) {
            accountPreference.title = FirebaseAuth.getInstance().currentUser?.displayName
                ?: getString(ResourceIds.resNoName)
            accountPreference.summary = FirebaseAuth.getInstance().currentUser?.email
                ?: getString(ResourceIds.resNoEmail)
        }

        override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
        ) {
            // Each findPreference below is null-safe, so a key missing from this resource just
            // skips its setup.
            setPreferencesFromResource(DimenIds.dimenMain, rootKey)

            val application = requireActivity().application
            val viewModelFactory = CurrencyViewModel.Factory(
                application,
                database
            )
            // Scoped to this fragment, so the view model lives as long as this screen; the factory
            // supplies the application and database.
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            ).get(CurrencyViewModel::class.java)

            //account
            findPreference<Preference>("account")?.also {
                updateAccountSummary(it)
                it.setOnPreferenceClickListener(::onAccountClick)
            }

            // Contacts
            findPreference<Preference>("contacts")?.also {
                it.setOnPreferenceClickListener(::onContactsClick)
            }

            // Give Feedback
            findPreference<Preference>("give_feedback")?.also {
                it.setOnPreferenceClickListener(::onFeedbackClick)
            }

            // Share App
            findPreference<Preference>("share_app")?.also {
                it.setOnPreferenceClickListener(::onShareAppClick)
            }

            // Default currency
            findPreference<Preference>("currency_default")?.also {
                // Sorting by ISO code keeps the dialog order the same on every locale, e.g. AED
                // comes before AFN.
                currencyList = Currency.getAvailableCurrencies().sortedBy { currency -> currency.currencyCode }
                val currency = Currency.getInstance(preferences.getCurrencyCode())
                updateCurrencySummary(currency)

                it.setOnPreferenceClickListener(::onCurrencyClick)
            }

            // App Version
            findPreference<Preference>("app_version")?.also {
                val applic = requireActivity().application
                it.title = getString(
                    ResourceIds.resAppVersion,
                    UiHelper.getVersionName(applic)
                )
                // The version row opens the store listing, exactly like Give Feedback.
                it.setOnPreferenceClickListener(::onRateAppClick)
            }

            findPreference<CheckBoxPreference>("business_mode")?.also {
                // The checked state comes from the repository, and each click listener writes the
                // new state back to it.
                it.isChecked = preferences.isBusinessMode()
                // The click listener runs after the checkbox has toggled itself, so isChecked
                // already holds the new value.
                it.setOnPreferenceClickListener(::toggleBusinessMode)
            }

            findPreference<CheckBoxPreference>("experimental_budget")?.also {
                it.isChecked = preferences.isExperimentalBudget()
                it.setOnPreferenceClickListener(::toggleExperimentalBudget)
            }
        }

        /**
         * Called when account is clicked
         */
        private fun onAccountClick(preference: Preference): Boolean {
            // Only starts sign-in; the result arrives through the activity's onActivityResult.
            SignInManager.start(requireActivity())
            return true
        }

        /**
         * Called when Business mode is toggled
         */
        private fun toggleBusinessMode(preference: Preference): Boolean {
            // The cast holds because this listener is attached only to the business_mode
            // CheckBoxPreference.
            val checkbox = preference as CheckBoxPreference
            preferences.setBusinessMode(checkbox.isChecked)
            return true
        }

        /**
         * Called when Experimental Budget is toggled
         */
        private fun toggleExperimentalBudget(preference: Preference): Boolean {
            val checkbox = preference as CheckBoxPreference
            preferences.setExperimentalBudget(checkbox.isChecked)
            return true
        }

        /**
         * Called when Contacts is clicked
         */
        private fun onContactsClick(preference: Preference): Boolean {
            // The cast holds because SettingsActivity, an AppCompatActivity, hosts this fragment.
            UiHelper.showContactDialog(requireActivity() as AppCompatActivity)
            return true
        }

        /**
         * Called when Give Feedback is clicked
         */
        private fun onFeedbackClick(preference: Preference): Boolean {
            UiHelper.openAppStore(
                requireActivity() as AppCompatActivity,
                requireContext().packageName
            )
            return true
        }

        /**
         * Called when Share is clicked.
         */
        private fun onShareAppClick(preference: Preference): Boolean {
            UiHelper.shareApp(requireActivity() as AppCompatActivity)
            return true
        }

        /**
         * Called when app version is clicked.
         */
        private fun onRateAppClick(preference: Preference): Boolean {
            UiHelper.openAppStore(
                requireActivity() as AppCompatActivity,
                requireContext().packageName
            )
            return true
        }

        /**
         * Called when default currency is clicked.
         */
        private fun onCurrencyClick(preference: Preference): Boolean {
            showCurrencyDialog()
            return true
        }
    }

    /**
     * Moves money_app.db in and out of the app: it can be shared through a chooser, uploaded under
     * the signed-in user's id, or replaced by that user's uploaded copy.
     */
    class BackupRestoreFragment : PreferenceFragmentCompat() {
        private val tag: String = BackupRestoreFragment::class.java.simpleName
        private val storage: FirebaseStorage = FirebaseStorage.getInstance()
        private val database: MoneyDatabase = get()
        private val storageRef = storage.reference
        /**
         * Evaluated on first use rather than during fragment construction, so the screen can open
         * with no signed-in user; createBackup checks for a null user before using it.
         */
        private val backupPath by lazy {
            "user/${FirebaseAuth.getInstance().currentUser!!.uid}/backup/" }

        private val timestamp = DateFormat.format("yyyy_MM_dd_HH_mm_ss", Date()).toString() + "_"

        private val backupSuffix = "_backup.db"
        /**
         * The object path is user/<uid>/backup/money_app_backup.db, since the split keeps the file
         * name before its first dot. Each upload goes to this same object. Being lazy and reading
         * backupPath, it must be touched only after a signed-in user is confirmed.
         */
        val backupRef by lazy { storageRef.child(
            backupPath + "money_app.db".split('.').first() + backupSuffix
        ) }

        override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
        ) {
            setPreferencesFromResource(DimenIds.dimenBackupRestore, rootKey)

            //export database
            findPreference<Preference>("export")?.setOnPreferenceClickListener {
                exportBackup(it)
            }

            //create backup
            findPreference<Preference>("create_backup")?.setOnPreferenceClickListener {
                createBackup(it)
            }

            //restore backup
            findPreference<Preference>("restore_from_backup")?.setOnPreferenceClickListener {
                restoreBackup(it)
            }
        }

        private fun exportBackup(preference: Preference): Boolean {
            // The coroutine runs the checkpoint query off the main thread, then starts the chooser
            // from that same coroutine.
            GlobalScope.launch {
                checkpointWal()
                val shareFileIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/octet-stream"
                    // The database is shared as a content URI, and the read-grant flag lets the
                    // receiving app open it without file permissions.
                    putExtra(Intent.EXTRA_STREAM, DatabaseFileProvider().getDatabaseUri(requireContext()))
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(shareFileIntent, "Backup via:"))
            }
            return true
        }

        private fun createBackup(preference: Preference): Boolean {
            // Without a user this only starts sign-in; nothing resumes the backup, so the user
            // must tap again afterwards.
            if (FirebaseAuth.getInstance().currentUser == null) {
                SignInManager.start(requireActivity())
                return true
            }

            GlobalScope.launch {
                checkpointWal()
                // This is the live database file, just after the checkpoint has folded the WAL
                // into it.
                val dbPath = requireActivity().applicationContext.getDatabasePath("money_app.db")
                var backup = backupRef

                // putFile returns an upload task whose listeners fire later; by then the screen
                // may be detached, hence the null-safe context in the success and failure
                // handlers.
                backup.putFile(Uri.fromFile(dbPath))
                    .addOnFailureListener { onUploadFailure(it) }
                    .addOnSuccessListener {
                        Log.i(tag, "Success!")
                        context?.let { ToastUtils.showToast(it, it.getString(ResourceIds.resBackupSuccess)) }
                    }
            }
            return true
        }

        private fun restoreBackup(preference: Preference): Boolean {
            if (FirebaseAuth.getInstance().currentUser == null) {
                SignInManager.start(requireActivity())
                return true
            }
            GlobalScope.launch {
                checkpointWal()
                // Downloading into a new temp file leaves the live database untouched until the
                // whole download has succeeded.
                val localFile: File = File.createTempFile("backup", ".db")
                backupRef.getFile(localFile)
                    .addOnSuccessListener {
                        // The Room instance is closed before the restored bytes overwrite the
                        // database file, and the app is relaunched so a fresh instance reads the
                        // new file.
                        database.close()
                        // If the copy throws, the handler returns early, with no toast and no
                        // relaunch.
                        try {
                            restoreDatabase(localFile.inputStream())
                        } catch (e: IOException) {
                            return@addOnSuccessListener
                        }
                        ToastUtils.showToast(requireContext(), "backup_restore_successfully")
                        // Relaunch the app so the restored database is opened
                        val launchIntent = requireActivity().baseContext.packageManager
                            .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(launchIntent)
                        requireActivity().finish()
                    }
                    .addOnFailureListener { ignoreError(it) }
            }
            return true
        }

        /**
         * Overwrites money_app.db with the stream's bytes; a null stream is only logged.
         * IOExceptions are logged and rethrown so restoreBackup can skip the relaunch.
         */
        private fun restoreDatabase(fIn: InputStream?) {
            val dbPath = requireActivity().applicationContext.getDatabasePath("money_app.db")
            if (fIn != null) {
                try {
                    // The cast holds for the stream from File.inputStream(). FileOutputStream
                    // opened without append truncates the target, so a shorter backup leaves no
                    // old bytes behind.
                    copyFile(fIn as FileInputStream, FileOutputStream(dbPath))
                } catch (e: IOException) {
                    Log.d(tag, "ex for is of restore: $e")
                    e.printStackTrace()
                    throw e
                }

            } else {
                Log.d(tag, "Restore - file does not exists")
            }
        }


        /**
         * Asks the source channel to copy its whole range, from position 0 to its size, into the
         * destination. The nested finally closes the destination even when closing the source
         * throws.
         */
        @Throws(IOException::class)
        fun copyFile(fromFile: FileInputStream, toFile: FileOutputStream) {
            var source: FileChannel? = null
            var destination: FileChannel? = null
            try {
                source = fromFile.channel
                destination = toFile.channel
                source.transferTo(0, source.size(), destination)
            } finally {
                try {
                    source?.close()
                } finally {
                    destination?.close()
                }
            }
        }

        private fun checkpointWal() {
            // A full checkpoint copies every committed page from the -wal file into the main
            // database file. Without it, a shared, uploaded or overwritten .db file could miss
            // recent writes still held in the -wal file.
            database.rateDao().checkpoint(SimpleSQLiteQuery("pragma wal_checkpoint(full)"))
        }

        /**
         * context may be null if the upload finishes after the screen is left.
         */
        private fun onUploadFailure(exception: Exception) {
            Log.e(tag, exception.toString())
            context?.let { ToastUtils.showToast(it, it.getString(ResourceIds.resBackupFailure)) }
        }

        /**
         * A failed download leaves the local database as it was and shows nothing to the user.
         */
        private fun ignoreError(exception: Exception) {
            // Download failures are ignored.
        }
    }

    /**
     * Nested screen that only inflates its resource; none of its preferences get listeners here.
     */
    class SmallFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
        ) {
            setPreferencesFromResource(DimenIds.dimenSmall, rootKey)
        }
    }

    companion object {
        /**
         * Saved-state key for the activity title.
         */
        private const val KEY_TITLE = "settingsActivityTitle"
    }
}
