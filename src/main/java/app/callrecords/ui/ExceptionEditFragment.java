/*
 * Edits one exception entry held as a CallRecordItem. loadException or initNewException replaces
 * the held item and, when M0() is true and F0() is non-null, fills the title, phone and action
 * controls through populateViews; otherwise they set pendingLoad and pendingId so that X0 can
 * finish the display later. The action spinner's positions map to reactions, and populateViews,
 * isChanged and saveException all share that mapping. saveException compares the form with the
 * held item, writes it through ContactTable.update or insert, and reports the outcome on every
 * return to the ExceptionEditListener that Z0 gets by casting the hosting activity.
 */
package app.callrecords.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.ContactTable;
import app.recorder.db.CursorReader2;
import app.records.CallRecordItem;
import settings.ViewUtils;

public class ExceptionEditFragment extends fragments.BaseFragment {


    private View rootView;     //view
    private EditText titleEdit, phoneEdit;
    private TextView actionView;
    private Spinner actionSpinner;
    private AppCompatActivity activity;
    private ExceptionEditListener listener;
    /**
     * Starts as an empty item so populateViews and isChanged have something to read before any
     * load; loadException and initNewException swap in a new instance rather than clearing this
     * one.
     */
    private CallRecordItem exception = new CallRecordItem();
    private boolean lockException;
    private boolean pendingRefresh=false;
    /**
     * Set when a load or init arrives before the view is ready. A pendingId of 0 means the held
     * item only needs displaying, and a positive id means X0 must read it from the table again.
     */
    private boolean pendingLoad;
    private int pendingId;


    public ExceptionEditFragment() {
    }

    /**
     * Заполняет элементы формы данными из объекта CallRecordItem
     */
    private void populateViews(){
        // Item type 1 shows the phone field and type 2 hides it; any other type leaves its
        // visibility unchanged.
        switch (exception.getItemType()) {
            case 1:
                phoneEdit.setVisibility(View.VISIBLE);
                break;
            case 2:
                phoneEdit.setVisibility(View.GONE);
                break;
        }
        if (titleEdit!=null) {
            titleEdit.setText(exception.getTitle());
        }
        if (phoneEdit!=null) {
            phoneEdit.setText(exception.getPhone());
        }
        // Entry order matters: position 0 is the msg_ActionRecord entry and position 1 the
        // msg_ActionNoRecord entry, matching the reaction mapping below and in isChanged and
        // saveException.
        String[] actions=new String[]{
                x0(R.string.msg_ActionRecord),
                x0(R.string.msg_ActionNoRecord)
        };
        ArrayAdapter<String> actionsAdapter=new ArrayAdapter<String>(
                activity,
                android.R.layout.simple_spinner_item,
                actions);
        actionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        actionSpinner.setAdapter(actionsAdapter);
        actionSpinner.setPrompt(x0(R.string.title_info_Action));
        // Reaction 1 selects position 1 and reaction 2 selects position 0; any other reaction
        // leaves the spinner's selection as the new adapter set it.
        switch (exception.getReaction()) {
            case 1:
                actionSpinner.setSelection(1);
                break;
            case 2:
                actionSpinner.setSelection(0);
                break;
        }
    }

    /**
     * The lock flag travels in the arguments Bundle under ARG_LOCK_EXCEPTION, and Z0 reads that
     * key back.
     */
    public static ExceptionEditFragment newInstance(boolean lockEx){
        ExceptionEditFragment aFrg=new ExceptionEditFragment();
        Bundle args=new Bundle();
        args.putBoolean("ARG_LOCK_EXCEPTION",lockEx);
        aFrg.m2(args);
        return aFrg;
    }

    @Override
    public void A1(){
        super.A1();
        if (lockException) exception.getId();
    }

    @Override
    public void B1(){
        if (lockException) exception.getId();
        super.B1();
    }

    /**
     * Загружает объект исключения по Id
     * @param _id - уникальный идентификатор объекта
     * @param _act - Activity, из которого выполняется обращение
     */
    public void loadException(AppCompatActivity _act, int _id){
        exception.getId();
        Cursor cursor=null;
        boolean zeroRows=false;
        try {
            // An id of zero or below and an id with no matching row both fall back to a fresh
            // empty item, so the form then treats the entry as new.
            if (_id > 0) {
                cursor = ContactTable.getById(_act, _id);
                if (cursor.moveToFirst()) {
                    exception=new CallRecordItem(cursor);
                }
                else {
                    zeroRows=true;
                }
            }
            else {
                zeroRows = true;
            }
            if (zeroRows) {
                exception=new CallRecordItem();
            }
        }
        finally {
            // The cursor is closed in finally, so it is released even if building the item throws.
            if (cursor!=null) cursor.close();
        }
        // If the view is not ready, only the id is kept; X0 later calls this method again with
        // pendingId, which reads the row a second time.
        if (M0() && F0()!=null) {
            E2(false);
            populateViews();
        }
        else {
            //Фрагмент еще не загружен
            pendingLoad=true;
            pendingId=_id;
        }
    }

    /**
     * Инициализация нового исключения
     * @param _title - Расшифровка имени исключения
     * @param _phone - Телефонный номер исключения
     * @param _type - Тип значения
     * @param _reaction - Реакция
     */
    public void initNewException(String _title, String _phone, int _type, int _reaction) {
        exception.getId();
        exception=new CallRecordItem();
        exception.setTitle(_title);
        exception.setPhone(_phone);
        // A non-positive type or reaction leaves the CallRecordItem default in place. For example,
        // (t, p, 0, 2) keeps the default type but sets reaction 2.
        if (_type > 0 ) exception.setItemType(_type);
        if (_reaction > 0) exception.setReaction(_reaction);
        if (M0() && F0()!=null) {
            E2(false);
            populateViews();
        }
        else {
            //Фрагмент еще не загружен
            pendingLoad=true;
            // A pendingId of 0 makes X0 display the item built here instead of reloading, so the
            // title, phone, type and reaction set above survive.
            pendingId=0;
        }
    }

    /**
     * Возвращает изменения в объекте если поля отредактированы
     * @return true - Если данные объекта изменены
     */
    public boolean isChanged(){
        boolean result;
        // Compares the raw, untrimmed field text with the held item, so a trailing space alone
        // counts as a change, and a null title or phone in the item never equals the field text.
        String _title=titleEdit.getText().toString();
        String _phone=phoneEdit.getText().toString();
        boolean _actionChanged=false;
        // A reaction other than 1 or 2 never counts as an action change.
        switch (exception.getReaction()) {
            case 1:
                _actionChanged=(actionSpinner.getSelectedItemPosition() != 1);
                break;
            case 2:
                _actionChanged=(actionSpinner.getSelectedItemPosition() != 0);
                break;
        }
        // An id of zero or below always counts as changed, so a new entry is saved even when
        // nothing was typed.
        boolean _exceptionNew=((exception.getId()<=0) );
        // The non-short-circuit | evaluates every operand, and the result is true if any one of
        // them is.
        result=( _exceptionNew |
                (!_title.equals(exception.getTitle())) |
                (!_phone.equals(exception.getPhone())) |
                _actionChanged);
        return result;
    }

    /**
     * Сохраняет изменения в исключении в случае их изменений
     * @return - Если сохранение прошло успешно возвращает true
     */
    public boolean saveException(){
        // When nothing changed, nothing is written and the listener still receives false, the same
        // value as a rejected save.
        boolean result=isChanged();
        if (result) {
            String _title=titleEdit.getText().toString().trim();
            String _phone=phoneEdit.getText().toString().trim();
            // A blank or whitespace-only phone cancels the save with a message and a result of
            // false; the title may be empty.
            if (!TextUtils.isEmpty(_phone)) {
                exception.setTitle(_title);
                exception.setPhone(_phone);
                // This is the reverse of the populateViews mapping: position 0 stores reaction 2
                // and position 1 stores reaction 1.
                switch (actionSpinner.getSelectedItemPosition()) {
                    case 0:
                        exception.setReaction(2);
                        break;
                    case 1:
                        exception.setReaction(1);
                        break;
                }
                ContentValues values = CursorReader2.buildValues(
                        exception.getTitle(),
                        exception.getPhone(),
                        exception.getItemType(),
                        exception.getReaction());
                // A positive id updates that row, otherwise a row is inserted. In both branches
                // result stays true even if the update touched no rows or the insert returned
                // null; only the toast is skipped.
                if (exception.getId()> 0) {
                    if (ContactTable.update(activity, values, (int) exception.getId()) > 0) {
                        Toast.makeText(activity, x0(R.string.msg_ChangeSave),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Uri uri = ContactTable.insert(activity, values);
                    if (uri != null) {
                        Toast.makeText(activity, x0(R.string.msg_ChangeSave),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else {
                Toast.makeText(E(), R.string.msg_ExceptionPhoneNumberEmpty, Toast.LENGTH_SHORT).show();
                result=false;
            }
        }
        // The listener is set in Z0 and cleared in l1, so this call needs the fragment to be
        // between those two points.
        listener.onSaveResult(result);
        return result;
    }


    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);
        I2(rootView);
        TextView tv = (TextView) F0().findViewById(android.R.id.empty);
        J2(R.string.msg_NoItemExcForDisplay);
        tv.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        ViewUtils.styleEmptyView(tv);
        F2(true);
        // Finishes a load that arrived early: a positive pendingId reloads from the table,
        // otherwise the item from initNewException is shown as it is.
        if (pendingLoad) {
            pendingLoad=false;
            if (pendingId>0) {
                loadException(activity, pendingId);
            }
            else {
                E2(false);
                populateViews();
            }
        }
        if (pendingRefresh) resetActionBarTitle();
        L();
    }

    @Override
    public void Z0(Activity _act){
        super.Z0(_act);
        try {
            // The hosting activity must implement ExceptionEditListener, or attaching fails with a
            // ClassCastException naming the activity.
            listener = (ExceptionEditListener) _act;
        } catch (ClassCastException e) {
            throw new ClassCastException(_act.toString()
                    + " must implement OnExpEditFragmentListener");
        }
        activity = (AppCompatActivity) E();
        if (L()!=null) {
            lockException = L().getBoolean("ARG_LOCK_EXCEPTION");
        }
    }

    @Override
    public void d1(Bundle savedInstanceState){
        super.d1(savedInstanceState);
    }


    @Override
    public void g1(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.exception_edit_menu, menu);
        menu.findItem(R.id.eemOk);
        super.g1(menu, inflater);
    }

    @Override
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // This only caches the controls; populateViews fills them once an item is loaded or
        // initialised.
        rootView=inflater.inflate(R.layout.fragment_exception_edit, container, false);
        ViewUtils.styleView(actionView=(TextView) rootView.findViewById(R.id.ee_tvAction));
        ViewUtils.styleView(titleEdit=(EditText)rootView.findViewById(R.id.ee_etTitle));
        ViewUtils.styleView(phoneEdit=(EditText)rootView.findViewById(R.id.ee_etPhoneNumber));
        actionSpinner=(Spinner)rootView.findViewById(R.id.ee_spAction);
        return super.h1(inflater,container,savedInstanceState);
    }

    @Override
    public void l1() {
        super.l1();
        listener=null;
    }


    public void resetActionBarTitle(){
        activity.E1().D(null);
        activity.E1().B(null);
    }

    @Override
    public boolean r1(MenuItem item){
        int itemId=item.getItemId();
        if(itemId== R.id.eemOk){
            saveException();
            return true;
        }
        // Cancel refills the controls from the held item, discarding unsaved edits, before
        // notifying the listener.
        if(itemId== R.id.eemCancel){
            populateViews();
            listener.onEditCancel(item);
            return true;
        }
        return super.r1(item);
    }

    /**
     * When this is set before X0 runs, X0 calls resetActionBarTitle.
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * Implemented by the hosting activity: onSaveResult receives the result of saveException, and
     * onEditCancel receives the cancel menu item.
     */
    public interface ExceptionEditListener{
        void onEditCancel(MenuItem item);
        void onSaveResult(boolean success);
    }
}
