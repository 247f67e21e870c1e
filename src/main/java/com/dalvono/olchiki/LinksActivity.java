/*
 * Shows two tappable link texts, each opening a fixed web page in whatever app handles
 * `ACTION_VIEW`. Both listeners share one `Intent` field. Each click overwrites the action and
 * data and then starts it.
 */
package com.dalvono.olchiki;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public class LinksActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private TextView txt_wiki;
	private TextView txt_unicode;
	
	/**
	 * One intent is shared by both listeners. Every click sets the action and the data again
	 * before `startActivity`, so a click never reuses the other link's address.
	 */
	private Intent linkIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.links);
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
		txt_wiki = (TextView) findViewById(R.id.txt_wiki);
		txt_unicode = (TextView) findViewById(R.id.txt_unicode);
		
		txt_wiki.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://en.m.wikipedia.org/wiki/Ol_Chiki_script"));
				// The intent has no component, so the system picks the handler from the action and
				// the web address.
				startActivity(linkIntent);
			}
		});
		
		txt_unicode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://www.unicode.org/charts/PDF/U1C50.pdf"));
				startActivity(linkIntent);
			}
		});
	}
	
	private void initializeLogic() {
		setTitle("Links");
	}
}
