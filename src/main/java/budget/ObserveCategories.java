/*
 * Use case taking any Object, yielding LiveData of Transaction lists.
 */
package budget;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Transaction;
import usecase.UseCase;

public interface ObserveCategories extends UseCase<Object, LiveData<List<? extends Transaction>>> {
}
