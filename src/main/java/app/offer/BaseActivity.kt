package app.offer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ElmeRen.R

/**
 * The offer screen's frame (layout activity_offer_base): a toolbar, the list of features
 * ([setOffers]), a discount badge, three price texts with their buy buttons (purchase_1..3) and
 * the tariff policy text. The screen fills the prices; a buy button calls [setBuyClickListener]'s
 * listener.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected lateinit var button1: Button
    protected lateinit var button2: Button
    protected lateinit var button3: Button
    protected lateinit var text1: TextView
    protected lateinit var text2: TextView
    protected lateinit var text3: TextView
    protected lateinit var discountBadge: TextView
    protected lateinit var policyView: TextView
    private lateinit var offersView: LinearLayout
    private lateinit var progress: ProgressBar

    /** Set once the screen has its offers. */
    var isLoaded = false

    private var navigationLabel: String = ""
    private var iconColors: List<Int> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_base)
        button1 = findViewById<Button>(R.id.purchase_1)!!
        button2 = findViewById<Button>(R.id.purchase_2)!!
        button3 = findViewById<Button>(R.id.purchase_3)!!
        text1 = findViewById<TextView>(R.id.offer_text_1)!!
        text2 = findViewById<TextView>(R.id.offer_text_2)!!
        text3 = findViewById<TextView>(R.id.offer_text_3)!!
        discountBadge = findViewById<TextView>(R.id.offer_discount_badge)!!
        policyView = findViewById<TextView>(R.id.offer_policy)!!
        offersView = findViewById<LinearLayout>(R.id.offer_list)!!
        progress = findViewById<ProgressBar>(R.id.offer_progress)!!
    }

    /** The label of the way out of the screen (the toolbar's up button description). */
    fun setNavigationLabel(label: String) {
        navigationLabel = label
    }

    fun setProgressVisible(visible: Boolean) {
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHomeEnabled(enabled: Boolean) {
        supportActionBar?.setHomeButtonEnabled(enabled)
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /** Tints of the feature icons, in turn. */
    fun setIconColors(colors: List<Int>) {
        iconColors = colors
    }

    fun setBuyClickListener(listener: (View) -> Unit) {
        button1.setOnClickListener(listener)
        button2.setOnClickListener(listener)
        button3.setOnClickListener(listener)
    }

    /** Shows these features, one row each. */
    fun setOffers(offers: List<OfferItem>) {
        offersView.removeAllViews()
        offers.forEachIndexed { i, item ->
            val row = LinearLayout(this)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setBackgroundColor(ContextCompat.getColor(this, item.bgColorRes))
            val icon = ImageView(this)
            icon.setImageResource(item.icon)
            if (iconColors.isNotEmpty()) {
                icon.setColorFilter(ContextCompat.getColor(this, iconColors[i % iconColors.size]))
            }
            row.addView(icon)
            val texts = LinearLayout(this)
            texts.orientation = LinearLayout.VERTICAL
            val title = TextView(this)
            title.text = item.title
            title.setTextColor(ContextCompat.getColor(this, item.titleColor))
            val desc = TextView(this)
            desc.text = item.desc
            desc.setTextColor(ContextCompat.getColor(this, item.descColor))
            texts.addView(title)
            texts.addView(desc)
            row.addView(texts)
            offersView.addView(row)
        }
    }
}
