/*
 * Empty ViewModel that adds no state or behaviour beyond its base class.
 */
package app.session;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {

}
