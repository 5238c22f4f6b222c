package org.andengine.opengl.texture.atlas.buildable.builder;

/** Stand-in for AndEngine's ITextureAtlasBuilder: only a type and its checked exception here. */
public interface ITextureAtlasBuilder<S, T> {

	class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}
