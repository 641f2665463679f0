package viewmodels

import androidx.lifecycle.ViewModel

/**
 * The view model of the business products screen (BusinessProductsFragment), which only makes it
 * (ViewModelProvider(this).get) and calls none of its members yet; written from that caller.
 */
class BusinessProductsViewModel : ViewModel()
