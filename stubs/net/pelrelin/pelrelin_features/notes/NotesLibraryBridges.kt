// Bridges: obfuscated members of served libraries that the notes screens of this package call by their
// decompiled names; each hands on to the real member (lifecycle 2.x, fragment 1.x, recyclerview 1.x,
// material 1.x). Kotlin extensions in the callers' package, so the calls stand as written.
@file:JvmName("NotesLibraryBridges")

package net.pelrelin.pelrelin_features.notes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** LiveData.observe(owner, observer) */
fun <T> LiveData<T>.i(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** FragmentTransaction.replace(containerViewId, fragment, tag) */
fun FragmentTransaction.t(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** FragmentTransaction.add(containerViewId, fragment, tag) */
fun FragmentTransaction.c(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    add(containerViewId, fragment, tag)

/** FragmentTransaction.commit() */
fun FragmentTransaction.j(): Int = commit()

/** FloatingActionButton.show() */
fun FloatingActionButton.t() = show()

/** FloatingActionButton.hide() */
fun FloatingActionButton.l() = hide()

/** BadgeDrawable.setBackgroundColor(color) */
fun BadgeDrawable.x(color: Int) = setBackgroundColor(color)

/** BadgeDrawable.setVisible(visible) */
fun BadgeDrawable.I(visible: Boolean) = setVisible(visible)

/** BadgeDrawable.setNumber(number) */
fun BadgeDrawable.D(number: Int) = setNumber(number)

/** RecyclerView.Adapter.notifyItemRemoved(position) */
fun RecyclerView.Adapter<*>.o(position: Int) = notifyItemRemoved(position)
