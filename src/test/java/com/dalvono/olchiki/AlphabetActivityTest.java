/*
 * Robolectric tests for the alphabet screen, which is always reached by tapping the start menu's
 * alphabet row. They tap letters and check which row panel shows, the row and tile colours, the
 * picture, and the sound the play button plays. Private fields are read by reflection. The flash
 * and pop-out tests wait in real time for a `Timer` and then run the looper to apply its posted UI
 * changes.
 */
package com.dalvono.olchiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlphabetActivityTest {
	
	/**
	 * The text and background colour during a flash, as ARGB.
	 */
	private static final int PINK = 0xFFFFCCBC;
	
	private Activity alphabet;
	
	/**
	 * Runs before each test, so every test starts from a freshly launched menu and a new alphabet
	 * screen.
	 */
	@Before
	public void openFromMenu() throws Exception {
		alphabet = Menu.open(R.id.lin_alphabet);
	}
	
	private View view(int id) {
		return alphabet.findViewById(id);
	}
	
	private void tap(int id) {
		view(id).performClick();
	}
	
	private int background(int id) {
		return ((ColorDrawable) view(id).getBackground()).getColor();
	}
	
	/**
	 * `sounds1` is private to the activity. The shadow remembers each resource the pool played, so
	 * a test can check a clip without audio.
	 */
	private ShadowSoundPool sounds() {
		return shadowOf((SoundPool) ReflectionHelpers.getField(alphabet, "sounds1"));
	}
	
	@Test
	public void letterOpensItsRowPanelAndClosesTheOthers() {
		tap(R.id.txt_aa);
		assertEquals(View.VISIBLE, view(R.id.lin_r2).getVisibility());
		
		tap(R.id.txt_ag);
		assertEquals(View.VISIBLE, view(R.id.lin_r1).getVisibility());
		assertTrue(((TextView) view(R.id.txt_r11)).getText().toString().startsWith("Ag-"));
		// The open row and its tile turn 0xFF64B5F6, while the earlier row's tile `lin_aa` goes
		// back to 0xFF1976D2.
		assertEquals(0xFF64B5F6, background(R.id.lin_r1));
		assertEquals(0xFF64B5F6, background(R.id.lin_a));
		assertEquals(R.drawable.water, shadowOf(((ImageView) view(R.id.img_r1)).getDrawable()).getCreatedFromResId());
		// The third line of the panel is shown for `ag` and hidden again for `al`, as the next tap
		// checks.
		assertEquals(View.VISIBLE, view(R.id.txt_3rdline).getVisibility());
		assertEquals(View.GONE, view(R.id.lin_r2).getVisibility());
		assertEquals(0xFF1976D2, background(R.id.lin_aa));
		
		tap(R.id.txt_al);
		assertEquals(View.GONE, view(R.id.txt_3rdline).getVisibility());
		assertEquals(R.drawable.ear, shadowOf(((ImageView) view(R.id.img_r1)).getDrawable()).getCreatedFromResId());
	}
	
	@Test
	public void playSoundsTheSelectedLetterOrSound0() {
		// With no letter chosen yet, play falls back to `sound0`.
		tap(R.id.img_play);
		assertTrue(sounds().wasResourcePlayed(R.raw.sound0));
		
		tap(R.id.txt_ep);
		tap(R.id.img_play);
		assertTrue(sounds().wasResourcePlayed(R.raw.s_ep));
	}
	
	@Test
	public void closeButtonHidesPanelResetsShadeAndSound() {
		tap(R.id.txt_oh);
		assertEquals(0xFFBBDEFB, background(R.id.lin_o));
		// Closing the panel also clears the choice. Play then gives `sound0`, not the letter's
		// clip, and the tile goes back to 0xFF1976D2.
		tap(R.id.img_less6);
		assertEquals(View.GONE, view(R.id.lin_r6).getVisibility());
		assertEquals(0xFF1976D2, background(R.id.lin_o));
		tap(R.id.img_play);
		assertTrue(sounds().wasResourcePlayed(R.raw.sound0));
		assertFalse(sounds().wasResourcePlayed(R.raw.s_oh));
	}
	
	@Test
	public void leavingReleasesTheSounds() {
		// Built directly rather than through the menu, so the test holds the controller and can
		// drive the screen to destroy.
		ActivityController<AlphabetActivity> screen = Robolectric.buildActivity(AlphabetActivity.class).setup();
		SoundPool pool = ReflectionHelpers.getField(screen.get(), "sounds1");
		screen.pause().stop().destroy();
		assertTrue(Menu.released(pool));
	}
	
	@Test
	public void vowelAndConsonantFlashThenEndBlack() throws Exception {
		TextView a = (TextView) view(R.id.txt_a);
		TextView at = (TextView) view(R.id.txt_at);
		tap(R.id.txt_vowel);
		// The Timer's tasks run on its own thread and post to the main looper, which holds them
		// in order until run here.
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(PINK, a.getCurrentTextColor());
		assertEquals(PINK, background(R.id.txt_vowel));
		assertEquals(0xFF000000, at.getCurrentTextColor());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0xFF000000, a.getCurrentTextColor());
		assertEquals(0, background(R.id.txt_vowel));
		
		tap(R.id.txt_consonant);
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).runOneTask();
		// Consonant flashing colours `at` and `oh`, while the vowel `a` stays black.
		assertEquals(PINK, at.getCurrentTextColor());
		assertEquals(PINK, ((TextView) view(R.id.txt_oh)).getCurrentTextColor());
		assertEquals(PINK, background(R.id.txt_consonant));
		assertEquals(0xFF000000, a.getCurrentTextColor());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0xFF000000, at.getCurrentTextColor());
		assertEquals(0, background(R.id.txt_consonant));
	}
	
	@Test
	public void pictureTapPopsItOutForOneSecond() throws Exception {
		tap(R.id.txt_u);
		tap(R.id.img_r4);
		View picture = view(R.id.lin_r4image);
		// The tap scales the picture to 1.5 at once. After the wait and `idle`, scale is back to 1
		// and the horizontal shift back to 0.
		assertEquals(1.5f, picture.getScaleX(), 0f);
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1f, picture.getScaleX(), 0f);
		assertEquals(0f, picture.getTranslationX(), 0f);
	}
}
