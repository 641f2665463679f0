package net.pelrelin.vp.workspace.action

import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.res.ids.ArrayRes
import com.ElmeRen.R

/**
 * The action settings screen that the action sheet's settings button opens
 * (app.ui.sheet.ActionSheetFragment): the actions the sheet offers, in its order, under the
 * settings title, with the way back in the action bar.
 */
class ActionPrefActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.z8)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(ArrayRes.action_menu_items))
        setContentView(list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
