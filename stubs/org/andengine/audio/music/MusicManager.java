/*
 * Stand-in for AndEngine's MusicManager: the engine hands it out only when music is enabled.
 */
package org.andengine.audio.music;

public class MusicManager {
}
