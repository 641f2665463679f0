/*
 * Implements AppInviteApi by wrapping each call in an operation object built from the client and
 * the call's arguments, then passing it to client.a and returning its PendingResult.
 * convertInvitation builds a zzi, getInvitation a zzk, and updateInvitationOnInstall a zzg.
 */
package com.google.android.gms.internal.appinvite;

import android.app.Activity;

import com.google.android.gms.appinvite.AppInviteApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

@Deprecated
public final class zzf implements AppInviteApi
{
	public final PendingResult<Status> convertInvitation(GoogleApiClient client, String invitationId)
	{
		return client.a(new zzi(this, client,invitationId));
	}

	public final PendingResult<Object> getInvitation(GoogleApiClient client, Activity activity, boolean launchDeepLink)
	{
		return client.a(new zzk(this, client,activity,launchDeepLink));
	}

	public final PendingResult<Status> updateInvitationOnInstall(GoogleApiClient client, String invitationId)
	{
		return client.a(new zzg(this, client,invitationId));
	}
}
