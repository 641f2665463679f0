package customers;

import net.pelrelin.vp.model.Customer;

/**
 * Called by the customer form's save button with the customer it shows (null for a new one).
 */
public interface CustomerResultListener {
    void onCustomerResult(Customer customer);
}
