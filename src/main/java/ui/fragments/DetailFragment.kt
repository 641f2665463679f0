/*
 * Shows a detail screen: onCreateView inflates fragment_detail, and once the host activity exists
 * the fragment gets a ContactsViewModel and sets the action bar title plus a subtitle formatted
 * with 5500.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.res.ids.AppLayout
import app.res.ids.StringRes

class DetailFragment : Fragment() {

    private lateinit var viewModel: ContactsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The cast to AppCompatActivity throws if the host is another kind of activity; a missing
        // action bar just skips both calls.
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(ContactsViewModel::class.java)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(StringRes.detail_title))
        (activity as AppCompatActivity).supportActionBar?.setSubtitle(getString(StringRes.detail_subtitle, 5500))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        return inflater.inflate(AppLayout.fragment_detail, container, false)
    }

    companion object {
        fun newInstance() = DetailFragment()
    }

}
