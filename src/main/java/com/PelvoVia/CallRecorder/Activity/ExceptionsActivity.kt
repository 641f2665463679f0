package com.PelvoVia.CallRecorder.Activity

import android.os.Bundle
import android.widget.ListView
import android.widget.SimpleCursorAdapter
import androidx.appcompat.app.AppCompatActivity
import com.ElmeRen.R
import com.PelvoVia.General.Providers.DBContentProvider

/**
 * The exceptions list (numbers always or never recorded) of the call recorder, as
 * com/BraleMex/ExceptionsActivity.java shows it: the stored entries by title and number; a tap
 * opens ExceptionEditActivity on the entry. Opened by AppSettingsController.checkPermissions.
 */
class ExceptionsActivity : AppCompatActivity() {

    private lateinit var list: ListView
    private var adapter: SimpleCursorAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_exceptions_activity)
        list = ListView(this)
        setContentView(list)
        list.setOnItemClickListener { _, _, _, id -> ExceptionEditActivity.start(this, id.toInt()) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so an entry saved in the editor shows at once.
        val cursor = contentResolver.query(DBContentProvider.Exceptions.CONTENT_URI, null, null, null, "Title")
        val current = adapter
        if (current != null) {
            current.changeCursor(cursor)
        } else {
            adapter = SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
                arrayOf("Title", "Phone"), intArrayOf(android.R.id.text1, android.R.id.text2), 0)
            list.adapter = adapter
        }
    }

    override fun onDestroy() {
        adapter?.cursor?.close()
        super.onDestroy()
    }
}
