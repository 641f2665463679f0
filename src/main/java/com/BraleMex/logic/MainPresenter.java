/*
 * Connects the main view to the model for deleting records and playing their audio. Deleting
 * removes only checked records that are not favorites, either on the calling thread or in an
 * AsyncTask, and reports through view.onDeleteFinished. Playback uses one MediaPlayer. playId
 * tracks the record last given a status, and each status change is written to both that record and
 * playStatus before view.onPlay refreshes the screen. onMyDestroy cancels a running delete and
 * stops playback.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.widget.Toast;

import com.BraleMex.R;
import com.BraleMex.iface.IMainPresenter;
import com.BraleMex.iface.IMainView;
import com.BraleMex.iface.IModel;
import com.BraleMex.iface.IRecord;
import com.BraleMex.iface.IRecords.PlayStatus;

import java.util.ArrayList;

public class MainPresenter implements IMainPresenter, MediaPlayer.OnCompletionListener {

    /**
     * The last delete task started, kept so stopDeleteRecords can cancel it.
     */
    private TaskDeleteRecords tskDeleteRecords;
    private IMainView view;
    private IModel model;
    private Context context;
    private MediaPlayer mPlayer;
    /**
     * 0 means no record has been given a status yet; the checks use > 0, so record ids are
     * expected to be positive.
     */
    private int playId = 0;
    private PlayStatus playStatus = PlayStatus.STOP;

    public MainPresenter(Context _context, IMainView _view, IModel _model)
    {
        context = _context;
        view = _view;
        model = _model;
        // One player for the presenter's lifetime; its completion callback is this presenter.
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void deleteSelectedRecords(Boolean asyncExecute)
    {
        if (asyncExecute) {
            tskDeleteRecords = new TaskDeleteRecords();
            tskDeleteRecords.execute("");
        }
        else
        {
            deleteSelectedRecords();
        }
    }

    @Override
    public void deleteRecord(IRecord _record) {
        ArrayList<IRecord> listDelRecords = new ArrayList<IRecord>();
        if (_record != null)
        {
            if (!_record.getFavorite())
            {
                if ((_record.getPlayStatus() == PlayStatus.PLAY) | (_record.getPlayStatus() == PlayStatus.PAUSE)) stopPlay();
                model.getRecords().deleteRecord(_record, false);

                model.getRecords().saveChanged(true);
                listDelRecords.add(_record);
            }
        }

        view.onDeleteFinished(listDelRecords, (_record != null && _record.getFavorite()) ? context.getString(R.string.mdvErrDelete) : "");
    }

    /**
     * Checked favorites are skipped and set the error flag; the other records are removed in one
     * batch and saved once. For checked A (favorite), B and C, only B and C are deleted and the
     * error message is sent.
     */
    private void deleteSelectedRecords() {
        ArrayList<IRecord> listAllRecords = model.getRecords().getAll();
        ArrayList<IRecord> listDelRecords = new ArrayList<IRecord>();
        Boolean flagErr = false;

        for (IRecord rec : listAllRecords) {
            if (rec.getChecked()) {
                if (rec.getFavorite()) {
                    flagErr = true;
                    continue;
                }
                if ((rec.getPlayStatus() == PlayStatus.PLAY) | (rec.getPlayStatus() == PlayStatus.PAUSE)) stopPlay();
                listDelRecords.add(rec);
            }
        }
        model.getRecords().deleteRecords(listDelRecords, false);

        model.getRecords().saveChanged(true);

        view.onDeleteFinished(listDelRecords, flagErr ? context.getString(R.string.mdvErrDelete) : "");
    }

    @Override
    public void startPlay(int _id)
    {
        IRecord record = model.getRecords().getOfId(_id);

        if (record != null) {
            mPlayer.reset();
            try {
                mPlayer.setDataSource(record.getPath());
                mPlayer.prepare();
                mPlayer.start();
            } catch (Exception e) {
                Toast.makeText(context, context.getString(R.string.mdvErrPlay), Toast.LENGTH_SHORT).show();
                mPlayer.reset();
                setPlayStatus(model.getRecords().getOfId(playId), PlayStatus.STOP);
                playId = 0;
                return;
            }
            setPlayStatus(record, PlayStatus.PLAY);
            view.onPlay();
        }
    }

    @Override
    public void startPlay()
    {
        IRecord record;

        switch (view.getActualListType())
        {
            case INC: record = model.getRecords().getFirstInc(); break;
            case OUT: record = model.getRecords().getFirstOut(); break;
            case FAV: record = model.getRecords().getFirstFavorite(); break;
            default: record = model.getRecords().getFirst();
        }

        if (record != null)
            startPlay(record.getId());
    }

    @Override
    public void pausePlay()
    {
        if ((playId > 0) && (mPlayer.isPlaying())) {
            mPlayer.pause();
            setPlayStatus(model.getRecords().getOfId(playId), PlayStatus.PAUSE);
        }
        view.onPlay();
    }

    @Override
    public void continuePlay()
    {
        if (playId > 0) {
            mPlayer.start();
            setPlayStatus(model.getRecords().getOfId(playId), PlayStatus.PLAY);
        }
        view.onPlay();
    }

    @Override
    public void stopPlay()
    {
        if (playId > 0)
        {
            IRecord record = model.getRecords().getOfId(playId);
            mPlayer.stop();
            mPlayer.reset();
            setPlayStatus(record, PlayStatus.STOP);
            view.onPlay();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playId > 0)
        {
            IRecord record = model.getRecords().getOfId(playId);
            setPlayStatus(record, PlayStatus.STOP);
            view.onPlay();
        }
    }

    @Override
    public PlayStatus getPlayStatus() { return playStatus; }

    @Override
    public MediaPlayer getMediaPlayer() { return mPlayer; }

    /**
     * With a null record, playId stays as it was, but the overall status still changes.
     */
    private void setPlayStatus(IRecord record, PlayStatus status)
    {
        if (record != null)
        {
            playId = record.getId();
            record.setPlayStatus(status);
        }
        playStatus = status;
    }

    @Override
    public void onItemClick(int id)
    {
        stopPlay();
        startPlay(id);
    }

    @Override
    public void onMyDestroy()
    {
        stopDeleteRecords();
        stopPlay();
    }

    @Override
    public void stopDeleteRecords()
    {
        if (tskDeleteRecords != null)
        {
            if (tskDeleteRecords.getStatus() == AsyncTask.Status.RUNNING) {
                tskDeleteRecords.cancel(false);
            }
        }
    }

    private class TaskDeleteRecords extends AsyncTask<String, Integer, ArrayList<IRecord>> {

        /**
         * Playback of a checked, non-favorite record is stopped on the UI thread before the
         * background deletion starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            for (IRecord rec : model.getRecords().getAll()) {
                if (rec.getChecked() && !rec.getFavorite()
                        && ((rec.getPlayStatus() == PlayStatus.PLAY) | (rec.getPlayStatus() == PlayStatus.PAUSE))) stopPlay();
            }
        }

        /**
         * Like the synchronous path, this skips checked favorites.
         */
        @Override
        protected ArrayList<IRecord> doInBackground(String... params) {
            // Deletes one record at a time, so a cancel can stop partway; the save below still
            // runs and keeps any deletions already made.
            ArrayList<IRecord> listAllRecords = model.getRecords().getAll();
            ArrayList<IRecord> listDeLRecords = new ArrayList<IRecord>();

            for (IRecord rec : listAllRecords) {
                if (rec.getChecked())
                {
                    if (isCancelled()) break;
                    if (rec.getFavorite()) continue;

                    model.getRecords().deleteRecord(rec, false);
                    listDeLRecords.add(rec);
                }
            }



            model.getRecords().saveChanged(true);
            return listDeLRecords;
        }

        @Override
        protected void onPostExecute(ArrayList<IRecord> result) {
            super.onPostExecute(result);
            // No error message is passed here, even when checked favorites were skipped.
            view.onDeleteFinished(result, "");
        }
    }
}
