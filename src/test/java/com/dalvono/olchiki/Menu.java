/*
 * Gives tests the user's routes into each screen. `start` brings an activity fully up from an
 * explicit intent. `tap` clicks a view, runs the main looper, and takes the intent that the click
 * started. `open` and `openFromDrawer` chain these steps from a freshly launched start menu.
 * `released` and `texts` let tests check a sound pool after destroy and read what a window shows.
 */
package com.dalvono.olchiki;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Test helper: reaches each screen the way a user does, from the start menu that the launcher starts. */
final class Menu {
	
	private Menu() {
	}
	
	/** Clicks the view and returns the intent that its activity started. */
	static Intent tap(Activity activity, View view) {
		view.performClick();
		// Running the main looper first lets any work the click posted start its activity before
		// the intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when the click started nothing. Robolectric removes the intent it returns,
		// so a second call gives the next one.
		return shadowOf(activity).getNextStartedActivity();
	}
	
	/** Creates, starts, resumes and shows the activity that the intent names. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// The intent must name a component, or `getComponent` is null and this throws.
		// `asSubclass` throws if the named class is not an `Activity`. `setup` runs create, start,
		// post-create, resume and make-visible.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}
	
	/** Taps one of the start menu's rows (by id) and opens the screen it starts. */
	static Activity open(int rowId) throws ClassNotFoundException {
		// Each call launches a new start menu, so no state carries over from earlier taps.
		Activity menu = Launch.start();
		return start(tap(menu, menu.findViewById(rowId)));
	}
	
	/** Opens the start menu's drawer and returns the drawer's view with this id. */
	static View drawerEntry(Activity menu, int id) {
		((DrawerLayout) menu.findViewById(R.id._drawer)).openDrawer(GravityCompat.START, false);
		// The drawer opens without animation, so the entry is on screen at once. The lookup is
		// limited to the nav view, so an id also used in the menu body is not matched.
		return menu.findViewById(R.id._nav_view).findViewById(id);
	}
	
	/** Opens the drawer, taps its entry (by id) and opens the screen it starts. */
	static Activity openFromDrawer(int id) throws ClassNotFoundException {
		Activity menu = Launch.start();
		return start(tap(menu, drawerEntry(menu, id)));
	}
	
	/** Whether the pool was released: Robolectric's pool keeps no mark of it, the framework's player
	 *  state does (AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, 0). */
	static boolean released(SoundPool pool) {
		// The field is read by reflection from the framework `SoundPool` and unboxed for the
		// comparison.
		return ReflectionHelpers.<Integer>getField(pool, "mState") == 0;
	}
	
	/** Every text that the activity's window shows. */
	static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}
	
	private static void collect(View view, List<String> texts) {
		// Unlike `Launch.printTexts`, empty texts and texts outside the visible rectangle are
		// kept, as long as `isShown` is true.
		if (view instanceof TextView && view.isShown()) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
