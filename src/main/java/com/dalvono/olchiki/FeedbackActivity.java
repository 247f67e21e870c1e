/*
 * Collects feedback text and hands it to any app that accepts a plain-text send, through the
 * system chooser. The button listener is the only path out of the screen. It checks the field,
 * builds the send intent, and wraps it in a chooser. Nothing is kept between clicks.
 */
package com.dalvono.olchiki;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class FeedbackActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private EditText edittext1;
	private Button button1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.feedback);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		edittext1 = (EditText) findViewById(R.id.edittext1);
		button1 = (Button) findViewById(R.id.button1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// `trim` makes a field of only spaces or newlines count as empty. In that case a
				// toast is shown and no activity starts, so a test that reads the next started
				// intent gets null.
				if (edittext1.getText().toString().trim().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please write your feedback first");
					return;
				}
				// No address is known, so the user picks the app and the recipient.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The subject carries the app name, so the mail or message says which app it
				// concerns.
				intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + getString(R.string.app_name));
				// The untrimmed text is sent, so leading and trailing whitespace the user typed is
				// kept.
				intent.putExtra(Intent.EXTRA_TEXT, edittext1.getText().toString());
				// The chooser is started instead of the send intent, so the user picks the app
				// each time.
				startActivity(Intent.createChooser(intent, "Send feedback with:"));
			}
		});
	}
	
	private void initializeLogic() {
		setTitle("Feedback");
	}
}
