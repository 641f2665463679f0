/*
 * Hosts the data-import screen and also accepts a shared binary file that replaces the app
 * database. onCreate adds DataImportFragment and only handles an ACTION_SEND intent of type
 * application/octet-stream on first creation. handleStream opens the shared content on a
 * background coroutine and passes it with the injected database to DatabaseReplacer. It then
 * switches to the main thread to report the new database file's size.
 */
package net.pelrelin.money.presentation.ui.dataimport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.data.backup.DatabaseReplacer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import org.koin.android.ext.android.get
import resources.IdRes
import resources.LayoutRes
import app.ui.ToastUtils

class ImportActivity : AppCompatActivity() {
    /**
     * Resolved from Koin when the activity is constructed.
     */
    private var database: MoneyDatabase = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_import)
        // savedInstanceState is null only on first creation; after recreation the fragment manager
        // restores the fragment itself, and replacing again would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    IdRes.container,
                    DataImportFragment())
                .commit()
        }
        // The same first-creation check keeps a recreated activity from importing the same shared
        // file twice.
        if (savedInstanceState == null && intent?.action == Intent.ACTION_SEND && "application/octet-stream" == intent.type) {
            handleStream(intent)
        }
    }

    private fun handleStream(intent: Intent) {
        GlobalScope.launch {
            val intentExtras = intent.extras
            // EXTRA_STREAM carries the Uri of the shared content, which is opened through the
            // ContentResolver.
            val stream = intentExtras?.get(Intent.EXTRA_STREAM) as Uri
            val cr = contentResolver
            val stream2 = cr.openInputStream(stream)!!

            val newDbFile = DatabaseReplacer().replaceDatabase(applicationContext, database, stream2)

            val inputStreamSize = 0
            // Toasts must be shown on the main thread, so this leaves the background coroutine for
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(this@ImportActivity,
                    "Импорт данных произведен успешно! Перезапустите приложение!\n" +
                            "InputStreamSize: $inputStreamSize\nDbFileSize: ${newDbFile!!.length()}\n"
                )
            }
        }
    }

}
