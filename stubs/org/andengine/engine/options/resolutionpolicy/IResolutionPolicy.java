package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's IResolutionPolicy: only a type here (the view fills its window). */
public interface IResolutionPolicy {
}
