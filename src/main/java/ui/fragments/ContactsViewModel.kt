package ui.fragments

import androidx.lifecycle.ViewModel

/**
 * The detail screen's view model, scoped to DetailFragment; the fragment keeps no state in it yet.
 */
class ContactsViewModel : ViewModel()
