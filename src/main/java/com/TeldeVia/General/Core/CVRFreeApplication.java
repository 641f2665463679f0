package com.TeldeVia.General.Core;

import settings.ViewUtils;

/**
 * The static block sets the app type when the class loads, before any instance exists.
 */
public class CVRFreeApplication extends ViewUtils
{
	static
	{
		appType = AppType.CallVoiceRecTrial;
	}
}
