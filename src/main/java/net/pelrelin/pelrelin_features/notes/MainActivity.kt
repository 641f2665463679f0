/*
 * Hosts the notes screen: it puts fragments into one container, takes their callbacks back here,
 * and starts the note editor or the settings activity. onCreate must run first, because it
 * inflates the binding that every other method uses, chooses the policy page or the notes list as
 * the first fragment, and connects the search view to SearchViewModel. selectedFolderId is the
 * shared state: navigation and folder callbacks set it and then show that folder, and new notes
 * open in it. The text-size seek bar changes textSize in memory, and onStop writes it back to
 * SpacePrefs.
 */
package net.pelrelin.pelrelin_features.notes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import org.koin.android.ext.android.get
import databinding.ActivityMainBinding
import app.info.fragment.HtmlInfoFragment
import app.prefs.SpacePrefs
import app.res.ids.AppLayout
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.res.ids.MenuRes
import app.res.ids.ViewIds
import app.storage.BrowserLauncher
import app.storage.hideKeyboard
import app.storage.toggleKeyboard
import util.showToast
import migrations.MigrationsViewModel
import notes.ui.FolderBottomSheet
import notes.ui.LabelBottomSheet
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity
import net.pelrelin.pelrelin_features.notes.models.NoteView
import net.pelrelin.pelrelin_features.preferences.SettingsActivity

/**
 * onAttachFragment registers this activity as the callback of NotesFragment, NoteFragment and
 * FolderBottomSheet instances as they attach.
 */
class MainActivity : AppCompatActivity(), NotesFragment.NotesCallback, FolderBottomSheet.FolderSelectionListener,
    NoteFragment.NoteFragmentCallback, HtmlInfoFragment.InteractionListener {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: LabelsViewModel
    private lateinit var mainViewModel: SearchViewModel
    private lateinit var migrationsViewModel: MigrationsViewModel
    /**
     * Resolved from Koin in the property initializer, so while the activity object is constructed
     * and before onCreate; Koin must already be started.
     */
    private var spacePrefs: SpacePrefs = get()
    /**
     * Folder id that new notes are opened in. It starts at the same value onAllSelected assigns,
     * and each folder or navigation callback replaces it.
     */
    private var selectedFolderId: Long = 9223372036854775806L
    /**
     * Read once at construction. This works only because spacePrefs is declared above it, since
     * property initializers run top to bottom.
     */
    private var textSize = spacePrefs.noteTextSize
    private val className = MainActivity::class.java.simpleName
    /**
     * Passed to all three view model factories in setupViewModels.
     */
    private var database: AppDatabase = get()

    private var auth: Auth = get()

    /**
     * Wrapped once as a field, so setupBottomNavigation registers this single listener object.
     */
    private val navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener(this::onNavigationItemSelected)

    /**
     * Each view model is obtained through a factory that gets the Koin-provided database, and auth
     * too for migrations. ViewModelProvider keys instances by class per owner, so a recreated
     * activity gets the same ones back.
     */
    private fun setupViewModels() {
        viewModel =
            ViewModelProviders.of(this, LabelsViewModel.Factory(database)).get(LabelsViewModel::class.java)
        viewModel.labels.i(this, this::addLabelChips)

        mainViewModel = ViewModelProvider(
            this,
            SearchViewModel.SearchViewModelFactory(database)
        )[SearchViewModel::class.java]

        migrationsViewModel = ViewModelProvider(
            this,
            MigrationsViewModel.Factory(database, auth)
        )[MigrationsViewModel::class.java]
    }

    /**
     * Rebuilds the chip group from scratch. Old chips are removed first, so a repeated delivery
     * does not duplicate chips; then one Chip per label is inflated with the label's title. The
     * list panel is hidden for both a null and a non-null list.
     */
    private fun addLabelChips(labels: List<LabelEntity>?) {
        if (labels != null) {
            setListVisible(false)
            binding.content.labelChips.removeAllViews()
            for (label in labels) {
                // Inflated with no parent, so the chip gets its layout params from addView; the
                // cast throws if the layout root is not a Chip.
                val chip = layoutInflater.inflate(AppLayout.labelChip, null, false) as Chip
                chip.text = label.title
                binding.content.labelChips.addView(chip)
            }
        } else {
            setListVisible(false)
        }
    }

    /**
     * Switches the search panel between VISIBLE and GONE; INVISIBLE falls into the empty branch
     * and leaves it unchanged.
     */
    private fun toggleSearch(item: MenuItem) {
        when (binding.content.searchPanel.visibility) {
            View.VISIBLE -> {
                binding.content.searchPanel.visibility = View.GONE
                val query = binding.content.searchView.query
                if (query.isNotEmpty()) {
                    // Called with submit set to true, so the query listener from onCreate runs and
                    // SearchViewModel receives the empty query.
                    binding.content.searchView.setQuery("", true)
                }
                // Losing focus reaches updateSearchFocus, which hides the keyboard.
                binding.content.searchView.clearFocus()
            }

            View.GONE -> {
                binding.content.searchPanel.visibility = View.VISIBLE
                // Gaining focus reaches updateSearchFocus, which toggles the keyboard.
                binding.content.searchView.requestFocusFromTouch()
            }

            else -> {}
        }
        // Runs after the visibility change, so the icon matches the new state.
        this.updateSearchIcon(item)
    }

    /**
     * FAB click handler, registered in onCreate; it uses the same arguments as onAddNote.
     */
    private fun openNewNote(view: View) {
        openNoteEditor(-1L, selectedFolderId)
    }

    /**
     * Registered on the in-layout search view in onCreate.
     */
    private fun updateSearchFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.toggleKeyboard()
        } else {
            view.hideKeyboard()
        }
    }

    /**
     * Registered on the action-bar SearchView in onCreateOptionsMenu.
     */
    private fun onSearchOpened(view: View) {
        binding.content.messageText.visibility = View.GONE
    }

    /**
     * Returning false lets SearchView also run its default close handling.
     */
    private fun onSearchClosed(): Boolean {
        binding.content.messageText.visibility = View.VISIBLE
        return false
    }

    /**
     * Returning true marks the tapped item as selected in the bottom bar. The settings branch
     * returns false, so the previous tab stays selected while SettingsActivity opens.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.navNotes -> {
                // Read before the bar updates its selection, so this is true only when the user
                // taps the tab that is already selected. That second tap opens the drawer; a first
                // tap sets the folder to -1L and shows it.
                val currentItem = binding.bottomNavigation.selectedItemId == item.itemId
                if (currentItem) {
                    BrowserLauncher.openDrawer(this)
                } else {
                    selectedFolderId = -1L
                    this.showNotesFolder(-1L)
                }
                return true
            }

            ViewIds.navLabels -> {
                showLabelsFragment()
                return true
            }

            ViewIds.navSettings -> {
                val settingsIntent = Intent(
                    applicationContext, SettingsActivity::class.java
                )

                startActivity(settingsIntent)
                return false
            }

            else -> {
                return false
            }
        }
    }


    /**
     * Accepts null because Menu.findItem returns null for an id the menu lacks.
     */
    private fun updateSearchIcon(item: MenuItem?) {
        item?.setIcon(
            if (binding.content.searchPanel.visibility == View.VISIBLE) DrawableRes.icSearchClose
            else DrawableRes.icSearch
        )
    }

    /**
     * addToBackStack makes Back pop this transaction; the entry is named with NotesFragment.tag.
     */
    private fun showLabelsFragment() {
        val labelsFragment = LabelBottomSheet.companion.newInstance()
        supportFragmentManager.beginTransaction()
            .addToBackStack(NotesFragment.tag)
            .t(ViewIds.fragmentContainer, labelsFragment, "labels")
            .j()
    }

    /**
     * A new NotesFragment is created for the id on every call, tagged NotesFragment.tag; this
     * transaction is not added to the back stack.
     */
    private fun showNotesFolder(folderId: Long) {
        val fragment = NotesFragment.newInstance(folderId)
        supportFragmentManager.beginTransaction()
            .t(ViewIds.fragmentContainer, fragment, NotesFragment.tag)
            .j()
    }

    private fun setListVisible(visible: Boolean) {
        binding.content.listPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * true shows the bottom navigation and the actions panel, false hides them. onCreate passes
     * false while the policy page is shown, and onAction passes true afterwards.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.fab.t()
            binding.bottomNavigation.visibility = View.VISIBLE
            binding.content.actionsPanel.visibility = View.VISIBLE

        } else {
            binding.fab.l()
            binding.bottomNavigation.visibility = View.GONE
            binding.content.actionsPanel.visibility = View.GONE
        }
    }

    /**
     * Called from onNotesLoaded. getOrCreateBadge reuses an existing badge, so calling this on
     * every load does not add more badges. The notes badge receives notesCount and the flag
     * notesCount > 0 (0 notes gives false), while the settings badge receives false and
     * MAX_BADGE_NUMBER.
     */
    private fun updateBadges(notesCount: Int) {
        val sharingBadge = binding.bottomNavigation.getOrCreateBadge(ViewIds.navSettings)
        sharingBadge.x(resources.getColor(ColorRes.badge))
        sharingBadge.I(false)
        sharingBadge.D(MAX_BADGE_NUMBER)

        val notesInbox = binding.bottomNavigation.getOrCreateBadge(ViewIds.navNotes)
        notesInbox.x(resources.getColor(ColorRes.badge))
        notesInbox.I(notesCount > 0)
        notesInbox.D(notesCount)
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener)
    }

    /**
     * Without a folderId argument the folder passed is -1L.
     */
    private fun openNoteEditor(noteId: Long, folderId: Long = -1L) {
        startActivity(NoteEditActivity.Companion.createIntent(this, noteId, folderId))
    }

    /**
     * Runs for every fragment attached to this activity, including those the FragmentManager
     * restores after recreation, so the callbacks are set again without this activity keeping
     * references to the fragments.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is NotesFragment) {
            fragment.setCallback(this)
        }
        if (fragment is NoteFragment) {
            fragment.setCallback(this)
        }

        if (fragment is FolderBottomSheet) {
            fragment.setCallback(this)
        }
    }

    /**
     * Tapping the message opens the drawer through BrowserLauncher.
     */
    fun showMessage(text: String) {
        binding.content.messageText?.text = text
        binding.content.messageText?.setOnClickListener { BrowserLauncher.openDrawer(this) }
    }

    override fun onDeleteRequested() {
        setListVisible(false)
    }

    override fun onAddNote() {
        openNoteEditor(-1L, selectedFolderId)
    }

    override fun onNotesLoaded(notes: List<NoteView>, notesCount: Int) {
        updateBadges(notesCount)
    }

    /**
     * Uses openNoteEditor's default folder, -1L, not selectedFolderId.
     */
    override fun onNoteOpened(noteId: Long) {
        openNoteEditor(noteId)
    }

    /**
     * Stores the folder first, so later FAB taps open new notes in it.
     */
    override fun onFolderSelected(folderId: Long, folderName: String) {
        selectedFolderId = folderId
        showNotesFolder(folderId)
    }

    /**
     * HtmlInfoFragment's listener. It starts Firebase sign-in through Auth, commits a transaction
     * with a new NotesFragment tagged NotesFragment.tag, and shows the navigation again after
     * onCreate hid it.
     */
    override fun onAction() {
        Auth.firebaseAuth(this)
        supportFragmentManager.beginTransaction()
            .t(ViewIds.fragmentContainer, NotesFragment(), NotesFragment.tag)
            .j()

        setProgressVisible(true)
    }

    /**
     * Same value as the initial selectedFolderId.
     */
    override fun onAllSelected() {
        selectedFolderId = 9223372036854775806L
        showNotesFolder(9223372036854775806L)
    }

    /**
     * Each special selection stores its constant before showing it, so a later FAB tap passes that
     * same id to the editor.
     */
    override fun onUnassignedSelected() {
        selectedFolderId = 9223372036854775804L
        showNotesFolder(9223372036854775804L)
    }

    override fun onRecycleBinSelected() {
        selectedFolderId = 9223372036854775803L
        showNotesFolder(9223372036854775803L)
    }

    /**
     * Hides both content panels and brings the bottom navigation back.
     */
    override fun onDetached() {
        binding.content.listPanel.visibility = View.GONE
        binding.content.detailsPanel.visibility = View.GONE
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any binding access, including setSupportActionBar just below.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.content.toolbar)

        setupBottomNavigation()

        // Progress is the stored size minus 12. For example, size 16f gives progress 4, and
        // progress 4 maps back to 16f; toInt drops any fraction, so 16.5f also gives 4.
        binding.content.textSizeSeekBar.progress = (textSize - 12).toInt()
        binding.content.textSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the in-memory value changes; onStop writes it to prefs.
                textSize = (progress + 12).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.fab.setOnClickListener(this::openNewNote)

        // Runs only on first creation; after recreation the FragmentManager restores the existing
        // fragment itself.
        if (savedInstanceState == null) {

            val fragment: Fragment
            val tag: String

            if (spacePrefs.isPolicyAccepted) {
                fragment = NotesFragment()
                tag = NotesFragment.tag
            } else {
                fragment = HtmlInfoFragment()
                tag = HtmlInfoFragment.TAG
                // Keeps the navigation hidden until onAction runs after the policy is accepted.
                setProgressVisible(false)
            }

            supportFragmentManager.beginTransaction()
                .c(ViewIds.fragmentContainer, fragment, tag)
                .j()

            // Starts sign-in only when the policy is accepted and FirebaseAuth reports no current
            // user.
            if (spacePrefs.isPolicyAccepted && FirebaseAuth.getInstance().currentUser == null) {
                Auth.firebaseAuth(this)
            }
        }

        binding.content.searchView.setOnQueryTextFocusChangeListener(this::updateSearchFocus)

        // Both typing and submitting send the text to SearchViewModel. Returning true marks the
        // event handled, so SearchView skips its default submit action.
        binding.content.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String?): Boolean {
                s?.let { mainViewModel.setSearchQuery(s) }
                return true
            }

            override fun onQueryTextSubmit(s: String?): Boolean {
                s?.let { mainViewModel.setSearchQuery(s) }
                return true
            }
        })

        // Runs last, once the binding exists, because the labels handler writes into binding
        // views.
        setupViewModels()
    }

    /**
     * Two search views are configured: the in-layout one from onCreate feeds SearchViewModel,
     * while the action-bar item found here gets its own listeners that show the text as a toast.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(MenuRes.main, menu)
        updateSearchIcon(menu.findItem(ViewIds.actionToggleSearch))
        val searchItem = menu.findItem(ViewIds.actionSearch)
        if (searchItem != null) {
            // The result is null when the item has no action view, which skips all listener setup.
            val searchView = searchItem.actionView as SearchView?

            if (searchView != null) {
                searchView.setOnSuggestionListener(SuggestionListener())

                searchView.setOnSearchClickListener(this::onSearchOpened)

                searchView.setOnCloseListener(this::onSearchClosed)

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let { showToast(this@MainActivity, newText) }
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        query?.let { showToast(this@MainActivity, query) }
                        return true
                    }
                })
            }
        }

        // true tells the system to display the menu.
        return true
    }

    class SuggestionListener : SearchView.OnSuggestionListener {
        override fun onSuggestionSelect(position: Int): Boolean {
            TODO("Not yet implemented")
        }

        override fun onSuggestionClick(position: Int): Boolean {
            TODO("Not yet implemented")
        }
    }

    /**
     * Only request code 14 is handled, by passing the result and data to Auth.activityResult;
     * other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            14 -> Auth.activityResult(this, resultCode, data)
            else -> {}
        }
    }

    /**
     * Every id handled here returns true to consume the click; any other id goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's Up button acts like the system Back button.
                onBackPressed()
                true
            }

            ViewIds.actionToggleSearch -> {
                toggleSearch(item)
                true
            }

            ViewIds.actionInfo -> {
                BrowserLauncher.openInfo(this)
                true
            }

            ViewIds.actionRate -> {
                val packageName = packageName
                BrowserLauncher.openMarket(this, packageName)
                true
            }

            ViewIds.actionAppSettings -> {
                BrowserLauncher.openAppSettings(this)
                true
            }

            ViewIds.actionPreferences -> {
                val settingsIntent =
                    Intent(applicationContext, SettingsActivity::class.java)

                startActivity(settingsIntent)
                true
            }

            // Starts the migration through MigrationsViewModel, built with the database and auth.
            ViewIds.actionMigrate -> {
                migrationsViewModel.startMigration()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The size is saved each time the activity stops, not on each seek bar move.
     */
    override fun onStop() {
        super.onStop()
        spacePrefs.noteTextSize = textSize
    }

    companion object {
        /**
         * Passed to the settings badge in updateBadges.
         */
        private const val MAX_BADGE_NUMBER = 1
    }

}
