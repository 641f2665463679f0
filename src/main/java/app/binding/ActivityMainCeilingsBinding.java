package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_main_ceilings, the ceilings main screen (net/pelrelin/vp/presentations/ui/MainActivity.kt, which
 * names it ActivityMainBinding; the notes activity's activity_main is another layout). The code binds the add button;
 * the bottom navigation and the fragment container it looks up by id.
 */
public class ActivityMainCeilingsBinding extends NoVariablesBinding {
    @NonNull
    public final FloatingActionButton fab;

    public ActivityMainCeilingsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.fab = root.findViewById(R.id.fab);
    }

    @NonNull
    public static ActivityMainCeilingsBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMainCeilingsBinding(null, inflater.inflate(R.layout.activity_main_ceilings, null, false));
    }
}
