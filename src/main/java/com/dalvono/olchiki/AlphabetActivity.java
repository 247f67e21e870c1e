/*
 * Shows a six-row letter chart; each row has one label recolored by the vowel header and four
 * recolored by the consonant header. Tapping a label fills that row's detail panel with text, a
 * picture and a row color, closes the other five panels, and records a clip number for the play
 * button. onCreate inflates the layout, initialize binds views and wires every listener, and
 * initializeLogic hides all panels and loads 31 clips into one SoundPool. Flashes and picture
 * zooms are TimerTasks on a single Timer that post their view changes back to the UI thread.
 * onDestroy releases the pool and cancels the timer.
 */
package com.dalvono.olchiki;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state lives in fields shared across listeners. SoundID and s1 are rewritten by every letter
 * handler and every collapse handler, so whichever ran last decides what the play button uses.
 * View fields are filled once in initialize and never reassigned, so listeners can read them at
 * any later time.
 */
public class AlphabetActivity extends AppCompatActivity {
	
	/**
	 * One Timer means one background thread runs every flash and zoom-reset task in order of their
	 * delays. It is created with the activity and cancelled in onDestroy; scheduling on it after
	 * cancel throws IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	private Toolbar _toolbar;
	
	/**
	 * s1 is written by the letter handlers (the letter's loaded clip ID), by the collapse handlers
	 * and initializeLogic (s0), and by the play handler (the stream ID, then 0).
	 */
	private double s1 = 0;
	private double s2 = 0;
	private double s3 = 0;
	private double s4 = 0;
	private double s5 = 0;
	/**
	 * n is the step counter for a flash schedule. Each header handler resets it to 1 and adds 1
	 * after each pass, and each delay is computed from it at the moment schedule is called, so
	 * tasks already queued keep their times even if another tap resets n later.
	 */
	private double n = 0;
	private double s6 = 0;
	private double timerdelay = 0;
	/**
	 * s11..s65 hold the IDs returned by SoundPool.load. The tens digit is the row (1–6) and the
	 * units digit the label's position within the row, the same order the letter handlers use; for
	 * example s43 is loaded from s_ud_new and copied into s1 when txt_ud is tapped.
	 */
	private double s11 = 0;
	private double s12 = 0;
	private double s13 = 0;
	private double s14 = 0;
	private double s15 = 0;
	private double s21 = 0;
	private double s22 = 0;
	private double s23 = 0;
	private double s24 = 0;
	private double s25 = 0;
	private double s31 = 0;
	private double s32 = 0;
	private double s33 = 0;
	private double s34 = 0;
	private double s35 = 0;
	private double s41 = 0;
	private double s42 = 0;
	private double s43 = 0;
	private double s44 = 0;
	private double s45 = 0;
	private double s51 = 0;
	private double s52 = 0;
	private double s53 = 0;
	private double s54 = 0;
	private double s55 = 0;
	private double s61 = 0;
	private double s62 = 0;
	private double s63 = 0;
	private double s64 = 0;
	private double s65 = 0;
	/**
	 * SoundID is what img_play passes to play, cast to int. Letter handlers set it to 5 × (row −
	 * 1) + position, so txt_ih (row 3, position 3) gives 5 × 2 + 3 = 13; the collapse handlers and
	 * initializeLogic set 31.
	 */
	private double SoundID = 0;
	/**
	 * s0 holds the ID returned for sound0, the last of the 31 loads in _AllSounds; the collapse
	 * handlers and initializeLogic copy it into s1.
	 */
	private double s0 = 0;
	
	private LinearLayout linear3;
	private LinearLayout linear155;
	private LinearLayout linear157;
	private TextView txt_vowel;
	private LinearLayout linear140;
	private TextView txt_consonant;
	private LinearLayout linear142;
	private LinearLayout linear143;
	private LinearLayout linear144;
	private LinearLayout linear145;
	private LinearLayout linear152;
	private ImageView img_play;
	private ScrollView vscroll5;
	private LinearLayout linear8;
	/**
	 * lin_a, lin_aa, lin_i, lin_u, lin_e and lin_o are the six rows whose background is recolored
	 * to show the chosen letter; lin_r1..lin_r6 are the matching detail panels, shown by that
	 * row's letters and hidden by _LessRow* or the row's img_less image.
	 */
	private LinearLayout lin_a;
	private LinearLayout lin_r1;
	private LinearLayout linear45;
	private LinearLayout lin_aa;
	private LinearLayout lin_r2;
	private LinearLayout linear44;
	private LinearLayout lin_i;
	private LinearLayout lin_r3;
	private LinearLayout linear14;
	private LinearLayout lin_u;
	private LinearLayout lin_r4;
	private LinearLayout linear16;
	private LinearLayout lin_e;
	private LinearLayout lin_r5;
	private LinearLayout linear21;
	private LinearLayout lin_o;
	private LinearLayout lin_r6;
	private LinearLayout linear31;
	private LinearLayout linear34;
	private LinearLayout linear37;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	/**
	 * txt_a, txt_at, txt_ag, txt_ang and txt_al are the five tappable labels of row 1; rows 2–6
	 * follow the same pattern, with the first label recolored by _setvowelcolor_* and the other
	 * four by _setconson_*.
	 */
	private TextView txt_a;
	private TextView txt_at;
	private TextView txt_ag;
	private TextView txt_ang;
	private TextView txt_al;
	private LinearLayout lin_r11;
	private LinearLayout linear71;
	/**
	 * lin_r1image is the container moved and scaled when img_r1 is tapped; each row has its own
	 * lin_rNimage with the same behavior.
	 */
	private LinearLayout lin_r1image;
	/**
	 * txt_r11, txt_r12, txt_r1san and txt_r1eng are rewritten by every row-1 letter handler, so
	 * the panel always shows the last row-1 letter tapped.
	 */
	private TextView txt_r11;
	private TextView txt_r12;
	private TextView txt_r1san;
	private TextView txt_r1eng;
	/**
	 * txt_3rdline is the one panel line whose visibility changes per letter; only txt_ag shows it.
	 */
	private TextView txt_3rdline;
	private ImageView img_r1;
	private LinearLayout linear133;
	/**
	 * img_less1 collapses row 1; each row has one such image with the same role.
	 */
	private ImageView img_less1;
	private LinearLayout linear73;
	private LinearLayout linear74;
	private LinearLayout linear75;
	private LinearLayout linear76;
	private LinearLayout linear77;
	private TextView txt_aa;
	private TextView txt_aak;
	private TextView txt_aaj;
	private TextView txt_aam;
	private TextView txt_aaw;
	private LinearLayout linear79;
	private LinearLayout linear80;
	private LinearLayout lin_r2image;
	private TextView txt_r21;
	private TextView txt_r22;
	private TextView txt_r2san;
	private TextView txt_r2eng;
	private ImageView img_r2;
	private LinearLayout linear134;
	private ImageView img_less2;
	private LinearLayout linear83;
	private LinearLayout linear84;
	private LinearLayout linear85;
	private LinearLayout linear86;
	private LinearLayout linear87;
	private TextView txt_i;
	private TextView txt_is;
	private TextView txt_ih;
	private TextView txt_iny;
	private TextView txt_ir;
	private LinearLayout linear89;
	private LinearLayout linear90;
	private LinearLayout lin_r3image;
	private TextView txt_r31;
	private TextView txt_r32;
	private TextView txt_r3san;
	private TextView txt_r3eng;
	private ImageView img_r3;
	private LinearLayout linear135;
	private ImageView img_less3;
	private LinearLayout linear93;
	private LinearLayout linear94;
	private LinearLayout linear95;
	private LinearLayout linear96;
	private LinearLayout linear97;
	private TextView txt_u;
	private TextView txt_uch;
	private TextView txt_ud;
	private TextView txt_unn;
	private TextView txt_uy;
	private LinearLayout linear99;
	private LinearLayout linear100;
	private LinearLayout lin_r4image;
	private TextView txt_r41;
	private TextView txt_r42;
	private TextView txt_r4san;
	private TextView txt_r4eng;
	private ImageView img_r4;
	private LinearLayout linear136;
	private ImageView img_less4;
	private LinearLayout linear103;
	private LinearLayout linear104;
	private LinearLayout linear105;
	private LinearLayout linear106;
	private LinearLayout linear107;
	private TextView txt_e;
	private TextView txt_ep;
	private TextView txt_ed;
	private TextView txt_en;
	private TextView txt_err;
	private LinearLayout linear109;
	private LinearLayout linear110;
	private LinearLayout lin_r5image;
	private TextView txt_r51;
	private TextView txt_r52;
	private TextView txt_r5san;
	private TextView txt_r5eng;
	private ImageView img_r5;
	private LinearLayout linear137;
	private ImageView img_less5;
	private LinearLayout linear113;
	private LinearLayout linear114;
	private LinearLayout linear115;
	private LinearLayout linear116;
	private LinearLayout linear117;
	private TextView txt_o;
	private TextView txt_ott;
	private TextView txt_ob;
	private TextView txt_ow;
	private TextView txt_oh;
	private LinearLayout linear119;
	private LinearLayout linear120;
	private LinearLayout lin_r6image;
	private TextView txt_r61;
	private TextView txt_r62;
	private TextView txt_r6san;
	private TextView txt_r6eng;
	private ImageView img_r6;
	private LinearLayout linear138;
	private ImageView img_less6;
	
	/**
	 * One pool holds all 31 clips; it is created in _AllSounds and released in onDestroy, so it
	 * exists only between those two calls.
	 */
	private SoundPool sounds1;
	/**
	 * t, t2 and t4 are reassigned for every task scheduled. The Timer keeps its own reference to
	 * each scheduled task, so overwriting the field neither cancels nor replaces the earlier task.
	 */
	private TimerTask t;
	private TimerTask t2;
	private TimerTask t3;
	private TimerTask t4;
	
	/**
	 * The order here is required: setContentView must inflate the layout before initialize calls
	 * findViewById, and initializeLogic uses the bound view fields, so running it first would
	 * dereference null fields.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.alphabet);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view field from the layout, then attaches listeners. The listeners read fields
	 * such as sounds1 only when tapped, so the pool can be created afterwards in initializeLogic;
	 * taps cannot arrive before onCreate returns.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's navigation arrow behaves exactly like the system back button.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					onBackPressed();
				}
			});
		
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear155 = (LinearLayout) findViewById(R.id.linear155);
		linear157 = (LinearLayout) findViewById(R.id.linear157);
		txt_vowel = (TextView) findViewById(R.id.txt_vowel);
		linear140 = (LinearLayout) findViewById(R.id.linear140);
		txt_consonant = (TextView) findViewById(R.id.txt_consonant);
		linear142 = (LinearLayout) findViewById(R.id.linear142);
		linear143 = (LinearLayout) findViewById(R.id.linear143);
		linear144 = (LinearLayout) findViewById(R.id.linear144);
		linear145 = (LinearLayout) findViewById(R.id.linear145);
		linear152 = (LinearLayout) findViewById(R.id.linear152);
		img_play = (ImageView) findViewById(R.id.img_play);
		vscroll5 = (ScrollView) findViewById(R.id.vscroll5);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		lin_a = (LinearLayout) findViewById(R.id.lin_a);
		lin_r1 = (LinearLayout) findViewById(R.id.lin_r1);
		linear45 = (LinearLayout) findViewById(R.id.linear45);
		lin_aa = (LinearLayout) findViewById(R.id.lin_aa);
		lin_r2 = (LinearLayout) findViewById(R.id.lin_r2);
		linear44 = (LinearLayout) findViewById(R.id.linear44);
		lin_i = (LinearLayout) findViewById(R.id.lin_i);
		lin_r3 = (LinearLayout) findViewById(R.id.lin_r3);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		lin_u = (LinearLayout) findViewById(R.id.lin_u);
		lin_r4 = (LinearLayout) findViewById(R.id.lin_r4);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		lin_e = (LinearLayout) findViewById(R.id.lin_e);
		lin_r5 = (LinearLayout) findViewById(R.id.lin_r5);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		lin_o = (LinearLayout) findViewById(R.id.lin_o);
		lin_r6 = (LinearLayout) findViewById(R.id.lin_r6);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		linear37 = (LinearLayout) findViewById(R.id.linear37);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		txt_a = (TextView) findViewById(R.id.txt_a);
		txt_at = (TextView) findViewById(R.id.txt_at);
		txt_ag = (TextView) findViewById(R.id.txt_ag);
		txt_ang = (TextView) findViewById(R.id.txt_ang);
		txt_al = (TextView) findViewById(R.id.txt_al);
		lin_r11 = (LinearLayout) findViewById(R.id.lin_r11);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		lin_r1image = (LinearLayout) findViewById(R.id.lin_r1image);
		txt_r11 = (TextView) findViewById(R.id.txt_r11);
		txt_r12 = (TextView) findViewById(R.id.txt_r12);
		txt_r1san = (TextView) findViewById(R.id.txt_r1san);
		txt_r1eng = (TextView) findViewById(R.id.txt_r1eng);
		txt_3rdline = (TextView) findViewById(R.id.txt_3rdline);
		img_r1 = (ImageView) findViewById(R.id.img_r1);
		linear133 = (LinearLayout) findViewById(R.id.linear133);
		img_less1 = (ImageView) findViewById(R.id.img_less1);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		linear74 = (LinearLayout) findViewById(R.id.linear74);
		linear75 = (LinearLayout) findViewById(R.id.linear75);
		linear76 = (LinearLayout) findViewById(R.id.linear76);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		txt_aa = (TextView) findViewById(R.id.txt_aa);
		txt_aak = (TextView) findViewById(R.id.txt_aak);
		txt_aaj = (TextView) findViewById(R.id.txt_aaj);
		txt_aam = (TextView) findViewById(R.id.txt_aam);
		txt_aaw = (TextView) findViewById(R.id.txt_aaw);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		linear80 = (LinearLayout) findViewById(R.id.linear80);
		lin_r2image = (LinearLayout) findViewById(R.id.lin_r2image);
		txt_r21 = (TextView) findViewById(R.id.txt_r21);
		txt_r22 = (TextView) findViewById(R.id.txt_r22);
		txt_r2san = (TextView) findViewById(R.id.txt_r2san);
		txt_r2eng = (TextView) findViewById(R.id.txt_r2eng);
		img_r2 = (ImageView) findViewById(R.id.img_r2);
		linear134 = (LinearLayout) findViewById(R.id.linear134);
		img_less2 = (ImageView) findViewById(R.id.img_less2);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		linear84 = (LinearLayout) findViewById(R.id.linear84);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		linear87 = (LinearLayout) findViewById(R.id.linear87);
		txt_i = (TextView) findViewById(R.id.txt_i);
		txt_is = (TextView) findViewById(R.id.txt_is);
		txt_ih = (TextView) findViewById(R.id.txt_ih);
		txt_iny = (TextView) findViewById(R.id.txt_iny);
		txt_ir = (TextView) findViewById(R.id.txt_ir);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		lin_r3image = (LinearLayout) findViewById(R.id.lin_r3image);
		txt_r31 = (TextView) findViewById(R.id.txt_r31);
		txt_r32 = (TextView) findViewById(R.id.txt_r32);
		txt_r3san = (TextView) findViewById(R.id.txt_r3san);
		txt_r3eng = (TextView) findViewById(R.id.txt_r3eng);
		img_r3 = (ImageView) findViewById(R.id.img_r3);
		linear135 = (LinearLayout) findViewById(R.id.linear135);
		img_less3 = (ImageView) findViewById(R.id.img_less3);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		linear95 = (LinearLayout) findViewById(R.id.linear95);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		txt_u = (TextView) findViewById(R.id.txt_u);
		txt_uch = (TextView) findViewById(R.id.txt_uch);
		txt_ud = (TextView) findViewById(R.id.txt_ud);
		txt_unn = (TextView) findViewById(R.id.txt_unn);
		txt_uy = (TextView) findViewById(R.id.txt_uy);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		lin_r4image = (LinearLayout) findViewById(R.id.lin_r4image);
		txt_r41 = (TextView) findViewById(R.id.txt_r41);
		txt_r42 = (TextView) findViewById(R.id.txt_r42);
		txt_r4san = (TextView) findViewById(R.id.txt_r4san);
		txt_r4eng = (TextView) findViewById(R.id.txt_r4eng);
		img_r4 = (ImageView) findViewById(R.id.img_r4);
		linear136 = (LinearLayout) findViewById(R.id.linear136);
		img_less4 = (ImageView) findViewById(R.id.img_less4);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		linear104 = (LinearLayout) findViewById(R.id.linear104);
		linear105 = (LinearLayout) findViewById(R.id.linear105);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		txt_e = (TextView) findViewById(R.id.txt_e);
		txt_ep = (TextView) findViewById(R.id.txt_ep);
		txt_ed = (TextView) findViewById(R.id.txt_ed);
		txt_en = (TextView) findViewById(R.id.txt_en);
		txt_err = (TextView) findViewById(R.id.txt_err);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		lin_r5image = (LinearLayout) findViewById(R.id.lin_r5image);
		txt_r51 = (TextView) findViewById(R.id.txt_r51);
		txt_r52 = (TextView) findViewById(R.id.txt_r52);
		txt_r5san = (TextView) findViewById(R.id.txt_r5san);
		txt_r5eng = (TextView) findViewById(R.id.txt_r5eng);
		img_r5 = (ImageView) findViewById(R.id.img_r5);
		linear137 = (LinearLayout) findViewById(R.id.linear137);
		img_less5 = (ImageView) findViewById(R.id.img_less5);
		linear113 = (LinearLayout) findViewById(R.id.linear113);
		linear114 = (LinearLayout) findViewById(R.id.linear114);
		linear115 = (LinearLayout) findViewById(R.id.linear115);
		linear116 = (LinearLayout) findViewById(R.id.linear116);
		linear117 = (LinearLayout) findViewById(R.id.linear117);
		txt_o = (TextView) findViewById(R.id.txt_o);
		txt_ott = (TextView) findViewById(R.id.txt_ott);
		txt_ob = (TextView) findViewById(R.id.txt_ob);
		txt_ow = (TextView) findViewById(R.id.txt_ow);
		txt_oh = (TextView) findViewById(R.id.txt_oh);
		linear119 = (LinearLayout) findViewById(R.id.linear119);
		linear120 = (LinearLayout) findViewById(R.id.linear120);
		lin_r6image = (LinearLayout) findViewById(R.id.lin_r6image);
		txt_r61 = (TextView) findViewById(R.id.txt_r61);
		txt_r62 = (TextView) findViewById(R.id.txt_r62);
		txt_r6san = (TextView) findViewById(R.id.txt_r6san);
		txt_r6eng = (TextView) findViewById(R.id.txt_r6eng);
		img_r6 = (ImageView) findViewById(R.id.img_r6);
		linear138 = (LinearLayout) findViewById(R.id.linear138);
		img_less6 = (ImageView) findViewById(R.id.img_less6);
		
		// Flashes the six first-in-row labels and the header three times. With n = 1, 2, 3 the
		// highlight task runs at n × 300 − 150 ms and the black task at n × 300 ms, that is
		// 150/300, 450/600 and 750/900 ms after the tap, each highlight lasting 150 ms.
		txt_vowel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				n = 1;
				for(int _repeat4 = 0; _repeat4 < 3; _repeat4++) {
					// Repeated on every pass but effective on the first; the later calls keep the
					// label disabled while the tasks are being queued.
					txt_vowel.setEnabled(false);
					// The label stays disabled until the last black task, so taps during the
					// flash do not stack another schedule.
					final boolean _last = _repeat4 == 2;
					t = new TimerTask() {
						@Override
						public void run() {
							// TimerTask.run executes on the Timer's background thread, and Android
							// views may be changed only on the main thread, so every view change
							// is posted with runOnUiThread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									_setvowelcolor_pink();
									txt_vowel.setBackgroundColor(0xFFFFCCBC);
								}
							});
						}
					};
					// The delay is computed as a double and truncated to int: for n = 1 it is 300
					// − 150 = 150 ms, and schedule widens that int to long.
					_timer.schedule(t, (int)(n * 300 - 150));
					t = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									_setvowelcolor_black();
									txt_vowel.setBackgroundColor(Color.TRANSPARENT);
									// Passes false from the first two black tasks and true from
									// the third, so the label becomes tappable again only at 900
									// ms.
									txt_vowel.setEnabled(_last);
								}
							});
						}
					};
					_timer.schedule(t, (int)(n * 300));
					n = n + 1;
				}
			}
		});
		
		// Uses the same 150/300, 450/600 and 750/900 ms schedule as the vowel header, but the
		// header's background is changed inside _setconson_pink and _setconson_black. This label
		// is never disabled, so a second tap during a flash queues six more tasks on the same
		// Timer and the two sequences interleave.
		txt_consonant.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// n is shared with the vowel handler. Both reset it to 1 before scheduling and
				// read it only inside their own loop on the UI thread, so one header's schedule
				// cannot shift the other's.
				n = 1;
				for(int _repeat8 = 0; _repeat8 < 3; _repeat8++) {
					t2 = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									_setconson_pink();
								}
							});
						}
					};
					_timer.schedule(t2, (int)(n * 300 - 150));
					t2 = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									_setconson_black();
								}
							});
						}
					};
					_timer.schedule(t2, (int)(n * 300));
					n = n + 1;
				}
			}
		});
		
		// Plays the clip whose ID is SoundID at full left and right volume, priority 1, no loop
		// (0) and normal rate (1). SoundPool.play returns 0 when it cannot start a stream, for
		// example while a clip is still loading; the result goes into s1, which is then set to 0.
		img_play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				s1 = sounds1.play((int)SoundID, 1, 1, 1, 0, 1);
				s1 = 0;
			}
		});
		
		// Fills the row-1 panel for the first label. Its color 0xFF1976D2 is the same value
		// _LessRow* and img_less1 use as the unselected row background, so choosing it opens the
		// panel without changing the row's color. SoundID is 5 × 0 + 1 = 1.
		txt_a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r11.setText("A - (\u0254) - [\u0254]"); 
				txt_r12.setText("\u0905  \u0985  \u0b05"); 
				txt_r1san.setText("\u1c5a\u1c72\u1c5f\u1c5c-\u0254\u027dak\u2019 \u0905\u0921\u093c\u093e\u0903 \u0985\u09a1\u09bc\u09be\u0983 \u0b05\u0b33\u0b3e\u0b03 "); 
				txt_r1eng.setText("House \u0918\u0930  \u0998\u09b0  \u0998\u09f0  \u0b18\u0b30"); 
				// Only txt_ag shows the third line, so every other row-1 handler hides it to drop
				// text left by an earlier txt_ag tap.
				txt_3rdline.setVisibility(View.GONE);
				img_r1.setImageResource(R.drawable.house); 
				lin_r1.setBackgroundColor(0xFF1976D2);
				lin_r1.setVisibility(View.VISIBLE); 
				lin_a.setBackgroundColor(0xFF1976D2); 
				s1 = s11; 
				SoundID = 1; 
				// _LessRow1 closes rows 2–6 and resets their colors, so after this call only row
				// 1's panel can be open.
				_LessRow1();
			}
		});
		
		// Second label of row 1: color 0xFF2196F3, clip s12, SoundID 2. In every row the five
		// labels step through 0xFF1976D2, 0xFF2196F3, 0xFF64B5F6, 0xFF90CAF9 and 0xFFBBDEFB by
		// position, and the panel gets the same color as its row.
		txt_at.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r11.setText("At-(\u0254t)-[\u0254t] \u0905\u0924 \u0985\u09a4 "); 
				txt_r12.setText("\u0924  \u09a4  \u0b24\u0b4d"); 
				txt_r1san.setText("\u1c5b\u1c5f\u1c6d\u1c5f\u1c71 - tayan  \u0924\u093e\u092f\u093e\u0928\u094d\u200c  \u09a4\u09be\u09af\u09bc\u09be\u09a8  \u0b24\u0b3e\u0b5f\u0b3e\u0b28\u0b4d"); 
				txt_r1eng.setText("Crocodile  \u092e\u0917\u0930\u092e\u091a\u094d\u091b  \u0995\u09c1\u09ae\u09bf\u09b0  \u0998\u09f0\u09bf\u09df\u09be\u09b2  \u0b15\u0b41\u0b2e\u0b4d\u0b2d\u0b40\u0b30"); 
				txt_3rdline.setVisibility(View.GONE);
				img_r1.setImageResource(R.drawable.cocordile); 
				lin_r1.setBackgroundColor(0xFF2196F3);
				lin_r1.setVisibility(View.VISIBLE); 
				lin_a.setBackgroundColor(0xFF2196F3); 
				s1 = s12; 
				SoundID = 2; 
				_LessRow1();
			}
		});
		
		// Third label of row 1 and the only handler that makes txt_3rdline visible, filling it
		// with two lines joined by \n; clip s13, SoundID 3.
		txt_ag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r11.setText("Ag-(\u0254k')-[k',g] \u0905\u0917 \u0985\u0997"); 
				txt_r12.setText("\u0917  \u0997  \u0b17\u0b4d"); 
				txt_r1san.setText("\u1c5c\u1c5f\u1c5b\u1c6e - gaate  \u0917\u093e\u0924\u0947  \u0997\u09be\u09a4\u09c7  \u0b17\u0b3e\u0b24\u0b47"); 
				txt_r1eng.setText("Friend   \u09ac\u09a8\u09cd\u09a7\u09c1  \u0b2c\u0b28\u0b4d\u0b27\u0b41"); 
				txt_3rdline.setVisibility(View.VISIBLE);
				txt_3rdline.setText("\u1c6b\u1c5f\u1c5c   dak\u2019   \u0926\u093e\u0915\u094d  \u09a6\u09be\u0983  \u0b26\u0b3e\u0b03\nWater  \u092a\u093e\u0928\u0940  \u099c\u09b2\u09cd  \u09aa\u09be\u09a8\u09c0  \u0b2a\u0b3e\u0b23\u0b3f"); 
				img_r1.setImageResource(R.drawable.water); 
				lin_r1.setBackgroundColor(0xFF64B5F6);
				lin_r1.setVisibility(View.VISIBLE); 
				lin_a.setBackgroundColor(0xFF64B5F6); 
				s1 = s13; 
				SoundID = 3; 
				_LessRow1();
			}
		});
		
		// Fourth label of row 1: color 0xFF90CAF9, clip s14, SoundID 5 × 0 + 4 = 4.
		txt_ang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r11.setText("Ang-(\u0254\u014b)-[\u014b]  \u0905\u0902 \u0985\u0982"); 
				txt_r12.setText("\u0902   \u0982  \u0b02"); 
				txt_r1san.setText("\u1c5a\u1c5d - \u0254ng   \u0905\u0919    \u0985\u0982   \u0b05\u0b02 "); 
				txt_r1eng.setText("To blow , \u092b\u0941\u0902\u0915\u0928\u093e,  \u09ab\u09c1\u0981 \u09a6\u09c7\u0993\u09df\u09be,  \u09ab\u09c1 \u09a6\u09bf\u09df\u09be, \u0b2b\u0b41\u0b19\u0b4d\u0b15\u0b3f\u0b2c\u0b3e"); 
				txt_3rdline.setVisibility(View.GONE);
				img_r1.setImageResource(R.drawable.blow2); 
				lin_r1.setBackgroundColor(0xFF90CAF9);
				lin_r1.setVisibility(View.VISIBLE); 
				lin_a.setBackgroundColor(0xFF90CAF9); 
				s1 = s14; 
				SoundID = 4; 
				_LessRow1();
			}
		});
		
		// Fifth label of row 1: color 0xFFBBDEFB, clip s15, SoundID 5.
		txt_al.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r11.setText("Al-(\u0254l)-[\u0254l]  \u0905\u0932  \u0985\u09b2"); 
				txt_r12.setText("\u0932  \u09b2  \u0b32\u0b4d"); 
				txt_r1san.setText("\u1c5e\u1c69\u1c5b\u1c69\u1c68 -  lutur \u0932\u0941\u0924\u0941\u0930\u094d   \u09b2\u09c1\u09a4\u09c1\u09b0\u09cd  \u0b32\u0b41\u0b24\u0b41\u0b30\u0b4d "); 
				txt_r1eng.setText("Ear    \u0915\u093e\u0928    \u0995\u09be\u09a8    \u0b15\u0b3e\u0b28"); 
				txt_3rdline.setVisibility(View.GONE);
				img_r1.setImageResource(R.drawable.ear); 
				lin_r1.setBackgroundColor(0xFFBBDEFB);
				lin_r1.setVisibility(View.VISIBLE); 
				lin_a.setBackgroundColor(0xFFBBDEFB); 
				s1 = s15; 
				SoundID = 5; 
				_LessRow1();
			}
		});
		
		// Registering a listener makes the line clickable, so taps on it are accepted and have no
		// effect.
		txt_3rdline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Enlarges the picture container to 1.5× and shifts it 247 px right and 112 px up, then a
		// task 1000 ms later restores scale 1 and zero translation. Only translation and scale
		// change, so the container's layout position never moves. Tapping again before the restore
		// queues a second restore; the first one still fires one second after the first tap.
		img_r1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r1image.setTranslationX(247);
				lin_r1image.setTranslationY(-112);
				lin_r1image.setScaleX(1.5f);
				lin_r1image.setScaleY(1.5f);
				t4 = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lin_r1image.setScaleX(1);
								lin_r1image.setScaleY(1);
								lin_r1image.setTranslationX(0);
								lin_r1image.setTranslationY(0);
							}
						});
					}
				};
				// t4 is shared with the other five rows' zoom handlers and holds only the most
				// recent task.
				_timer.schedule(t4, 1000);
			}
		});
		
		// Closes row 1 only and restores its color. SoundID goes back to 31 and s1 to s0, the same
		// pair initializeLogic sets, so after collapsing, play uses the values it had before any
		// letter was chosen.
		img_less1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r1.setVisibility(View.GONE);
				lin_a.setBackgroundColor(0xFF1976D2);
				s1 = s0;
				SoundID = 31;
			}
		});
		
		// Row 2 repeats row 1's pattern with clips s21..s25 and SoundIDs 6–10; here 5 × (2 − 1) +
		// 1 = 6. Row 2 has no third line and leaves txt_3rdline alone.
		txt_aa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r21.setText("Aa-(a)-[a]"); 
				txt_r22.setText("\u0906  \u0986  \u0b06"); 
				txt_r2san.setText("\u1c5f.\u1c68\u1c65\u1c64 -  \u1ea1rsi  \u0906\u0930\u0938\u0940   \u0b06\u0b3c\u0b30\u0b38\u0b40 "); 
				txt_r2eng.setText("Mirror   \u0926\u0930\u094d\u092a\u0923    \u0986\u09af\u09bc\u09a8\u09be   \u0b26\u0b30\u0b4d\u0b2a\u0b23"); 
				img_r2.setImageResource(R.drawable.img_mirror2); 
				lin_r2.setBackgroundColor(0xFF1976D2);
				lin_r2.setVisibility(View.VISIBLE); 
				lin_aa.setBackgroundColor(0xFF1976D2); 
				s1 = s21; 
				SoundID = 6; 
				_LessRow2();
			}
		});
		
		// Row 2, position 2: color 0xFF2196F3, clip s22, SoundID 5 + 2 = 7.
		txt_aak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r21.setText("Aak-(ak)-[k]  \u0906\u0915 \u0986\u0995"); 
				txt_r22.setText("\u0915  \u0995  \u0b15\u0b4d"); 
				txt_r2san.setText("\u1c60\u1c5f\u1c6d\u1c68\u1c5f  - kayra   \u0915\u093e\u092f\u0930\u093e  \u0995\u09be\u09af\u09bc\u09b0\u09be  \u0b15\u0b3e\u0b5f\u0b30\u0b3e"); 
				txt_r2eng.setText("Banana  \u0915\u0947\u0932\u0947  \u0995\u09b2\u09be  \u0995\u09b2  \u0b15\u0b26\u0b33\u0b40"); 
				img_r2.setImageResource(R.drawable.img_banana); 
				lin_r2.setBackgroundColor(0xFF2196F3);
				lin_r2.setVisibility(View.VISIBLE); 
				lin_aa.setBackgroundColor(0xFF2196F3); 
				s1 = s22; 
				SoundID = 7; 
				_LessRow2();
			}
		});
		
		// Row 2, position 3: color 0xFF64B5F6, clip s23, SoundID 5 + 3 = 8.
		txt_aaj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r21.setText("Aaj-(ac')-[c',d\u0292] \u0906\u091c \u0986\u099c"); 
				txt_r22.setText("\u091c  \u099c  \u0b1c\u0b4d"); 
				txt_r2san.setText("\u1c61\u1c5f\u1c5e\u1c5f\u1c62 - jalam  \u091c\u093e\u0932\u093e\u092e \u099c\u09be\u09b2\u09be\u09ae \u0b1c\u0b3e\u0b32\u0b3e\u0b2e\u0b4d"); 
				txt_r2eng.setText("Net   \u091c\u093e\u0932   \u099c\u09be\u09b2   \u0b1c\u0b3e\u0b32"); 
				img_r2.setImageResource(R.drawable.img_net); 
				lin_r2.setBackgroundColor(0xFF64B5F6);
				lin_r2.setVisibility(View.VISIBLE); 
				lin_aa.setBackgroundColor(0xFF64B5F6); 
				s1 = s23; 
				SoundID = 8; 
				_LessRow2();
			}
		});
		
		// Row 2, position 4: color 0xFF90CAF9, clip s24, SoundID 9.
		txt_aam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r21.setText("Aam-(am)-[m] \u0906\u092e \u0986\u09ae"); 
				txt_r22.setText("\u092e   \u09ae  \u0b2e\u0b4d"); 
				txt_r2san.setText("\u1c62\u1c6e\u1c68\u1c5a\u1c62 - mer\u0254m \u092e\u0947\u0930\u092e \u09ae\u09c7\u09b0\u09ae\u09cd  \u0b2e\u0b47\u0b30\u0b2e\u0b4d"); 
				txt_r2eng.setText("Goat   \u092c\u0915\u0930\u0940   \u099b\u09be\u0997\u09b2   \u099b\u09be\u0997\u09b2\u09c0  \u0b1b\u0b47\u0b33\u0b3f"); 
				img_r2.setImageResource(R.drawable.img_got); 
				lin_r2.setBackgroundColor(0xFF90CAF9);
				lin_r2.setVisibility(View.VISIBLE); 
				lin_aa.setBackgroundColor(0xFF90CAF9); 
				s1 = s24; 
				SoundID = 9; 
				_LessRow2();
			}
		});
		
		// Row 2, position 5: color 0xFFBBDEFB, clip s25, SoundID 10.
		txt_aaw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r21.setText("Aaw-(aw)-[w/v]  \u0906\u0935 \u0986\u0993\u09df"); 
				txt_r22.setText("\u0935  \u0993\u09df  \u0b71"); 
				txt_r2san.setText("\u1c5b\u1c73\u1c63\u1c5f towa \u0924\u094b\u0935\u093e \u09a4\u09cb\u0986 \u0b24\u0b06"); 
				txt_r2eng.setText("Milk   \u0926\u0942\u0927   \u09a6\u09c1\u09a7  \u0997\u09be\u0996\u09c0\u09f0  \u0b15\u0b4d\u0b37\u0b40\u0b30"); 
				img_r2.setImageResource(R.drawable.img_milk2); 
				lin_r2.setBackgroundColor(0xFFBBDEFB);
				lin_r2.setVisibility(View.VISIBLE); 
				lin_aa.setBackgroundColor(0xFFBBDEFB); 
				s1 = s25; 
				SoundID = 10; 
				_LessRow2();
			}
		});
		
		// Makes this container clickable with no action; a clickable view consumes the touch, so
		// taps there do not reach a listener on an enclosing view.
		linear80.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Same zoom and one-second restore as img_r1, applied to lin_r2image.
		img_r2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r2image.setTranslationX(247);
				lin_r2image.setTranslationY(-112);
				lin_r2image.setScaleX(1.5f);
				lin_r2image.setScaleY(1.5f);
				t4 = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lin_r2image.setScaleX(1);
								lin_r2image.setScaleY(1);
								lin_r2image.setTranslationX(0);
								lin_r2image.setTranslationY(0);
							}
						});
					}
				};
				_timer.schedule(t4, 1000);
			}
		});
		
		// Collapses row 2 and resets its color and the sound fields exactly as img_less1 does for
		// row 1.
		img_less2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r2.setVisibility(View.GONE);
				lin_aa.setBackgroundColor(0xFF1976D2);
				s1 = s0;
				SoundID = 31;
			}
		});
		
		// Rows 3–6 call _LessRow* before setting s1 and SoundID; the order does not matter because
		// _LessRow* touches only visibility and backgrounds. SoundID is 5 × 2 + 1 = 11, clip s31.
		txt_i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r31.setText("I - (i) - [i]"); 
				txt_r32.setText("\u0908   \u0987   \u0b07"); 
				txt_r3san.setText("\u1c64\u1c5e - il  \u0907\u0932\u094d  \u0987\u09b2\u09cd  \u0b07\u0b32"); 
				txt_r3eng.setText("Feather  \u092a\u0902\u0916  \u09aa\u09be\u09b2\u0995  \u09aa\u09be\u0996\u09bf  \u0b2a\u0b30"); 
				img_r3.setImageResource(R.drawable.feather); 
				lin_r3.setBackgroundColor(0xFF1976D2);
				lin_r3.setVisibility(View.VISIBLE); 
				lin_i.setBackgroundColor(0xFF1976D2); 
				_LessRow3();
				s1 = s31; 
				SoundID = 11;
			}
		});
		
		// Row 3, position 2: color 0xFF2196F3, clip s32, SoundID 12.
		txt_is.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r31.setText("Is-(is)-[s] \u0907\u0938 \u0987\u09b8"); 
				txt_r32.setText("\u0938  \u09b8  \u0b38\u0b4d"); 
				txt_r3san.setText("\u1c65\u1c6e\u1c5b\u1c5f - seta  \u0938\u0947\u0924\u093e  \u09b8\u09c7\u09a4\u09be \u0b38\u0b47\u0b24\u0b3e"); 
				txt_r3eng.setText("Dog   \u0915\u0941\u0924\u094d\u0924\u093e  \u0995\u09c1\u0995\u09c1\u09b0  \u0995\u09c1\u0995\u09c1\u09f0  \u0b15\u0b41\u0b15\u0b41\u0b30"); 
				img_r3.setImageResource(R.drawable.dog); 
				lin_r3.setBackgroundColor(0xFF2196F3);
				lin_r3.setVisibility(View.VISIBLE); 
				lin_i.setBackgroundColor(0xFF2196F3); 
				_LessRow3();
				s1 = s32; 
				SoundID = 12;
			}
		});
		
		// Row 3, position 3: color 0xFF64B5F6, clip s33, SoundID 13.
		txt_ih.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r31.setText("Ih-(ih)-[h] \u0908\u0939 \u0987\u09b9"); 
				txt_r32.setText("\u0939  \u09b9  \u0b39\u0b4d"); 
				txt_r3san.setText("\u1c66\u1c5f\u1c79\u1c5b\u1c64. - h\u1ea1ti  \u0939\u093e\u093c\u0924\u0940  \u09b9\u09be\u09bc\u09a4\u09c0  \u0b39\u0b3e\u0b3c\u0b24\u0b40"); 
				txt_r3eng.setText("Elephant    \u0939\u093e\u0925\u0940    \u09b9\u09be\u09a4\u09c0   \u0b39\u0b3e\u0b24\u0b40"); 
				img_r3.setImageResource(R.drawable.elephant); 
				lin_r3.setBackgroundColor(0xFF64B5F6);
				lin_r3.setVisibility(View.VISIBLE); 
				lin_i.setBackgroundColor(0xFF64B5F6); 
				_LessRow3();
				s1 = s33; 
				SoundID = 13;
			}
		});
		
		// Row 3, position 4: color 0xFF90CAF9, clip s34, SoundID 14.
		txt_iny.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r31.setText("Iny-(in)-[n] \u0907\u091e \u0987\u099e"); 
				txt_r32.setText("\u200d\u200c\u200d\u091e  \u099e  \u0b1e\u0b4d"); 
				txt_r3san.setText("\u1c67\u1c64\u1c6b\u1c5f\u1c79 - \u0272id\u1ea1  \u091e\u0940\u0926\u093e\u093c  \u099e\u09c0\u09a6\u09be\u09bc  \u0b1e\u0b4d\u0b1c\u0b40\u0b26\u0b3e\u0b3c"); 
				txt_r3eng.setText("Night   \u0930\u093e\u0924   \u09b0\u09be\u09a4\u09cd\u09b0\u09bf  \u09f0\u09be\u09a4\u09bf  \u0b30\u0b3e\u0b24\u0b4d\u0b30\u0b3f"); 
				img_r3.setImageResource(R.drawable.night); 
				lin_r3.setBackgroundColor(0xFF90CAF9);
				lin_r3.setVisibility(View.VISIBLE); 
				lin_i.setBackgroundColor(0xFF90CAF9); 
				_LessRow3();
				s1 = s34; 
				SoundID = 14;
			}
		});
		
		// Row 3, position 5: color 0xFFBBDEFB, clip s35, SoundID 15.
		txt_ir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r31.setText("Ir-(ir)-[r]  \u0907\u0930 \u0987\u09f0/\u0987\u09b0"); 
				txt_r32.setText("\u0930  \u09f0  \u09b0  \u0b30\u0b4d"); 
				txt_r3san.setText("\u1c68\u1c5a\u1c74\u1c6e -  ro\u0288e   \u0930\u091f\u0947   \u09b0\u099f\u09c7  \u0b30\u0b1f\u0b47"); 
				txt_r3eng.setText("Frog  \u092e\u0947\u0922\u0915   \u09ac\u09cd\u09af\u09be\u0982  \u09ad\u09c7\u0995\u09c1\u09b2\u09c0  \u0b2c\u0b47\u0b19\u0b4d\u0b17"); 
				img_r3.setImageResource(R.drawable.frog); 
				lin_r3.setBackgroundColor(0xFFBBDEFB);
				lin_r3.setVisibility(View.VISIBLE); 
				lin_i.setBackgroundColor(0xFFBBDEFB); 
				_LessRow3();
				s1 = s35; 
				SoundID = 15;
			}
		});
		
		// Same zoom and one-second restore as img_r1, applied to lin_r3image.
		img_r3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r3image.setTranslationX(247);
				lin_r3image.setTranslationY(-112);
				lin_r3image.setScaleX(1.5f);
				lin_r3image.setScaleY(1.5f);
				t4 = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lin_r3image.setScaleX(1);
								lin_r3image.setScaleY(1);
								lin_r3image.setTranslationX(0);
								lin_r3image.setTranslationY(0);
							}
						});
					}
				};
				_timer.schedule(t4, 1000);
			}
		});
		
		// Collapses row 3 and resets its color and the sound fields as the other collapse handlers
		// do.
		img_less3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r3.setVisibility(View.GONE);
				lin_i.setBackgroundColor(0xFF1976D2);
				s1 = s0;
				SoundID = 31;
			}
		});
		
		// Row 4 starts at SoundID 5 × 3 + 1 = 16 with clip s41.
		txt_u.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r41.setText("U - (u) - [u]"); 
				txt_r42.setText("\u0909  \u0989  \u0b09"); 
				txt_r4san.setText("\u1c69\u1c5e - ul  \u0909\u0932\u094d  \u0989\u09b2\u09cd  \u0b09\u0b32\u0b4d"); 
				txt_r4eng.setText("Mango   \u0906\u092e    \u0986\u09ae    \u0b06\u0b2e\u0b4d\u0b2c"); 
				img_r4.setImageResource(R.drawable.mango); 
				lin_r4.setBackgroundColor(0xFF1976D2);
				lin_r4.setVisibility(View.VISIBLE); 
				lin_u.setBackgroundColor(0xFF1976D2); 
				_LessRow4();
				s1 = s41; 
				SoundID = 16;
			}
		});
		
		// Row 4, position 2: color 0xFF2196F3, clip s42, SoundID 17.
		txt_uch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r41.setText("Uch-(uc)-[c]  \u0909\u091a \u0989\u099a "); 
				txt_r42.setText("\u091a  \u099a  \u0b1a\u0b4d"); 
				txt_r4san.setText("\u1c6a\u1c5f\u1c5b\u1c5a\u1c62 - cat\u0254m  \u091a\u093e\u0924\u092e\u094d    \u099a\u09be\u09a4\u09ae\u09cd     \u0b1a\u0b3e\u0b24\u0b2e\u0b4d"); 
				txt_r4eng.setText("Umbrella   \u091b\u093e\u0924\u093e   \u099b\u09be\u09a4\u09be  \u099b\u09be\u09a4\u09bf  \u0b1b\u0b24\u0b3e"); 
				img_r4.setImageResource(R.drawable.umbrella); 
				lin_r4.setBackgroundColor(0xFF2196F3);
				lin_r4.setVisibility(View.VISIBLE); 
				lin_u.setBackgroundColor(0xFF2196F3); 
				_LessRow4();
				s1 = s42; 
				SoundID = 17;
			}
		});
		
		// Both text lines set here hold two lines each, split by \n, so this panel is taller than
		// for the other row-4 labels; clip s43, SoundID 18.
		txt_ud.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r41.setText("Ud-(ut')-[t', d]  \u0909\u0926 \u0989\u09a6"); 
				txt_r42.setText("\u0926  \u09a6  \u0b26\u0b4d"); 
				txt_r4san.setText("\u1c6b\u1c5f\u1c68\u1c6e - dare \u0926\u093e\u0930\u0947  \u09a6\u09be\u09b0\u09c7  \u0b26\u0b3e\u0b30\u0b47 \nTree   \u092a\u0947\u0921\u093c  \u0997\u09be\u099b\u09cd  \u0997\u099b  \u0b17\u0b1b"); 
				txt_r4eng.setText("\u1c5c\u1c6e\u1c6b - get\u2019  \u0917\u0947\u0924\u094d   \u0997\u09c7\u09a6\u09cd \u0b17\u0b47\u0b26\u0b4d \nCut  \u0915\u091f\u0928\u093e  \u0995\u09be\u099f\u09be  \u0995\u099f\u09be  \u0b15\u0b3e\u0b1f\u0b3f\u0b2c\u0b3e"); 
				img_r4.setImageResource(R.drawable.tree); 
				lin_r4.setBackgroundColor(0xFF64B5F6);
				lin_r4.setVisibility(View.VISIBLE); 
				lin_u.setBackgroundColor(0xFF64B5F6); 
				_LessRow4();
				s1 = s43; 
				SoundID = 18;
			}
		});
		
		// Row 4, position 4: color 0xFF90CAF9, clip s44, SoundID 19.
		txt_unn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r41.setText("Unn-(un)-[n]  \u0909\u0923 \u0989\u09a3"); 
				txt_r42.setText("\u0923   \u09a3   \u0b23\u0b4d"); 
				txt_r4san.setText("\u1c6a\u1c6e\u1c6c\u1c6e -  ce\u0273e  \u091a\u0947\u0923\u0947   \u099a\u09c7\u09a3\u09c7  \u0b1a\u0b47\u0b23\u0b47"); 
				txt_r4eng.setText("Bird   \u091a\u093f\u0921\u093c\u093f\u092f\u093e  \u09aa\u09be\u0996\u09bf  \u099a\u09f0\u09be\u0987  \u0b2a\u0b15\u0b4d\u0b37\u0b40"); 
				img_r4.setImageResource(R.drawable.sparrow); 
				lin_r4.setBackgroundColor(0xFF90CAF9);
				lin_r4.setVisibility(View.VISIBLE); 
				lin_u.setBackgroundColor(0xFF90CAF9); 
				_LessRow4();
				s1 = s44; 
				SoundID = 19;
			}
		});
		
		// Here the row color is set before the panel is shown; the calls are independent, so the
		// order has no visible effect. Clip s45, SoundID 20.
		txt_uy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r41.setText("Uy-(uy)-[ y ]  \u0909\u092f \u0989\u09df"); 
				txt_r42.setText("\u092f  \u09df  \u0b5f\u0b4d"); 
				txt_r4san.setText("\u1c5f\u1c6d\u1c73 -  ayo   \u0906\u092f\u094b   \u0986\u09af\u09bc\u09cb  \u0b06\u0b5f\u0b4b"); 
				txt_r4eng.setText("Mother   \u092e\u093e\u0902   \u09ae\u09be  \u0986\u0987   \u0b2e\u0b3e\u0b01"); 
				img_r4.setImageResource(R.drawable.mother); 
				lin_r4.setBackgroundColor(0xFFBBDEFB);
				lin_u.setBackgroundColor(0xFFBBDEFB); 
				lin_r4.setVisibility(View.VISIBLE); 
				_LessRow4();
				s1 = s45; 
				SoundID = 20;
			}
		});
		
		// Same zoom and one-second restore as img_r1, applied to lin_r4image.
		img_r4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r4image.setTranslationX(247);
				lin_r4image.setTranslationY(-112);
				lin_r4image.setScaleX(1.5f);
				lin_r4image.setScaleY(1.5f);
				t4 = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lin_r4image.setScaleX(1);
								lin_r4image.setScaleY(1);
								lin_r4image.setTranslationX(0);
								lin_r4image.setTranslationY(0);
							}
						});
					}
				};
				_timer.schedule(t4, 1000);
			}
		});
		
		// Collapses row 4 and resets its color and the sound fields as the other collapse handlers
		// do.
		img_less4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r4.setVisibility(View.GONE);
				lin_u.setBackgroundColor(0xFF1976D2);
				s1 = s0;
				SoundID = 31;
			}
		});
		
		// Row 5 starts at SoundID 5 × 4 + 1 = 21 with clip s51.
		txt_e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r51.setText("E - (e) - [e]"); 
				txt_r52.setText("\u090f  \u098f  \u0b0f"); 
				txt_r5san.setText("\u1c6e\u1c71\u1c6e\u1c61  - enec'   \u090f\u0928\u0947\u091c\u094d \u098f\u09a8\u09c7\u099c\u09cd \u0b0f\u0b28\u0b47\u0b1c\u0b4d"); 
				txt_r5eng.setText("Dance \u0928\u0943\u0924\u094d\u092f   \u09a8\u09c3\u09a4\u09cd\u09af   \u0b28\u0b43\u0b24\u0b4d\u0b2f"); 
				img_r5.setImageResource(R.drawable.dance); 
				lin_r5.setBackgroundColor(0xFF1976D2);
				lin_r5.setVisibility(View.VISIBLE); 
				lin_e.setBackgroundColor(0xFF1976D2); 
				_LessRow5();
				s1 = s51; 
				SoundID = 21;
			}
		});
		
		// Row 5, position 2: color 0xFF2196F3, clip s52, SoundID 22.
		txt_ep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r51.setText("Ep-(ep)-[p]  \u090f\u092a \u098f\u09aa"); 
				txt_r52.setText("\u092a  \u09aa  \u0b2a\u0b4d"); 
				txt_r5san.setText("\u1c6f\u1c5f\u1c68\u1c60\u1c5a\u1c62 - park\u0254m \u092a\u093e\u0930\u094d\u0915\u092e\u094d  \u09aa\u09be\u09b0\u0995\u09ae\u09cd \u0b2a\u0b3e\u0b30\u0b4d\u0b15\u0b2e\u0b4d"); 
				txt_r5eng.setText("Charpai   \u091a\u093e\u0930\u092a\u093e\u0908   \u099a\u09be\u09b0\u09aa\u09be\u09af\u09bc\u09be  \u0996\u09be\u099f\u09bf\u09df\u09be   \u0b16\u0b1f"); 
				img_r5.setImageResource(R.drawable.charpai); 
				lin_r5.setBackgroundColor(0xFF2196F3);
				lin_r5.setVisibility(View.VISIBLE); 
				lin_e.setBackgroundColor(0xFF2196F3); 
				_LessRow5();
				s1 = s52; 
				SoundID = 22;
			}
		});
		
		// Row 5, position 3: color 0xFF64B5F6, clip s53, SoundID 23.
		txt_ed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r51.setText("Edd-(ed)-[d]  \u090f\u0921 \u098f\u09a1"); 
				txt_r52.setText("\u0921  \u09a1  \u0b21\u0b4d"); 
				txt_r5san.setText("\u1c70\u1c6e\u1c62 - \u0256em  \u0921\u0947\u092e\u094d \u09a1\u09c7\u09ae\u09cd  \u0b21\u0b47\u0b2e\u0b4d"); 
				txt_r5eng.setText("Dam   \u092c\u093e\u0902\u0927    \u09ac\u09be\u0981\u09a7   \u09ac\u09be\u09a8\u09cd\u09a7   \u0b2c\u0b28\u0b4d\u0b27 "); 
				img_r5.setImageResource(R.drawable.dam); 
				lin_r5.setBackgroundColor(0xFF64B5F6);
				lin_r5.setVisibility(View.VISIBLE); 
				lin_e.setBackgroundColor(0xFF64B5F6); 
				_LessRow5();
				s1 = s53; 
				SoundID = 23;
			}
		});
		
		// Row 5, position 4: color 0xFF90CAF9, clip s54, SoundID 24.
		txt_en.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r51.setText("En-(en)-[n]  \u090f\u0928 \u098f\u09a8 "); 
				txt_r52.setText("\u0928   \u09a8  \u0b28\u0b4d"); 
				txt_r5san.setText("\u1c71\u1c64\u1c62 - nim \u0928\u0940\u092e\u094d  \u09a8\u09c0\u09ae\u09cd  \u0b28\u0b3f\u0b2e\u0b4d"); 
				txt_r5eng.setText("Neem/Azadirachta_indica  \u0928\u0940\u092e  \u09a8\u09bf\u09ae  \u0b28\u0b3f\u0b2e\u0b4d\u0b2c"); 
				img_r5.setImageResource(R.drawable.neem); 
				lin_r5.setBackgroundColor(0xFF90CAF9);
				lin_r5.setVisibility(View.VISIBLE); 
				lin_e.setBackgroundColor(0xFF90CAF9); 
				_LessRow5();
				s1 = s54; 
				SoundID = 24;
			}
		});
		
		// Row 5, position 5: color 0xFFBBDEFB, clip s55, SoundID 25.
		txt_err.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r51.setText("Err-(er)-[r]  \u090f\u0921\u093c \u098f\u09dc "); 
				txt_r52.setText("\u0921\u093c   \u09dc  \u0b33\u0b4d"); 
				txt_r5san.setText("\u1c66\u1c5a\u1c72 -  h\u0254\u027d  \u09b9\u09a1\u09bc\u09cd   \u0b39\u0b33"); 
				txt_r5eng.setText("Human \u092e\u093e\u0928\u0935  \u09ae\u09be\u09a8\u09c1\u09b7  \u09ae\u09be\u09a8\u09c1\u09b9  \u0b2e\u0b28\u0b41\u0b37\u0b4d\u0b5f"); 
				img_r5.setImageResource(R.drawable.people); 
				lin_r5.setBackgroundColor(0xFFBBDEFB);
				lin_r5.setVisibility(View.VISIBLE); 
				lin_e.setBackgroundColor(0xFFBBDEFB); 
				_LessRow5();
				s1 = s55; 
				SoundID = 25;
			}
		});
		
		// Same zoom and one-second restore as img_r1, applied to lin_r5image.
		img_r5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r5image.setTranslationX(247);
				lin_r5image.setTranslationY(-112);
				lin_r5image.setScaleX(1.5f);
				lin_r5image.setScaleY(1.5f);
				t4 = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lin_r5image.setScaleX(1);
								lin_r5image.setScaleY(1);
								lin_r5image.setTranslationX(0);
								lin_r5image.setTranslationY(0);
							}
						});
					}
				};
				_timer.schedule(t4, 1000);
			}
		});
		
		// Collapses row 5 and resets its color and the sound fields as the other collapse handlers
		// do.
		img_less5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r5.setVisibility(View.GONE);
				lin_e.setBackgroundColor(0xFF1976D2);
				s1 = s0;
				SoundID = 31;
			}
		});
		
		// Row 6, the last: SoundID 5 × 5 + 1 = 26, clip s61, and _LessRow6 closes rows 1–5.
		txt_o.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r61.setText("O - ( o ) - [ o ]"); 
				txt_r62.setText("\u0913  \u0993  \u0b13"); 
				txt_r6san.setText("\u1c66\u1c73\u1c72\u1c73  -  ho\u027do  \u09b9\u09cb\u09a1\u09bc\u09cb   \u0b39\u0b4b\u0b33\u0b4b"); 
				txt_r6eng.setText("Paddy \u0927\u093e\u0928  \u09a7\u09be\u09a8  \u0b27\u0b3e\u0b28"); 
				img_r6.setImageResource(R.drawable.paddy); 
				lin_r6.setBackgroundColor(0xFF1976D2);
				lin_r6.setVisibility(View.VISIBLE); 
				lin_o.setBackgroundColor(0xFF1976D2); 
				_LessRow6();
				s1 = s61; 
				SoundID = 26;
			}
		});
		
		// Row 6, position 2: color 0xFF2196F3, clip s62, SoundID 27.
		txt_ott.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r61.setText("Ott-(ot)-[t]  \u0913\u091f \u0993\u099f"); 
				txt_r62.setText("\u091f  \u099f  \u0b1f\u0b4d"); 
				txt_r6san.setText("\u1c74\u1c77\u1c64\u1c5e\u1c64 - \u0288\u02b1ili  \u0920\u0940\u0932\u0940  \u09a0\u09c0\u09b2\u09c0  \u0b20\u0b3f\u0b32\u0b3f"); 
				txt_r6eng.setText("Pitcher  \u0915\u0932\u0938  \u0995\u09b2\u09b8\u09c0  \u0995\u09b2\u09b9  \u0b15\u0b33\u0b38"); 
				img_r6.setImageResource(R.drawable.pitcher); 
				lin_r6.setBackgroundColor(0xFF2196F3);
				lin_r6.setVisibility(View.VISIBLE); 
				lin_o.setBackgroundColor(0xFF2196F3); 
				_LessRow6();
				s1 = s62; 
				SoundID = 27;
			}
		});
		
		// txt_r6eng gets two lines split by \n; color 0xFF64B5F6, clip s63, SoundID 28.
		txt_ob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r61.setText("Ob-(op')-[p',b]  \u0913\u092c \u0993\u09ac"); 
				txt_r62.setText("\u092c  \u09ac  \u0b2c\u0b4d"); 
				txt_r6san.setText("\u1c75\u1c5f\u1c75\u1c6e\u1c68 -  baber \u09ac\u09be\u09ac\u09c7\u09b0\u09cd  \u0b2c\u0b3e\u0b2c\u0b47\u0b30\u0b4d Rope \u0930\u0938\u094d\u0938\u0940 \u09a6\u09a1\u09bc\u09bf  \u09f0\u099a\u09bf  \u0b26\u0b09\u0b21\u0b3f"); 
				txt_r6eng.setText("\u1c66\u1c5f\u1c79\u1c72\u1c69\u1c75 -  h\u1ea1\u027dup\u2019 \u0939\u093e\u093c\u0921\u093c\u0941\u0935\u094d \u09b9\u09be\u09a1\u09bc\u09c1\u09ac\u09cd \u0b39\u0b3e\u0b3c\u0b33\u0b41\u0b2c\u0b4d \nHug \u0906\u0932\u093f\u0902\u0917\u0928 \u0986\u09b2\u09bf\u0999\u09cd\u0997\u09a8 \u0b06\u0b32\u0b3f\u0b19\u0b4d\u0b17\u0b28"); 
				img_r6.setImageResource(R.drawable.rope2); 
				lin_r6.setBackgroundColor(0xFF64B5F6);
				lin_r6.setVisibility(View.VISIBLE); 
				lin_o.setBackgroundColor(0xFF64B5F6); 
				_LessRow6();
				s1 = s63; 
				SoundID = 28;
			}
		});
		
		// Row 6, position 4: color 0xFF90CAF9, clip s64, SoundID 29.
		txt_ow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r61.setText("Ov-(ow)-[w]  \u0913\u0902  \u0993\u0981"); 
				txt_r62.setText("\u0909\u0902   \u0981  \u0b01"); 
				txt_r6san.setText("\u1c75\u1c77\u1c5f\u1c76\u1c5f\u1c68 - b\u02b1awa\u0303r \u092d\u093e\u0901\u0935\u093e\u0930\u094d\u200c  \u09ad\u09be\u0986\u0981\u09b0 \u0b2d\u0b3e\u0b06\u0b01\u0b30\u0b4d"); 
				txt_r6eng.setText("Carpenter bee \u09ad\u09cd\u09b0\u09ae\u09b0  \u09ad\u09cb\u0981\u09ae\u09cb\u09f0\u09be \u0b2d\u0b05\u0b01\u0b30"); 
				img_r6.setImageResource(R.drawable.carpenter_bee); 
				lin_r6.setBackgroundColor(0xFF90CAF9);
				lin_r6.setVisibility(View.VISIBLE); 
				lin_o.setBackgroundColor(0xFF90CAF9); 
				_LessRow6();
				s1 = s64; 
				SoundID = 29;
			}
		});
		
		// SoundID 5 × 5 + 5 = 30 is the largest value a letter sets; clip s65, color 0xFFBBDEFB.
		txt_oh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				txt_r61.setText("Oh-(oh)-[h]  \u0913\u0939 \u0993\u09b9"); 
				txt_r62.setText("\u0939  \u09b9  \u0b39"); 
				txt_r6san.setText("\u1c6b\u1c77\u1c5f.\u1c68\u1c5b\u1c64 - d\u02b1\u1ea1rti \u0927\u093e\u093c\u0930\u094d\u0924\u0940  \u09a7\u09be\u09b0\u09a4\u09bf  \u0b27\u0b3e\u0b3c\u0b30\u0b4d\u0b24\u0b40"); 
				txt_r6eng.setText("Earth \u092a\u0943\u0925\u094d\u0935\u0940 \u09aa\u09c3\u09a5\u09bf\u09ac\u09c0 \u09aa\u09c3\u09a5\u09bf\u09f1\u09c0 \u0b2a\u0b43\u0b25\u0b3f\u0b2c\u0b40"); 
				img_r6.setImageResource(R.drawable.earth); 
				lin_r6.setBackgroundColor(0xFFBBDEFB);
				lin_r6.setVisibility(View.VISIBLE); 
				lin_o.setBackgroundColor(0xFFBBDEFB); 
				_LessRow6();
				s1 = s65; 
				SoundID = 30;
			}
		});
		
		// Same zoom and one-second restore as img_r1, applied to lin_r6image.
		img_r6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r6image.setTranslationX(247);
				lin_r6image.setTranslationY(-112);
				lin_r6image.setScaleX(1.5f);
				lin_r6image.setScaleY(1.5f);
				t4 = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lin_r6image.setScaleX(1);
								lin_r6image.setScaleY(1);
								lin_r6image.setTranslationX(0);
								lin_r6image.setTranslationY(0);
							}
						});
					}
				};
				_timer.schedule(t4, 1000);
			}
		});
		
		// Collapses row 6 and resets its color and the sound fields as the other collapse handlers
		// do.
		img_less6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lin_r6.setVisibility(View.GONE);
				lin_o.setBackgroundColor(0xFF1976D2);
				s1 = s0;
				SoundID = 31;
			}
		});
	}
	
	/**
	 * Puts the screen in its start state: all six panels, the third line and linear157 hidden,
	 * clips queued for loading, and s1 and SoundID set to the same pair the collapse handlers use.
	 */
	private void initializeLogic() {
		setTitle("Ol Chiki Alphabet");
		lin_r1.setVisibility(View.GONE);
		lin_r2.setVisibility(View.GONE);
		lin_r3.setVisibility(View.GONE);
		lin_r4.setVisibility(View.GONE);
		lin_r5.setVisibility(View.GONE);
		lin_r6.setVisibility(View.GONE);
		txt_3rdline.setVisibility(View.GONE);
		linear157.setVisibility(View.GONE);
		// _AllSounds must run before s1 = s0, because s0 is filled only there and is 0 until then.
		_AllSounds();
		
		s1 = s0;
		SoundID = 31;
		
		// A ColorStateList with one empty state set matches every state, so the ripple is red
		// whether the view is pressed, focused or idle.
		ColorStateList csl = new ColorStateList(new int[][] { new int[] {}}, new int[] {
			Color.parseColor("red")
		});
		
		// With null content and null mask the RippleDrawable draws only the ripple, so img_play
		// gets touch feedback without any other background.
		img_play.setBackground(new RippleDrawable(csl, null, null));
	}
	
	/**
	 * Only forwards to the superclass; the result is not handled here.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Frees the 31 loaded clips and stops the Timer's thread, which would otherwise outlive the
	 * screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		sounds1.release();
		// Timer.cancel discards tasks still queued, so a pending flash or zoom restore does not
		// post to this destroyed screen; a task already running may still finish.
		_timer.cancel();
	}
	
	/**
	 * Uses the application context, so the toast does not depend on this activity staying alive.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reads the view's position in window coordinates into a two-element array; index 0 is the
	 * left edge.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX but returns index 1, the top edge.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in [_min, _max] with both ends included: for 2 and 5, nextInt(4) yields 0–3,
	 * shifted to 2–5. If _max < _min the bound is zero or negative and nextInt throws
	 * IllegalArgumentException. A new Random is created on every call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the checked positions as doubles in ascending key order. The array can also hold
	 * entries set to false for positions that were unchecked, so each value is tested before its
	 * key is added.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current display density; for example 16 dp at density 2.0
	 * gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width in pixels taken from the resources' current display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height in pixels taken from the same display metrics as the width.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Sets the six first-in-row labels to 0xFFFFCCBC, the same value the vowel flash gives the
	 * header's background; that background is set by the calling task, not here.
	 */
	private void _setvowelcolor_pink () {
		txt_a.setTextColor(0xFFFFCCBC);
		txt_aa.setTextColor(0xFFFFCCBC);
		txt_i.setTextColor(0xFFFFCCBC);
		txt_u.setTextColor(0xFFFFCCBC);
		txt_e.setTextColor(0xFFFFCCBC);
		txt_o.setTextColor(0xFFFFCCBC);
	}
	
	
	/**
	 * Returns the six first-in-row labels to black; the calling task clears the header background
	 * separately.
	 */
	private void _setvowelcolor_black () {
		txt_a.setTextColor(Color.BLACK);
		txt_aa.setTextColor(Color.BLACK);
		txt_i.setTextColor(Color.BLACK);
		txt_u.setTextColor(Color.BLACK);
		txt_e.setTextColor(Color.BLACK);
		txt_o.setTextColor(Color.BLACK);
	}
	
	
	/**
	 * Sets the 24 other labels, four per row, to 0xFFFFCCBC and, unlike the vowel helper, also
	 * sets the consonant header's background here, so callers need no extra step.
	 */
	private void _setconson_pink () {
		txt_at.setTextColor(0xFFFFCCBC);
		txt_ag.setTextColor(0xFFFFCCBC);
		txt_ang.setTextColor(0xFFFFCCBC);
		txt_al.setTextColor(0xFFFFCCBC);
		txt_aak.setTextColor(0xFFFFCCBC);
		txt_aaj.setTextColor(0xFFFFCCBC);
		txt_aam.setTextColor(0xFFFFCCBC);
		txt_aaw.setTextColor(0xFFFFCCBC);
		txt_is.setTextColor(0xFFFFCCBC);
		txt_ih.setTextColor(0xFFFFCCBC);
		txt_iny.setTextColor(0xFFFFCCBC);
		txt_ir.setTextColor(0xFFFFCCBC);
		txt_uch.setTextColor(0xFFFFCCBC);
		txt_ud.setTextColor(0xFFFFCCBC);
		txt_unn.setTextColor(0xFFFFCCBC);
		txt_uy.setTextColor(0xFFFFCCBC);
		txt_ep.setTextColor(0xFFFFCCBC);
		txt_ed.setTextColor(0xFFFFCCBC);
		txt_en.setTextColor(0xFFFFCCBC);
		txt_err.setTextColor(0xFFFFCCBC);
		txt_ott.setTextColor(0xFFFFCCBC);
		txt_ob.setTextColor(0xFFFFCCBC);
		txt_ow.setTextColor(0xFFFFCCBC);
		txt_oh.setTextColor(0xFFFFCCBC);
		txt_consonant.setBackgroundColor(0xFFFFCCBC);
	}
	
	
	/**
	 * Returns all 24 labels to black and the consonant header's background to transparent, undoing
	 * every change _setconson_pink makes.
	 */
	private void _setconson_black () {
		txt_at.setTextColor(Color.BLACK);
		txt_ag.setTextColor(Color.BLACK);
		txt_ang.setTextColor(Color.BLACK);
		txt_al.setTextColor(Color.BLACK);
		txt_aak.setTextColor(Color.BLACK);
		txt_aaj.setTextColor(Color.BLACK);
		txt_aam.setTextColor(Color.BLACK);
		txt_aaw.setTextColor(Color.BLACK);
		txt_is.setTextColor(Color.BLACK);
		txt_ih.setTextColor(Color.BLACK);
		txt_iny.setTextColor(Color.BLACK);
		txt_ir.setTextColor(Color.BLACK);
		txt_uch.setTextColor(Color.BLACK);
		txt_ud.setTextColor(Color.BLACK);
		txt_unn.setTextColor(Color.BLACK);
		txt_uy.setTextColor(Color.BLACK);
		txt_ep.setTextColor(Color.BLACK);
		txt_ed.setTextColor(Color.BLACK);
		txt_en.setTextColor(Color.BLACK);
		txt_err.setTextColor(Color.BLACK);
		txt_ott.setTextColor(Color.BLACK);
		txt_ob.setTextColor(Color.BLACK);
		txt_ow.setTextColor(Color.BLACK);
		txt_oh.setTextColor(Color.BLACK);
		txt_consonant.setBackgroundColor(Color.TRANSPARENT);
	}
	
	
	/**
	 * Creates a pool allowing up to 31 simultaneous streams on the music stream with srcQuality 0,
	 * then queues 31 clips with load priority 1. Loading is asynchronous: each ID is returned at
	 * once, but play on it can fail until that clip has finished loading.
	 */
	private void _AllSounds () {
		sounds1 = new SoundPool(31, AudioManager.STREAM_MUSIC, 0);
		// The field receiving each ID follows row and position, s11..s15 for row 1 through
		// s61..s65 for row 6, the same order in which the letter handlers number SoundID 1–30.
		s11 = sounds1.load(getApplicationContext(), R.raw.s_a, 1);
		s12 = sounds1.load(getApplicationContext(), R.raw.s_at, 1);
		s13 = sounds1.load(getApplicationContext(), R.raw.s_ag_new2, 1);
		s14 = sounds1.load(getApplicationContext(), R.raw.s_ang, 1);
		s15 = sounds1.load(getApplicationContext(), R.raw.s_al, 1);
		s21 = sounds1.load(getApplicationContext(), R.raw.s_aa, 1);
		s22 = sounds1.load(getApplicationContext(), R.raw.s_ak, 1);
		s23 = sounds1.load(getApplicationContext(), R.raw.s_aaj, 1);
		s24 = sounds1.load(getApplicationContext(), R.raw.s_aam, 1);
		s25 = sounds1.load(getApplicationContext(), R.raw.s_aaw, 1);
		s31 = sounds1.load(getApplicationContext(), R.raw.s_i, 1);
		s32 = sounds1.load(getApplicationContext(), R.raw.s_is, 1);
		s33 = sounds1.load(getApplicationContext(), R.raw.s_ih, 1);
		s34 = sounds1.load(getApplicationContext(), R.raw.s_in, 1);
		s35 = sounds1.load(getApplicationContext(), R.raw.s_ir, 1);
		s41 = sounds1.load(getApplicationContext(), R.raw.s_u, 1);
		s42 = sounds1.load(getApplicationContext(), R.raw.s_uch, 1);
		s43 = sounds1.load(getApplicationContext(), R.raw.s_ud_new, 1);
		s44 = sounds1.load(getApplicationContext(), R.raw.s_unn, 1);
		s45 = sounds1.load(getApplicationContext(), R.raw.s_uy, 1);
		s51 = sounds1.load(getApplicationContext(), R.raw.s_e, 1);
		s52 = sounds1.load(getApplicationContext(), R.raw.s_ep, 1);
		s53 = sounds1.load(getApplicationContext(), R.raw.s_edd, 1);
		s54 = sounds1.load(getApplicationContext(), R.raw.s_en, 1);
		s55 = sounds1.load(getApplicationContext(), R.raw.s_err, 1);
		s61 = sounds1.load(getApplicationContext(), R.raw.s_o, 1);
		s62 = sounds1.load(getApplicationContext(), R.raw.s_ott, 1);
		s63 = sounds1.load(getApplicationContext(), R.raw.s_ob_new, 1);
		s64 = sounds1.load(getApplicationContext(), R.raw.s_ow, 1);
		s65 = sounds1.load(getApplicationContext(), R.raw.s_oh, 1);
		
		// sound0 is queued last, after the 30 letter clips, making it the 31st load;
		// initializeLogic and the collapse handlers pair its ID in s0 with SoundID 31.
		s0 = sounds1.load(getApplicationContext(), R.raw.sound0, 1);
	}
	
	
	/**
	 * Closes every panel except row 1's and resets those five rows to 0xFF1976D2; row 1's panel
	 * and color are left to the caller, which has just set them.
	 */
	private void _LessRow1 () {
		lin_r2.setVisibility(View.GONE);
		lin_aa.setBackgroundColor(0xFF1976D2);
		lin_r3.setVisibility(View.GONE);
		lin_i.setBackgroundColor(0xFF1976D2);
		lin_r4.setVisibility(View.GONE);
		lin_u.setBackgroundColor(0xFF1976D2);
		lin_r5.setVisibility(View.GONE);
		lin_e.setBackgroundColor(0xFF1976D2);
		lin_r6.setVisibility(View.GONE);
		lin_o.setBackgroundColor(0xFF1976D2);
	}
	
	
	/**
	 * Same as _LessRow1 with row 2 left alone. Each _LessRowN skips exactly its own row, and each
	 * letter handler calls the one for its row, so at most one panel is visible at a time.
	 */
	private void _LessRow2 () {
		lin_r1.setVisibility(View.GONE);
		lin_a.setBackgroundColor(0xFF1976D2);
		lin_r3.setVisibility(View.GONE);
		lin_i.setBackgroundColor(0xFF1976D2);
		lin_r4.setVisibility(View.GONE);
		lin_u.setBackgroundColor(0xFF1976D2);
		lin_r5.setVisibility(View.GONE);
		lin_e.setBackgroundColor(0xFF1976D2);
		lin_r6.setVisibility(View.GONE);
		lin_o.setBackgroundColor(0xFF1976D2);
	}
	
	
	/**
	 * Closes rows 1, 2, 4, 5 and 6 and resets their colors, leaving row 3 as its caller set it.
	 */
	private void _LessRow3 () {
		lin_r1.setVisibility(View.GONE);
		lin_a.setBackgroundColor(0xFF1976D2);
		lin_r2.setVisibility(View.GONE);
		lin_aa.setBackgroundColor(0xFF1976D2);
		lin_r4.setVisibility(View.GONE);
		lin_u.setBackgroundColor(0xFF1976D2);
		lin_r5.setVisibility(View.GONE);
		lin_e.setBackgroundColor(0xFF1976D2);
		lin_r6.setVisibility(View.GONE);
		lin_o.setBackgroundColor(0xFF1976D2);
	}
	
	
	/**
	 * Closes rows 1, 2, 3, 5 and 6 and resets their colors, leaving row 4 as its caller set it.
	 */
	private void _LessRow4 () {
		lin_r1.setVisibility(View.GONE);
		lin_a.setBackgroundColor(0xFF1976D2);
		lin_r2.setVisibility(View.GONE);
		lin_aa.setBackgroundColor(0xFF1976D2);
		lin_r3.setVisibility(View.GONE);
		lin_i.setBackgroundColor(0xFF1976D2);
		lin_r5.setVisibility(View.GONE);
		lin_e.setBackgroundColor(0xFF1976D2);
		lin_r6.setVisibility(View.GONE);
		lin_o.setBackgroundColor(0xFF1976D2);
	}
	
	
	/**
	 * Closes rows 1–4 and 6 and resets their colors, leaving row 5 as its caller set it.
	 */
	private void _LessRow5 () {
		lin_r1.setVisibility(View.GONE);
		lin_a.setBackgroundColor(0xFF1976D2);
		lin_r2.setVisibility(View.GONE);
		lin_aa.setBackgroundColor(0xFF1976D2);
		lin_r3.setVisibility(View.GONE);
		lin_i.setBackgroundColor(0xFF1976D2);
		lin_r4.setVisibility(View.GONE);
		lin_u.setBackgroundColor(0xFF1976D2);
		lin_r6.setVisibility(View.GONE);
		lin_o.setBackgroundColor(0xFF1976D2);
	}
	
	
	/**
	 * Closes rows 1–5 and resets their colors, leaving row 6 as its caller set it.
	 */
	private void _LessRow6 () {
		lin_r1.setVisibility(View.GONE);
		lin_a.setBackgroundColor(0xFF1976D2);
		lin_r2.setVisibility(View.GONE);
		lin_aa.setBackgroundColor(0xFF1976D2);
		lin_r3.setVisibility(View.GONE);
		lin_i.setBackgroundColor(0xFF1976D2);
		lin_r4.setVisibility(View.GONE);
		lin_u.setBackgroundColor(0xFF1976D2);
		lin_r5.setVisibility(View.GONE);
		lin_e.setBackgroundColor(0xFF1976D2);
	}
}
