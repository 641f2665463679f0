package net.pelrelin.vp.presentations.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The ceilings app's profile screen (started by vp MainActivity.openProfile): it holds one
 * ProfileFragment, which sets the action bar's title and back arrow and saves the form. The
 * intent's extras (profile_id) become the fragment's arguments.
 */
class ProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, ProfileFragment().apply { arguments = intent.extras }, ProfileFragment.getTag())
                .commit()
        }
    }
}
