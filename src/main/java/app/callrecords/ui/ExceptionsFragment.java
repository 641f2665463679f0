/*
 * Lists the exception entries in an expandable list grouped by the Type column, loaded through a
 * cursor loader and narrowed by search text. reloadExceptions starts or restarts the loader whose
 * id is the class-name hash; t0 builds the WHERE clause from filterText, stores it on the adapter
 * and creates an ExceptionCursorLoader; c0 gives the cursor to the adapter, expands the groups and
 * notifies the listener. Checking rows starts an action mode titled checked/total, and its menu
 * shares the edit, check-all and delete actions with the long-press context menu. The hosting
 * activity must implement ExceptionsListener, which receives child clicks, check clicks and load
 * notices.
 */
package app.callrecords.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;

import adapters.ExceptionWrapperAdapter;
import app.calllist.ExceptionTreeAdapter;
import com.ElmeRen.R;
import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity;
import com.PelvoVia.General.Providers.ContactTable;
import items.ListItem;
import loaders.ExceptionCursorLoader;
import loading.DataLoader;
import prefs.AppPrefs;
import app.records.CallRecordItem;
import settings.ViewUtils;
import utils.AccountHelper;
import utils.ActivityLauncher;

import java.util.ArrayList;

public class ExceptionsFragment extends fragments.BaseFragment
        implements
        androidx.loader.app.a_2.a_3<Cursor>,
        ExpandableListView.OnChildClickListener,
        ExceptionTreeAdapter.ExceptionAdapterListener,
        ActionMode.Callback,
        AbsListView.OnScrollListener,
        SearchView.OnQueryTextListener
{


    private View rootView;
    private ExpandableListView listView;
    private ExceptionTreeAdapter adapter;
    private AppCompatActivity activity;
    private ExceptionsFragment.ExceptionsListener listener;
    private ActionMode.Callback actionCallback;
    private ActionMode actionMode;
    private String className= ExceptionsFragment.class.getName();
    /**
     * The current search text, where empty means no filter. It starts as an empty string and is
     * only ever assigned normalized, non-null text, which the equals calls in F, y and t0 rely on.
     */
    private String filterText="";
    /**
     * Marks that a cursor has arrived but its groups may not be expanded yet. c0 clears it at once
     * when listView exists; otherwise X0 expands the groups and clears it.
     */
    private boolean needsExpand =false;

    /**
     * Возвращает текущее количество исключений
     */
    private int countExceptions(){
        // Runs a separate query with the adapter's current WHERE clause instead of counting the
        // adapter's cursor, so the total follows the active filter. It returns 0 while there is no
        // adapter or no cursor.
        if (getAdapter()==null) {
            return 0;
        }
        else if (getAdapter().getCursor()==null) {
            return 0;
        }
        else {
            Cursor cursor = null;
            try {
                cursor=ContactTable.query(activity, null, adapter.getWhere(), null, null);
                return cursor.getCount();
            }
            finally {
                if (cursor!=null) cursor.close();
            }
        }
    }

    /**
     * Удаляет исключение из БД
     */
    private void deleteException(int _id){
        // The list is refreshed and a toast shown only when a row was actually deleted.
        int affectedRow=ContactTable.delete(activity,_id);
        if (affectedRow>0){
            refreshExceptions(Boolean.FALSE);
            Toast.makeText(E().getApplicationContext(), x0(R.string.msg_ExceptionDel), Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteExceptions(ArrayList<Integer> _list) {
        // Counts successful deletes one at a time. The refresh and the toast happen even when none
        // succeed; for example, three checked ids with two deleted put 2 into the
        // msg_ExceptionsDel text.
        int affectedRow =0;
        for (int i=0; i<_list.size(); i++) {
            if (ContactTable.delete(activity,_list.get(i))>0) {
                affectedRow++;
            }
        }
        refreshExceptions(Boolean.FALSE);
        Toast.makeText(
                E().getApplicationContext(),
                y0(R.string.msg_ExceptionsDel, affectedRow),
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Создает новый экземпляр ExceptionsFragment
     * @return  Созданный экземпляр ExceptionsFragment
     */
    public static ExceptionsFragment newInstance(){
        ExceptionsFragment aFrg = (ExceptionsFragment) new ExceptionsFragment();
        Bundle args = new Bundle();
        aFrg.m2(args);
        return aFrg;
    }

    /**
     * Обновление границ значков индикаторов ExpandableListView по ширине экрана
     */
    private void updateIndicatorBounds(){
        // Places the group indicator between 34 dp and 10 dp from the display's right edge. For
        // example, with a 1080 px width and dpToPx giving 102 and 30, the bounds are 978 and 1050
        // px. onConfigurationChanged repeats this because the width changes with rotation, and any
        // failure is only printed.
        try {
            DisplayMetrics dmMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dmMetrics);
            int width = dmMetrics.widthPixels;
            listView.setIndicatorBoundsRelative(width
                    - ActivityLauncher.dpToPx(34, activity), width
                    - ActivityLauncher.dpToPx(10, activity));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startActionMode(){
    // Starts one action mode and keeps it in actionMode; while one is active, the existing mode is
    // reused instead of starting another.
    if (actionMode==null) {
        actionMode = activity.E1().F(actionCallback);
    } else {
        actionMode.k();
    }
    }

    @Override
    public boolean A0(ActionMode actionMode, Menu menu) {
        // The title reads checked/total, for example 2/15, where total comes from countExceptions
        // and so respects the filter. Edit is visible only with exactly one checked row; with zero
        // checked its visibility is left as it was.
        actionMode.r(String.format("%s/%s", adapter.getCheckedCount(), countExceptions()));
        MenuItem itemEdt=menu.findItem(R.id.exccmEdit);
        if (adapter.getCheckedCount()>1) {
            itemEdt.setVisible(false);
        }
        if (adapter.getCheckedCount()==1) {
            itemEdt.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean F(String s) {
        // Whitespace-only text is treated as empty, and the loader restarts only when the
        // normalized text differs from filterText. So typing a space into an empty box causes no
        // reload, while other text is stored untrimmed.
        String newFilter=s;
        String oldFilter=filterText;
        if (TextUtils.isEmpty(newFilter.trim())) newFilter="";
        if (oldFilter.equals(newFilter)) {
            return true;
        }
        else {
            filterText = newFilter;
            reloadExceptions(Boolean.FALSE);
            return true;
        }
    }

    @Override
    public void c0(DataLoader<Cursor> loader, Cursor cursor) {

        // The new cursor replaces the old one in the adapter. Groups are expanded only if the list
        // view exists; otherwise needsExpand stays true for X0.
        adapter.changeCursor(cursor);
        needsExpand = true;
        if (listView != null) {
            for (int i = 0; i < adapter.getGroupCount(); i++)
                listView.expandGroup(i);
            needsExpand = false;
        }
        // Checked state is refreshed against the new cursor only when at least one row is checked.
        if (adapter.getCheckedCount()>0)
            adapter.refreshChecked();

        if (M0()) {
            if (S0()) {
                F2(true);
            }
            else {
                H2(true);
            }
        }

        if (listener != null) {
            listener.onExceptionsLoaded();
        }
    }

    /**
     * Отправляет запрос на загрузку исключений
     * @param reset - Передайте True, если требуется очистить данные адаптера перед загрузкой
     */
    public void reloadExceptions(Boolean reset){
        // The loader id is the hash of the class name, so every call targets the same loader; d is
        // called when none exists yet, f otherwise, both with this fragment as callbacks.
        int loaderId=getClass().getName().hashCode();

        // With reset, the adapter's cursor is dropped and F2(false) is called before loading;
        // without it, F2(true) is called and the old rows stay until c0 swaps in the new cursor.
        if (reset) {
            F2(false);
            adapter.changeCursor(null);
        }
        else {
            F2(true);
        }
        if (activity.t1().c(loaderId)==null) {
            activity.t1().d(loaderId, null, this);
        }
        else {
            activity.t1().f(loaderId, null, this);
        }
    }

    @Override
    public boolean T(ActionMode actionMode, MenuItem item) {
        int itemId=item.getItemId();
        // Action-mode menu: edit opens the id from getCheckedId, check-all marks every row and
        // refreshes the title, and delete removes all checked ids.
        if(itemId== R.id.exccmEdit){
            ExceptionEditActivity.start(activity, adapter.getCheckedId());
            return true;
        }
        if(itemId== R.id.exccmCheckAll){
            adapter.setAllChecked(true);
            updateActionBar();
            return true;
        }
        if(itemId== R.id.exccmDelete){
            deleteExceptions(adapter.getCheckedIds());
            return true;
        }
        return false;
    }

    @Override
    public void X0(Bundle savedInstanceState){
        super.X0(savedInstanceState);
        I2(rootView);
        Boolean reloadData=false;
        // The adapter outlives view recreation because k1 clears only the views, so it is built
        // only once, with the account read from AppPrefs.
        if(adapter==null){
            AppPrefs aPrefs=new AppPrefs(this.activity);
            adapter =new ExceptionTreeAdapter(null, this.activity, AccountHelper.fromPrefs(aPrefs, this.activity));
        }
        // Without a cursor a resetting load starts; otherwise the existing rows are shown at once.
        if (adapter.getCursor()==null) {
            reloadData=true;
            reloadExceptions(reloadData);
        }
        else {
            F2(true);
        }

        adapter.setListener(this);
        ExceptionWrapperAdapter wrapAdapter=new ExceptionWrapperAdapter(adapter);
        listView.setAdapter(wrapAdapter);
        TextView tv = (TextView) rootView.findViewById(android.R.id.empty);
        ViewUtils.styleEmptyView(tv);
        tv.setText(R.string.msg_NoDataForDisplay);
        listView.setEmptyView(tv);
        listView.setOnChildClickListener(this);
        listView.setOnScrollListener(this);
        updateIndicatorBounds();
        c2(listView);
        // The saved scroll position is restored only when data was already present; after a fresh
        // load, the saved checked ids are applied to the adapter instead.
        if(savedInstanceState!=null){
            if (!reloadData && savedInstanceState.getParcelable("SS_LIST")!=null) {
                listView.onRestoreInstanceState(savedInstanceState.getParcelable("SS_LIST"));
                listView.setSelectionFromTop(savedInstanceState.getInt("SS_LIST_POSITION"),
                        savedInstanceState.getInt("SS_ITEM_POSITION"));
            }
            else {
                adapter.setCheckedIds(savedInstanceState.getIntegerArrayList("SS_CHECKED_LIST"));
            }
        }
        try {
            // Expands the groups for a cursor that reached c0 before listView existed.
            if (needsExpand && adapter.getCursor() !=null)
            {
                for(int i =0; i<adapter.getGroupCount();i++){
                    listView.expandGroup(i);
                }
                needsExpand = false;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void Z0(Activity _act){
        super.Z0(_act);
        try {
            // The hosting activity must implement ExceptionsListener, or attaching fails with a
            // ClassCastException naming the activity.
            listener = (ExceptionsListener) _act;
        } catch (ClassCastException e) {
            throw new ClassCastException(_act.toString()
                    + " должен реализовать OnExceptionsFragmentListener");
        }
        activity = (AppCompatActivity) E();
        className = ExceptionsFragment.class.getName();
        // The fragment itself is the callback that startActionMode passes when it creates the
        // mode.
        actionCallback=this;
    }

    @Override
    public void onCheckClick(View button) {
        updateActionBar();
        if(listener!=null)
        {
            listener.onCheck(button);
        }
    }

    @Override
    public boolean c1(MenuItem item){
        // Context-menu edit and delete act on the long-pressed row's id from the menu info, not on
        // the checked rows; check-all marks every row as in the action mode.
        ExpandableListView.ExpandableListContextMenuInfo info =
                (ExpandableListView.ExpandableListContextMenuInfo) item
                        .getMenuInfo();
        int itemId=item.getItemId();
        if(itemId== R.id.exccmEdit){
            ExceptionEditActivity.start(activity,(int)info.id);
            return true;
        }
        if(itemId== R.id.exccmCheckAll){
            adapter.setAllChecked(true);
            updateActionBar();
            return true;
        }
        if(itemId== R.id.exccmDelete){
            deleteException((int)info.id);
            return true;
        }
        return super.c1(item);
    }

    @Override
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView=inflater.inflate(R.layout.fragment_exceptions, container, false);
        listView=(ExpandableListView)rootView.findViewById(R.id.fe_explv_Data);
        return super.h1(inflater,container,savedInstanceState);
    }

    /**
     * Перезагружает список исключений, если фрагмент отображается
     * @param clear - Передайте True если данные адаптера требуется обнулить
     */
    public void refreshExceptions(Boolean clear){
        // The non-short-circuit & evaluates both U0() and M0(). The list reloads only when both
        // are true; otherwise the adapter's cursor is dropped so no outdated rows are kept.
        if ((U0())&(M0())) {
            reloadExceptions(clear);
        }
        else {
            if (adapter!=null) {
                adapter.changeCursor(null);
            }
        }
    }

    public void updateActionBar(){
        // With any row checked, the action mode is started or reused. With none, it is finished,
        // the bar title becomes the filtered count such as 15, and the second title value is
        // cleared.
        if (adapter.getCheckedCount()>0){
            startActionMode();
        }
        else {
            finishActionMode();
            String title= String.valueOf(countExceptions());
            activity.E1().D(title);
            activity.E1().B(null);
        }
    }

    public void finishActionMode(){
        if (actionMode != null) {
            actionMode.c();
        }
    }

    @Override
    public void k1() {
        // Only the views are released; the adapter and its cursor are kept for X0 to reuse.
        listView=null;
        rootView=null;
        super.k1();
    }

    @Override
    public void l1() {
        super.l1();
        listener=null;
    }

    @Override
    public void n(ActionMode actionMode) {
        // Clearing actionMode lets the next startActionMode create a new mode, and the checked
        // rows are cleared at the same time.
        this.actionMode=null;
        adapter.clearChecked(true);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        if(listener!=null) return listener.onChildClick(parent, v, groupPosition, childPosition,id);
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        updateIndicatorBounds();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = activity.getMenuInflater();
        ExpandableListView.ExpandableListContextMenuInfo info =
                (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        // Работаем только с элементами списка
        ListItem.ItemKind qtype =
                ((ListItem)info.targetView.getTag()).getKind();
        // Group rows get no menu. For a child row, the header shows the entry's title read from
        // ContactTable, falling back to the cm_label_Actions text when the id has no row.
        if (qtype == ListItem.ItemKind.GROUP) return;
        inflater.inflate(R.menu.exc_cntx_menu, menu);
        String title=x0(R.string.cm_label_Actions);
        Cursor cursor=null;
        try {
            cursor = ContactTable.getById(activity, (int) info.id);
            if (cursor.moveToFirst()) {
                CallRecordItem cr=new CallRecordItem(cursor);
                title=cr.getTitle();
            }
        }
        finally {
            if (cursor!=null) cursor.close();
        }
        menu.setHeaderTitle(title);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Flinging sets the adapter's flinging flag and touch scrolling clears it; on idle the
        // flag is cleared and notifyDataSetChanged(false) is called.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                adapter.setFlinging(true);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                adapter.setFlinging(false);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                adapter.setFlinging(false);
                adapter.notifyDataSetChanged(false);
                break;
        }
    }

    @Override
    public boolean C(ActionMode actionMode, Menu menu) {
        actionMode.f().inflate(R.menu.exc_cntx_menu, menu);
        return true;
    }

    @Override
    public void G(DataLoader<Cursor> loader) {
        // When the loader resets, the adapter drops its cursor reference.
        adapter.changeCursor(null);
    }

    public ExceptionTreeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void d1(Bundle savedInstanceState){
        super.d1(savedInstanceState);
    }

    @Override
    public void g1(Menu menu, MenuInflater inflater){
        super.g1(menu, inflater);
    }

    @Override
    public void i1(){
        super.i1();
    }

    @Override
    public boolean r1(MenuItem item){
        return super.r1(item);
    }

    @Override
    public DataLoader<Cursor> t0(int loaderId, Bundle args) {
        // The builder starts empty, so the " and " join never runs with only the filter clause.
        // The filter is lower-cased and matched anywhere in Phone or Title; for example, Bob gives
        // (Phone like '%bob%' or Title like '%bob%'). With no filter the WHERE clause is empty.
        StringBuilder builder = new StringBuilder();
        builder.append("");
        //задан фильтр текста
        if (!filterText.equals("")) {
            if (!builder.toString().equals(""))
            {
                builder.append(" and ");
            }
            // Кавычки удваиваются, чтобы текст фильтра оставался строковым литералом SQL
            String wText=filterText.toLowerCase().replace("'", "''");
            builder.append("(Phone like '%" + wText + "%' or ");
            builder.append("Title like '%" + wText + "%')");
        }
        String where = builder.toString();
        // The same WHERE clause is stored on the adapter, and countExceptions reads it back to
        // count the same rows.
        adapter.setWhere(where);
        adapter.setIdColumn("EXCEPTION._id");
        adapter.setGroupColumn("Type");

        return new ExceptionCursorLoader(
                activity,
                false,
                where,
                null
        );

    }

    @Override
    public boolean y(String s) {
        // Applies the same normalization and change check as F.
        String newFilter=s;
        String oldFilter=filterText;
        if (TextUtils.isEmpty(newFilter.trim())) newFilter="";
        if (oldFilter.equals(newFilter)) {
            return true;
        }
        else {
            filterText = newFilter;
            reloadExceptions(Boolean.FALSE);
            return true;
        }
    }

    /**
     * Implemented by the hosting activity: it receives check-button clicks, child-row clicks,
     * whose boolean it returns for the list, and a notice after each load.
     */
    public interface ExceptionsListener{
        void onCheck(View button);
        boolean onChildClick(ExpandableListView parent, View v,
                             int groupPosition, int childPosition, long id);
        void onExceptionsLoaded();
    }
    @Override
    public void z1(Bundle outState) {
        // Saves the list state, the first visible position and the top offset of the first visible
        // child (0 if there is none), which X0 passes to setSelectionFromTop. The checked ids are
        // saved for the fresh-load case.
        if (listView!=null) {
            outState.putParcelable("SS_LIST", listView.onSaveInstanceState());
            outState.putInt("SS_LIST_POSITION", listView.getFirstVisiblePosition());
            outState.putIntegerArrayList("SS_CHECKED_LIST", adapter.getCheckedIds());
            View itemView=listView.getChildAt(0);
            outState.putInt("SS_ITEM_POSITION", (itemView == null ? 0 : itemView.getTop()));
        }
        super.z1(outState);
    }

}
