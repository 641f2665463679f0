package net.pelrelin.money.presentation.ui.overview

import com.google.android.material.button.MaterialButton
import app.analytics.ItemClickListener

/**
 * Listener that ignores every checked-state change.
 */
private class ButtonChecked : MaterialButton.OnCheckedChangeListener { override fun onCheckedChanged(button: MaterialButton?, isChecked: Boolean) {} }

/**
 * Listener whose callbacks all do nothing.
 */
private class ItemClick : ItemClickListener { override fun onItemSelected(value: Int) {} override fun onItemClick(item: Int) {} }
