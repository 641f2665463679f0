/*
 * An empty ViewModel: it adds no state or methods to the androidx base.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {
}
