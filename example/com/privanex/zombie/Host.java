package com.privanex.zombie;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.andengine.audio.music.Music;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part under Robolectric, as Android and AndEngine's render thread would play it: launches MainActivity on
 * a device with an accelerometer, and hands it frames, accelerometer readings, touches and the back key. The start
 * example and the tests use it.
 */
final class Host {
	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
	final SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
	final MainActivity game;

	Host() {
		// The accelerometer is added before setup, so it already exists when the activity starts
		// and registers as its listener.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		game = controller.setup().get();
	}

	Music music() {
		// The music is read from a private field by reflection, so renaming that field breaks
		// every caller.
		return ReflectionHelpers.getField(game, "backgroundMusic");
	}

	/**
	 * One frame of the given length; then the tasks posted to the UI thread run.
	 */
	void frame(long nanos) {
		// Lengths are in nanoseconds. Tasks the update posts only run in the idle that follows.
		game.mEngine.onUpdate(nanos);
		idle();
	}

	void accelerometer(float x, float y, float z) {
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, z }).build());
	}

	/**
	 * A tap at a point of the camera, given to the content view as the screen would.
	 */
	void tap(float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Down then up at the same point makes one tap. Neither event is recycled.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Camera units are scaled to view pixels. With the 480 by 800 camera and a view twice
			// that size, camera (100, 200) lands at pixel (200, 400).
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / MainActivity.cameraWidth, y * view.getHeight() / MainActivity.cameraHeight, 0));
		}
		idle();
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Lets the game's threads and the UI thread run until the condition holds, for five seconds at most.
	 */
	static boolean await(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds of 10 ms give the five seconds. The condition is checked once more after the
		// last idle, and false means it timed out.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		return condition.getAsBoolean();
	}
}
