/*
 * Shows the call history as a Compose list, filtered by the view model's current search text, and
 * sends search box input back to that view model. newInstance packs the list type and dark-theme
 * flag into the arguments bundle. onAttach and onCreate read them back, and onAttach also
 * registers the fragment with the host activity, which must implement ResultDispatcher. The call
 * log loads from onActivityCreated and onResume when READ_CALL_LOG is granted, and after any
 * permission result. onRefresh retitles the action bar only when the dispatcher's size equals this
 * fragment's list type.
 */
package history

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import browser.open
import app.settings2.RecordingCallback
import app.settings2.ResultDispatcher
import components.callHistory
import app.main.MainViewModel
import model.HistoryItem
import net.pelrelin.pelrelin_features.auth.Auth
import org.koin.android.ext.android.get
import res.R
import theme.appDefaultTheme

class HistoryFragment2 : Fragment(), RecordingCallback, SearchView.OnQueryTextListener {
    private val auth: Auth = get()
    private val viewModel: MainViewModel = get()

    /**
     * Stays 0 when no arguments are set; it is returned by getCount2 and compared with the
     * dispatcher's size in updateActionBarTitle.
     */
    private var listType = 0
    private var darkTheme = false

    private fun buildComposeView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // darkTheme must already be set by onCreate, since onCreateView builds this content
            // afterwards.
            appDefaultTheme(darkTheme, false) {
                Surface(
                    color = Color.Transparent,
                    contentColor = contentColorFor(MaterialTheme.colors.surface),
                ) {

                    // A blank search query shows the whole history
                    val items: List<HistoryItem> =
                        if (viewModel.screenRepository.state.value.trim().isBlank()) {
                            // A query of only spaces trims to empty, so it also shows the
                            // unfiltered list.
                            viewModel.listItemState
                        } else viewModel.listItemState.filter {
                            // The query is trimmed before matching, so "  ab " is tested as "ab";
                            // HistoryItem.matches decides what counts as a hit.
                            it.matches(viewModel.screenRepository.state.value.trim())
                        }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 30.dp)
                    ) {
                        callHistory(
                            items = items,
                            showPrice = false,
                            onItemClick = { item ->
                                val link = item.link
                                if (!link.isNullOrBlank()) {
                                    // Taps on items whose link is null or blank do nothing; the
                                    // link opens with the ComposeView's own context.
                                    open(composeView.context, link)
                                }
                            },
                            onShare = { },
                            onTranscript = { },
                            clickable = true,
                            loadRecording = true,
                        )
                    }
                }
            }
        }
        return composeView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return buildComposeView(inflater, container)
    }

    private fun hasCallLogPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // Passes true here, unlike the loads in onActivityCreated and onRequestPermissionsResult,
        // which use the default argument.
        if (hasCallLogPermission()) refreshHistory()
    }

    private fun refreshHistory() {
        viewModel.loadCallLogLocal(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the list type is read here too, before it is handed to
        // the dispatcher; the cast throws ClassCastException if the activity is not a
        // ResultDispatcher.
        listType = arguments?.getInt(ARG_TYPE_LIST) ?: listType
        (requireActivity() as ResultDispatcher).dispatch(listType, this, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loads without checking grantResults, so it runs whether or not the permission was
        // granted.
        viewModel.loadCallLogLocal()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (hasCallLogPermission()) {
            viewModel.loadCallLogLocal()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listType = arguments?.getInt(ARG_TYPE_LIST) ?: listType
        // Defaults to false when there are no arguments or the key is absent.
        darkTheme = arguments?.getBoolean(enabledDarkTheme) ?: false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null)
            // Submit and change both trim and push the text, so the Compose filter always sees the
            // same form of the query; returning true marks the event as handled.
            viewModel.setSearchQuery(query.trim())
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) viewModel.setSearchQuery(newText.trim())
        return true
    }

    override fun onStateChanged(b: Boolean?) {
    }

    override fun getCount2(): Int {
        // Returns the list type captured from the arguments, not a count of items.
        return listType
    }

    override fun onStarted() {
    }

    override fun onStopped() {
    }

    override fun onRefresh() {
        updateActionBarTitle()
    }

    private fun updateActionBarTitle() {
        // With a dispatcher size of 2, only the fragment whose listType is 2 sets the title; the
        // others leave the action bar unchanged.
        if (activity != null && (activity as ResultDispatcher).size == listType) {
            val title = getString(R.string.history_title)
            (activity as AppCompatActivity).supportActionBar?.title =
                title.toString()
            (activity as AppCompatActivity).supportActionBar?.subtitle = ""
        }
    }

    companion object {
        private val TAG: String = javaClass.simpleName
        private const val ARG_TYPE_LIST: String = "ARG_TYPE_LIST"
        private const val enabledDarkTheme: String = "enabledDarkTheme"

        fun newInstance(listType: Int, darkTheme: Boolean): HistoryFragment2 {
            val fragment = HistoryFragment2()
            val args = Bundle()
            args.putInt(ARG_TYPE_LIST, listType)
            args.putBoolean(enabledDarkTheme, darkTheme)
            // The arguments bundle lets the list type and theme be read back through arguments in
            // onAttach and onCreate.
            fragment.arguments = args
            return fragment
        }
    }

}
