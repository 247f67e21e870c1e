/*
 * Shows a help screen for six special characters, where tapping one fills a detail panel with its
 * name, example words and long description, tints the panel and the character strip, and loads
 * that character's audio sample. onCreate inflates the layout, initialize binds the views and
 * wires every listener, and initializeLogic sets the starting state of a hidden panel and a
 * prompt. The handlers share the SoundPool field s_0 and the double s0: each character tap
 * releases the old pool and builds a new one holding only its own sample. The play button plays
 * from whichever pool is current, and onDestroy releases the last one. The collapse icon hides the
 * panel and restores the prompt and the strip colour.
 */
package com.dalvono.olchiki;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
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

public class SpecialCharActivity extends AppCompatActivity {

	private Toolbar _toolbar;
	
	private LinearLayout linear1;
	private LinearLayout linear132;
	private LinearLayout linear136;
	private LinearLayout linear135;
	private LinearLayout linear71;
	private LinearLayout lin_spchar;
	private LinearLayout lin_r1;
	private LinearLayout lin_r1image;
	private LinearLayout linear123;
	private LinearLayout linear124;
	private LinearLayout linear125;
	private LinearLayout linear126;
	private LinearLayout linear127;
	private LinearLayout lin_r11;
	
	private ScrollView vscroll1;
	
	private TextView txt_long;
	private TextView textview85;
	private TextView textview86;
	private TextView textview87;
	private TextView textview88;
	private TextView textview89;
	private TextView textview95;
	private TextView textview96;
	private TextView textview97;
	private TextView txt_r11;
	private TextView txt_r1san;
	
	private ImageView img_less;
	private ImageView play_r1;
	
	/**
	 * Null until the first character is tapped; each tap replaces it with a fresh pool, so the
	 * play button always uses the sample of the character tapped last.
	 */
	private SoundPool s_0;
	/**
	 * Holds the sound ID returned by load after a character tap, then the stream ID returned by
	 * play after the play button; both are ints kept in a double.
	 */
	private double s0=0;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, because findViewById finds nothing
		// until then.
		setContentView(R.layout.special_char);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// getSupportActionBar only returns this toolbar's bar after this call, so the two calls
		// below depend on this order.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// The toolbar's up arrow takes the same path as the system back button.
				onBackPressed();
			}
		});
		
		// Binds each field to the inflated layout, so the layout must declare every one of these
		// ids.
		linear136 = (LinearLayout) findViewById(R.id.linear136);
		linear132 = (LinearLayout) findViewById(R.id.linear132);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		textview95 = (TextView) findViewById(R.id.textview95);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		lin_spchar = (LinearLayout) findViewById(R.id.lin_spchar);
		lin_r1 = (LinearLayout) findViewById(R.id.lin_r1);
		textview97 = (TextView) findViewById(R.id.textview97);
		txt_long = (TextView) findViewById(R.id.txt_long);
		linear123 = (LinearLayout) findViewById(R.id.linear123);
		linear124 = (LinearLayout) findViewById(R.id.linear124);
		linear125 = (LinearLayout) findViewById(R.id.linear125);
		linear126 = (LinearLayout) findViewById(R.id.linear126);
		linear127 = (LinearLayout) findViewById(R.id.linear127);
		linear135 = (LinearLayout) findViewById(R.id.linear135);
		textview85 = (TextView) findViewById(R.id.textview85);
		textview86 = (TextView) findViewById(R.id.textview86);
		textview87 = (TextView) findViewById(R.id.textview87);
		textview88 = (TextView) findViewById(R.id.textview88);
		textview89 = (TextView) findViewById(R.id.textview89);
		textview96 = (TextView) findViewById(R.id.textview96);
		lin_r11 = (LinearLayout) findViewById(R.id.lin_r11);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		lin_r1image = (LinearLayout) findViewById(R.id.lin_r1image);
		txt_r11 = (TextView) findViewById(R.id.txt_r11);
		play_r1 = (ImageView) findViewById(R.id.play_r1);
		txt_r1san = (TextView) findViewById(R.id.txt_r1san);
		img_less = (ImageView) findViewById(R.id.img_less);
		
		// Each mark's handler follows the same steps: set the name and examples, colour the panel,
		// release the previous pool and build one with that mark's sample, then set the long
		// description.
		textview85.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// txt_r11 gets the character's name and txt_r1san its example words, one per line.
				txt_r11.setText("Mu ṭuḍăg");
				txt_r1san.setText("\u1c60\u1c5f\u1c78\u1c5b (wall)\n\u1c61\u1c5a\u1c78\u1c70\u1c68\u1c5f (maize)");
				
				// The same opaque ARGB colour goes on the panel and on the strip so that both
				// match the chosen character.
				lin_r1.setBackgroundColor(0xFF1976D2);
				lin_r1.setVisibility(View.VISIBLE);
				
				lin_spchar.setBackgroundColor(0xFF1976D2);
				
				// Releasing the previous pool before replacing it frees its native audio
				// resources, so repeated taps keep one pool alive at a time.
				if (s_0 != null) s_0.release();
				// A maximum of one stream means only one playback runs at once; the last argument
				// is the sample-rate converter quality, and 0 is the value the constructor
				// documents as its default.
				s_0 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				// load decodes the raw resource into the new pool with priority 1 and returns a
				// sound ID, which is kept in s0.
				s0 = s_0.load(getApplicationContext(), R.raw.s_mutuda, 1);
				
				txt_long.setText("This raised dot indicates nasalization\u00a0of the preceding vowel:\u00a0\u1c5a\u1c78\u00a0/\u0254\u0303/,\u00a0\u1c5f\u1c78\u00a0/\u00e3/,\u00a0\u1c64\u1c78\u00a0/\u0129/,\u00a0\u1c69\u1c78\u00a0/\u0169/,\u00a0\u1c6e\u1c78\u00a0/\u1ebd/, and\u00a0\u1c73\u1c78\u00a0/\u00f5/. ALA-LC transliteration uses \"m\u0310\" after the affected vowel. ");
				
			}
		});
		
		textview86.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				txt_r11.setText("găhlă ṭuḍăg");
				txt_r1san.setText("ᱜᱟᱹᱭ  (cow )\nᱥᱟᱹᱲᱤ  (saree)");
				
				lin_r1.setBackgroundColor(0xFF2196F3);
				lin_r1.setVisibility(View.VISIBLE);
				
				lin_spchar.setBackgroundColor(0xFF2196F3);
				
				if (s_0 != null) s_0.release();
				s_0 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				s0 = s_0.load(getApplicationContext(), R.raw.s_gehlatuda, 1);
				
				txt_long.setText("This baseline dot is used to extend three vowel letters for the Santal Parganas dialect of Santali: \u1c5a\u1c79\u00a0\u014f /\u0254/,\u00a0\u1c5f\u1c79\u00a0\u0103 /\u0259/, and\u00a0\u1c6e\u1c79\u00a0\u0115 /\u025b/. The phonetic difference between\u00a0\u1c5a\u00a0and\u00a0\u1c5a\u1c79\u00a0is not clearly defined and there may be only a marginal phonemic difference between the two.\u00a0\u1c5a\u1c79\u00a0is rarely used. ALA-LC transliterates\u00a0\u1c5a\u1c79\u00a0as \"\u1ea1\u0304\".");
				
			}
		});
		
		textview87.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				txt_r11.setText("m\u0169 găhlă ṭuḍăg");
				txt_r1san.setText("\u1c5c\u1c5f\u1c7a\u1c74 (knot, \u0917\u093e\u0902\u0920)\n\u1c5b\u1c5f\u1c7a\u1c5c\u1c64 (wait, \u0907\u0902\u0924\u093f\u091c\u093c\u093e\u0930)");
				
				lin_r1.setBackgroundColor(0xFF64B5F6);
				lin_r1.setVisibility(View.VISIBLE);
				
				lin_spchar.setBackgroundColor(0xFF64B5F6);
				
				if (s_0 != null) s_0.release();
				s_0 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				s0 = s_0.load(getApplicationContext(), R.raw.s_mugehla, 1);
				
				txt_long.setText("This colon-like mark is used to mark a nasalized extended vowel. It is a combination of m\u0169 \u1e6du\u1e0d\u0103g\u00a0and\u00a0g\u0103hl\u0103 \u1e6du\u1e0d\u0103g:\u00a0\u1c5a\u1c7a\u00a0/\u0254\u0303/,\u00a0\u1c5f\u1c7a\u00a0/\u0259\u0303/, and\u00a0\u1c6e\u1c7a\u00a0/\u025b\u0303/.");
				
			}
		});
		
		textview88.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				txt_r11.setText("relā");
				txt_r1san.setText("ᱦᱟᱻᱦᱟᱻᱲᱟ  (wonder, आश्चर्य) ");
				
				lin_r1.setBackgroundColor(0xFF90CAF9);
				lin_r1.setVisibility(View.VISIBLE);
				
				lin_spchar.setBackgroundColor(0xFF90CAF9);
				
				if (s_0 != null) s_0.release();
				s_0 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				s0 = s_0.load(getApplicationContext(), R.raw.s_rela, 1);
				
				txt_long.setText("This tilde-like mark indicates the prolongation of any oral or nasalized vowel. Compare\u00a0\u1c6e/e/ with\u00a0\u1c6e\u1c7b\u00a0/e\u02d0/. It comes after the\u00a0g\u0103hl\u0103 \u1e6du\u1e0d\u0103g\u00a0for extended vowels:\u00a0\u1c6e\u1c79\u1c7b\u00a0/\u025b\u02d0/. It is omitted in ALA-LC transliteration. ");
				
			}
		});
		
		textview89.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				txt_r11.setText("phārkā");
				txt_r1san.setText("\u1c62\u1c6e\u1c71\u1c5f\u1c5c\u1c7c\u1c5f  (have,  \u0939\u0948)\n\u1c75\u1c5f\u1c79\u1c71\u1c69\u1c5c\u1c7c\u1c5f (not have,  \u0928\u0939\u093f \u0939\u0947)");
				
				// This handler sets both colours before the visibility; the result is the same as
				// in the other handlers.
				lin_r1.setBackgroundColor(0xFFBBDEFB);
				lin_spchar.setBackgroundColor(0xFFBBDEFB);
				
				lin_r1.setVisibility(View.VISIBLE);
				
				if (s_0 != null) s_0.release();
				s_0 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				s0 = s_0.load(getApplicationContext(), R.raw.s_farka, 1);
				
				txt_long.setText("This hyphen-like mark serves as a glottal protector (the opposite function as the ahad.) It preserves the ejective sound, even in the word-initial position. Compare\u00a0\u1c5c\u1c5a\u00a0/g\u0254/ with\u00a0\u1c5c\u1c7c\u1c5a\u00a0/k\u2019\u0254/. The\u00a0ph\u0101rk\u0101\u00a0is only used with\u00a0\u1c5c,\u00a0\u1c61,\u00a0\u1c6b, and\u00a0\u1c75. It is omitted in ALA-LC transliteration. ");
				
			}
		});
		
		textview96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				txt_r11.setText("ahad");
				txt_r1san.setText("\u1c61\u1c5a\u1c5c ( sweep, \u091d\u093e\u0921\u093c\u0942 \u092e\u093e\u0930\u0928\u093e)\n\u1c61\u1c5a\u1c5c\u1c7d (jug)\n\u1c75\u1c64\u1c61\u1c7d\u1c5e\u1c64 (lightning)\n\u1c5c\u1c64\u1c6b\u1c7d\u1c68\u1c5f\u1c79 (child)\n\u1c60\u1c69\u1c62\u1c78\u1c75\u1c7d\u1c72\u1c69 (thief)");
				
				lin_r1.setBackgroundColor(0xFFE3F2FD);
				lin_r1.setVisibility(View.VISIBLE);
				
				lin_spchar.setBackgroundColor(0xFFE3F2FD);
				
				if (s_0 != null) s_0.release();
				s_0 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				s0 = s_0.load(getApplicationContext(), R.raw.s_ahad, 1);
				s_0.stop((int)s0);
				
				txt_long.setText("This special letter indicates the deglottalization of a consonant in the word-final position. It preserves the morphophonemic\u00a0relationship between the\u00a0glottalized (ejective) and\u00a0voiced equivalents of consonants. For example,\u00a0\u1c5c\u00a0represents a voiced /g/ when word initial but an ejective /k\u2019/ when in the word-final position. A voiced /g/ in the word-final position is written as\u00a0\u1c5c\u1c7d. The\u00a0ahad\u00a0is used with\u00a0\u1c5c,\u00a0\u1c61,\u00a0\u1c66,\u00a0\u1c6b, and\u00a0\u1c75 which can form cursive ligatures with\u00a0\u1c7d\u00a0in handwriting (but not usually in printed text). ALA-LC transliteration uses an apostrophe (\u2019) to represent an\u00a0ahad. ");
				
			}
		});
		
		play_r1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// each SoundPool holds a single loaded sample, so its sound id is 1
				s0 = s_0.play(1, 1.0f, 1.0f, 1, 0, 1.0f); 
				
			}
		});
		
		img_less.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				lin_r1.setVisibility(View.GONE);
				// Restores the strip to the colour the first character's handler uses, which is
				// the colour it shows before any tap.
				lin_spchar.setBackgroundColor(0xFF1976D2);
				
				// Uses the same prompt as initializeLogic, so the collapsed state looks the same
				// as the screen at launch.
				txt_long.setText("Press any character for description… ");
				
			}
		});
		
	}
	
	private void initializeLogic() {
		
		// The detail panel stays hidden until a character is tapped. No handler shown here makes
		// linear136 visible again.
		lin_r1.setVisibility(View.GONE);
		linear136.setVisibility(View.GONE);
		
		txt_long.setText("Press any character for description… ");
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates to the superclass, since this screen starts no activity for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Frees the last mark's pool; there is none until a mark is tapped.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (s_0 != null) s_0.release();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short duration, so the toast does not depend on
		// this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with the view's x and y in window coordinates; index
		// 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		// Index 1 of the same array is the y coordinate.
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range includes both ends; for min 3 and max 5, nextInt(3) gives 0 to 2, which
		// becomes 3 to 5. Requires max >= min, otherwise the bound is not positive and nextInt
		// throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries that are false for rows that were checked and then
		// unchecked, so each value is tested.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current density; at density 2.0 an input of 8 returns
		// 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the pixel width from the display metrics of the current resources, so the value
		// follows the configuration in effect.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Pixel height from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
