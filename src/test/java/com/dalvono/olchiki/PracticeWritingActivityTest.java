/*
 * Robolectric tests for the writing-practice screen, reached from the start menu's practice row.
 * They choose letters and digits and check the texts, fonts and pictures shown. They draw by
 * sending touch events to the drawing view and read its stroke bitmap and the activity's pen by
 * reflection. They also check that sounds, the palette, clearing, and sharing as an image behave
 * as the user sees them. Each test starts from a new menu and screen, so the pen begins black,
 * mid-width, and the drawing begins blank.
 */
package com.dalvono.olchiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PracticeWritingActivityTest {
	
	private Activity writing;
	private View drawing;
	
	@Before
	public void openFromMenu() throws Exception {
		writing = Menu.open(R.id.lin_practice);
		// The DrawingView that the activity adds to the drawing area, after the tracing guide.
		drawing = ((LinearLayout) writing.findViewById(R.id.linear5)).getChildAt(1);
	}
	
	private View view(int id) {
		return writing.findViewById(id);
	}
	
	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}
	
	private void tap(int id) {
		view(id).performClick();
	}
	
	private void touch(int action, float x, float y) {
		// Down time and event time are both now, and meta state 0 means no modifier keys.
		long now = SystemClock.uptimeMillis();
		drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
	
	/** Draws a horizontal stroke across the drawing at y = 100 with a finger. */
	private void stroke() {
		// The stroke runs from x 20 to x 200 along y 100. So the pixel at (110, 100) lies on it,
		// and (110, 160) lies well off it.
		touch(MotionEvent.ACTION_DOWN, 20, 100);
		touch(MotionEvent.ACTION_MOVE, 80, 100);
		touch(MotionEvent.ACTION_MOVE, 140, 100);
		touch(MotionEvent.ACTION_UP, 200, 100);
	}
	
	/** The drawing's committed strokes, as the DrawingView holds them. */
	private Bitmap strokes() {
		// `mBitmap` holds only finished strokes, not the guide letter or picture behind them.
		return ReflectionHelpers.getField(drawing, "mBitmap");
	}
	
	private boolean blank() {
		Bitmap bitmap = strokes();
		// Checks every fourth pixel in both directions. The stroke at y 100 lies on a sampled row,
		// since 100 is a multiple of 4, so even a thin line is caught. A pixel of 0 is fully
		// transparent, meaning nothing was drawn there.
		for (int x = 0; x < bitmap.getWidth(); x += 4) {
			for (int y = 0; y < bitmap.getHeight(); y += 4) {
				if (bitmap.getPixel(x, y) != 0) {
					return false;
				}
			}
		}
		return true;
	}
	
	/** The typeface of a font file; Android keeps one per asset, so it is the one the activity set. */
	private Typeface font(String asset) {
		return Typeface.createFromAsset(writing.getAssets(), asset);
	}
	
	private Paint pen() {
		// `mPaint` is the activity's pen; its width and colour apply to the next stroke.
		return ReflectionHelpers.getField(writing, "mPaint");
	}
	
	@Test
	public void choosingALetterOrDigitSetsItUpAndClearsTheDrawing() {
		stroke();
		// Choosing any symbol clears earlier strokes. Choosing `a` also shows the hint toast.
		tap(R.id.tsan_a);
		assertEquals("Touch on Cursive letter for support", ShadowToast.getTextOfLatestToast());
		assertTrue(blank());
		
		tap(R.id.tsan_ag);
		assertEquals("ᱜ", text(R.id.txt_print));
		assertEquals("ag", text(R.id.txt_trans));
		assertEquals("g", text(R.id.txt_cursive));
		// `assertSame` holds because the typeface is cached per asset. A new typeface built from
		// the same file would still be the same object.
		assertSame(font("fonts/olchiki_usara.ttf"), ((TextView) view(R.id.txt_cursive)).getTypeface());
		assertEquals("ᱜ", text(R.id.txt_background));
		assertEquals(View.VISIBLE, view(R.id.txt_cursive).getVisibility());
		// For a letter, the cursive form is shown and the digit picture hidden.
		assertEquals(View.GONE, view(R.id.img_writing).getVisibility());
		
		stroke();
		tap(R.id.tsan_5);
		assertEquals("᱕", text(R.id.txt_print));
		assertEquals("᱕", text(R.id.txt_background));
		// For a digit it is the reverse: no cursive form, and the picture for that digit, here
		// `img_5`.
		assertEquals(View.GONE, view(R.id.txt_cursive).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.img_writing).getVisibility());
		assertEquals(R.drawable.img_5, shadowOf(((ImageView) view(R.id.img_writing)).getDrawable()).getCreatedFromResId());
		assertTrue(blank());
	}
	
	@Test
	public void fingerLeavesAStrokeInThePenColour() {
		assertTrue(blank());
		stroke();
		assertEquals(Color.BLACK, strokes().getPixel(110, 100));
		assertEquals(0, strokes().getPixel(110, 160));
	}
	
	@Test
	public void penButtonsSetTheStrokeWidth() {
		int[] buttons = {R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4};
		// Each pen button in order gives widths 8, 12, 16 and 24.
		float[] widths = {8, 12, 16, 24};
		for (int i = 0; i < buttons.length; i++) {
			tap(buttons[i]);
			assertEquals(widths[i], pen().getStrokeWidth(), 0f);
		}
	}
	
	@Test
	public void paletteSetsThePenColourAndHides() {
		// The swatches do not follow their id order: `linear10` is red and `linear9` black. The
		// palette starts hidden, opens on `img_color`, and hides again once a colour is picked.
		int[] swatches = {R.id.linear10, R.id.linear11, R.id.linear12, R.id.linear9};
		int[] colours = {Color.RED, Color.BLUE, Color.GREEN, Color.BLACK};
		assertEquals(View.GONE, view(R.id.lin_color).getVisibility());
		for (int i = 0; i < swatches.length; i++) {
			tap(R.id.img_color);
			assertEquals(View.VISIBLE, view(R.id.lin_color).getVisibility());
			tap(swatches[i]);
			assertEquals(colours[i], pen().getColor());
			assertEquals(View.GONE, view(R.id.lin_color).getVisibility());
		}
		tap(R.id.linear10);
		stroke();
		// The colour is checked on the drawing itself, not only on the pen.
		assertEquals(Color.RED, strokes().getPixel(110, 100));
	}
	
	@Test
	public void clearButtonDigitPictureAndListClearTheDrawing() {
		// A new stroke is drawn before each trigger, so each of the three must clear the drawing
		// on its own.
		for (int id : new int[] {R.id.btn_clear, R.id.img_writing, R.id.linsyl}) {
			stroke();
			tap(id);
			assertTrue(blank());
		}
	}
	
	@Test
	public void printLetterTogglesTheGuideAndCursiveReplacesIt() {
		tap(R.id.tsan_ott);
		// Tapping the printed letter clears the guide; a second tap brings it back in the regular
		// font.
		tap(R.id.txt_print);
		assertEquals("", text(R.id.txt_background));
		tap(R.id.txt_print);
		assertEquals("ᱴ", text(R.id.txt_background));
		assertSame(font("fonts/ol_chiki_regular.ttf"), ((TextView) view(R.id.txt_background)).getTypeface());
		
		stroke();
		// Tapping the cursive form swaps the guide to the cursive letter in the usara font and
		// clears the drawing.
		tap(R.id.txt_cursive);
		assertEquals("t", text(R.id.txt_background));
		assertSame(font("fonts/olchiki_usara.ttf"), ((TextView) view(R.id.txt_background)).getTypeface());
		assertTrue(blank());
	}
	
	@Test
	public void playSoundsTheChosenSymbolsClip() {
		// `f_sounds` plays the chosen symbol's clip. Before any choice it plays `sf_a`, and digits
		// 0 and 9 map to `sn0` and `sn9`.
		SoundPool pool = ReflectionHelpers.getField(writing, "f_sounds");
		tap(R.id.img_play);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sf_a));
		tap(R.id.tsan_0);
		tap(R.id.img_play);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sn0));
		tap(R.id.tsan_9);
		tap(R.id.img_play);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sn9));
	}
	
	@Test
	public void leavingReleasesTheSounds() {
		// Built directly so the test holds the controller and can check the pool both before and
		// after destroy.
		ActivityController<PracticeWritingActivity> screen = Robolectric.buildActivity(PracticeWritingActivity.class).setup();
		SoundPool pool = ReflectionHelpers.getField(screen.get(), "f_sounds");
		assertFalse(Menu.released(pool));
		screen.pause().stop().destroy();
		assertTrue(Menu.released(pool));
	}
	
	@Test
	public void shareWritesTheCardAsAnImageAndOffersIt() throws Exception {
		// `Menu.tap` returns the chooser that the share button started. The real send intent is
		// inside it as `EXTRA_INTENT`.
		Intent chooser = Menu.tap(writing, view(R.id.btn_share));
		assertEquals("Save/Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The stream Uri's path is read as a local file. That works only while the shared image is
		// a plain file that the test process can reach.
		byte[] image = Files.readAllBytes(Paths.get(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
		Bitmap card = BitmapFactory.decodeByteArray(image, 0, image.length);
		assertNotNull(card);
		// The decoded image has the width of `linear1`, which shows the card is that layout drawn
		// to a bitmap.
		assertEquals(view(R.id.linear1).getWidth(), card.getWidth());
	}
}
