/*
 * Checked exception that carries an int error code alongside its message and optional cause; the
 * code is fixed at construction and read back through getErrorCode.
 */
package com.MelroTec;

public class RecorderException extends Exception
{
    private int errorCode;

    public RecorderException(String message, int errorCode)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public RecorderException(String message, Throwable cause, int errorCode)
    {
        super(message,cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return this.errorCode;
    }
}
