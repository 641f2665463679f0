package com.PelvoVia.CallRecorder.Sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Detects a shake from successive accelerometer samples: enough large jumps inside a time window,
 * with a cooldown between reported shakes.
 */
public class ShakeEventListener implements SensorEventListener {

    /** Interface for the shake callback */
    public interface OnShakeListener {
        void onShake();
    }

    private OnShakeListener mShakeListener;

    private int mMinShakeAcceleration = 0;
    private int mMinMovements = 0;
    private int mMaxShakeDuration = 0;

    private long mFirstDirectionChangeTime = 0;
    private long mLastDirectionChangeTime;
    private int mDirectionChangeCount = 0;

    private long mLastCallOnShakeTime = 0;
    private int mMinPauseBetweenCallOnShake = 1000;

    private int mMaxPauseBetweenDirectionChange = 0;

    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;
    private boolean mHasBaseline = false;

    private static final int X = 0;
    private static final int Y = 1;
    private static final int Z = 2;

    /**
     * minShakeAcceleration is compared against the change in the sum of the three axes since the
     * last counted sample; maxShakeDuration is in milliseconds.
     */
    public ShakeEventListener(OnShakeListener listener, int minShakeAcceleration, int minMovements, int maxShakeDuration) {
        mShakeListener = listener;
        mMinShakeAcceleration = minShakeAcceleration;
        mMinMovements = minMovements;
        mMaxShakeDuration = maxShakeDuration;
        mMaxPauseBetweenDirectionChange = 200;    // in ms
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void onSensorChanged(SensorEvent event) {

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // After a reset the first sample only sets the baseline.
        if (!mHasBaseline) {
            lastX = x;
            lastY = y;
            lastZ = z;
            mHasBaseline = true;
            return;
        }
        // Compares axis sums, not per-axis deltas, so opposite changes on two axes cancel out;
        // the first sample after a reset becomes the baseline that later samples are measured against.
        float totalMovement = Math.abs(x + y + z - lastX - lastY - lastZ);

        if (totalMovement > mMinShakeAcceleration) {

            long now = System.currentTimeMillis();

            // store first movement time
            if (mFirstDirectionChangeTime == 0) {
                mFirstDirectionChangeTime = now;
                mLastDirectionChangeTime = now;
            }

            long totalDuration = now - mFirstDirectionChangeTime;
            long lastShakeWasAgo = now - mLastCallOnShakeTime;

            // enough pause since the last recognized shake and still inside the shake window
            if (lastShakeWasAgo > mMinPauseBetweenCallOnShake && totalDuration < mMaxShakeDuration) {
 
                // store movement data
                mLastDirectionChangeTime = now;
                mDirectionChangeCount++;

                // Only counted samples update the baseline, so weak readings in between are
                // compared against the last strong one.
                lastX = x;
                lastY = y;
                lastZ = z;

                // check how many movements are so far and the total duration
                if (mDirectionChangeCount >= mMinMovements && now - mFirstDirectionChangeTime < mMaxShakeDuration) {
                    mShakeListener.onShake();
                    //  store the last time shake was recognized
                    mLastCallOnShakeTime = now;
                    // Resetting after a report means the next shake must gather mMinMovements
                    // again from scratch.
                    resetShakeParameters();
                }

            } else {
                resetShakeParameters();
            }
        }
    }

    /**
     *  Resets the shake parameters to their default values
     **/
    private void resetShakeParameters() {
        mFirstDirectionChangeTime = 0;
        mDirectionChangeCount = 0;
        mLastDirectionChangeTime = 0;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
        mHasBaseline = false;
    }
}
