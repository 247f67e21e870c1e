/*
 * Shows the keyboard screen, where one button opens the system's input-method settings. The
 * toolbar's Up arrow acts as Back. The settings intent is a field, built once and given its action
 * on each click.
 */
package com.dalvono.olchiki;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class PluginActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private Button button1;
	
	/**
	 * The intent is created empty and gets its action on every click, just before it is started.
	 */
	private Intent settingsIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.plugin);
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
		button1 = (Button) findViewById(R.id.button1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// `ACTION_INPUT_METHOD_SETTINGS` opens the system list of installed keyboards,
				// where input methods are turned on or off.
				settingsIntent.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
				startActivity(settingsIntent);
			}
		});
	}
	
	private void initializeLogic() {
		setTitle("Keyboard");
	}
}
