/*
 * Shows an error message and a comment passed in intent extras, with buttons to close, open help,
 * or send a report. sendReportEmail builds an ACTION_SEND intent with a subject and body text.
 * When a report file path was supplied, that file is attached as a stream. Otherwise the report
 * text from the extras is added to the body. A chooser lets the user pick the app that sends it.
 */
package com.BraleMex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ElmeRen.R;

import java.io.File;

import app.recordings.AppUtils;

public class ErrorActivity extends AppCompatActivity
{
	private Context context;
	/**
	 * Both report fields are replaced by the extras in initViews and can become null;
	 * sendReportEmail checks the path for null and blank.
	 */
	private String reportPath = "";
	private String reportText = "";
	private TextView messageView;
	private TextView commentView;
	
	private void initViews()
	{
    	ActionBar actionBar = getSupportActionBar();			
	    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
	    actionBar.setTitle(getString(R.string.title_activity_error));
		
		Button sendErrorReport = (Button)findViewById(R.id.era_btnSendEmail);
		sendErrorReport.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
    			sendReportEmail();
    		}
        });
    	
    	Button close = (Button)findViewById(R.id.era_btnClose);
    	close.setOnClickListener(new View.OnClickListener()
    	{
			@Override
			public void onClick(View view)
			{
    			finish();	
    		}
    	});
    	
    	Button help = (Button)findViewById(R.id.era_btnHelp);
    	help.setOnClickListener(new View.OnClickListener()
    	{
			@Override
			public void onClick(View view)
			{
    			AppUtils.showHelp(ErrorActivity.this);	
    		}
    	});
    	
    	messageView = (TextView)findViewById(R.id.era_tvErrorMessage);
    	commentView = (TextView)findViewById(R.id.era_tvComment);
    	
    	String message = getIntent().getStringExtra("EXT_MESSAGE");
    	String comment = getIntent().getStringExtra("EXT_COMMENT");
    	reportPath = getIntent().getStringExtra("EXT_PATH_REPORT");	
    	reportText = getIntent().getStringExtra("EXT_TEXT_REPORT");
    	messageView.setText(message == null ? "" : message);
    	commentView.setText(comment == null ? "" : comment);
	}
	
	private void sendReportEmail()
	{		
		String email = "";
		String text = context.getString(R.string.text_mail, email);
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain"); 		
		shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject_mail));
		// A non-blank path attaches the file; otherwise the report text is sent inline.
		if(reportPath != null && !reportPath.trim().isEmpty()) 
		{
			// From Android N on, the file is shared through the FileProvider authority.
			shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
					FileProvider.getUriForFile(context, "com.ElmeRen", new File(reportPath)) :
					Uri.fromFile(new File(reportPath)));
			// Lets the receiving app read the content URI that FileProvider returns.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareIntent.putExtra(Intent.EXTRA_TEXT, text);
			shareIntent.setType("text/*");
		}
		else
		{
			// Two line breaks set the report text apart from the standard message.
			text +=  "\n \n" + reportText;			
			shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		}
		startActivity(Intent.createChooser(shareIntent, context.getString(R.string.title_share_mail)));		 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error_activity);
		// sendReportEmail reads its strings through this context, so it is assigned before the
		// buttons are wired.
		context = getApplicationContext();	
		initViews();
	}
}
