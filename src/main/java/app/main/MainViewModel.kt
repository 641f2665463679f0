package app.main

import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import api.CeilingsRepository
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.InstancesDto
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toView
import net.pelrelin.pelrelin_features.client.models.labels.Label

class MainViewModel(
    val appContext: Context
) : ViewModel() {

    private class SuccessRefreshHandler(
        private val viewModel: MainViewModel
    ) : (CeilingsRepository) -> Unit {
        override fun invoke(response: CeilingsRepository) {
            viewModel.loadLabels()
        }
    }

    private object ErrorLoadHandler : (Error) -> Unit {
        override fun invoke(it: Error) {
            // ignore
        }
    }
}

object FalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}

object DefaultFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}

object IgnoreResponseHandler :
    Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository) {
        // ignore
    }
}

object IgnoreErrorHandler :
    Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // ignore
    }
}

private class SuccessLoadHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository) {
        viewModel.loadPriceViews()
    }
}

private class ErrorRefreshHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    /**
     * A failed refresh still reloads labels, so they are loaded whether the refresh succeeds or
     * fails.
     */
    override fun invoke(it: Error) {
        viewModel.loadLabels()
    }
}

private class LabelsErrorHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        viewModel.loadLabels()
    }
}

private class LabelsLoadedHandler(
    private val viewModel: MainViewModel
) : Function1<BaseResult<LabelDto>, Unit> {

    override fun invoke(response: BaseResult<LabelDto>) {
        // The result list replaces labelsFlow's value in one assignment rather than being added
        // item by item.
        val list = response.items.mapTo(ArrayList<Label>(), ::toView)
        viewModel.labelsFlow.value = list
    }
}

private class RefreshSuccessHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository) {
        viewModel.loadLabels()
    }
}

private object RefreshErrorHandler : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // ignore
    }
}

private object ReloadAllErrorHandler : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // ignore
    }
}

private class LoadLocalContactsTask(
    private val viewModel: MainViewModel
) {

    internal class ContactNameComparator : Comparator<PeopleApi> {
        override fun compare(first: PeopleApi, second: PeopleApi): Int
        {
            // Names are lowercased so the sort ignores case, for example "alice" and "Bob" compare
            // as "alice" < "bob".
            val a: String? = first.name?.lowercase();
            val b: String? = second.name?.lowercase();

            // compareValues orders a null name before any non-null name, so contacts without a
            // display name sort first.
            return compareValues(a, b)
        }
    }

    suspend fun loadLocalContacts() {
        // The people list is cleared first so repeated loads do not append duplicates of earlier
        // contacts.
        viewModel.resetPeopleList();
        val cr = viewModel.appContext.contentResolver

        val list: ArrayList<PeopleApi> = ArrayList()

        val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                    // One phone query runs per contact, so cost grows with the number of contacts.
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                        arrayOf(id),
                        null
                    )

                    var phone = ""

                    // A contact with several numbers keeps only the last row read; one with none
                    // keeps the empty string.
                    if (pCur != null) {
                        while (pCur.moveToNext()) {

                            phone = pCur.getString(
                                pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )

                            // phoneType is read for each row but never used after the loop.
                            val phoneType = pCur.getInt(
                                pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                            )

                        }
                        // Each phone cursor is closed inside the loop so cursors do not pile up
                        // across contacts.
                        pCur.close()
                    }

                    list.add(
                        PeopleApi(
                            -1,
                            cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)),
                            phone,
                            "",
                            "",
                            "",
                            null,
                            null,
                            id
                        )
                    )
                } while (cur.moveToNext())
            }

        // Sorting needs at least two entries; a list of zero or one is already in order.
        if (list.size > 1)
            list.sortWith(ContactNameComparator())

            // Contacts are added only when the contacts query returned a cursor; a null cursor
            // leaves the list empty after the reset.
            viewModel._peopleList.addAll(list);
            cur.close();
        }
    }
}

private class SuccessReloadHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository) {
        viewModel.loadFoldersIfNeeded()
    }
}

private class TaskSuccessHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository) {
        viewModel.loadSections()
    }
}

private class TaskErrorHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    /**
     * Sections are reloaded on error as well as on success, so the task's outcome does not block
     * that reload.
     */
    override fun invoke(it: Error) {
        viewModel.loadSections()
    }
}

private class ContactsLoadedHandler(
    private val viewModel: MainViewModel
) : Function1<InstancesDto, Unit> {

    override fun invoke(response: InstancesDto) {
        val mapped = response.instances.mapTo(ArrayList(), ::toView)

        // unit() runs before the new instances are appended to instanceList.
        viewModel.unit()

        viewModel.instanceList.addAll(mapped)
    }
}

private class SuccessReloadAllHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository) {
        // startService runs before instances and folders are loaded.
        viewModel.startService()
        viewModel.loadInstances()
        viewModel.loadFoldersIfNeeded()
    }
}

private class UpdateProfileSuccessHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(response: CeilingsRepository){
        viewModel.startService()
        viewModel.refreshAll()
    }
}

private class UpdateProfileErrorHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // The error message is logged, then everything is refreshed as on success, minus the
        // service start.
        Log.e("UpdateProfileError", it.message)
        viewModel.refreshAll()
    }
}

private class SuccessReloadSecondHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(it: CeilingsRepository) {
        viewModel.loadInstances()
    }
}

private class SuccessRetryHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    /**
     * A successful retry starts the full reload chain through reloadAll.
     */
    override fun invoke(it: CeilingsRepository) {
        viewModel.reloadAll()
    }
}

private class SuccessRefreshListHandler(
    private val viewModel: MainViewModel
) : Function1<CeilingsRepository, Unit> {

    override fun invoke(it: CeilingsRepository) {
        viewModel.applyStoredValue()
    }
}
