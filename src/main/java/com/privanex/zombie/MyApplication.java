/*
 * Declares an Application subclass that adds nothing to the platform base class.
 */
package com.privanex.zombie;

import android.app.Application;

public class MyApplication extends Application {
}
