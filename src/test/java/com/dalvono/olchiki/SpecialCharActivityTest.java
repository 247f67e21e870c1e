/*
 * Robolectric tests of the special-character screen, reached from the start menu row before each
 * test. Tapping a mark view fills and shows a panel with the mark's name, a meaning line and a
 * description, and tints both the panel and the screen in one shade. The activity keeps its
 * current SoundPool in the field s_0. Each tap swaps in a new pool and releases the old one, and
 * leaving the screen releases the last pool. Closing the panel restores the base colour and the
 * placeholder text.
 */
package com.dalvono.olchiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpecialCharActivityTest {
	
	/**
	 * The exact text txt_long shows while no mark is selected, with an ellipsis character and a
	 * trailing space, because assertEquals compares it exactly.
	 */
	private static final String PLACEHOLDER = "Press any character for description… ";
	
	private Activity marks;
	
	@Before
	public void openFromMenu() throws Exception {
		// Runs before every test, so each test starts on a fresh screen with the panel hidden and
		// no pool yet.
		marks = Menu.open(R.id.lin_spchar);
	}
	
	private View view(int id) {
		return marks.findViewById(id);
	}
	
	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}
	
	private int background(int id) {
		// The cast fails the test if the background is not a plain colour, instead of letting the
		// test read a wrong value.
		return ((ColorDrawable) view(id).getBackground()).getColor();
	}
	
	private SoundPool pool() {
		// Reads the private pool by field name, so renaming that field breaks these tests only at
		// run time.
		return ReflectionHelpers.getField(marks, "s_0");
	}
	
	@Test
	public void markOpensPanelWithItsNameShadeAndDescription() {
		assertEquals(View.GONE, view(R.id.lin_r1).getVisibility());
		assertEquals(PLACEHOLDER, text(R.id.txt_long));
		view(R.id.textview88).performClick();
		assertEquals(View.VISIBLE, view(R.id.lin_r1).getVisibility());
		assertEquals("relā", text(R.id.txt_r11));
		assertTrue(text(R.id.txt_r1san).contains("wonder"));
		assertEquals(0xFF90CAF9, background(R.id.lin_r1));
		// The screen takes the same shade as the panel, not a colour of its own.
		assertEquals(0xFF90CAF9, background(R.id.lin_spchar));
		assertTrue(text(R.id.txt_long).startsWith("This tilde-like mark"));
	}
	
	@Test
	public void playSoundsTheMarkTappedLast() {
		view(R.id.textview85).performClick();
		SoundPool first = pool();
		view(R.id.textview96).performClick();
		// A second tap must build a new pool, not reuse the first.
		assertNotSame(first, pool());
		view(R.id.play_r1).performClick();
		// Only the pool built by the latest tap is checked, so play must follow the last mark
		// tapped.
		assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.s_ahad));
	}
	
	@Test
	public void eachMarkReleasesThePoolBeforeItAndLeavingReleasesTheLast() {
		// Leaving before any mark is tapped: there is no pool yet.
		Robolectric.buildActivity(SpecialCharActivity.class).setup().pause().stop().destroy();
		
		// A separate controller is needed to drive this screen through pause, stop and destroy.
		ActivityController<SpecialCharActivity> screen = Robolectric.buildActivity(SpecialCharActivity.class).setup();
		screen.get().findViewById(R.id.textview85).performClick();
		SoundPool first = ReflectionHelpers.getField(screen.get(), "s_0");
		screen.get().findViewById(R.id.textview96).performClick();
		SoundPool last = ReflectionHelpers.getField(screen.get(), "s_0");
		// The second tap releases the pool from the first, and the current pool stays live until
		// the screen is left.
		assertTrue(Menu.released(first));
		assertFalse(Menu.released(last));
		screen.pause().stop().destroy();
		assertTrue(Menu.released(last));
	}
	
	@Test
	public void closeHidesPanelAndPutsBackThePlaceholder() {
		view(R.id.textview89).performClick();
		view(R.id.img_less).performClick();
		assertEquals(View.GONE, view(R.id.lin_r1).getVisibility());
		// Closing brings back a darker base colour, distinct from the selected shade.
		assertEquals(0xFF1976D2, background(R.id.lin_spchar));
		assertEquals(PLACEHOLDER, text(R.id.txt_long));
	}
}
