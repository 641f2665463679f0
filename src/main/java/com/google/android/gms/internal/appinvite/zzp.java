/*
 * Result pairing a Status with an invitation Intent; both are fixed at construction and returned
 * as stored, and neither is checked for null.
 */
package com.google.android.gms.internal.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

@Deprecated
public final class zzp implements Result
{
	private final Intent zzs;
	private final Status zzr;

	public zzp(Status status, Intent intent)
	{
		this.zzr = status;
		this.zzs = intent;
	}

	public final Intent getInvitationIntent()
	{
		return this.zzs;
	}

	@Override
	public final Status getStatus()
	{
		return this.zzr;
	}
}
