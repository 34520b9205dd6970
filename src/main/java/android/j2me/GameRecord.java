/*
 * Stores sound switches in the private preferences file "set" and a static flag in file "TB", each
 * read back with a default when nothing was saved. GameScreen.mid must be non-null before any
 * call, since every method gets its preferences from it.
 */
package android.j2me;

import android.content.SharedPreferences;

import cn.com.calvilio.GameScreen;

public class GameRecord {
	private GameScreen screen;
	/**
	 * Static, so every instance and the static read and write methods share one value.
	 */
	private static boolean isTB;
	 public GameRecord(GameScreen screen){
		 this.screen=screen;
	 }

	/** 声音开关 */
	public boolean isBackPlayerMusic;// 背景音乐

	public boolean isStopMusic;// 暂停音乐

	/**
	 * 声音设置读取
	 */
	public void readSoundSet(){
		SharedPreferences user = GameScreen.mid.getSharedPreferences("set", 0);
		// Defaults apply when nothing is stored: background music on, isStopMusic off.
		isBackPlayerMusic = user.getBoolean("back", true);
		isStopMusic = user.getBoolean("music", false);
	}
	/**
	 * 声音设置保存
	 */
	public void writeSoundSet(){
		SharedPreferences user = GameScreen.mid.getSharedPreferences("set", 0);
		SharedPreferences.Editor oEditor = user.edit();
		oEditor.putBoolean("back", isBackPlayerMusic);
		oEditor.putBoolean("music", isStopMusic);
		oEditor.commit();
	}
	
	public static void writeIsTB(){
		SharedPreferences user = GameScreen.mid.getSharedPreferences("TB", 0);
		SharedPreferences.Editor oEditor = user.edit();
		oEditor.putBoolean("TB", isTB);
		oEditor.commit();
	}
	
	public static void readIsTB(){
		SharedPreferences user = GameScreen.mid.getSharedPreferences("TB", 0);
		isTB = user.getBoolean("TB", false);
	}

	public static boolean getIsTB() {
		return isTB;
	}

	public static void setIsTB(boolean isTB) {
		GameRecord.isTB = isTB;
	}
	
	
	
	
	
}
