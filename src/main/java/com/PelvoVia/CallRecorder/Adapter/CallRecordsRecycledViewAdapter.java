/*
 * Binds a list of CallRecordItem objects to RecyclerView rows showing name, number, call type,
 * favorite mark, comment, duration, size, date and a contact avatar. Avatars come from a map keyed
 * by phone number; on a miss an AsyncTask finds the contact photo, decodes it and stores it in the
 * map. Each avatar view carries tags holding its phone number and checked state, so a photo that
 * arrives after the view was rebound or checked is dropped. Row clicks go from the ViewHolder to
 * this adapter, which turns the position into a record id and passes it to
 * OnCallRecordsRVAdapterListener. Checked state lives in the items, and the bulk helpers scan the
 * whole list.
 */
package com.PelvoVia.CallRecorder.Adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelvoVia.CallRecorder.DataModel.CallRecordItem;
import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Interface.OnViewHolderListener;
import com.PelvoVia.General.OtherClasses.CircularImageView;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CallRecordsRecycledViewAdapter extends RecyclerView.Adapter<CallRecordsRecycledViewAdapter.CallRecordsViewHolder> implements OnViewHolderListener {

    /**
     * Starts as an empty list so that getItemCount and the scans work before setData is called;
     * setData replaces the reference without copying it.
     */
    private List<CallRecordItem> mData=Collections.emptyList();

    private LayoutInflater mInflater;

    private View.OnCreateContextMenuListener mOnCreateContextMenuListener;

    private int mBorderColorDark;
    private int mBorderColorLight;

    private AppCompatActivity mActivity;

    private Drawable mCheckColor;
    private Drawable mCheckGrey;
    private Drawable mDefAvatarWhite;
    private Drawable mDefAvatarGrey;

    private boolean mBusy;

    /**
     * Values 1 and 2 select the check icon and border colors in onBindViewHolder; any other value
     * leaves those settings as the recycled view had them.
     */
    private int mThemeId = 0;

    /* Используем для хранения пар: телефонный номер, фото контакта */

    private HashMap<String, Bitmap> mListConformity_PhoneNumber_Photo= new HashMap<String, Bitmap>();
    /**
     * When null, clicks are not forwarded and the row background is not changed for selection.
     */
    private OnCallRecordsRVAdapterListener mListener;
    /**
     * Size unit labels, ordered from bytes at index 0 up to terabytes at index 4.
     */
    private String[] mConstSize;

    /* Конструктор */
    public CallRecordsRecycledViewAdapter(AppCompatActivity iActivity, int iThemeId)
    {
        mActivity = iActivity;

        mInflater = LayoutInflater.from(mActivity);

        mThemeId = iThemeId;

        Resources resources = iActivity.getResources();

        // From API 21 the two-argument getDrawable is used with a null theme; older versions use
        // the one-argument overload.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            mCheckColor = resources.getDrawable( R.drawable.ic_check_circle_light_blue_700_48px, null);
            mCheckGrey = resources.getDrawable( R.drawable.ic_check_circle_white_48dp, null);
            mDefAvatarGrey = resources.getDrawable( R.drawable.ic_account_circle_grey600_48dp, null);
            mDefAvatarWhite = resources.getDrawable( R.drawable.ic_account_circle_grey600_48dp, null);
        }
        else
        {
            mCheckColor = resources.getDrawable( R.drawable.ic_check_circle_light_blue_700_48px);
            mCheckGrey = resources.getDrawable( R.drawable.ic_check_circle_white_48dp);
            mDefAvatarGrey = resources.getDrawable( R.drawable.ic_account_circle_grey600_48dp);
            mDefAvatarWhite = resources.getDrawable( R.drawable.ic_account_circle_grey600_48dp);
        }

        mConstSize = new String[]
                {
                        mActivity.getString(R.string.txt_size_b), mActivity.getString(R.string.txt_size_Kb),
                        mActivity.getString(R.string.txt_size_Mb), mActivity.getString(R.string.txt_size_Gb),
                        mActivity.getString(R.string.txt_size_Tb)
                };



        // Light is used for unchecked rows in both themes and for checked rows in theme 1; dark is
        // used only for checked rows in theme 2.
        mBorderColorDark=resources.getColor(R.color.background_material_dark);
        mBorderColorLight=resources.getColor(R.color.background_material_light);
    }
    /* Устанавливаем данные */
    public void setData(List<CallRecordItem> iItems,boolean notifyDataSetChanged)
    {
        // The items are shared, not copied, so the check and reset helpers change the caller's
        // objects too.
        mData = iItems;

        if(notifyDataSetChanged)
            notifyDataSetChanged();
    }

    public void setOnCreateContextMenuListener( View.OnCreateContextMenuListener listener)
    {
        mOnCreateContextMenuListener=listener;
    }

    public void setOnListener( OnCallRecordsRVAdapterListener listener)
    {
        mListener=listener;
    }

    /* Создание ViewHolder */
    @Override
    public CallRecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.layout_cr_item_list, parent, false);
        return new CallRecordsViewHolder(view,this);
    }

    /* Привязка данных ViewHolder */
    @Override
    public void onBindViewHolder(final CallRecordsViewHolder holder, int position) {

        final CallRecordItem crItem = mData.get(position);

        holder.NameSubscr.setText(crItem.getNameSubscr());
        holder.PhoneSubscr.setText(crItem.getPhoneSubscr());

        // Only outgoing and incoming calls choose an icon here.
        switch (crItem.getTypeCall())
        {
            case CallLog.Calls.OUTGOING_TYPE:
                        holder.CallType.setImageResource(R.drawable.ic_call_out_light_green_16px);
                        break;

            case CallLog.Calls.INCOMING_TYPE:
                        holder.CallType.setImageResource(R.drawable.ic_call_inc_light_blue_16px);
                        break;
        }

        if(crItem.getFavorite())
        {
            holder.Favorite.setImageResource( R.drawable.ic_favorite_amber_16px);
            holder.Favorite.setVisibility(View.VISIBLE);
            }
        else
        {
            // Clearing the image and hiding the view stops a recycled row from showing the
            // previous record's favorite mark.
            holder.Favorite.setImageResource(0);
            holder.Favorite.setVisibility(View.GONE);
        }

        // A checked row shows a check icon in place of the avatar, with no border.
        if(crItem.isChecked() )
        {
            holder.PhotoContact.setBorderWidth(0);

            switch(mThemeId)
            {
                case 1:
                            holder.PhotoContact.setImageDrawable(mCheckColor);
                            holder.PhotoContact.setBorderColor( mBorderColorLight);
                            break;

                case 2:
                            holder.PhotoContact.setImageDrawable(mCheckGrey);
                            holder.PhotoContact.setBorderColor( mBorderColorDark);
                            break;
            }
        }

        // Stores the checked state on the view so that DataLoader.isStillBound can drop a photo
        // that finishes loading after the row was checked.
        holder.PhotoContact.setTag(R.id.KEY_TAG_CHECK_ELEMENT_ID,crItem.isChecked());

        // PhoneSubscr already holds the new number, so the tag still holds the number the view
        // last showed. For example, tag A and new number B resets the avatar to the default, so
        // A's photo does not stay visible while B loads; when both are equal the current photo is
        // kept.
        if( !crItem.isChecked() && holder.PhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER)!=null && !holder.PhotoContact.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString().equals(holder.PhoneSubscr.getText().toString()) )
            holder.PhotoContact.setImageDrawable( mDefAvatarGrey);

        // The number DataLoader reads in the background and compares in isStillBound.
        holder.PhotoContact.setTag(R.id.KEY_TAG_PHONE_NUMBER,crItem.getPhoneSubscr());

        /* Заполняем комментарий */

        if(crItem.getComment().equals(""))
            holder.Comment.setVisibility(View.GONE);
        else
        {
            holder.Comment.setVisibility(View.VISIBLE);
            holder.Comment.setText(crItem.getComment());
        }

        /* Делаем цветовое выделение выбранной строки */
        if(mListener!=null)
        {
            // Highlights the row whose id matches the fragment's selected id; other rows get the
            // normal selector, which also resets recycled rows.
            if(mListener.getIdSelectedItem()==crItem.getId())
                holder.RootView.setBackgroundResource(R.drawable.cvrdefault_list_selector_select_holo_light);
            else
                holder.RootView.setBackgroundResource(R.drawable.cvrdefault_list_selector_holo_light);
        }

        /* Заполняем длительность аудио-файла */

        holder.Duration.setText(crItem.getDurationUnix());

        /* Устанавливаем параметры для рамки аватара */
        if(crItem.isChecked() == false)
        {
           // Unchecked rows: theme 1 has no border, theme 2 has a one-unit light border.
           switch(mThemeId)
            {
                case 1: holder.PhotoContact.setBorderWidth(0);
                        holder.PhotoContact.setBorderColor( mBorderColorLight);
                        break;

               case 2:  holder.PhotoContact.setBorderWidth(1);
                       holder.PhotoContact.setBorderColor( mBorderColorLight);
                       break;
            }
        }

        /* Заполняем размер аудио файла */

        holder.FileSize.setText(crItem.getFileSizeView());

        /* Заполняем дату и время */

        long timeInMsec = crItem.getDate().getTime();

        // For a record from today the text is the txt_IsToday label, a comma, then the abbreviated
        // weekday, date and time; yesterday uses txt_IsYesterday; older records get only the
        // formatted date.
        StringBuilder sTimeFormat=new StringBuilder();

        if (DateUtils.isToday(timeInMsec))
            sTimeFormat.append( mActivity.getString(R.string.txt_IsToday)+ ", " );
        else
        if ( Utils.isYesterDay(timeInMsec))
            sTimeFormat.append( mActivity.getString(R.string.txt_IsYesterday)+ ", " );

        sTimeFormat.append(DateUtils.formatDateTime(mActivity, timeInMsec,
                DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_WEEKDAY
                        | DateUtils.FORMAT_ABBREV_ALL
                        |DateUtils.FORMAT_SHOW_TIME));

        holder.DateTime.setText( sTimeFormat.toString() );

        /* Проверяем наличие фотографии контакта */

        final Bitmap photo=mListConformity_PhoneNumber_Photo.get( crItem.getPhoneSubscr() );

        // Checked rows keep the check icon, so no photo is applied or loaded.
        if( crItem.isChecked()==true )
            return;

        // A cached bitmap is used directly. Numbers with no contact photo never get a non-null
        // entry, so each bind of such a number starts a new lookup.
        if(photo!=null)
        {
            // onBindViewHolder runs on the UI thread, so runOnUiThread runs this at once.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                       holder.PhotoContact.setImageBitmap( photo );
                }
            });
        }
        else
            new DataLoader().execute(holder.PhotoContact);
    }

    /* Число элементов списка */
    @Override
    public int getItemCount() {

        // Guards against setData having been called with null.
        if(mData!=null)
            return mData.size();
        return 0;
    }

    public int getCountChecked()
    {
        // Linear scan over all items; the same pattern is used by the helpers below.
        int iSIZE=getItemCount();
        int iCounter=0;

        for(int pos=0;pos<iSIZE;pos++)
        {
            CallRecordItem crItem=mData.get(pos);
            if(crItem.isChecked())
                iCounter++;
        }
        return iCounter;
    }

    /**
     * Returns the id of the checked item at the lowest position, or 0 when none is checked.
     */
    public long getIdFirstChecked()
    {
        int iSIZE=getItemCount();

        for(int pos=0;pos<iSIZE;pos++)
        {
            CallRecordItem crItem=mData.get(pos);
            if(crItem.isChecked())
                return  crItem.getId();
        }
        return 0;
    }

    /**
     * Ids are cast to int as they are collected, in list order.
     */
    public ArrayList<Integer> getCheckedListId()
    {
        int iSIZE=getItemCount();
        ArrayList<Integer> ListIDs=new ArrayList<Integer>();

        for(int pos=0;pos<iSIZE;pos++)
        {
            CallRecordItem crItem=mData.get(pos);
            if(crItem.isChecked())
                ListIDs.add((int) crItem.getId());
        }
        return ListIDs;
    }

    /**
     * Метод возвращает ID первого элемента на позиции 0
     */
    public long getIdFirstElement()
    {
        // Returns 0 for an empty list.
        if(getItemCount()>0)
            return mData.get(0).getId();
        return 0;
    }

    /**
     * Marks every item, then asks for all rows to be rebound so they show the check icon; when
     * iflag_notify is false the caller must refresh the view.
     */
    public void checkedAllItem(boolean iflag_notify)
    {
        int iSIZE=getItemCount();
        CallRecordItem crItem;

        for(int pos=0;pos<iSIZE;pos++)
        {
            crItem=mData.get(pos);
            crItem.setChecked(true);
        }

        if(iflag_notify)
            notifyItemRangeChanged(0,iSIZE);
    }

    /**
     * Same as checkedAllItem but clears the mark, so rebound rows show the avatar path again.
     */
    public void resetCheckedItems(boolean iflag_notify)
    {
        int iSIZE=getItemCount();
        CallRecordItem crItem;

        for(int pos=0;pos<iSIZE;pos++)
        {
            crItem=mData.get(pos);
            crItem.setChecked(false);
        }

        if(iflag_notify)
        notifyItemRangeChanged(0,iSIZE);
    }

    public void setBusy(boolean busy) { mBusy = busy; }

    public boolean isBusy(){ return mBusy; }

    /**
     * Executed with one ImageView whose phone-number tag is already set. doInBackground finds the
     * contact id, decodes the photo and caches it; onPostExecute applies the result only if the
     * view still belongs to that number and is unchecked.
     */
    private class DataLoader extends AsyncTask<Object,Void , Bitmap>
    {
        private ImageView mIvAvatar;
        private String mPhoneNumber;

        @Override
        protected void onPreExecute()
        {

            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Bitmap iRsl)
        {
            super.onPostExecute(iRsl);

            // A null result means no contact or no photo; the default avatar is shown, but still
            // only when the view is bound to the same number.
            if(iRsl!=null  && mIvAvatar!=null )
            {
                if( isStillBound() )
                    mIvAvatar.setImageBitmap(iRsl);
            }
            else if( mIvAvatar!=null && isStillBound() )
                mIvAvatar.setImageDrawable(mDefAvatarGrey);
        }

        /**
         * True only if the view's tag still equals the number read in doInBackground and the view
         * is not checked. For example, a view rebound from number A to B has tag B, so A's photo
         * is discarded.
         */
        private boolean isStillBound()
        {
            Object phone = mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER);
            Object checked = mIvAvatar.getTag(R.id.KEY_TAG_CHECK_ELEMENT_ID);
            return phone!=null && phone.toString().equals(mPhoneNumber) && !Boolean.TRUE.equals(checked);
        }

        @Override
        protected Bitmap doInBackground(Object... params)
        {
            // The view and its number are captured here and reused on the UI thread in
            // onPostExecute.
            mIvAvatar=(ImageView)params[0];

            mPhoneNumber=mIvAvatar.getTag(R.id.KEY_TAG_PHONE_NUMBER).toString();

            long contactId = Utils.findContactId(mActivity, mPhoneNumber);

            // Only a positive contact id leads to a photo lookup.
            if (contactId > 0)
            {
                InputStream is = Utils.getContactPhoto(mActivity, contactId);
                if (is != null)
                {
                    Bitmap Bimage = BitmapFactory.decodeStream(is);
                    // Caching the bitmap lets later binds of the same number skip the lookup.
                    putPhotoContact(mPhoneNumber, Bimage);
                    return Bimage;
                }
            }
            return null;
        }
    }
    /* Предоставляем доступ к отдельным элементам интерфейса внутри каждого из элементов RecyclerView */

    public static class CallRecordsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView NameSubscr;
        public TextView PhoneSubscr;
        public TextView DateTime;
        public TextView Duration;
        public TextView Comment;
        public TextView FileSize;

        public CircularImageView PhotoContact;
        public LinearLayout Avatar;

        public View RootView;
        public ImageView CallType;
        public ImageView Mark;
        public ImageView Favorite;
        public ImageView PlayStatus;

        private OnViewHolderListener mListener;

        /**
         * Only the root gets the KEY_TAG_ITEM_CLICK tag; the avatar layout and photo share this
         * listener without it, which is how onClick tells a row click from a check click.
         */
        public CallRecordsViewHolder(View iRoot, OnViewHolderListener listener)
        {
            super(iRoot);
            RootView=iRoot;
            mListener=listener;

            RootView.setOnClickListener(this);
            RootView.setOnLongClickListener(this);
            RootView.setTag(R.id.KEY_TAG_ITEM_CLICK,true);

            NameSubscr = (TextView)RootView.findViewById(R.id.iv_tvNameSubscr);
            CVRApplication.setTypeFace(NameSubscr);

            PhoneSubscr = (TextView) RootView.findViewById(R.id.iv_tvPhoneSubscr);
            CVRApplication.setTypeFace(PhoneSubscr);

            DateTime = (TextView) RootView.findViewById(R.id.iv_tvDateTime);
            CVRApplication.setTypeFace(DateTime);

            Duration = (TextView) RootView.findViewById(R.id.iv_tvDuration);
            CVRApplication.setTypeFace(Duration);

            CallType = (ImageView)RootView.findViewById(R.id.iv_ivCallType);
            Favorite = (ImageView)RootView.findViewById(R.id.iv_ivFavorite);
            Mark = (ImageView)RootView.findViewById(R.id.iv_ivMarks);
            PlayStatus = (ImageView)RootView.findViewById(R.id.iv_ivPlayStatus);

            Avatar = (LinearLayout)RootView.findViewById(R.id.iv_llAvatar);

            Avatar.setOnClickListener(this);

            Comment = (TextView)RootView.findViewById(R.id.iv_tvComment);
            CVRApplication.setTypeFace(Comment);

            FileSize = (TextView)RootView.findViewById(R.id.iv_tvFileSize);
            CVRApplication.setTypeFace(FileSize);

            PhotoContact = (CircularImageView)RootView.findViewById(R.id.iv_civPhotoContact);

            PhotoContact.setOnClickListener(this);

         }

        @Override
        public void onClick(View view)
        {
            // A negative position means the holder is no longer tied to an adapter item, so the
            // click is ignored.
            int pos= getAdapterPosition();

            if(pos<0)
                return;

            // Tag true means the click came from the row itself; untagged views are the avatar
            // areas and toggle the check.
            Object objv=view.getTag(R.id.KEY_TAG_ITEM_CLICK);

            /* Нажатие на элемент списка RecyclerView */

            if(objv!=null&&(Boolean)objv)
            {
                if(mListener!=null)
                mListener.OnItemClick(view, pos);

              return;
            }

            /* Нажатие на элемент отметки элемента списка RecyclerView */

            if(mListener!=null)
                mListener.OnCheck(view,pos);
        }

        @Override
        public boolean onLongClick(View itemView)
        {
            int pos= getAdapterPosition();

            // No handling when the holder has no position, so the long click is not consumed.
            if(pos<0)
                return false;

            if(mListener!=null)
               return mListener.OnItemLongClick(itemView, pos);

            return false;
        }
    }

    /**
     * Добавляем в список номер телефона контакта и его фотографию в формате Bitmap
     */
  private void putPhotoContact(String iPhoneNumber,Bitmap iPhoto){mListConformity_PhoneNumber_Photo.put(iPhoneNumber, iPhoto);}

    /**
     * Удаляем из списка пар контакт-фото
     */
    private void removePhotoContact(String iPhoneNumber)
    {
        // Removes a cached photo so the next bind of that number loads it again.
        mListConformity_PhoneNumber_Photo.remove(iPhoneNumber);
    }

    /****************************************
     Реализация интерфейса OnViewHolderListener
     ***************************************/

    @Override
    public void OnCheck(View v, int pos)
    {
        // Flips the item's check, rebinds the row so the icon and avatar swap, then reports the
        // record id to the fragment.
        CallRecordItem item= mData.get(pos);

        item.setChecked( !item.isChecked() );
        notifyItemChanged(pos);

        if(mListener!=null)
            mListener.OnCheck(v, pos, item.getId());
    }

    @Override
    public void OnItemClick(View v, int pos)
    {
        // Converts the position into the record id before passing the click on.
        if(mListener!=null)
            mListener.OnItemClick(v, pos, mData.get(pos).getId() );
    }

    @Override
    public boolean OnItemLongClick(View v, int pos)
    {
        // Returns the fragment's answer on whether it consumed the long click, or false when no
        // listener is set.
        if(mListener!=null)
            return  mListener.OnItemLongClick(v, pos, mData.get(pos).getId() );
        return  false;
    }

    /* Создаем собственный интерфейс обратной связи для фрагмента */
    public interface OnCallRecordsRVAdapterListener
    {
        /**
         * Called for every bound row and compared with each record id to choose the highlighted
         * background.
         */
        long getIdSelectedItem();
        void OnCheck(View v,int pos,long id);
        void OnItemClick(View v,int pos,long id);
        boolean OnItemLongClick(View v,int pos,long id);
    }
}
