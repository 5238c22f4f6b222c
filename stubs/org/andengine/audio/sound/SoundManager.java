package org.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager: only a type handed to SoundFactory. */
public class SoundManager {
}
