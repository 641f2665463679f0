/*
 * Inflates the fragment_host layout and turns on the action bar's up arrow when the view is
 * created. After the activity is created, it gets a ContactsViewModel scoped to this fragment.
 */
package app.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.R
import ui.fragments.ContactsViewModel

class HostFragment : Fragment() {
    private lateinit var viewModel: ContactsViewModel
    companion object {
        fun newInstance() = HostFragment()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ContactsViewModel::class.java)
    }

    /**
     * The up arrow is enabled each time the view is created, and the cast needs the host to be an
     * AppCompatActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return inflater.inflate(R.layout.fragment_host, container, false)
    }
}
