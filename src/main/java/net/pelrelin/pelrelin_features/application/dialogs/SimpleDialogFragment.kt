/*
 * Shows a bottom sheet listing menu entries and reports the tapped one to a listener. The order id
 * and entries travel in the fragment arguments and are read back in onCreate, so they survive
 * recreation. onViewCreated hands the entry list to the adapter. A tap passes the order id, row
 * position and entry id to the listener, then dismisses the sheet.
 */
package net.pelrelin.pelrelin_features.application.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import app.binding.TextViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Диалог со списком пунктов меню, выбранный пункт передается слушателю
class SimpleDialogFragment : BottomSheetDialogFragment() {

	private lateinit var binding: RecyclerListBinding

	private lateinit var menuItems: ArrayList<MenuItem>

	/**
	 * Stays -1 only when the fragment has no arguments at all.
	 */
	private var orderId: Long = -1L

	private var listener: OnMenuItemSelectedListener? = null

	companion object {
		/**
		 * The listener is only held in a field, not in arguments; after the fragment is recreated
		 * it is taken from the parent fragment or the activity when that implements the interface.
		 */
		fun newInstance(
			orderId: Long,
			menuItems: ArrayList<MenuItem>,
			listener: OnMenuItemSelectedListener
		): SimpleDialogFragment =
			SimpleDialogFragment().apply {
				arguments = Bundle().apply {
					putLong("order_id", orderId)
					putParcelableArrayList("menu_items", menuItems)
				}
				this.listener = listener
			}
	}

	/**
	 * Fields are written as id then title, and createFromParcel reads them in that same order;
	 * title must be non-null when read back.
	 */
	@Keep
	data class MenuItem(var id: Int, var title: String) : Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(id)
			parcel.writeString(title)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<MenuItem> {
			override fun createFromParcel(parcel: Parcel): MenuItem {
				return MenuItem(
					id = parcel.readInt(),
					title = parcel.readString()!!,
				)
			}

			override fun newArray(size: Int): Array<MenuItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Bundle.getLong yields 0 for a missing key, so arguments lacking "order_id" give 0 rather
		// than -1.
		orderId = arguments?.getLong("order_id") ?: orderId
		// Missing arguments or a missing list give an empty menu instead of a failure.
		menuItems = arguments
			?.getParcelableArrayList("menu_items")
			?: ArrayList()
	}

	interface OnMenuItemSelectedListener {
		/**
		 * Когда пользователь выбрал пункт
		 * @param id В каком ордере нужно выполнить действие
		 * @param index Индекс выбора
		 */
		fun onMenuItemSelected(
			id: Long,
			index: Int,
			menuId: Int
		)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Filled only when no listener was passed in, so one given to newInstance wins; the parent
		// fragment is checked before the host context.
		if (listener == null) {
			listener = parentFragment as? OnMenuItemSelectedListener
				?: context as? OnMenuItemSelectedListener
		}
	}

	private inner class MenuViewHolder(
		binding: TextViewBinding,
		parent: ViewGroup
	) : RecyclerView.ViewHolder(binding.root) {
		val textView = binding.textView

		init {
			textView.setOnClickListener {
				// With no listener, a tap does nothing and the sheet stays open.
				this@SimpleDialogFragment.listener?.let {
					it.onMenuItemSelected(
						id = orderId,
						index = adapterPosition,
						menuId = menuItems[adapterPosition].id
					)
					dismiss()
				}
			}
		}

	}

	private inner class MenuAdapter(
		private val menuItems: ArrayList<MenuItem>
	) : RecyclerView.Adapter<MenuViewHolder>() {

		/**
		 * Returns the entry's own id rather than its position.
		 */
		override fun getItemId(position: Int): Long {
			return menuItems[position].id.toLong()
		}

		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): MenuViewHolder = MenuViewHolder(
			TextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent
		)


		override fun getItemCount() = menuItems.size

		override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
			holder.textView.text = menuItems[position].title
		}

	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = RecyclerListBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(requireContext())
			// The adapter gets the same list instance that onCreate read from the arguments.
			adapter = MenuAdapter(menuItems)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
