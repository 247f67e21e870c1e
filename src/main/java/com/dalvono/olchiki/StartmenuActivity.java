/*
 * A start menu screen with a side drawer. onCreate inflates the layout, then initialize looks up
 * views and attaches click handlers, then initializeLogic styles them. That order matters because
 * the styling step reads fields that initialize fills. Five menu rows start the lesson and
 * practice screens, and five images each offer a second tap target for the same screens. These
 * in-app launches reuse one explicit intent, launchIntent, and each handler swaps only its target
 * class. The drawer, driven from the toolbar, opens web pages, a share sheet and several info
 * screens, and the back key closes it before leaving the screen.
 */
package com.dalvono.olchiki;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class StartmenuActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	/**
	 * Set in initialize and read by onBackPressed, so back handling depends on onCreate having
	 * completed.
	 */
	private DrawerLayout _drawer;
	
	private LinearLayout linear1;
	private ImageView imageview4;
	private ScrollView vscroll2;
	private LinearLayout linear6;
	private LinearLayout linear5;
	private LinearLayout lin_alphabet;
	private LinearLayout lin_spchar;
	private LinearLayout lin_number;
	private LinearLayout lin_practice;
	private LinearLayout lin_type;
	private ImageView imageview1;
	private TextView txt_alpha;
	private ImageView imageview7;
	private ImageView imageview2;
	private TextView txt_spchar;
	private ImageView imageview6;
	private ImageView imageview3;
	private TextView txt_numbers;
	private ImageView imageview8;
	private ImageView imageview5;
	private TextView txt_practice;
	private ImageView imageview9;
	private ImageView imageview10;
	private TextView textview1;
	private ImageView imageview11;
	private LinearLayout linear7;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear6;
	private LinearLayout _drawer_linear7;
	private LinearLayout _drawer_lin_support;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_lin_link;
	private LinearLayout _drawer_linear9;
	private ImageView _drawer_imageview1;
	private ImageView _drawer_imageview2;
	private TextView _drawer_txt_history;
	private ImageView _drawer_imageview3;
	private TextView _drawer_txt_keyboard;
	private ImageView _drawer_imageview4;
	private TextView _drawer_txt_feedback;
	private ImageView _drawer_imageview5;
	private TextView _drawer_txt_share;
	private ImageView _drawer_imageview8;
	private TextView _drawer_txt_support;
	private ImageView _drawer_imageview6;
	private TextView _drawer_txt_rate;
	private ImageView _drawer_imageview9;
	private TextView _drawer_txt_links;
	private ImageView _drawer_imageview7;
	private TextView _drawer_txt_about;
	
	/**
	 * Shared by the menu rows, their images and several drawer entries. setClass replaces only the
	 * component, so an action set by one handler remains on this object for every later launch
	 * through it.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Each of these four intents is used by exactly one drawer handler, so state set on one never
	 * reaches another.
	 */
	private Intent aboutIntent = new Intent();
	private Intent wikiIntent = new Intent();
	private Intent rateIntent = new Intent();
	private Intent supportIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.startmenu);
		// initialize must follow setContentView, since findViewById only finds views of the
		// inflated layout, and must precede initializeLogic, which uses the fields initialize
		// assigns.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// Installing the toolbar as the action bar is what makes getSupportActionBar below return
		// a bar to configure.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				onBackPressed();
			}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// Ties the drawer to the toolbar's navigation icon, using app_name as both the open and
		// the close accessibility description.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(StartmenuActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Sets the indicator to match whether the drawer is currently open or closed.
		_toggle.syncState();
		
		// Drawer views are searched inside _nav_view because their ids, such as linear1 and
		// imageview1, repeat ids of the main layout. A search from the activity could return the
		// main layout's view instead.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		lin_alphabet = (LinearLayout) findViewById(R.id.lin_alphabet);
		lin_spchar = (LinearLayout) findViewById(R.id.lin_spchar);
		lin_number = (LinearLayout) findViewById(R.id.lin_number);
		lin_practice = (LinearLayout) findViewById(R.id.lin_practice);
		lin_type = (LinearLayout) findViewById(R.id.lin_type);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		txt_alpha = (TextView) findViewById(R.id.txt_alpha);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		txt_spchar = (TextView) findViewById(R.id.txt_spchar);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		txt_numbers = (TextView) findViewById(R.id.txt_numbers);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		txt_practice = (TextView) findViewById(R.id.txt_practice);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear3 = (LinearLayout) _nav_view.findViewById(R.id.linear3);
		_drawer_linear5 = (LinearLayout) _nav_view.findViewById(R.id.linear5);
		_drawer_linear6 = (LinearLayout) _nav_view.findViewById(R.id.linear6);
		_drawer_linear7 = (LinearLayout) _nav_view.findViewById(R.id.linear7);
		_drawer_lin_support = (LinearLayout) _nav_view.findViewById(R.id.lin_support);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_lin_link = (LinearLayout) _nav_view.findViewById(R.id.lin_link);
		_drawer_linear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_imageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
		_drawer_txt_history = (TextView) _nav_view.findViewById(R.id.txt_history);
		_drawer_imageview3 = (ImageView) _nav_view.findViewById(R.id.imageview3);
		_drawer_txt_keyboard = (TextView) _nav_view.findViewById(R.id.txt_keyboard);
		_drawer_imageview4 = (ImageView) _nav_view.findViewById(R.id.imageview4);
		_drawer_txt_feedback = (TextView) _nav_view.findViewById(R.id.txt_feedback);
		_drawer_imageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
		_drawer_txt_share = (TextView) _nav_view.findViewById(R.id.txt_share);
		_drawer_imageview8 = (ImageView) _nav_view.findViewById(R.id.imageview8);
		_drawer_txt_support = (TextView) _nav_view.findViewById(R.id.txt_support);
		_drawer_imageview6 = (ImageView) _nav_view.findViewById(R.id.imageview6);
		_drawer_txt_rate = (TextView) _nav_view.findViewById(R.id.txt_rate);
		_drawer_imageview9 = (ImageView) _nav_view.findViewById(R.id.imageview9);
		_drawer_txt_links = (TextView) _nav_view.findViewById(R.id.txt_links);
		_drawer_imageview7 = (ImageView) _nav_view.findViewById(R.id.imageview7);
		_drawer_txt_about = (TextView) _nav_view.findViewById(R.id.txt_about);
		
		// The five rows open the alphabet, special character, number, writing practice and typing
		// screens; the five images handled below open the same screens in the same order.
		lin_alphabet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), AlphabetActivity.class);
				startActivity(launchIntent);
			}
		});
		
		lin_spchar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), SpecialCharActivity.class);
				startActivity(launchIntent);
			}
		});
		
		lin_number.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), NumbersActivity.class);
				startActivity(launchIntent);
			}
		});
		
		lin_practice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), PracticeWritingActivity.class);
				startActivity(launchIntent);
			}
		});
		
		lin_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), AbcActivity.class);
				startActivity(launchIntent);
			}
		});
		
		// Second tap target for the alphabet screen, duplicating the lin_alphabet handler.
		imageview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), AlphabetActivity.class);
				startActivity(launchIntent);
			}
		});
		
		imageview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), SpecialCharActivity.class);
				startActivity(launchIntent);
			}
		});
		
		imageview8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), NumbersActivity.class);
				startActivity(launchIntent);
			}
		});
		
		imageview9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), PracticeWritingActivity.class);
				startActivity(launchIntent);
			}
		});
		
		imageview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), AbcActivity.class);
				startActivity(launchIntent);
			}
		});
		
		_drawer_txt_history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An implicit ACTION_VIEW on a web address lets the system choose the app that
				// opens it. startActivity throws ActivityNotFoundException when no installed app
				// can handle it.
				wikiIntent.setAction(Intent.ACTION_VIEW);
				wikiIntent.setData(Uri.parse("https://en.m.wikipedia.org/wiki/Ol_Chiki_script"));
				startActivity(wikiIntent);
			}
		});
		
		_drawer_txt_keyboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), PluginActivity.class);
				startActivity(launchIntent);
			}
		});
		
		_drawer_txt_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), FeedbackActivity.class);
				startActivity(launchIntent);
			}
		});
		
		_drawer_txt_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Built fresh on each tap rather than kept in a field, so extras from one share
				// never carry into the next.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The shared text is one string joining an English prompt, a passage written as
				// escaped Unicode characters and the app's store address.
				intent.putExtra(Intent.EXTRA_TEXT, "Want to learn Ol Chiki Script?"+" Download this app: "+"\u1c6a\u1c6e\u1c6b\u1c5a\u1c5c \u1c65\u1c5f\u1c71\u1c5f\u1c6d\u1c6e\u1c6b \u1c62\u1c6e\u1c6d\u1c5f \u1c5a\u1c5e \u1c6a\u1c64\u1c60\u1c64? \u1c70\u1c5f\u1c63\u1c71\u1c5e\u1c5a\u1c70 \u1c62\u1c6e \u1c71\u1c5a\u1c76\u1c5f \u1c5f\u1c6f\u1c6f"+": "+"https://play.google.com/store/apps/details?id=com.dalvono.olchiki"
				);
				intent.putExtra(Intent.EXTRA_SUBJECT, "*title*");
				// createChooser shows the app picker on every share, titled with the given text,
				// instead of letting a remembered default app take it.
				startActivity(Intent.createChooser(intent, "Share with:"));
			}
		});
		
		_drawer_txt_support.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				supportIntent.setClass(getApplicationContext(), PtmActivity.class);
				startActivity(supportIntent);
			}
		});
		
		_drawer_txt_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same implicit web view as the history entry, pointed at the app's store page.
				rateIntent.setAction(Intent.ACTION_VIEW);
				rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalvono.olchiki"));
				startActivity(rateIntent);
			}
		});
		
		_drawer_txt_links.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This action stays on launchIntent after this tap, so screens launched through it
				// later also receive ACTION_VIEW alongside their explicit class.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setClass(getApplicationContext(), LinksActivity.class);
				startActivity(launchIntent);
			}
		});
		
		_drawer_txt_about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				aboutIntent.setAction(Intent.ACTION_VIEW);
				aboutIntent.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(aboutIntent);
			}
		});
	}
	
	private void initializeLogic() {
		// linear7 starts hidden, and no code in this class makes it visible again.
		linear7.setVisibility(View.GONE);
		// One rounded card background shared by all menu entries
		GradientDrawable card = new GradientDrawable();card.setColor(Color.parseColor("#f0f8ff")); card.setCornerRadius(40); lin_alphabet.setBackground(card); lin_alphabet.setElevation(5);
		// Because card is a single object, all five rows draw the same drawable. The radius 40 and
		// elevation 5 are pixel values, not dp, so their apparent size shrinks on denser screens.
		lin_spchar.setBackground(card); lin_spchar.setElevation(5);
		lin_number.setBackground(card); lin_number.setElevation(5);
		lin_practice.setBackground(card); lin_practice.setElevation(5);
		lin_type.setBackground(card); lin_type.setElevation(5);
		// Looked up again because initialize kept _nav_view only as a local variable. The
		// transparent background lets whatever lies under the drawer panel show through around its
		// content.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		_nav_view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No screen here is started for a result, so this only passes the call on to the default
		// handling.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// While the drawer is open at the start edge, back only closes it. A second back then
		// reaches the default handling, which finishes the screen.
		if(_drawer.isDrawerOpen(GravityCompat.START)){
			_drawer.closeDrawer(GravityCompat.START);
		}
		else{
			{
				super.onBackPressed();
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not hold a reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with x then y in window coordinates, and this
		// returns the x at index 0.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning the y at index 1.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for _min 3 and _max 5, nextInt(3) yields 0 to 2, giving 3 to
		// 5. If _max is below _min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can keep entries for rows that were unchecked, so only keys whose value
		// is true are collected. For example, {0: true, 2: false, 4: true} gives [0.0, 4.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent units to pixels: on a display with density 2.0, getDip(8)
		// returns 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the current display metrics, so the value follows the screen's present
		// orientation rather than a fixed width.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height counterpart of getDisplayWidthPixels, taken from the same display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}

	
	
}
