/*
 * Declares one no-argument callback, onStartRecord, for implementers to supply.
 */
package com.PelvoVia.CallRecorder.Service;

public interface CallRecorderServiceListener {
    void onStartRecord();
}
