package net.pelrelin.vp.community

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ElmeRen.R

/** The community screen the community sheet opens: titled "Community", showing that title. */
class CommunityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.community)
        setContentView(TextView(this).apply { setText(R.string.community) })
    }
}
