/*
 * Robolectric tests of the start menu, launched the way the manifest's launcher entry would launch
 * it. They check that the five learning rows are shown, and that each row and its arrow image
 * target the same screen. Drawer entries either start a screen or send view, share or store
 * intents, and each result is read from the intent that Menu.tap returns. The tests also drive the
 * drawer through the toolbar button and the back key. Finally, they check that the cards share one
 * rounded background and that linear7 is hidden.
 */
package com.dalvono.olchiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartmenuActivityTest {
	
	/**
	 * The same store link ends the share text and is the target of the rate entry, so both tests
	 * depend on this one string.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.dalvono.olchiki";
	
	@Test
	public void launcherFromManifestShowsStartMenu() throws Exception {
		Activity menu = Launch.start();
		assertTrue(menu instanceof StartmenuActivity);
		assertTrue(Menu.texts(menu).containsAll(java.util.Arrays.asList("Alphabet", "Special Characters", "Numbers", "Practice Writing", "Type")));
		assertTrue(menu.findViewById(R.id.lin_alphabet).isShown());
	}
	
	@Test
	public void eachRowAndItsArrowOpenTheirScreen() throws Exception {
		Activity menu = Launch.start();
		// Each pair is a card and its arrow image. Both must open the screen at the same index in
		// screens, so the two arrays have to stay in the same order.
		int[][] rows = {
			{R.id.lin_alphabet, R.id.imageview7}, {R.id.lin_spchar, R.id.imageview6}, {R.id.lin_number, R.id.imageview8},
			{R.id.lin_practice, R.id.imageview9}, {R.id.lin_type, R.id.imageview10}};
		Class<?>[] screens = {AlphabetActivity.class, SpecialCharActivity.class, NumbersActivity.class, PracticeWritingActivity.class, AbcActivity.class};
		for (int i = 0; i < rows.length; i++) {
			for (int id : rows[i]) {
				// Only the target class name in the intent is compared, so the test never creates
				// the screen it points to.
				assertEquals(screens[i].getName(), Menu.tap(menu, menu.findViewById(id)).getComponent().getClassName());
			}
		}
	}
	
	@Test
	public void drawerEntriesOpenWhatTheyName() throws Exception {
		Activity menu = Launch.start();
		Intent history = Menu.tap(menu, Menu.drawerEntry(menu, R.id.txt_history));
		assertEquals(Intent.ACTION_VIEW, history.getAction());
		assertEquals("https://en.m.wikipedia.org/wiki/Ol_Chiki_script", history.getDataString());
		
		Intent chooser = Menu.tap(menu, Menu.drawerEntry(menu, R.id.txt_share));
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the actual send intent as its EXTRA_INTENT, which is checked next.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		// The share text must contain the escaped character run and end with the store link, so
		// the link has to come last.
		assertTrue(text.contains("\u1c6a\u1c6e\u1c6b\u1c5a\u1c5c") && text.endsWith(STORE));
		
		Intent rate = Menu.tap(menu, Menu.drawerEntry(menu, R.id.txt_rate));
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		
		// These are parallel arrays matched by index, like rows and screens above.
		int[] entries = {R.id.txt_keyboard, R.id.txt_feedback, R.id.txt_support, R.id.txt_links, R.id.txt_about};
		Class<?>[] screens = {PluginActivity.class, FeedbackActivity.class, PtmActivity.class, LinksActivity.class, AboutActivity.class};
		for (int i = 0; i < entries.length; i++) {
			assertEquals(screens[i].getName(), Menu.tap(menu, Menu.drawerEntry(menu, entries[i])).getComponent().getClassName());
		}
	}
	
	@Test
	public void drawerButtonOpensDrawerAndBackClosesItFirst() throws Exception {
		Activity menu = Launch.start();
		DrawerLayout drawer = menu.findViewById(R.id._drawer);
		Toolbar toolbar = menu.findViewById(R.id._toolbar);
		// The navigation button is found as an ImageButton child of the toolbar. Every such child
		// is clicked, which works only if the navigation button is the only one.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		slide(menu);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		
		// The first back press only closes the drawer, so the activity must not be finishing yet.
		menu.onBackPressed();
		slide(menu);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(menu.isFinishing());
		// With the drawer already closed, back falls through to the normal finish.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
	
	/** Lets the drawer's slide run: it advances only while the view tree is drawn. */
	private static void slide(Activity activity) {
		// Idling first runs the frames already posted. Drawing the decor into an offscreen bitmap
		// sized to the window then lets the slide advance, and the second idle lets it settle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View decor = activity.getWindow().getDecorView();
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
	
	@Test
	public void cardsShareOneRoundedLightBackgroundAndLinear7IsGone() throws Exception {
		Activity menu = Launch.start();
		GradientDrawable card = (GradientDrawable) menu.findViewById(R.id.lin_alphabet).getBackground();
		assertEquals(0xFFF0F8FF, card.getColor().getDefaultColor());
		// Zero tolerance means the corner radius must be exactly 40.
		assertEquals(40f, card.getCornerRadius(), 0f);
		for (int id : new int[] {R.id.lin_spchar, R.id.lin_number, R.id.lin_practice, R.id.lin_type}) {
			// assertSame requires one shared drawable instance, so changing one card's background
			// changes all five.
			assertSame(card, menu.findViewById(id).getBackground());
		}
		// linear7 must stay hidden on the start menu.
		assertEquals(View.GONE, menu.findViewById(R.id.linear7).getVisibility());
	}
}
