/*
 * Helpers the activity tests share: reflective reads of private fields, an entity's children, a
 * label's text, advancing the main looper's clock, and taps turned into touch events on the
 * surface view.
 */
package com.torrorel.verbsballoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Drives the screens as a player does: frames of the engine's loop and taps on the view. */
public final class Play {

	private Play() {
	}

	/** A field of the object or of one of its super classes. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		// The search starts at the runtime class and walks up, so the nearest declaration wins
		// when a subclass hides a field of the same name.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the super class
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	public static List<n.a_2> children(n.a_2 entity) {
		return field(entity, "children");
	}

	public static String text(u.b_2 label) {
		return field(label, "text").toString();
	}

	public static void seconds(double seconds) {
		// Sub-millisecond parts are dropped: 0.05 s is 50 ms, 0.0005 s is 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A tap at a point of the 800 x 1420 camera, y up. */
	public static void tap(Activity activity, float x, float y) {
		View view = activity.findViewById(R.id.surface);
		float px = x * view.getWidth() / 800f;
		// x scales by width over 800 and y is flipped, camera y up and view y down: on an 800 x
		// 1420 view, (600, 120) becomes (600, 1300).
		float py = view.getHeight() - y * view.getHeight() / 1420f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
	}

	public static void tap(Activity activity, n.a_2 entity) {
		tap(activity, entity.sceneX(), entity.sceneY());
	}
}
