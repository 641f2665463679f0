/*
 * Declares what a main screen hands to its presenter. This covers starting playback by id or
 * without one, pausing, continuing and stopping it, and deleting one record or the selected ones.
 */
package com.BraleMex.iface;

import android.media.MediaPlayer;

public interface IMainPresenter {
    void continuePlay();

    void pausePlay();

    void startPlay(int id);

    void stopPlay();

    void deleteRecord(IRecord record);

    void deleteSelectedRecords(Boolean checkOfFavorite);

    void stopDeleteRecords();

    void startPlay();

    IRecords.PlayStatus getPlayStatus();

    MediaPlayer getMediaPlayer();

    void onItemClick(int pos);

    void onMyDestroy();

}
