package app.viewmodel2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateViewModelTest {
    public static class CounterViewModel extends StateViewModel<Integer> {
        public CounterViewModel(Application application) {
            super(application);
        }

        void set(int n) {
            getMutableState().setValue(n);
        }
    }

    @Test
    public void whatASubclassWritesReachesTheObserversOfItsState() {
        Application app = RuntimeEnvironment.getApplication();
        CounterViewModel vm = new ViewModelProvider(new ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(CounterViewModel.class);
        List<Integer> seen = new ArrayList<>();
        vm.getState().observeForever(seen::add);

        vm.set(3);

        assertEquals(List.of(3), seen);
    }
}
