/*
 * Collects a new measurement from a form (name, number, address parts, contact details, comment,
 * date and time) and passes it to a view model for storage. onCreate inflates the data-bound
 * layout, gets the view model from a factory given intent ids and a repository from the scope, and
 * connects the save handler to the binding. When the binding fires onSave, saveMeasurement copies
 * the fields into a NewMeasurementModel and inserts or updates it. The stored counter is then
 * incremented and the screen closes. start, on the class or on its Companion, launches the screen
 * with an intent that carries no extras.
 */
package net.pelrelin.vp.presentations.ui.measurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import binding.ActivityNewMeasurementBinding;
import app.binding.NewMeasurementBinding;

import com.google.android.material.snackbar.Snackbar;

import app.ui.sheet.DataRepository;

import app.di4.ScopeResolverKt;

import java.util.Calendar;

import app.measurement.MeasurementHandler;

import net.pelrelin.vp.model.NewMeasurement;
import net.pelrelin.vp.model.NewMeasurementModel;

import app.res.ids.AppLayout;

import kotlin.jvm.internal.Reflection;

import app.settings.PreferenceStore;

import app.viewmodel3.MeasurementViewModel2;

/**
 * Holds the binding, view model and model between onCreate and the save callback.
 */
public final class NewMeasurementActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    /** Opens the new measurement screen; the Kotlin callers (the hub's actions) name it on the class. */
    public static void start(Activity context) {
        // Delegates to the single Companion instance, so both entry points open the screen the
        // same way.
        Companion.start(context);
    }

    public static final int TOTAL_STEPS = 8;

    private ActivityNewMeasurementBinding binding;

    private static final String ITEM_ID_EXTRA = "newMeasurement_item_id";
    private static final String ITEM_ID_EXTRA_SECOND = "newMeasurement_item_id";
    private static final String NEXT_STEP_EXTRA = "next_step";
    private MeasurementViewModel2 viewModel;
    private NewMeasurementModel measurementModel;
    /**
     * Chooses between insert and update in saveMeasurement: false until the first insert, then
     * true for the life of this instance.
     */
    private boolean hasSaved;
    /**
     * Both stores are resolved from the scope while the activity object is built, before onCreate
     * runs, so the view model factory can receive the repository.
     */
    private DataRepository repository = (DataRepository) ScopeResolverKt.getScope(this)
            .get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
    private PreferenceStore counterStore = (PreferenceStore) ScopeResolverKt.getScope(this)
            .get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);

    private boolean finishedOnSave;

    // Saves the entered measurement, bumps the stored counter and closes the screen.
    private final MeasurementHandler listener = new MeasurementHandler() {
        @Override
        public void onSave(NewMeasurement measurement) {
            saveMeasurement();
            PreferenceStore store = counterStore;
            // Reads and writes the counter in two steps, so one save adds exactly one, for example
            // 4 becomes 5.
            store.setMeasurementsCreated(store.getMeasurementsCreated() + 1);
            finish();
            finishedOnSave = true;
        }
    };

    private final void bindModel(MeasurementViewModel2 measurementViewModel) {
    }

    /**
     * Lazily creates the model, then overwrites each field from the current view text on every
     * call. Fields therefore reflect the form at save time, not at creation.
     */
    private final void saveMeasurement() {
        if (measurementModel == null) {
            measurementModel = new NewMeasurementModel();
        }

        NewMeasurementModel measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setFullName(String.valueOf(binding.fullName.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setApartment(String.valueOf(binding.content.apartment.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setCity(String.valueOf(binding.content.city.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setComment(String.valueOf(binding.content.comment.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setDoorphoneCode(String.valueOf(binding.content.doorphone.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setEntrance(String.valueOf(binding.content.entrance.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setHouse(String.valueOf(binding.content.house.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setMail(String.valueOf(binding.content.mail.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setNumber(String.valueOf(binding.number.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setStorey(String.valueOf(binding.content.storey.getText()));
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setStreet(String.valueOf(binding.content.street.getText()));
        }

        // Starts from the current instant and replaces only year, month, day, hour and minute.
        // Seconds and milliseconds keep the current values. DatePicker and Calendar both count
        // months from zero, so the month passes through unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.set(binding.content.datePicker.getYear(), binding.content.datePicker.getMonth(), binding.content.datePicker.getDayOfMonth());
        // TimePicker.getHour and getMinute exist only from API 23. Older devices use the
        // deprecated boxed getters. A picker showing 14 and 5 gives 14:05 either way.
        if (Build.VERSION.SDK_INT >= 23) {
            calendar.set(Calendar.HOUR_OF_DAY, binding.content.timePicker.getHour());
            calendar.set(Calendar.MINUTE, binding.content.timePicker.getMinute());
        } else {
            Number currentHour = binding.content.timePicker.getCurrentHour();
            calendar.set(Calendar.HOUR_OF_DAY, currentHour.intValue());

            Number currentMinute = binding.content.timePicker.getCurrentMinute();
            calendar.set(Calendar.MINUTE, currentMinute.intValue());
        }

        measurementModel = this.measurementModel;
        if (measurementModel != null) {
            measurementModel.setMeasurementDate(calendar.getTime());
        }

        // The first call inserts and sets the flag, and any later call on the same instance
        // updates the same model object instead of inserting again.
        if (hasSaved) {
            measurementModel = this.measurementModel;
            viewModel.updateMeasurement(measurementModel);
        } else {
            measurementModel = this.measurementModel;
            viewModel.saveMeasurement(measurementModel);

            hasSaved = true;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, AppLayout.activity_new_measurement);
        this.binding = (ActivityNewMeasurementBinding) contentBinding;

        // getIntExtra falls back to 0 when the extra is absent, which is the case for intents
        // built by start. The factory lets the provider construct a view model that needs the
        // application, ids and repository. The same instance is returned across configuration
        // changes.
        this.viewModel = ViewModelProviders.of(this, new MeasurementViewModel2.MeasurementFactory(this.getApplication(), this.getIntent().getIntExtra(ITEM_ID_EXTRA, 0), this.getIntent().getIntExtra(ITEM_ID_EXTRA_SECOND, 0), repository)).get(MeasurementViewModel2.class);

        binding.setListener(listener);

        NewMeasurementBinding content = binding.content;
        // Forces the time picker to show hours 0 to 23, matching the HOUR_OF_DAY field that
        // saveMeasurement writes.
        content.timePicker.setIs24HourView(Boolean.TRUE);

        this.bindModel(viewModel);

        // The toolbar must be installed before getSupportActionBar returns an action bar to enable
        // the up arrow on.
        this.setSupportActionBar(binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        binding.saveButton.setOnClickListener((view) -> {
            showSnackbar(view);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The matching item is routed to onBackPressed. Any other item falls through to the
        // superclass handling.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private static void showSnackbar(View view) {
        Snackbar.make(view, "Replace with your own action", 0).setAction("Action", null).show();
    }

    /**
     * Kotlin-style companion holding the launcher. The private constructor leaves the static
     * Companion field as its only instance.
     */
    public static final class Companion {
        public final void start(Activity context) {
            // Uses the caller as the context, so the new screen opens on top of the caller's task.
            context.startActivity(new Intent(context, NewMeasurementActivity.class));
        }

        private Companion() {
        }
    }
}
