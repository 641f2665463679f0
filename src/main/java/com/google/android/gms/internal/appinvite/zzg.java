/*
 * Operation behind updateInvitationOnInstall: it stores the invitation id, and when executed casts
 * the client to zzm and calls zza on its zzq service with a zzj callback bound to this operation.
 * On failure the given Status itself becomes the result.
 */
package com.google.android.gms.internal.appinvite;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.c_2;

final class zzg extends zzh
{
	private final String zzj;

	public zzg(zzf api, GoogleApiClient client, String invitationId)
	{
		super(client);
		this.zzj = invitationId;
	}

	@Override
	protected final void doExecute(Api.AnyClient anyClient) throws RemoteException
	{
		c_2 client = (zzm)anyClient;
		zzj callback = new zzj(this);
		// Here zzj is the string field, not the callback class of the same name.
		String id = zzj;
		try
		{
			((zzq)client.getService()).zza(callback,id);
			return;
		}
		catch (RemoteException e)
		{
			return;
		}
	}

	@Override
	protected final Result createFailedResult(Status status)
	{
		return status;
	}
}
