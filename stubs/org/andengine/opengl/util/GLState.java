package org.andengine.opengl.util;

/** Stand-in for AndEngine's GLState. There is no OpenGL here: the calls do nothing. */
public class GLState {

	public void enableDither() {
	}
}
