/*
 * Stream opener for the icon image at gfx/more.png in the app's assets; open throws IOException if
 * the file cannot be read.
 */
package com.privanex.zombie;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MoreIconOpener implements IInputStreamOpener {

    private MainActivity activity;

    MoreIconOpener(MainActivity activity){
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/more.png");
    }
}
