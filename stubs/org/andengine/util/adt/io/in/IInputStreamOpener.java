/*
 * Stand-in for AndEngine's IInputStreamOpener: opens a fresh stream each time it is asked.
 */
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
