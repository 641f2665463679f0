/*
 * Adapts BasePinActivity: it puts type 4 ahead of the base's allowed types, keeps the base pin
 * length, ignores forgotten pins and failures, and logs the attempt count on success.
 */
package com.PelvoVia.passcode;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pinlock.BasePinActivity;

public class CustomPinActivity extends BasePinActivity
{
	@Override
	public void onForgotPin()
	{
	}

	@Override
	public List<Integer> getAllowedTypes()
	{
		List<Integer> list = new ArrayList<>();
		list.add(4);
		list.addAll(super.getAllowedTypes());
		return list;
	}

	@Override
	public int getPinLength()
	{
		return super.getPinLength();
	}

	@Override
	public void onPinFailure(int retries)
	{
	}

	@Override
	public void onPinSuccess(int attempts)
	{
		Log.d("CustomPinActivity",String.valueOf(attempts));
	}
}
