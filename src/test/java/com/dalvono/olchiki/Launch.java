/*
 * Resolves the app's launcher activity from the manifest and starts it the way `Menu` starts every
 * screen. It then saves a picture of the window and prints its visible texts. The other test
 * classes use `launcherIntent` and `start` to reach the start menu.
 */
package com.dalvono.olchiki;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): `mvn -q test -Dtest=Launch`. Robolectric hosts the app as Android
 * would: the launcher activity is found through the package manager, then created, started,
 * resumed and shown. The window is drawn to target/screen.png and the texts on screen are
 * printed. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	
	/** The MAIN/LAUNCHER intent of this package, resolved by the package manager from the manifest. */
	static Intent launcherIntent() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// The first matching activity is taken. With no launcher entry in the manifest, `get(0)`
		// throws `IndexOutOfBoundsException`.
		ActivityInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
		// The class name makes the intent explicit, which `Menu.start` needs to load the activity
		// class by name.
		return intent.setClassName(info.packageName, info.name);
	}
	
	/** Starts the launcher activity through its whole life up to shown. */
	static Activity start() throws ClassNotFoundException {
		return Menu.start(launcherIntent());
	}
	
	@Test
	public void start_app() throws Exception {
		Activity activity = start();
		View decor = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. This is only non-zero because `setup`
		// has made the window visible; `createBitmap` rejects a zero width or height.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		// `FileOutputStream` does not create folders, so `target` must exist. Try-with-resources
		// closes the file even when compressing fails.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + activity.getComponentName().getClassName() + "; picture: target/screen.png");
		printTexts(decor);
	}
	
	private static void printTexts(View view) {
		// Prints only texts that are shown, lie at least partly on screen, and are not empty.
		// Those scrolled out of view or blank are skipped, unlike `Menu.texts`.
		if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
				&& ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// Visits children depth-first in child order, so texts print roughly in layout order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
