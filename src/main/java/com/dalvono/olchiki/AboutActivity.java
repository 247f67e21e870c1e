/*
 * Shows the About screen and fills its version line from the installed package's `versionName`. If
 * the package lookup fails, the line is hidden. The Up arrow behaves like Back, as on the other
 * screens.
 */
package com.dalvono.olchiki;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private TextView txt_version;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.about);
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
		txt_version = (TextView) findViewById(R.id.txt_version);
	}
	
	private void initializeLogic() {
		setTitle("About");
		try {
			// Flags 0 ask for no extra package details; only `versionName` is read. A
			// `versionName` of 1.0 shows as "Version 1.0".
			txt_version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// Cannot happen: this is the running app's own package.
			txt_version.setVisibility(View.GONE);
		}
	}
}
