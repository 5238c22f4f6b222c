/*
 * Holds one shared game state (running score, distance covered and a mode number) that callers
 * reach through getInstance, which creates the object on its first call. resetGame clears the
 * score and distance but keeps the mode.
 */
package com.talrovik.guesscolor.Managers;

public class GameManager {
	
	private static GameManager INSTANCE;
	
	private static final int INITIAL_SCORE = 0;
	
	private int mCurrentScore = INITIAL_SCORE;
	
	private int mDistanceCovered = 0;
	
	private int mMode = 1;
	
	GameManager(){
		
	}
	
	public static GameManager getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new GameManager();
		}
		
		return INSTANCE;
	}
	
	public int getCurrentScore() {
		return mCurrentScore;
	}
	
	public int getDistanceCovered() {
		return mDistanceCovered;
	}
	
	/**
	 * Neither method limits its amount, so negative arguments work too and the score can fall
	 * below zero.
	 */
	public void incrementScore(int pIncrementBy) {
		mCurrentScore += pIncrementBy;
	}

	public void decrementScore(int pDecrementBy) {
		mCurrentScore -= pDecrementBy;
	}
	
	public void setDistance(int pDistancecovered) {
		mDistanceCovered = pDistancecovered;
	}
	
	public void setMode(int mode){
		mMode = mode;
	}
	
	public int getMode(){
		return mMode;
	}
	
	public void resetGame() {
		mCurrentScore = INITIAL_SCORE;
		mDistanceCovered = 0;
	}
}
