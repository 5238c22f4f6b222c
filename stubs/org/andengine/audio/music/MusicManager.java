package org.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager: only a type handed to MusicFactory. */
public class MusicManager {
}
