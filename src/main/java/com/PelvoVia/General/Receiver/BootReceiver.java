/*
 * Reacts to any broadcast it is registered for by triggering the clearing of call and voice
 * records, then starting InitializeIService.
 */
package com.PelvoVia.General.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.PelvoVia.General.Service.AutoClearIService;
import com.PelvoVia.General.Service.InitializeIService;

public class BootReceiver extends BroadcastReceiver
  {

    @Override
    public void onReceive(Context context, Intent intent)
      {
        AutoClearIService.startClearCallVoiceRecords(context);
		context.startService(new Intent(context, InitializeIService.class));
      }
  }
