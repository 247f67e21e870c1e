/*
 * Runs a screen for practising Ol Chiki letters and digits by tracing them with a finger. Tapping
 * a tile fills the print, transliteration and cursive panels (or a digit image), puts the glyph in
 * txt_background as a guide, wipes the drawing and picks the sample ID that the play button passes
 * to a shared SoundPool. The inner DrawingView turns touch moves into smoothed paths and commits
 * each finished stroke into an offscreen bitmap through mCanvas, using the activity-wide mPaint
 * that the width and colour controls change. onCreate runs initialize, which binds views and
 * installs listeners, before initializeLogic, which sets the starting state, loads the sounds and
 * builds the drawing surface; onDestroy releases the pool.
 */
package com.dalvono.olchiki;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps every view and sound handle in a field because the anonymous click listeners registered in
 * initialize read and write them long after that method has returned.
 */
public class PracticeWritingActivity extends AppCompatActivity {
	
	/**
	 * Receives the chosen letter's or digit's sample ID from each tile handler, and later the
	 * stream ID returned by play(); playback itself reads SoundID, not this field.
	 */
	private double s;
	/**
	 * Letter sample IDs returned by SoundPool.load in _Load_Sounds, kept as doubles; each letter
	 * tile copies its own field into s.
	 */
	private double a1;
	private double a2;
	private double a3;
	private double a4;
	private double a5;
	private double aa1;
	private double aa2;
	private double aa3;
	private double aa4;
	private double aa5;
	private double i1;
	private double i2;
	private double i3;
	private double i4;
	private double i5;
	private double u1;
	private double u2;
	private double u3;
	private double u4;
	private double u5;
	private double e1;
	private double e2;
	private double e3;
	private double e4;
	private double e5;
	private double o1;
	private double o2;
	private double o3;
	private double o4;
	private double o5;
	/**
	 * The sample ID that img_play passes to play(), cast back to int there; _Load_Sounds starts it
	 * at 1 so that play matches the letter shown at start before any tile is tapped.
	 */
	private double SoundID;
	/**
	 * Digit sample IDs from _Load_Sounds, copied into s by the ten digit tiles.
	 */
	private double n0;
	private double n1;
	private double n2;
	private double n3;
	private double n4;
	private double n5;
	private double n6;
	private double n7;
	private double n8;
	private double n9;
	
	private Toolbar _toolbar;
	
	private LinearLayout linear1;
	private LinearLayout lin_pen_stroke;
	private LinearLayout lin_color;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private TextView textview1;
	private ImageView imageview1;
	private ImageView imageview2;
	private ImageView imageview3;
	private ImageView imageview4;
	private ImageView img_color;
	private Button btn_clear;
	private Button btn_share;
	/**
	 * Finger-drawing surface, created in initializeLogic and added to linear5 at run time rather
	 * than declared in the layout.
	 */
	DrawingView dv ;
/**
 * Shared stroke paint: the width and colour listeners change it, and DrawingView uses it both for
 * the live path and when committing that path to its bitmap, so a change shows at once on a stroke
 * in progress but never alters strokes already committed.
 */
private Paint mPaint;
/**
 * Canvas over DrawingView's current bitmap; it stays null until dv's first onSizeChanged, and both
 * _clearCanvas and touch_up draw through it.
 */
private Canvas mCanvas;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout linear12;
	private LinearLayout lin_print;
	private LinearLayout lin_trans;
	private LinearLayout lin_writing;
	private TextView txt_print;
	private TextView txt_trans;
	private ImageView img_play;
	private ImageView img_writing;
	private TextView txt_cursive;
	private ScrollView vscroll1;
	private LinearLayout linear15;
	private LinearLayout linsyl;
	private LinearLayout lin_a;
	private LinearLayout lin_at;
	private LinearLayout lin_ag;
	private LinearLayout lin_ang;
	private LinearLayout lin_al;
	private LinearLayout lin_aa;
	private LinearLayout lin_aak;
	private LinearLayout lin_aaj;
	private LinearLayout lin_aam;
	private LinearLayout lin_aaw;
	private LinearLayout lin_i;
	private LinearLayout lin_is;
	private LinearLayout lin_ih;
	private LinearLayout lin_iny;
	private LinearLayout lin_ir;
	private LinearLayout lin_u;
	private LinearLayout lin_uch;
	private LinearLayout lin_ud;
	private LinearLayout lin_unn;
	private LinearLayout lin_uy;
	private LinearLayout lin_e;
	private LinearLayout lin_ep;
	private LinearLayout lin_edd;
	private LinearLayout lin_en;
	private LinearLayout lin_err;
	private LinearLayout lin_o;
	private LinearLayout lin_ott;
	private LinearLayout lin_ob;
	private LinearLayout lin_ov;
	private LinearLayout lin_oh;
	private LinearLayout lin_1;
	private LinearLayout lin_2;
	private LinearLayout lin_3;
	private LinearLayout lin_4;
	private LinearLayout lin_5;
	private LinearLayout lin_6;
	private LinearLayout lin_7;
	private LinearLayout lin_8;
	private LinearLayout lin_9;
	private LinearLayout lin_0;
	private TextView tsan_a;
	private TextView tsan_at;
	private TextView tsan_ag;
	private TextView tsan_ang;
	private TextView tsan_al;
	private TextView tsan_aa;
	private TextView tsan_aak;
	private TextView tsan_aaj;
	private TextView tsan_aam;
	private TextView tsan_aaw;
	private TextView tsan_i;
	private TextView tsan_is;
	private TextView tsan_ih;
	private TextView tsan_iny;
	private TextView tsan_ir;
	private TextView tsan_u;
	private TextView tsan_uch;
	private TextView tsan_ud;
	private TextView tsan_unn;
	private TextView tsan_uy;
	private TextView tsan_e;
	private TextView tsan_ep;
	private TextView tsan_edd;
	private TextView tsan_en;
	private TextView tsan_err;
	private TextView tsan_o;
	private TextView tsan_ott;
	private TextView tsan_ob;
	private TextView tsan_ov;
	private TextView tsan_oh;
	private TextView tsan_1;
	private TextView tsan_2;
	private TextView tsan_3;
	private TextView tsan_4;
	private TextView tsan_5;
	private TextView tsan_6;
	private TextView tsan_7;
	private TextView tsan_8;
	private TextView tsan_9;
	private TextView tsan_0;
	private LinearLayout linear5;
	private TextView txt_background;
	
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private AlertDialog.Builder alertDialog;
	
	/**
	 * One pool holds all forty samples; _Load_Sounds builds it and onDestroy releases it.
	 */
	private SoundPool f_sounds;
	private MediaPlayer sf_media;
	
	/**
	 * The order of the two calls matters: initializeLogic sets text, backgrounds and visibility on
	 * views that initialize has only just looked up.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.practice_writing);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each view by ID and attaches the click handlers. The handlers touch mPaint, mCanvas
	 * and f_sounds only when tapped, so it does not matter that those are still null while this
	 * method runs.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The up arrow on the toolbar runs the same path as the system back button.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		lin_pen_stroke = (LinearLayout) findViewById(R.id.lin_pen_stroke);
		lin_color = (LinearLayout) findViewById(R.id.lin_color);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		img_color = (ImageView) findViewById(R.id.img_color);
		btn_clear = (Button) findViewById(R.id.btn_clear);
		btn_share = (Button) findViewById(R.id.btn_share);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		lin_print = (LinearLayout) findViewById(R.id.lin_print);
		lin_trans = (LinearLayout) findViewById(R.id.lin_trans);
		lin_writing = (LinearLayout) findViewById(R.id.lin_writing);
		txt_print = (TextView) findViewById(R.id.txt_print);
		txt_trans = (TextView) findViewById(R.id.txt_trans);
		img_play = (ImageView) findViewById(R.id.img_play);
		img_writing = (ImageView) findViewById(R.id.img_writing);
		txt_cursive = (TextView) findViewById(R.id.txt_cursive);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linsyl = (LinearLayout) findViewById(R.id.linsyl);
		lin_a = (LinearLayout) findViewById(R.id.lin_a);
		lin_at = (LinearLayout) findViewById(R.id.lin_at);
		lin_ag = (LinearLayout) findViewById(R.id.lin_ag);
		lin_ang = (LinearLayout) findViewById(R.id.lin_ang);
		lin_al = (LinearLayout) findViewById(R.id.lin_al);
		lin_aa = (LinearLayout) findViewById(R.id.lin_aa);
		lin_aak = (LinearLayout) findViewById(R.id.lin_aak);
		lin_aaj = (LinearLayout) findViewById(R.id.lin_aaj);
		lin_aam = (LinearLayout) findViewById(R.id.lin_aam);
		lin_aaw = (LinearLayout) findViewById(R.id.lin_aaw);
		lin_i = (LinearLayout) findViewById(R.id.lin_i);
		lin_is = (LinearLayout) findViewById(R.id.lin_is);
		lin_ih = (LinearLayout) findViewById(R.id.lin_ih);
		lin_iny = (LinearLayout) findViewById(R.id.lin_iny);
		lin_ir = (LinearLayout) findViewById(R.id.lin_ir);
		lin_u = (LinearLayout) findViewById(R.id.lin_u);
		lin_uch = (LinearLayout) findViewById(R.id.lin_uch);
		lin_ud = (LinearLayout) findViewById(R.id.lin_ud);
		lin_unn = (LinearLayout) findViewById(R.id.lin_unn);
		lin_uy = (LinearLayout) findViewById(R.id.lin_uy);
		lin_e = (LinearLayout) findViewById(R.id.lin_e);
		lin_ep = (LinearLayout) findViewById(R.id.lin_ep);
		lin_edd = (LinearLayout) findViewById(R.id.lin_edd);
		lin_en = (LinearLayout) findViewById(R.id.lin_en);
		lin_err = (LinearLayout) findViewById(R.id.lin_err);
		lin_o = (LinearLayout) findViewById(R.id.lin_o);
		lin_ott = (LinearLayout) findViewById(R.id.lin_ott);
		lin_ob = (LinearLayout) findViewById(R.id.lin_ob);
		lin_ov = (LinearLayout) findViewById(R.id.lin_ov);
		lin_oh = (LinearLayout) findViewById(R.id.lin_oh);
		lin_1 = (LinearLayout) findViewById(R.id.lin_1);
		lin_2 = (LinearLayout) findViewById(R.id.lin_2);
		lin_3 = (LinearLayout) findViewById(R.id.lin_3);
		lin_4 = (LinearLayout) findViewById(R.id.lin_4);
		lin_5 = (LinearLayout) findViewById(R.id.lin_5);
		lin_6 = (LinearLayout) findViewById(R.id.lin_6);
		lin_7 = (LinearLayout) findViewById(R.id.lin_7);
		lin_8 = (LinearLayout) findViewById(R.id.lin_8);
		lin_9 = (LinearLayout) findViewById(R.id.lin_9);
		lin_0 = (LinearLayout) findViewById(R.id.lin_0);
		tsan_a = (TextView) findViewById(R.id.tsan_a);
		tsan_at = (TextView) findViewById(R.id.tsan_at);
		tsan_ag = (TextView) findViewById(R.id.tsan_ag);
		tsan_ang = (TextView) findViewById(R.id.tsan_ang);
		tsan_al = (TextView) findViewById(R.id.tsan_al);
		tsan_aa = (TextView) findViewById(R.id.tsan_aa);
		tsan_aak = (TextView) findViewById(R.id.tsan_aak);
		tsan_aaj = (TextView) findViewById(R.id.tsan_aaj);
		tsan_aam = (TextView) findViewById(R.id.tsan_aam);
		tsan_aaw = (TextView) findViewById(R.id.tsan_aaw);
		tsan_i = (TextView) findViewById(R.id.tsan_i);
		tsan_is = (TextView) findViewById(R.id.tsan_is);
		tsan_ih = (TextView) findViewById(R.id.tsan_ih);
		tsan_iny = (TextView) findViewById(R.id.tsan_iny);
		tsan_ir = (TextView) findViewById(R.id.tsan_ir);
		tsan_u = (TextView) findViewById(R.id.tsan_u);
		tsan_uch = (TextView) findViewById(R.id.tsan_uch);
		tsan_ud = (TextView) findViewById(R.id.tsan_ud);
		tsan_unn = (TextView) findViewById(R.id.tsan_unn);
		tsan_uy = (TextView) findViewById(R.id.tsan_uy);
		tsan_e = (TextView) findViewById(R.id.tsan_e);
		tsan_ep = (TextView) findViewById(R.id.tsan_ep);
		tsan_edd = (TextView) findViewById(R.id.tsan_edd);
		tsan_en = (TextView) findViewById(R.id.tsan_en);
		tsan_err = (TextView) findViewById(R.id.tsan_err);
		tsan_o = (TextView) findViewById(R.id.tsan_o);
		tsan_ott = (TextView) findViewById(R.id.tsan_ott);
		tsan_ob = (TextView) findViewById(R.id.tsan_ob);
		tsan_ov = (TextView) findViewById(R.id.tsan_ov);
		tsan_oh = (TextView) findViewById(R.id.tsan_oh);
		tsan_1 = (TextView) findViewById(R.id.tsan_1);
		tsan_2 = (TextView) findViewById(R.id.tsan_2);
		tsan_3 = (TextView) findViewById(R.id.tsan_3);
		tsan_4 = (TextView) findViewById(R.id.tsan_4);
		tsan_5 = (TextView) findViewById(R.id.tsan_5);
		tsan_6 = (TextView) findViewById(R.id.tsan_6);
		tsan_7 = (TextView) findViewById(R.id.tsan_7);
		tsan_8 = (TextView) findViewById(R.id.tsan_8);
		tsan_9 = (TextView) findViewById(R.id.tsan_9);
		tsan_0 = (TextView) findViewById(R.id.tsan_0);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		txt_background = (TextView) findViewById(R.id.txt_background);
		net = new RequestNetwork(this);
		alertDialog = new AlertDialog.Builder(this);
		
		// The four width buttons set the stroke width in pixels: 8, 12, 16 and 24, with 24 also
		// the starting width from initializeLogic. A new width applies to the stroke in progress
		// and to later strokes only.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setStrokeWidth(8);
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setStrokeWidth(12);
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setStrokeWidth(16);
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setStrokeWidth(24);
			}
		});
		
		// Shows the colour panel, which initializeLogic hides at start; linear9 to linear12 each
		// pick a colour and hide it again.
		img_color.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_color.setVisibility(View.VISIBLE);
			}
		});
		
		btn_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clearCanvas();
			}
		});
		
		// Snapshots linear1 rather than dv alone, so everything laid out inside linear1 goes into
		// the shared image; initializeLogic hides this button at start.
		btn_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				storeImage(getBitmapFromView(linear1));
			}
		});
		
		// Each swatch sets the paint colour and then hides the panel, so a single tap both picks
		// and closes.
		linear9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setColor(Color.BLACK);
				lin_color.setVisibility(View.GONE);
			}
		});
		
		linear10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setColor(Color.RED);
				lin_color.setVisibility(View.GONE);
			}
		});
		
		linear11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setColor(Color.BLUE);
				lin_color.setVisibility(View.GONE);
			}
		});
		
		linear12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mPaint.setColor(Color.GREEN);
				lin_color.setVisibility(View.GONE);
			}
		});
		
		// Toggles the guide: when txt_background already shows the printed letter it is emptied,
		// otherwise the letter is put back. For example, after a tile tap both show the same
		// glyph, so the first tap here hides the guide and a second tap restores it.
		txt_print.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (txt_background.getText().toString().equals(txt_print.getText().toString())) {
					txt_background.setText("");
				}
				else {
					txt_background.setText(txt_print.getText().toString());
					// Only this branch switches the guide back to the regular font. The tile
					// handlers change the background text but not its typeface, so after a
					// txt_cursive tap the guide keeps the cursive font until this runs.
					txt_background.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ol_chiki_regular.ttf"), Typeface.NORMAL);
				}
			}
		});
		
		img_play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// SoundID is used as the sample ID, not the s field. The arguments are left and right
				// volume 1, priority 1, loop 0 (play once) and rate 1 (normal speed). play()
				// returns 0 and nothing sounds if that sample has not finished loading. That can
				// happen right after start, because load() returns before decoding is done.
				s = f_sounds.play((int)SoundID, 1, 1, 1, 0, 1);
				// s is reset to 0 straight after, so the stream ID that play() returned is not
				// kept.
				s = 0;
			}
		});
		
		// Tapping the digit image wipes the drawing, just as btn_clear does.
		img_writing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clearCanvas();
			}
		});
		
		// Switches the guide to the cursive form: wipes the drawing, copies the cursive text into
		// txt_background and loads the cursive font asset for it.
		txt_cursive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clearCanvas();
				txt_background.setText(txt_cursive.getText().toString());
				txt_background.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
			}
		});
		
		// Tapping the tile area itself wipes the drawing.
		linsyl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clearCanvas();
			}
		});
		
		// Each letter tile follows the same steps: set the print, transliteration and cursive
		// text, show the cursive view and hide the digit image, put the printed glyph in
		// txt_background, wipe the drawing and record the sample to play. Only this first tile
		// also shows a hint.
		tsan_a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The hint points the user at txt_cursive, whose tap swaps the guide to the
				// cursive form.
				SketchwareUtil.showMessage(getApplicationContext(), "Touch on Cursive letter for support");
				txt_print.setText("ᱚ");
				txt_trans.setText("a");
				txt_cursive.setText("o");
				// The typeface is created from assets again on every tap; the same asset also
				// backs txt_background after a txt_cursive tap.
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱚ");
				_clearCanvas();
				s = a1;
				// SoundID is the 1-based position of this letter's load() call in _Load_Sounds, and
				// img_play passes it to SoundPool.play() as the sample ID. The letters run 1 to 30
				// in load order, so adding, removing or reordering a load() call means renumbering
				// every handler.
				SoundID = 1;
			}
		});
		
		// Same steps as tsan_a without the hint; SoundID 2 matches the second load() call.
		tsan_at.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱛ");
				txt_trans.setText("at");
				txt_cursive.setText("T");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱛ");
				_clearCanvas();
				s = a2;
				SoundID = 2;
			}
		});
		
		tsan_ag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱜ");
				txt_trans.setText("ag");
				txt_cursive.setText("g");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱜ");
				_clearCanvas();
				s = a3;
				SoundID = 3;
			}
		});
		
		tsan_ang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱝ");
				txt_trans.setText("ang");
				txt_cursive.setText("f");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱝ");
				_clearCanvas();
				s = a4;
				SoundID = 4;
			}
		});
		
		tsan_al.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱞ");
				txt_trans.setText("al");
				txt_cursive.setText("l");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱞ");
				_clearCanvas();
				s = a5;
				SoundID = 5;
			}
		});
		
		// The aa row begins at SoundID 6 because the five a-row letters take 1 to 5.
		tsan_aa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱟ");
				txt_trans.setText("aa");
				txt_cursive.setText("a");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱟ");
				_clearCanvas();
				s = aa1;
				SoundID = 6;
			}
		});
		
		tsan_aak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱠ");
				txt_trans.setText("aak");
				txt_cursive.setText("k");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱠ");
				_clearCanvas();
				s = aa2;
				SoundID = 7;
			}
		});
		
		tsan_aaj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱡ");
				txt_trans.setText("aaj");
				txt_cursive.setText("j");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱡ");
				_clearCanvas();
				s = aa3;
				SoundID = 8;
			}
		});
		
		tsan_aam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱢ");
				txt_trans.setText("aam");
				txt_cursive.setText("m");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱢ");
				_clearCanvas();
				s = aa4;
				SoundID = 9;
			}
		});
		
		tsan_aaw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱣ");
				txt_trans.setText("aaw");
				txt_cursive.setText("w");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱣ");
				_clearCanvas();
				s = aa5;
				SoundID = 10;
			}
		});
		
		// The i row runs from SoundID 11 to 15, after the ten a and aa letters.
		tsan_i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱤ");
				txt_trans.setText("i");
				txt_cursive.setText("i");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱤ");
				_clearCanvas();
				s = i1;
				SoundID = 11;
			}
		});
		
		tsan_is.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱥ");
				txt_trans.setText("is");
				txt_cursive.setText("s");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱥ");
				_clearCanvas();
				s = i2;
				SoundID = 12;
			}
		});
		
		tsan_ih.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱦ");
				txt_trans.setText("ih");
				txt_cursive.setText("h");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱦ");
				_clearCanvas();
				s = i3;
				SoundID = 13;
			}
		});
		
		tsan_iny.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱧ");
				txt_trans.setText("iny");
				txt_cursive.setText("q");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱧ");
				_clearCanvas();
				s = i4;
				SoundID = 14;
			}
		});
		
		tsan_ir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱨ");
				txt_trans.setText("ir");
				txt_cursive.setText("r");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱨ");
				_clearCanvas();
				s = i5;
				SoundID = 15;
			}
		});
		
		// The u row runs from SoundID 16 to 20.
		tsan_u.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱩ");
				txt_trans.setText("u");
				txt_cursive.setText("u");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱩ");
				_clearCanvas();
				s = u1;
				SoundID = 16;
			}
		});
		
		tsan_uch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱪ");
				txt_trans.setText("uch");
				txt_cursive.setText("c");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱪ");
				_clearCanvas();
				s = u2;
				SoundID = 17;
			}
		});
		
		tsan_ud.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱫ");
				txt_trans.setText("ud");
				txt_cursive.setText("D");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱫ");
				_clearCanvas();
				s = u3;
				SoundID = 18;
			}
		});
		
		tsan_unn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱬ");
				txt_trans.setText("unn");
				txt_cursive.setText("M");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱬ");
				_clearCanvas();
				s = u4;
				SoundID = 19;
			}
		});
		
		tsan_uy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱭ");
				txt_cursive.setText("y");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_trans.setText("uy");
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱭ");
				_clearCanvas();
				s = u5;
				SoundID = 20;
			}
		});
		
		// The e row runs from SoundID 21 to 25.
		tsan_e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱮ");
				txt_cursive.setText("e");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_trans.setText("e");
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱮ");
				_clearCanvas();
				s = e1;
				SoundID = 21;
			}
		});
		
		tsan_ep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱯ");
				txt_trans.setText("ep");
				txt_cursive.setText("p");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱯ");
				_clearCanvas();
				s = e2;
				SoundID = 22;
			}
		});
		
		tsan_edd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱰ");
				txt_trans.setText("edd");
				txt_cursive.setText("d");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱰ");
				_clearCanvas();
				s = e3;
				SoundID = 23;
			}
		});
		
		tsan_en.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱱ");
				txt_trans.setText("en");
				txt_cursive.setText("n");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱱ");
				_clearCanvas();
				s = e4;
				SoundID = 24;
				}
		});
		
		tsan_err.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱲ");
				txt_trans.setText("err");
				txt_cursive.setText("z");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱲ");
				_clearCanvas();
				s = e5;
				SoundID = 25;
			}
		});
		
		// The o row runs from SoundID 26 to 30.
		tsan_o.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱳ");
				txt_trans.setText("o");
				txt_cursive.setText("O");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱳ");
				_clearCanvas();
				s = o1;
				SoundID = 26;
			}
		});
		
		tsan_ott.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱴ");
				txt_trans.setText("ott");
				txt_cursive.setText("t");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱴ");
				_clearCanvas();
				s = o2;
				SoundID = 27;
			}
		});
		
		tsan_ob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱵ");
				txt_trans.setText("ob");
				txt_cursive.setText("b");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱵ");
				_clearCanvas();
				s = o3;
				SoundID = 28;
			}
		});
		
		tsan_ov.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱶ");
				txt_trans.setText("ov");
				txt_cursive.setText("v");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱶ");
				_clearCanvas();
				s = o4;
				SoundID = 29;
			}
		});
		
		// The last letter tile: SoundID 30 matches the thirtieth load() call, the one that fills
		// o5.
		tsan_oh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("ᱷ");
				txt_trans.setText("oh");
				txt_cursive.setText("H");
				txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
				txt_cursive.setVisibility(View.VISIBLE);
				img_writing.setVisibility(View.GONE);
				txt_background.setText("ᱷ");
				_clearCanvas();
				s = o5;
				SoundID = 30;
			}
		});
		
		// Digit tiles differ from letters: they hide the cursive text and show a drawable in
		// img_writing instead. SoundID is 32 here, not 31, because zero's sample is loaded before
		// one's.
		tsan_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱑");
				txt_trans.setText("mit'");
				img_writing.setImageResource(R.drawable.img_1);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱑");
				_clearCanvas();
				s = n1;
				SoundID = 32;
			}
		});
		
		tsan_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱒");
				txt_trans.setText("bar");
				img_writing.setImageResource(R.drawable.img_2);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱒");
				_clearCanvas();
				s = n2;
				SoundID = 33;
			}
		});
		
		tsan_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱓");
				txt_trans.setText("pe");
				img_writing.setImageResource(R.drawable.img_3);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱓");
				_clearCanvas();
				s = n3;
				SoundID = 34;
			}
		});
		
		tsan_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱔");
				txt_trans.setText("pun");
				img_writing.setImageResource(R.drawable.img_4);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱔");
				_clearCanvas();
				s = n4;
			SoundID = 35;
			}
		});
		
		tsan_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱕");
				txt_trans.setText("mo\u0273e");
				img_writing.setImageResource(R.drawable.img_5);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱕");
				_clearCanvas();
				s = n5;
				SoundID = 36;
			}
		});
		
		tsan_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱖");
				txt_trans.setText("turuy");
				img_writing.setImageResource(R.drawable.img_6);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱖");
				_clearCanvas();
				s = n6;
				SoundID = 37;
			}
		});
		
		tsan_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱗");
				txt_trans.setText("eyay");
				img_writing.setImageResource(R.drawable.img_7);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱗");
				_clearCanvas();
				s = n7;
				SoundID = 38;
			}
		});
		
		tsan_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱘");
				txt_trans.setText("ir\u1ea1\u0304l");
				img_writing.setImageResource(R.drawable.img_8);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱘");
				_clearCanvas();
				s = n8;
				SoundID = 39;
			}
		});
		
		tsan_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱙");
				txt_trans.setText("aare");
				img_writing.setImageResource(R.drawable.img_9);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱙");
				_clearCanvas();
				s = n9;
				SoundID = 40;
			}
		});
		
		// Zero's tile sits last in the grid, but its sample is the first digit loaded, so it gets
		// 31.
		tsan_0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_print.setText("᱐");
				txt_trans.setText("sun");
				img_writing.setImageResource(R.drawable.img_0);
				txt_cursive.setVisibility(View.GONE);
				img_writing.setVisibility(View.VISIBLE);
				txt_background.setText("᱐");
				_clearCanvas();
				s = n0;
				SoundID = 31;
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Puts the screen in its starting state, with the first letter in print and cursive form, the
	 * colour panel, digit image and share button hidden, and then sets up the sounds, ripples,
	 * drawing view and paint.
	 */
	private void initializeLogic() {
		setTitle("Ol Chiki Writing Practice");
		txt_print.setText("ᱚ");
		txt_cursive.setText("o");
		txt_cursive.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/olchiki_usara.ttf"), Typeface.NORMAL);
		lin_color.setVisibility(View.GONE);
		txt_cursive.setVisibility(View.VISIBLE);
		
		img_writing.setVisibility(View.GONE);
		
		btn_share.setVisibility(View.GONE);
		
		// lin_writing gets a copy of _GD built from the same state, because a drawable keeps one
		// set of bounds and each panel sizes its own. The corner radius and elevation values are
		// in pixels.
		final GradientDrawable _GD = new GradientDrawable(); _GD.setColor(Color.parseColor("#ffffff")); _GD.setCornerRadius(30);
		lin_print.setBackground(_GD);
		lin_writing.setBackground(_GD.getConstantState().newDrawable());
		lin_print.setElevation(5);
		lin_writing.setElevation(5);
		// _Load_Sounds also sets s and SoundID to the first letter's values, matching the text set
		// above.
		_Load_Sounds();
		_RippleEffects();
		// dv joins linear5 here, but its bitmap and mCanvas exist only once layout calls
		// onSizeChanged.
		dv = new DrawingView(this);
		linear5.addView(dv);
		// STROKE style draws the path as a line instead of filling it; round join and cap hide the
		// corners between the short curve segments that touch_move adds.
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(24);
	}
	
	/**
	 * Writes the bitmap to image.jpg in the app's external cache directory and then offers that
	 * file through a send chooser. Write failures are only logged, and the chooser block after the
	 * try runs whether or not writing succeeded.
	 */
	private void storeImage(Bitmap image) {
		File pictureFile = new File(getExternalCacheDir()+"/image.jpg");
		if (pictureFile == null) {
			Log.d("MainActivity",
			      "Error creating media file, check storage permissions: ");
			return;
		}
		try {
			FileOutputStream fos = new FileOutputStream(pictureFile);
			// The data is PNG-encoded; PNG is lossless, so the quality value 90 has no effect.
			image.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.close();
		} catch (FileNotFoundException e) {
			Log.d("MainActivity", "File not found: " + e.getMessage());
		} catch (IOException e) {
			Log.d("MainActivity", "Error accessing file: " + e.getMessage());
		}  
		{
			Intent intent = new Intent(Intent.ACTION_SEND);
						
			// A wildcard MIME type lets any app that accepts a stream appear in the chooser.
			intent.setType("*/*");
			intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(getExternalCacheDir()+"/image.jpg")));
			startActivity(Intent.createChooser(intent, "Save/Share"));
		}
	}
	
	
	/**
	 * Renders a view into a new ARGB_8888 bitmap of the view's current size. The view must already
	 * be laid out, because a zero width or height makes createBitmap throw.
	 */
	private Bitmap getBitmapFromView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null) {
			bgDrawable.draw(canvas);
		}   else{
			canvas.drawColor(Color.WHITE);
		}
		
		view.draw(canvas);
		return returnedBitmap;
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled here; results go straight to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Frees the forty decoded samples that _Load_Sounds loaded.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		f_sounds.release();
	}
	
	/**
	 * Keeps finished strokes in a bitmap and draws only the stroke in progress as a path over it,
	 * plus a ring at the finger. onTouchEvent calls touch_start, touch_move and touch_up in that
	 * order for each gesture.
	 */
	public class DrawingView extends View {
		public int width;
		public  int height;
		private Bitmap  mBitmap;
		private Paint   mBitmapPaint;
		Context context;
		private Paint circlePaint;
		/**
		 * Ring of radius 30 at the last accepted touch point, drawn with circlePaint and emptied
		 * when the finger lifts.
		 */
		private Path circlePath;
		
		public DrawingView(Context c) {
			super(c);
			context=c;
			mPath = new Path();
			// DITHER_FLAG lets the ARGB_8888 bitmap be dithered when it is drawn to a screen with
			// fewer colour bits.
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);
			circlePaint = new Paint();
			circlePath = new Path();
			circlePaint.setAntiAlias(true);
			circlePaint.setColor(Color.BLUE);
			circlePaint.setStyle(Paint.Style.STROKE);
			circlePaint.setStrokeJoin(Paint.Join.MITER);
			circlePaint.setStrokeWidth(4f);
		}
		
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			// Each size change makes a fresh blank bitmap and points the outer mCanvas at it, so
			// anything drawn before the resize is discarded.
			mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmap);
		}
		
		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			// Committed strokes are drawn first, the live path over them and the ring last, so ink
			// never covers the ring.
			canvas.drawBitmap( mBitmap, 0, 0, mBitmapPaint);
			canvas.drawPath( mPath,  mPaint);
			canvas.drawPath( circlePath,  circlePaint);
			invalidate();
		}
		private Path            mPath;
		private float mX, mY;
		/**
		 * Minimum movement in pixels, on either axis, before touch_move adds another curve
		 * segment.
		 */
		private static final float TOUCH_TOLERANCE = 4;
		
		/**
		 * Starts a new stroke; mX and mY hold the last accepted point, which touch_move uses both
		 * for the tolerance test and as the curve's control point.
		 */
		private void touch_start(float x, float y) {
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}
		private void touch_move(float x, float y) {
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			// Smaller moves are ignored and mX, mY stay put, so jitter does not pile up segments;
			// the next move is measured from the same point, and several small moves add up until
			// one passes the tolerance.
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				// The curve bends through the previous point and ends halfway to the new one. From
				// (100, 100) to (110, 103): dx is 10, which passes the tolerance, so quadTo(100,
				// 100, 105, 101.5) runs and mX, mY become 110, 103.
				mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
				mX = x;
				mY = y;
				
				circlePath.reset();
				circlePath.addCircle(mX, mY, 30, Path.Direction.CW);
			}
		}
		/**
		 * Finishes the stroke with a straight segment to the last accepted point; moves that
		 * stayed under the tolerance since then are not included.
		 */
		private void touch_up() {
			mPath.lineTo(mX, mY);
			circlePath.reset();
			// commit the path to our offscreen
			mCanvas.drawPath(mPath,  mPaint);
			// kill this so we don't double draw
			mPath.reset();
		}
		
		/**
		 * Returns true for every event so the view keeps receiving the move and up events of a
		 * gesture; any other action leaves the path as it is.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY(); 
			
			
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				touch_start(x, y);
				invalidate();
				break;
				case MotionEvent.ACTION_MOVE:
				touch_move(x, y);
				invalidate();
				break;
				case MotionEvent.ACTION_UP:
				touch_up();
				invalidate();
				break;
			}
			return true;
		}
	}
	/**
	 * Gives each tappable view a red touch ripple, replacing any background the layout set. Every
	 * view gets its own RippleDrawable, because a drawable tracks one view's bounds and state.
	 */
	private void _RippleEffects () {
		// The single empty state set matches every state, so the ripple is red whatever state the
		// view is in.
		ColorStateList _colorStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("red")});
		// With neither content nor mask, the ripple is unbounded and may spread past the view's
		// edges.
		imageview1.setBackground(new RippleDrawable(_colorStateList, null, null));
		imageview2.setBackground(new RippleDrawable(_colorStateList, null, null));
		imageview3.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_a.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_at.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ag.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ang.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_al.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_aa.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_aak.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_aaj.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_aam.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_aaw.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_i.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_is.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ih.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_iny.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ir.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_u.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_uch.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ud.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_unn.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_uy.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_e.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ep.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_edd.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_en.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_err.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_o.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ott.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ob.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_ov.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_oh.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_1.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_2.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_3.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_4.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_5.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_6.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_7.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_8.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_9.setBackground(new RippleDrawable(_colorStateList, null, null));
		tsan_0.setBackground(new RippleDrawable(_colorStateList, null, null));
		imageview4.setBackground(new RippleDrawable(_colorStateList, null, null));
		img_color.setBackground(new RippleDrawable(_colorStateList, null, null));
		img_play.setBackground(new RippleDrawable(_colorStateList, null, null));
		txt_print.setBackground(new RippleDrawable(_colorStateList, null, null));
		txt_cursive.setBackground(new RippleDrawable(_colorStateList, null, null));
	}
	
	
	/**
	 * PorterDuff CLEAR makes every pixel of dv's bitmap fully transparent; a stroke still in
	 * progress lives in mPath and is not affected. mCanvas must exist, meaning dv has been laid
	 * out.
	 */
	private void _clearCanvas () {
		mCanvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
	}
	
	
	/**
	 * Loads all 30 letter sounds and then the 10 digit sounds into one pool. The order of these
	 * calls fixes the numbers the tap handlers store in SoundID.
	 */
	private void _Load_Sounds () {
		// The first argument caps streams playing at once at 40, not the number of loaded samples;
		// the last is a sample-rate converter quality that the platform documents as having no
		// effect.
		f_sounds = new SoundPool(40, AudioManager.STREAM_MUSIC, 0);
		// Each load() returns at once with a sample ID. The priority argument 1 is documented as
		// having no effect. The order of these calls is what the tile handlers' fixed SoundID
		// numbers have to follow.
		a1 = f_sounds.load(getApplicationContext(), R.raw.sf_a, 1);
		a2 = f_sounds.load(getApplicationContext(), R.raw.sf_at, 1);
		a3 = f_sounds.load(getApplicationContext(), R.raw.sf_ag, 1);
		a4 = f_sounds.load(getApplicationContext(), R.raw.sf_ang, 1);
		a5 = f_sounds.load(getApplicationContext(), R.raw.sf_al, 1);
		
		aa1 = f_sounds.load(getApplicationContext(), R.raw.sf_aa1, 1);
		aa2 = f_sounds.load(getApplicationContext(), R.raw.sf_aak1, 1);
		aa3 = f_sounds.load(getApplicationContext(), R.raw.sf_aaj1, 1);
		aa4 = f_sounds.load(getApplicationContext(), R.raw.sf_aam1, 1);
		aa5 = f_sounds.load(getApplicationContext(), R.raw.sf_aaw1, 1);
		
		i1 = f_sounds.load(getApplicationContext(), R.raw.sf_i1, 1);
		i2 = f_sounds.load(getApplicationContext(), R.raw.sf_is1, 1);
		i3 = f_sounds.load(getApplicationContext(), R.raw.sf_ih1, 1);
		i4 = f_sounds.load(getApplicationContext(), R.raw.sf_iny1, 1);
		i5 = f_sounds.load(getApplicationContext(), R.raw.sf_ir1, 1);
		
		u1 = f_sounds.load(getApplicationContext(), R.raw.sf_u1, 1);
		u2 = f_sounds.load(getApplicationContext(), R.raw.sf_uch1, 1);
		u3 = f_sounds.load(getApplicationContext(), R.raw.sf_ud1, 1);
		u4 = f_sounds.load(getApplicationContext(), R.raw.sf_unn1, 1);
		u5 = f_sounds.load(getApplicationContext(), R.raw.sf_uy1, 1);
		
		e1 = f_sounds.load(getApplicationContext(), R.raw.sf_e1, 1);
		e2 = f_sounds.load(getApplicationContext(), R.raw.sf_ep1, 1);
		e3 = f_sounds.load(getApplicationContext(), R.raw.sf_edd1, 1);
		e4 = f_sounds.load(getApplicationContext(), R.raw.sf_en1, 1);
		e5 = f_sounds.load(getApplicationContext(), R.raw.sf_err1, 1);
		
		o1 = f_sounds.load(getApplicationContext(), R.raw.sf_o1, 1);
		o2 = f_sounds.load(getApplicationContext(), R.raw.sf_ott1, 1);
		o3 = f_sounds.load(getApplicationContext(), R.raw.sf_ob1, 1);
		o4 = f_sounds.load(getApplicationContext(), R.raw.sf_ov1, 1);
		o5 = f_sounds.load(getApplicationContext(), R.raw.sf_oh1, 1);
		
		// The digits come after the thirty letters, zero first, so zero is the 31st load and nine
		// the 40th.
		n0 = f_sounds.load(getApplicationContext(), R.raw.sn0, 1);
		n1 = f_sounds.load(getApplicationContext(), R.raw.sn1, 1);
		n2 = f_sounds.load(getApplicationContext(), R.raw.sn2, 1);
		n3 = f_sounds.load(getApplicationContext(), R.raw.sn3, 1);
		n4 = f_sounds.load(getApplicationContext(), R.raw.sn4, 1);
		n5 = f_sounds.load(getApplicationContext(), R.raw.sn5, 1);
		n6 = f_sounds.load(getApplicationContext(), R.raw.sn6, 1);
		n7 = f_sounds.load(getApplicationContext(), R.raw.sn7, 1);
		n8 = f_sounds.load(getApplicationContext(), R.raw.sn8, 1);
		n9 = f_sounds.load(getApplicationContext(), R.raw.sn9, 1);
		// These defaults match the first letter that initializeLogic shows.
		s = a1;
		SoundID = 1;
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x then y in window coordinates; this helper
		// returns the x slot.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, but returns the y slot.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The result lies in the inclusive range: for 3 and 5, nextInt(3) gives 0 to 2 and adding
		// 3 gives 3 to 5. When _max is less than _min the bound is not positive and nextInt
		// throws.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// getCheckedItemPositions returns null when the list's choice mode is none. The array may
		// keep positions that were unchecked with a false value, which is why each entry is tested
		// before its key is copied as a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display density; on a
		// density of 2.0, an input of 10 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display metrics in pixels, which follows the current orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the current display metrics in pixels, which also follows the current
		// orientation.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
