package net.pelrelin.vp.presentations.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import net.pelrelin.vp.presentations.ui.profile.ProfileActivity
import org.junit.After
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogFragmentTest {
    private val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>())

    @Before
    fun startKoinWithThePreferences() {
        stopKoin()
        startKoin { modules(module { single { store } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun show(type: Int): ConfirmDialogFragment {
        val host = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val dialog = ConfirmDialogFragment().apply {
            arguments = bundleOf(ConfirmDialogFragment.Companion.keyDialogType to type)
        }
        dialog.show(host.supportFragmentManager, "rate")
        host.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    @Test
    fun laterRefusesTheRatingForNowAndRemembersWhen() {
        val dialog = show(ConfirmDialogFragment.DialogType.Companion.defaultType)
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(store.isAcceptRating)
        assertTrue(store.ratingDateLater > 0)
        assertNull(dialog.dialog)
    }

    @Test
    fun anotherTypeShowsAnEmptyDialog() {
        val dialog = show(1)
        assertEquals(View.GONE, (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).visibility)
    }
}
