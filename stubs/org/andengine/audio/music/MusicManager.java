package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager: the engine hands it out only when music is enabled.
 */
public class MusicManager {
}
