package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager: only a type handed around. */
public class TextureManager {
}
