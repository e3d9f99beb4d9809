/*
 * Stream opener for the rating icon at gfx/rate.png in the app's assets; open throws IOException
 * if the file cannot be read.
 */
package com.privanex.zombie;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RateIconOpener implements IInputStreamOpener {

    private MainActivity activity;

    RateIconOpener(MainActivity activity){
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/rate.png");
    }
}
