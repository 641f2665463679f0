package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the recorder's record fragments (recordedit.ui.RecordEditFragment,
 * app.callrecords.ui.RecordEditFragment, CallRecordsFragment): app.ui.dialog.BaseFragment's
 * progress, content and empty containers, with the fragment's life cycle handed on to the hooks
 * under the names the decompiled subclasses override and call (the obfuscated androidx Fragment
 * members): X0 onActivityCreated, Z0 onAttach, d1 onCreate, g1 onCreateOptionsMenu, h1
 * onCreateView, i1 onDestroy, k1 onDestroyView, l1 onDetach, r1 onOptionsItemSelected, t1 onPause,
 * A1 onStart, B1 onStop; and the helpers E getActivity, F0 getView, L getArguments, M0 isAdded,
 * m2 setArguments, x0 getString, E2 setContentEmpty, F2 setContentShown, I2 setContentView,
 * J2 setEmptyText.
 */
public class BaseFragment extends app.ui.dialog.BaseFragment {

    // ---- the life cycle, handed on to the hooks

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Z0(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d1(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return h1(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        X0(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        A1();
    }

    @Override
    public void onPause() {
        super.onPause();
        t1();
    }

    @Override
    public void onStop() {
        B1();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        k1();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        i1();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        l1();
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        g1(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return r1(item);
    }

    // ---- the hooks (the subclasses override them and call super)

    public void Z0(Activity activity) {
    }

    public void d1(Bundle savedInstanceState) {
    }

    /** The progress/content frame of app.ui.dialog.BaseFragment; the subclass's view goes in by I2. */
    public View h1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void X0(Bundle savedInstanceState) {
    }

    public void A1() {
    }

    public void t1() {
    }

    public void B1() {
    }

    public void k1() {
    }

    public void i1() {
    }

    public void l1() {
    }

    public void g1(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean r1(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // ---- the helpers

    public final FragmentActivity E() {
        return getActivity();
    }

    public final View F0() {
        return getView();
    }

    public final Bundle L() {
        return getArguments();
    }

    public final boolean M0() {
        return isAdded();
    }

    public final void m2(Bundle args) {
        setArguments(args);
    }

    public final String x0(int resId) {
        return getString(resId);
    }

    public final void E2(boolean empty) {
        setContentEmpty(empty);
    }

    public final void F2(boolean shown) {
        setContentShownNoAnimation(shown);
    }

    public final void I2(View view) {
        setContentView(view);
    }

    public final void J2(int resId) {
        setEmptyTextResource(resId);
    }

    // ---- the records lists' content (CallRecordsFragment)

    /** Shows the list's rows ({@code shown}) or the progress while they load. */
    public void setListShown(boolean shown) {
        setContentShownNoAnimation(shown);
    }

    /** Hides the list's rows behind the progress ({@code hidden}), or shows them. */
    public void setListHidden(boolean hidden) {
        setListShown(!hidden);
    }

    /** Puts the list's own view into the progress/content frame. */
    public void setupRootView(View view) {
        setContentView(view);
    }

    // ---- the voice records list's content (recordedit.ui.RecordsFragment)

    public boolean isAddedSafe() {
        return isAdded();
    }

    public boolean isResumedSafe() {
        return isResumed();
    }

    public boolean isVisibleToUser() {
        return isVisible();
    }

    /** Puts the list's own view into the progress/content frame (as setupRootView). */
    public void initView(View view) {
        setupRootView(view);
    }

    /** Shows the empty text ({@code empty}) in place of the list. */
    public void setEmptyShown(boolean empty) {
        setContentEmpty(empty);
    }

    // ---- the record editor's content (app.callrecords.ui.RecordEditFragment)

    /** The empty text from a string resource. */
    public void setEmptyText(int resId) {
        setEmptyTextResource(resId);
    }

    /** Shows the content ({@code shown}) or the progress. */
    public void setContentShown(boolean shown) {
        setContentShownNoAnimation(shown);
    }
}
