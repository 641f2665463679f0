/*
 * Backs a checkable list of exception rules. Each row shows a title and an action label and has a
 * check box, and the check state lives on the record itself, not on the view. The selection
 * helpers scan the adapter's current items for that flag. deleteSelectedExceptions takes the
 * checked items out of the adapter and returns them so the caller can delete them from the model.
 * The filter rebuilds the items from the model's full exception list, so a filter pass replaces
 * anything set with setData.
 */
package com.BraleMex.logic;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import com.BraleMex.R;
import com.BraleMex.iface.IExceptionRecord;

import java.util.ArrayList;
import java.util.List;

public class ExceptionsAdapter extends ArrayAdapter<IExceptionRecord>{

    /**
     * Told after a row's check box has updated its record; may stay null.
     */
    private OnCheckListener checkListener;
	private Activity activity;
	private Model model;
	/**
	 * Created on the first getFilter call and reused afterwards.
	 */
	private ExceptionsFilter filter;
	private Context cntx;
	
	public ExceptionsAdapter(Activity activity, Model model) {
        super(activity, R.layout.item_exception);
        this.activity = activity;
    	this.model = model;
    	this.cntx = activity;
    }
	
	/**
	 * Replaces every current item; the list must not be null.
	 */
	public void setData(ArrayList<IExceptionRecord> list){
        clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            add(list.get(i));
        }
        notifyDataSetChanged();
    }	
	
	public void setOnCheckListener(OnCheckListener checkListener){
    	this.checkListener = checkListener;
    }
	
	/**
	 * Affects only the items the adapter holds now, which may be a filtered subset. Returns the
	 * item count, not the number of items that changed state.
	 */
	public int checkAll() {
		int count = getCount();
    	for (int i = 0; i <count; i++) {
			getItem(i).setChecked(true);
		}
    	notifyDataSetChanged();
		return count;
	}
	
	/**
	 * Returns the item count, like checkAll, even when nothing was checked.
	 */
	public int resetCheck() {
		int count = getCount();
    	for (int i = 0; i <count; i++) {
			getItem(i).setChecked(false);
		}
    	notifyDataSetChanged();
		return count;
	}
	
	public int getCountSelected() {
		int count = getCount();
		int res = 0;
    	for (int i = 0; i <count; i++) {
    		if (getItem(i).getChecked()) res++;			
		}
		return res;		
	}
	
	/**
	 * Checked items are collected first and removed afterwards. Removing inside the first loop
	 * would shift positions and skip the item that follows each removed one. The model itself is
	 * not changed here.
	 */
	public ArrayList<IExceptionRecord> deleteSelectedExceptions() {
    	int count = getCount();
    	ArrayList<IExceptionRecord> removeList = new ArrayList<IExceptionRecord>();
    	IExceptionRecord rec = null;
    	
    	for (int i = 0; i < count; i++) {
			rec = getItem(i);
			if (rec.getChecked()) {
				removeList.add(rec);
			}			
		}
    	
    	count = removeList.size();
    	for (int i = 0; i < count; i++) {
    		rec = removeList.get(i);
    		remove(rec);
		}
		notifyDataSetChanged();
		
		return removeList;
	}
	
	public ArrayList<IExceptionRecord> getListSelected() {
    	int count = getCount();
    	ArrayList<IExceptionRecord> list = new ArrayList<IExceptionRecord>();
    	IExceptionRecord rec = null;
    	
    	for (int i = 0; i < count; i++) {
			rec = getItem(i);
			if (rec.getChecked()) {
				list.add(rec);
			}			
		}
    	return list;
	}
	
	/**
	 * Returns the checked item at the lowest position, or null when none is checked.
	 */
	public IExceptionRecord getFirstSelected() {
    	int count = getCount();
    	IExceptionRecord elem = null;
    	
    	for (int i =0; i < count; i++) {
			elem = getItem(i);
			if (elem.getChecked()) return elem;
		}
    	return null;
	}
	
	/**
	 * Searches only the current items, so a record hidden by the filter gives null.
	 */
	public IExceptionRecord getOfId(int id) {
    	int count = getCount();
    	IExceptionRecord elem = null;
    	
    	for (int i =0; i < count; i++) {
			elem = getItem(i);
			if (elem.getId() == id) return elem;
		}
    	return null;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
        // Создание представления при выводе элемента на экран
        View currentView = convertView;
        
        // Only a new row is inflated and looked up; a recycled row reuses the holder stored in its
        // tag.
        if(currentView == null){
			LayoutInflater inflater = activity.getLayoutInflater();
            currentView = inflater.inflate(R.layout.item_exception, parent, false);
                        
            ViewHolder holder = new ViewHolder();
            holder.tvTitle = (TextView) currentView.findViewById(R.id.ie_tv_Item);
            holder.tvAction = (TextView) currentView.findViewById(R.id.ie_tv_SubItem);
            holder.cbChecked = (CheckBox) currentView.findViewById(R.id.ie_cb_Check);
            
            currentView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) currentView.getTag();
        
        IExceptionRecord except = getItem(position);
        holder.tvId = except.getId();                      
   
        // A title that is empty after trimming falls back to the bare phone number. A title such
        // as "Home" with type 1 and number 555 becomes "Home (555)".
        if (except.getTitle().trim().equals("")) {
        	holder.tvTitle.setText(except.getNumberSubsc());
        }
        else {
        	holder.tvTitle.setText(except.getTitle());
        	
        	switch (except.getTypeException()) {
			case 1:
				holder.tvTitle.setText(holder.tvTitle.getText() + " (" + except.getNumberSubsc() + ")");
				break;
			case 2:
				holder.tvTitle.setText(holder.tvTitle.getText() + " (" + cntx.getString(R.string.edvGroup) + ")");
				break;
			default:
				break;
			}        	
        }
        
    	// Only codes 1 and 2 set the label; other codes leave the text the row already had.
    	switch (except.getAction()) {
		case 1:
			holder.tvAction.setText(cntx.getString(R.string.edvActionNoRecord));
			break;
		case 2:
			holder.tvAction.setText(cntx.getString(R.string.edvActionRecord));
			break;
		default:
			break;
		}        	        
                        
        // The box is set from the record on every bind so a recycled row does not keep the
        // previous row's tick.
        holder.cbChecked.setChecked(except.getChecked());
               
                
        // A new listener is made on each bind so that it captures this row's position. A click
        // stores the box state on the record at that position and then calls the check listener.
        View.OnClickListener cbClickListener = new View.OnClickListener() {  
                @Override  
                public void onClick(View v) {  
                	CheckBox checkBox = (CheckBox)v;                	
                    if(checkBox != null){
                    	IExceptionRecord elem = getItem(position);
                    	if(elem!=null){
                            //Устанавливаем состояние флажка для текущего элемента
                            elem.setChecked(checkBox.isChecked());
                            if(checkListener!=null){
                                //Вызываем метод слушателя, передавая в него View
                                checkListener.onCheck(v);
                            }
                        }                    	
                    }
                }  
            };
        
        holder.cbChecked.setOnClickListener(cbClickListener);
        
        return currentView;
    }

	// Хранит ссылки на представления элемента списка
    public static class ViewHolder{
    	/**
    	 * Kept in the row's tag so that binding does not search the view tree again.
    	 */
    	public TextView tvTitle;
    	public TextView tvAction;
        public CheckBox cbChecked;
        public int tvId;
    }

    //Интерфейс для обработки нажатия на чекбообксы
    public interface OnCheckListener{
        /**
         * Receives the clicked check box after its record's flag has been updated.
         */
        public void onCheck(View chkBox);
    }
   
	@Override
	public Filter getFilter() {
		// Lazy creation keeps one filter instance for the adapter's lifetime.
		if(filter == null){
    		filter = new ExceptionsFilter();
    	}
		return filter;
	}
	
	private class ExceptionsFilter extends Filter{
		
		/**
		 * Filter runs this on a worker thread. Matching is case-insensitive against each record's
		 * toString(): the constraint "AB" becomes "ab" and matches a record whose text contains
		 * "Abc".
		 */
		@Override
        protected FilterResults performFiltering(CharSequence constraint) {

        	// A null constraint is treated as empty, so it matches every record.
        	CharSequence filterSeq = (constraint == null) ? "" : constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
        	List<IExceptionRecord> filteredItems = new ArrayList<IExceptionRecord>(); 
        	model.getExceptions().getAll().size();

            // An empty constraint copies the whole model list, so clearing the search brings back
            // every rule.
            if(filterSeq != null && filterSeq.toString().length() > 0){
                //выполняем фильтрацию
            	List<IExceptionRecord> searchResult = model.getExceptions().getAll();
            	for (IExceptionRecord ms : searchResult){
            		if (ms.toString().toLowerCase().contains(filterSeq)){
            			filteredItems.add(ms);
                    }
                }
            }else{
            	List<IExceptionRecord> searchResult = model.getExceptions().getAll();
            	for (IExceptionRecord ms : searchResult){
            		filteredItems.add(ms);
                }
            }

        	result.count = filteredItems.size();
            result.values = filteredItems;
        	
			return result;
		}

		/**
		 * Filter runs this on the UI thread with the list built by performFiltering, and that list
		 * replaces all current items.
		 */
		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
	        notifyDataSetChanged();
	        clear();
	        List<IExceptionRecord> ext = (List<IExceptionRecord>) results.values;
        	int size = ext.size();
            for (int i = 0; i < size; i++) {
            	IExceptionRecord msgExt = ext.get(i);
                add(msgExt);
            }
            
            notifyDataSetChanged();
		}
		
	}	
}
