/*
 * Operation behind convertInvitation: it stores the invitation id, and when executed casts the
 * client to zzm and calls zzb on its zzq service with a zzl callback bound to this operation. On
 * failure the given Status itself becomes the result.
 */
package com.google.android.gms.internal.appinvite;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.c_2;

final class zzi extends zzh
{
	private final String zzj;

	public zzi(zzf api, GoogleApiClient client, String invitationId)
	{
		super(client);
		this.zzj = invitationId;
	}

	@Override
	protected final void doExecute(Api.AnyClient anyClient) throws RemoteException
	{
		c_2 client = (zzm)anyClient;
		zzl callback = new zzl(this);
		String id = this.zzj;
		try
		{
			((zzq)client.getService()).zzb(callback,id);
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
