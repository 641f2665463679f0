package app.calendar

import androidx.lifecycle.ViewModel

/** The calendar date picker's view model (DatePickerFragment); it keeps nothing of its own yet. */
class CalendarViewModel : ViewModel()
