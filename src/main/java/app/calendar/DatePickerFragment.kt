/*
 * Shows a calendar and writes each picked date as day.month.year text, while setting the host
 * activity's action bar title. onCreateView inflates the binding first, and onActivityCreated then
 * uses that binding to attach the date-change listener, so the view has to exist before that step.
 */
package app.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import databinding.DatePickerBinding

class DatePickerFragment : Fragment() {
    private lateinit var viewModel: CalendarViewModel
    private lateinit var binding: DatePickerBinding
    companion object {
        fun newInstance() = DatePickerFragment()
    }
    /**
     * Runs on each date change. For example, dayOfMonth 5 and month 2 appear as 5.3 followed by
     * the year.
     */
    private fun onDateChanged(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // CalendarView reports the month zero-based
        binding.dateText.text = "$dayOfMonth.${month + 1}.$year"
    }

    /**
     * Takes the title from resources and sets the subtitle to an empty string.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.calendar_title))
        (activity as AppCompatActivity).supportActionBar?.setSubtitle("")
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it outlives configuration changes of the
        // fragment.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        binding.calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            onDateChanged(view, year, month, dayOfMonth)
        }
        setupActionBar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }
}
