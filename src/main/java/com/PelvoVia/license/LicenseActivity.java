/*
 * Inflates the subscription layout and installs its toolbar as the action bar. The toolbar is
 * looked up after setContentView because it lives in that layout.
 */
package com.PelvoVia.license;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ElmeRen.R;

/**
 * Activity for license subscription screen
 */
public class LicenseActivity extends AppCompatActivity
  {

    @Override
    protected void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

      }
  }
