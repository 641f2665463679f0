/*
 * View model that OrderListFragment obtains; it declares no fields or methods.
 */
package app.order.ui;

import androidx.lifecycle.ViewModel;

public final class OrderListViewModel extends ViewModel {

}
