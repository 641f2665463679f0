/*
 * Shared base for this package's operations: it binds each one to AppInvite.API and the client it
 * is built with, using zzm as the client type.
 */
package com.google.android.gms.internal.appinvite;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class zzh<R extends Result> extends BaseImplementation.ApiMethodImpl<R,zzm>
{
	public zzh(GoogleApiClient client)
	{
		super(AppInvite.API,client);
	}
}
