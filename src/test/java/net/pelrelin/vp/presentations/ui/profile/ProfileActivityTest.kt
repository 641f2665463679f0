package net.pelrelin.vp.presentations.ui.profile

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.ElmeRen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private fun open() = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

    @Test
    fun savedProfileClosesTheScreenAndIsShownWhenItOpensAgain() {
        val screen = open()
        screen.findViewById<EditText>(R.id.profile_name_input)!!.setText("Ceiling Works")
        screen.findViewById<EditText>(R.id.profile_city_input)!!.setText("Riga")
        screen.findViewById<View>(R.id.profile_save_button)!!.performClick()
        assertTrue(screen.isFinishing)

        val again = open()
        assertEquals("Ceiling Works", again.findViewById<EditText>(R.id.profile_name_input)!!.text.toString())
        assertEquals("Riga", again.findViewById<EditText>(R.id.profile_city_input)!!.text.toString())
    }

    @Test
    fun aStoredProfileThatNoLongerParsesOpensAnEmptyForm() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ceilings_profile", Context.MODE_PRIVATE)
            .edit().putString("profile", "{not json").commit()
        val screen = open()
        assertEquals("", screen.findViewById<EditText>(R.id.profile_name_input)!!.text.toString())
    }
}
