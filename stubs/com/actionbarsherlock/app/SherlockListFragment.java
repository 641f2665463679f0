// Stand-in for ActionBarSherlock's SherlockListFragment (the library is served only as an
// apklib): the support library's ListFragment, which the Sherlock class extends.
package com.actionbarsherlock.app;

import androidx.fragment.app.ListFragment;

public class SherlockListFragment extends ListFragment {
}
