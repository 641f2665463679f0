/*
 * Sets the shared static mTypeApplication to CallVoiceRecTrial when this class is initialized.
 */
package com.TeldeVia.General.Core;

import com.PelvoVia.General.Core.CVRApplication;

public class CVRFreeApplication extends CVRApplication
{
	static
	{
		mTypeApplication = TypeApplication.CallVoiceRecTrial;
	}
}
