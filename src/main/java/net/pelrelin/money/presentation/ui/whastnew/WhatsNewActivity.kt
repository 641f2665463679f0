package net.pelrelin.money.presentation.ui.whastnew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import resources.ResourceIds

/** The "what's new" page the money "more" menu's version row opens (MoreFragment): the app's version title. */
class WhatsNewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(ResourceIds.version_title)
    }
}
