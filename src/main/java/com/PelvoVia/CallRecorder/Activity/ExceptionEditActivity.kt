package com.PelvoVia.CallRecorder.Activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ElmeRen.R
import com.PelvoVia.CallRecorder.DataModel.CREHelper
import android.content.ContentUris
import com.PelvoVia.General.Providers.DBContentProvider

/**
 * Edits one entry of the exceptions list (a number always or never recorded), the screen of
 * com/BraleMex/EditExceptionActivity.java (same layout, extras and menu) on the
 * DBContentProvider.Exceptions table that the recording rules read. An id extra above zero
 * loads a stored entry; otherwise a new one is made from the title, phone and type extras.
 * Written for the callers: AppSettingsController, CallRecordsFragment, the exceptions fragments.
 */
class ExceptionEditActivity : AppCompatActivity() {

    companion object {
        const val EXT_EXCEPTION_ID = "EXT_EXCEPTION_ID"
        const val EXT_TITLE = "EXT_TITLE"
        const val EXT_PHONE_NUMBER = "EXT_PHONE_NUMBER"
        const val EXT_TYPE_EXCEPTION = "EXT_TYPE_EXCEPTION"

        /** A new entry for a contact (type 1) or a group (type 2). */
        @JvmStatic
        fun start(activity: Activity, title: String?, phoneNumber: String?, type: Int) {
            activity.startActivity(Intent(activity, ExceptionEditActivity::class.java)
                .putExtra(EXT_TITLE, title)
                .putExtra(EXT_PHONE_NUMBER, phoneNumber)
                .putExtra(EXT_TYPE_EXCEPTION, type))
        }

        /** A stored entry. */
        @JvmStatic
        fun start(activity: Activity, exceptionId: Int) {
            activity.startActivity(Intent(activity, ExceptionEditActivity::class.java)
                .putExtra(EXT_EXCEPTION_ID, exceptionId))
        }

        @JvmStatic
        fun startActivityEditException(activity: Activity, exceptionId: Int) = start(activity, exceptionId)
    }

    private var exceptionId = 0
    private var type = 1
    private var action = 2
    private lateinit var titleInput: EditText
    private lateinit var phoneInput: EditText
    private lateinit var actionSpinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exceptions_edit_2)
        titleInput = findViewById<EditText>(R.id.ee_etTitle)!!
        phoneInput = findViewById<EditText>(R.id.ee_etPhoneNumber)!!
        actionSpinner = findViewById<Spinner>(R.id.ee_spAction)!!

        exceptionId = savedInstanceState?.getInt(EXT_EXCEPTION_ID) ?: intent.getIntExtra(EXT_EXCEPTION_ID, 0)
        var title = ""
        var phone = ""
        if (exceptionId > 0) {
            contentResolver.query(ContentUris.withAppendedId(DBContentProvider.Exceptions.CONTENT_URI, exceptionId.toLong()), null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    title = CREHelper.getTitle(c) ?: ""
                    phone = CREHelper.getPhoneNumber(c) ?: ""
                    type = CREHelper.getType(c)
                    action = CREHelper.getAction(c)
                }
            }
        } else {
            type = intent.getIntExtra(EXT_TYPE_EXCEPTION, 1)
            title = intent.getStringExtra(EXT_TITLE) ?: ""
            // Keeps only the dialable part of the number, e.g. "+1 555-0100" becomes "+15550100".
            phone = intent.getStringExtra(EXT_PHONE_NUMBER)?.let { PhoneNumberUtils.extractNetworkPortion(it) } ?: ""
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = title

        // type 2 is a group: it has a name and no phone number
        if (type == 2) {
            findViewById<TextView>(R.id.ee_tvTitle)!!.setText(R.string.title_name_group)
            findViewById<View>(R.id.ee_tvPhoneNumber)!!.visibility = View.GONE
            phoneInput.visibility = View.GONE
        }
        titleInput.setText(title)
        phoneInput.setText(phone)
        // Position 0 is "always record" (action 2), position 1 "never record" (action 1).
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            arrayOf(getString(R.string.list_item_always_record), getString(R.string.list_item_never_record)))
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        actionSpinner.adapter = adapter
        actionSpinner.setSelection(if (action == 1) 1 else 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.exception_edit_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.eemOk) {
            save()
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        // Every menu item closes the screen; only Ok writes the entry.
        finish()
        return true
    }

    /** Stores the entry; returns whether a row was written. */
    fun save(): Boolean {
        val values = CREHelper.createContentValues(
            titleInput.text.toString().trim(),
            phoneInput.text.toString().trim(),
            type,
            if (actionSpinner.selectedItemPosition == 1) 1 else 2
        )
        val saved = if (exceptionId > 0) {
            contentResolver.update(DBContentProvider.Exceptions.CONTENT_URI, values, "_id = ?", arrayOf(exceptionId.toString())) > 0
        } else {
            contentResolver.insert(DBContentProvider.Exceptions.CONTENT_URI, values) != null
        }
        if (saved) {
            Toast.makeText(this, getString(R.string.msg_ChangeSave), Toast.LENGTH_SHORT).show()
        }
        return saved
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXT_EXCEPTION_ID, exceptionId)
    }
}
