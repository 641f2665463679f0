/*
 * Hosts the app's settings screens and the backup and restore of the local database. The activity
 * puts the root preference fragment into the container on first creation and swaps in a child
 * fragment whenever a clicked preference names one. It keeps the toolbar title in step through
 * back stack changes and saved state. The main fragment shows the signed-in Firebase user and
 * sends its clicks to UiHelper, and most of the nested fragments only inflate their own preference
 * XML. The backup fragment checkpoints the database, uploads its file to a per-user Firebase
 * Storage path, and on restore downloads that file, copies it over the local database and
 * relaunches the app.
 */
package net.pelrelin.pelrelin_features.preferences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import org.koin.android.ext.android.get
import app.res.ids.AppLayout
import app.res.ids.StringRes
import app.res.ids.ViewIds
import res.XmlRes
import app.ui.UiHelper
import util.showToast

/**
 * Implementing this callback lets preference screens ask the activity to open child fragments, so
 * all navigation goes through one container and one back stack.
 */
class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference): Boolean {
        // Instantiate the new Fragment
        val args = pref.extras
        // The non-null assertion means this is only valid for preferences that declare a fragment
        // class; the class name is built through the fragment factory, the same path used when
        // fragments are recreated.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                pref.fragment!!).apply {
            arguments = args
            // Links the child to the screen that opened it, with request code 0.
            setTargetFragment(caller, 0)
        }
        // Replace the existing Fragment with the new Fragment
        supportFragmentManager.beginTransaction()
                .replace(ViewIds.settingsContainer, fragment)
                .addToBackStack(null)
                .commit()
        // The child's title stays until the back stack listener in onCreate resets it at root
        // level.
        title = pref.title
        return true
    }
    override fun onSupportNavigateUp(): Boolean {
        // Up first pops one child screen; only when nothing was popped does it fall back to the
        // default up behaviour.
        if (supportFragmentManager.popBackStackImmediate() ) {
            return true
        }
        return super.onSupportNavigateUp()
    }

    private val tag = SettingsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppLayout.settingsActivity)

        // After recreation the fragment manager restores its own fragments, so the root is added
        // only on a fresh start; adding it again would place a second root over the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.settingsContainer, MainFragment())
                .commit()
        } else {
            // Reads the key written in onSaveInstanceState; both places must use the same string.
            title = savedInstanceState.getCharSequence("settingsActivityTitle")
        }
        // Runs on every back stack change but acts only at depth 0, so deeper screens keep the
        // title set when they were opened.
        supportFragmentManager.addOnBackStackChangedListener {
            // Update title if we are at root level of our preferences
            if (supportFragmentManager.backStackEntryCount == 0) {
                setTitle(StringRes.settingsTitle)
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow behaves like the back key, popping child screens before leaving the
        // activity.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save current activity title so we can set it again after a configuration change
        outState.putCharSequence("settingsActivityTitle", title)
    }

    class MainFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.mainPreferences, rootKey)
            // Both fields become null when no user is signed in.
            findPreference<Preference>("account")?.apply {
                title = FirebaseAuth.getInstance().currentUser?.displayName
                summary = FirebaseAuth.getInstance().currentUser?.email
            }
            // Each handler returns true, marking the click as handled.
            findPreference<Preference>("contacts")?.setOnPreferenceClickListener { onContactsClick(it) }
            findPreference<Preference>("give_feedback")?.setOnPreferenceClickListener { onFeedbackClick(it) }
            findPreference<Preference>("share_app")?.setOnPreferenceClickListener { onShareClick(it) }
            findPreference<Preference>("app_version")?.apply {
                // The version name from UiHelper is placed into the formatted title string.
                title = getString(StringRes.appVersionFormat, UiHelper.getVersionName(requireActivity().application))
                setOnPreferenceClickListener { onVersionClick(it) }
            }
        }

        private fun onContactsClick(preference: Preference) : Boolean {
            val activity = requireActivity() as AppCompatActivity
            UiHelper.showContactDialog(activity)
            return true
        }
        private fun onFeedbackClick(preference: Preference) : Boolean {
            val activity = requireActivity() as AppCompatActivity
            val packageName = requireContext().packageName
            UiHelper.openAppStore(activity, packageName)
            return true
        }
        private fun onShareClick(preference: Preference) : Boolean {
            val activity = requireActivity() as AppCompatActivity
            UiHelper.shareApp(activity)
            return true
        }
        /**
         * Like the feedback item, tapping the version opens the store listing for this package.
         */
        private fun onVersionClick(preference: Preference) : Boolean {
            val activity = requireActivity() as AppCompatActivity
            val packageName = requireContext().packageName
            UiHelper.openAppStore(activity, packageName)
            return true
        }
    }

    class HeaderFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.headerPreferences, rootKey)
        }
    }

    class MessagesFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.messagesPreferences, rootKey)
        }
    }

    class SmallFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.smallPreferences, rootKey)
        }
    }

    class SyncFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.syncPreferences, rootKey)
        }
    }

    class BackupRestoreFragment : PreferenceFragmentCompat() {
        private val TAG = BackupRestoreFragment::class.java.simpleName

        private val storage = FirebaseStorage.getInstance()

        /**
         * Resolved through Koin when the fragment is constructed.
         */
        private val database = get<AppDatabase>()
        private val storageRef = storage.reference
        /**
         * Requires a signed-in user when the fragment is created; the assertion throws otherwise.
         */
        private val userBackupPath = "user/${FirebaseAuth.getInstance().currentUser!!.uid}/backup/"
        private val timestamp = DateFormat.format("yyyy_MM_dd_HH_mm_ss", Date()).toString() + "_"
        private val backupSuffix = "_backup.db"

        /**
         * "space_app.db" splits to "space_app", so for a user id u the reference is
         * user/u/backup/space_app_backup.db, one fixed object that each backup overwrites and each
         * restore reads.
         */
        val backupRef = storageRef.child(userBackupPath + "space_app.db".split('.').first() + backupSuffix)
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.backupRestorePreferences, rootKey)
            findPreference<Preference>("create_backup")?.setOnPreferenceClickListener { createBackupClick(it) }
            findPreference<Preference>("restore_from_backup")?.setOnPreferenceClickListener { restoreBackupClick(it) }
        }

        private fun createBackupClick(preference: Preference) : Boolean {
            // The work runs in a global coroutine, so it is not cancelled when the fragment goes
            // away.
            GlobalScope.launch {
                    // A full checkpoint writes the write-ahead log back into the main database
                    // file, so the single file uploaded below holds the committed data rather than
                    // leaving recent writes in the separate log file.
                    database.pragmaDao().checkpoint(
                        SimpleSQLiteQuery("pragma wal_checkpoint(full)")
                    )

                    val databaseFile = requireActivity().applicationContext.getDatabasePath("space_app.db")
                    val uri = Uri.fromFile(databaseFile)
                    // The upload is asynchronous; the toasts come from Firebase task listeners
                    // once it finishes.
                    backupRef.putFile(uri)
                            .addOnFailureListener { e ->
                                Log.e(TAG, e.toString())
                                requireContext().showToast(getString(StringRes.backupFailureMessage))
                            }
                            .addOnSuccessListener { taskSnapshot ->
                                Log.i(TAG, "Success!")
                                requireContext().showToast(getString(StringRes.backupSuccessMessage))
                            }

            }
            return true
        }

        private fun restoreBackupClick(preference: Preference) : Boolean {
            GlobalScope.launch {
                    // The checkpoint is repeated before restore, bringing the local file up to
                    // date before it is replaced.
                    database.pragmaDao().checkpoint(
                        SimpleSQLiteQuery("pragma wal_checkpoint(full)")
                    )

                    // The download goes to a new temporary file, so the live database is untouched
                    // until the copy below.
                    val localFile = File.createTempFile("backup", ".db")

                    backupRef.getFile(localFile).addOnSuccessListener {
                        // The database is closed before its file is overwritten, and the app is
                        // relaunched afterwards so a new instance opens the restored file.
                        database.close()
                        try {
                            restoreDatabase(FileInputStream(localFile))
                        } catch (ex: IOException) {
                            // A failed copy returns here, skipping the success toast and the
                            // relaunch.
                            return@addOnSuccessListener
                        }
                        requireContext().showToast(getString(StringRes.restoreSuccessMessage))
                        val packageManager = requireActivity().baseContext.packageManager
                        val intent = packageManager.getLaunchIntentForPackage(requireActivity().baseContext.packageName)
                        // The assertion assumes the package has a launch intent; CLEAR_TASK is
                        // added so the old activities are dropped.
                        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        requireActivity().finish()
                    }.addOnFailureListener({
                    })
            }
            return true
        }

        /**
         * A null stream only logs; otherwise the stream is cast to FileInputStream so its channel
         * can be used.
         */
        private fun restoreDatabase(bis: InputStream?) {
            val databaseFile = requireActivity().applicationContext.getDatabasePath("space_app.db")

            if (bis != null) {
                try {
                    // FileOutputStream opens the database file without append, truncating it, so
                    // the result holds only the backup's bytes.
                    copyFile(bis as FileInputStream, FileOutputStream(databaseFile))
                } catch (ex: IOException) {
                    Log.d(TAG, "ex for is of restore: $ex")
                    ex.printStackTrace()
                    // Rethrown so restoreBackupClick can stop before the relaunch.
                    throw ex
                }
            } else {
                Log.d(TAG, "Restore - file does not exists")
            }
        }
        /**
         * Copies the whole source, from position 0 to its current size, in one transferTo call;
         * closing each channel also closes the stream it came from.
         */
        @Throws(IOException::class)
        fun copyFile(from: FileInputStream, to: FileOutputStream) {
            var fromChannel: FileChannel? = null
            var toChannel: FileChannel? = null
            try {
                fromChannel = from.channel
                toChannel = to.channel
                fromChannel.transferTo(0, fromChannel.size(), toChannel)
            } finally {
                // The destination channel is closed even if closing the source fails
                try {
                    fromChannel?.close()
                } finally {
                    toChannel?.close()
                }
            }
        }
    }

}
