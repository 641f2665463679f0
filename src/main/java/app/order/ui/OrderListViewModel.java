package app.order.ui;

import androidx.lifecycle.o0_2;

/**
 * Holds no state yet; exists so the fragment can obtain it by class.
 */
public final class OrderListViewModel extends o0_2 {

}
