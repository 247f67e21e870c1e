/*
 * Opens each of these screens from a new start menu through `Menu` and checks its toolbar title
 * and what it shows or starts. Screen texts come from `Menu.texts`, and started intents from
 * `Menu.tap`, which returns null when nothing starts. The checks cover visible results only:
 * titles, texts, fonts, and the action, data and extras of started intents.
 */
package com.dalvono.olchiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The screens that the start menu's Numbers and Type rows and its drawer open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	
	private static String title(Activity activity) {
		// The title is read from the toolbar, because the activities' `setTitle` goes to the
		// toolbar once it is the support action bar.
		return ((Toolbar) activity.findViewById(R.id._toolbar)).getTitle().toString();
	}
	
	@Test
	public void numbersShowsTheTenDigitsWithValuesAndNames() throws Exception {
		Activity numbers = Menu.open(R.id.lin_number);
		assertEquals("Ol Chiki Numbers", title(numbers));
		// Texts are joined one per line, with a newline added after the last, so every digit's
		// line ends in `\n` and the same pattern fits the final line too.
		String shown = String.join("\n", Menu.texts(numbers)) + "\n";
		String[] names = {"sun", "mit'", "bar", "pe", "pun", "mo\u0273e", "turuy", "eyay", "ir\u1ea1\u0304l", "aare"};
		for (int i = 0; i < 10; i++) {
			assertTrue(names[i], shown.matches("(?s).*" + (char) ('\u1c50' + i) + " +" + i + " +" + names[i] + "\n.*"));
		}
	}
	
	@Test
	public void typeKeepsTypedTextInTheCursiveFont() throws Exception {
		Activity abc = Menu.open(R.id.lin_type);
		assertEquals("Type Ol Chiki", title(abc));
		EditText field = abc.findViewById(R.id.edittext1);
		// The field needs focus for the key events to reach it as typing.
		field.requestFocus();
		for (int key : new int[] {KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_L}) {
			field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		}
		// The field holds the Latin keys as typed; only the font makes them look like Ol Chiki.
		assertEquals("ol", field.getText().toString());
		// `assertSame` holds because the typeface is cached per asset, so this is the very object
		// the activity set.
		assertSame(Typeface.createFromAsset(abc.getAssets(), "fonts/olchiki_usara.ttf"), field.getTypeface());
	}
	
	@Test
	public void keyboardOpensTheKeyboardSettings() throws Exception {
		Activity keyboard = Menu.openFromDrawer(R.id.txt_keyboard);
		assertEquals("Keyboard", title(keyboard));
		// The button starts the settings intent directly, so its action is checked with no chooser
		// to unwrap.
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, Menu.tap(keyboard, keyboard.findViewById(R.id.button1)).getAction());
	}
	
	@Test
	public void feedbackAsksForTextThenOffersToSendIt() throws Exception {
		Activity feedback = Menu.openFromDrawer(R.id.txt_feedback);
		assertEquals("Feedback", title(feedback));
		// With an empty field, nothing starts, so `Menu.tap` returns null and only the toast
		// appears.
		assertNull(Menu.tap(feedback, feedback.findViewById(R.id.button1)));
		assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
		
		((EditText) feedback.findViewById(R.id.edittext1)).setText("More words, please");
		Intent chooser = Menu.tap(feedback, feedback.findViewById(R.id.button1));
		assertEquals("Send feedback with:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("More words, please", send.getStringExtra(Intent.EXTRA_TEXT));
		// Only the subject's presence is checked, since it embeds the app name.
		assertTrue(send.hasExtra(Intent.EXTRA_SUBJECT));
	}
	
	@Test
	public void supportTellsHowToSupport() throws Exception {
		Activity support = Menu.openFromDrawer(R.id.txt_support);
		assertEquals("Support", title(support));
		// The sentence comes from the layout, since the activity sets only the title.
		assertTrue(String.join(" ", Menu.texts(support)).contains("rating it"));
	}
	
	@Test
	public void linksOpenTheirAddresses() throws Exception {
		Activity links = Menu.openFromDrawer(R.id.txt_links);
		assertEquals("Links", title(links));
		Intent wiki = Menu.tap(links, links.findViewById(R.id.txt_wiki));
		assertEquals(Intent.ACTION_VIEW, wiki.getAction());
		assertEquals("https://en.m.wikipedia.org/wiki/Ol_Chiki_script", wiki.getDataString());
		Intent chart = Menu.tap(links, links.findViewById(R.id.txt_unicode));
		assertEquals(Intent.ACTION_VIEW, chart.getAction());
		assertEquals("https://www.unicode.org/charts/PDF/U1C50.pdf", chart.getDataString());
	}
	
	@Test
	public void aboutShowsNameVersionAndWhatItTeaches() throws Exception {
		Activity about = Menu.openFromDrawer(R.id.txt_about);
		assertEquals("About", title(about));
		List<String> shown = Menu.texts(about);
		assertTrue(shown.contains(about.getString(R.string.app_name)));
		// The version line depends on the build's `versionName`, which the package manager
		// reports.
		assertTrue(shown.contains("Version 1.0"));
		assertTrue(String.join(" ", shown).contains("alphabet, special characters and numbers"));
	}
}
