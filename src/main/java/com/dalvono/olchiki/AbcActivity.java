/*
 * Shows a screen with a text field for typing Ol Chiki. The layout is set first, then `initialize`
 * looks up the toolbar and field, then `initializeLogic` sets the title and the field's font. The
 * Up arrow in the toolbar acts as the Back key.
 */
package com.dalvono.olchiki;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

public class AbcActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private EditText edittext1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before `initialize` runs, or every `findViewById` there returns
		// null.
		setContentView(R.layout.abc);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// `getSupportActionBar` returns the toolbar only because `setSupportActionBar` ran on the
		// line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		edittext1 = (EditText) findViewById(R.id.edittext1);
	}
	
	private void initializeLogic() {
		setTitle("Type Ol Chiki");
		// The cursive font maps the Latin keys to Ol Chiki letters (o for ᱚ, T for ᱛ, ...), so
		// text typed on the ordinary keyboard shows in Ol Chiki.
		edittext1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
	}
}
