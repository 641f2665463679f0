/*
 * Delivers a status and intent to a zzk operation, always setting its result first and only then
 * possibly starting the intent.
 */
package com.google.android.gms.internal.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.Status;

final class zzn extends zze
{
	private final zzk zzq;

	@Override
	public final void zza(Status status, Intent intent)
	{
		this.zzq.setResult(new zzp(status,intent));
		// Launch needs AppInviteReferral.a to accept the intent, the holder's zzm flag set, and a
		// non-null zzl whose get() still returns an activity; otherwise only the result is set.
		if (AppInviteReferral.a(intent) && this.zzq.zzm && this.zzq.zzl != null)
		{
            Activity activity = (Activity)this.zzq.zzl.get();
            if(activity != null)
			    activity.startActivity(intent);
		}
	}

	zzn(zzk holder)
	{
		this.zzq = holder;
	}
}
