@file:JvmName("CalendarScreenKt")

package calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ElmeRen.R

/**
 * The calendar's placeholder for a tab that has nothing on the chosen day; [kind] names the
 * tab's items ("заметки", "задачи", ...), as the tab labels pass it.
 */
@Composable
fun emptyView(kind: String = "") {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.calendar_nothing_for_the_day, kind))
    }
}
