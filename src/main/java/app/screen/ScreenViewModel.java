/*
 * Empty ViewModel that adds no state or behaviour beyond its base class.
 */
package app.screen;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {

}
