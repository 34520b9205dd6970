/*
 * Runs the game on its own thread as a fixed-rate loop that switches scenes, updates input and the
 * number sequence, and repaints. Touch from the UI is scaled down to a 480x800 base and passed to
 * the handlers for the current scene. Scenes change when nextState is set: the loop's init
 * prepares that scene and then copies it into state, which GameMidlet's back key also reads.
 * resetGame sets up a round, and gameUpdate then shows its sequence one entry at a time, after
 * which touch is allowed. Most fields are static, so the activity, GamePanel and this class share
 * one set of them, and they reach the activity through mid.
 */
package cn.com.calvilio;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.j2me.GameCanvas;
import android.j2me.GameRecord;
import android.j2me.Graphics;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import game.common.Key;
import game.common.TextView;

import java.util.Random;

public class GameScreen extends GameCanvas implements Runnable{
	public static Thread runner;
	public static GameRecord record;
	/**
	 * Volatile because both the activity and the game thread read and write these flags; run ends
	 * when isRuning is false and skips ticks while isPause is true.
	 */
	public static volatile boolean isRuning = false;
	public static volatile boolean isPause = false;
	public static GameMidlet mid;
	public static DisplayMetrics dm ;
	public static int width = 0;
	public static int height= 0;
	public static  float scalx;
	public static  float scaly;
	public static TextView textView;
	public static TextView textView1;

	/*
	 * 游戏状态
	 */

	 public static final int MENU = 0;
	 public static final int GAMEMAIN = 1;
	 public static final int MENU_TITLE = 2;
	 public static final int REGISTER = 3;
	 public static final int ROOM = 5;
	 public static final int LINEUP = 6;
	 public static final int LOADING = 7;
	 public static final int HELP = 8;
	 public static final int GAMESET = 9;
	 public static final int FILLMONEY = 10;
	 public static final int FILES = 11;
	 public static final int ROLESELECT= 12;
	 public static final int AREASELECT= 13;
	 public static final int STATE_GUT = 14;
	 public static final int BANK = 15;
	 public static final int ACCOUNT = 16;
	 public static final int MOSHI = 17;
	 public static final int LOTTERY = 18;
	 public static final int GOMENU=66;
	 public static final int GOGAME=55;
	 public static final int GOGAMEOVER=77;
	 
	  //游戏不同阶段主体状态
	 public static final int GAME_DOGAME = -102;
	 public static final int GAME_DOGAMEOVER = -103;
	 
	 public static int GAME_STATE = 0;
		 
		/**
		 * Scene state machine: code anywhere sets nextState, and init runs that scene's setup and
		 * then copies it into state. The start values differ, so init does not treat the first
		 * scene as already entered; initRousource queues the menu.
		 */
		public static int state = -1;
		public static int nextState = -2;
		public static int lasState = -3;
		public static MediaPlayer backPlayer;
	public static int x,y,mseWaitTime;
	public static boolean isPauseUpadeMsg = false;
	public static String netType = "";
	public static boolean isResLoad = false;
	public static boolean isVibrator = true;
	public static Vibrator vibrator ;
	public static String testString = "";
 /**
  * One slot for each of the 16 buttons, set back to -1 by resetGame.
  */
 public static int[] game_frame_index = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
 /**
  * The sequence that resetGame chooses; game_addcount is the next entry to show, and
  * game_logic_index counts ticks between entries.
  */
 public static int[] game_count;
 public static int game_logic_index;
 public static boolean isdoCount = false;
 public static int game_addcount = 0;
 public static boolean doGame = false;
	/**
	 * Stores the activity in the static mid used by the static helpers, then scales the screen
	 * against a 480x800 base: on a 720x1280 screen scalx is 1.5 and scaly 1.6.
	 */
	public GameScreen(GameMidlet mid){
		super(mid);
		this.setFullScreenMode(true);
		GameScreen.mid = mid;
		GameScreen.record = new GameRecord(this);
		dm = new DisplayMetrics();
		mid.getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		scalx = dm.widthPixels / 480.0f;
		scaly = dm.heightPixels / 800.0f;
	}

	/**
	 * The surface takes the screen's new size, such as the landscape that a rotation forces:
	 * scale against the 480x800 base again, so drawing and touch still fill it.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		scalx = width / 480.0f;
		scaly = height / 800.0f;
	}
	
	/**
	 * The flags are set and the menu is queued before the thread starts, so its first tick sees
	 * isRuning true and enters the menu scene.
	 */
	public void initRousource(){
		textView = new TextView();
		textView1 = new TextView();
		creatBuffer();
		 isRuning = true;
		 isPause = false;
		 runner = new Thread(this);
		 nextState = GOMENU;
		 runner.start();
		
	}
	public void start(){
		isRuning = true;
		isPause = false;
		
		// Resources load and the thread starts once for each activity, even when start() is called
		// again for a new surface.
		if(!isResLoad){
			isResLoad = true;
			initRousource();
			playerBackMusic() ;
		}
	}
	public void readPass(){
	}
	public void writePass(boolean writePass){
		
	}
	public void readName(){
	}
	public void writeName(boolean writeName){
		
	}
	/**
	 * Saves the flag in a private preferences file; commit writes it before returning.
	 */
	public void writeZiDongDL(boolean isZidong){
		SharedPreferences settings = mid.getSharedPreferences("zidong", Context.MODE_PRIVATE);
		SharedPreferences.Editor user=settings.edit();
		user.putBoolean("isZidong", isZidong);
		user.commit();
	}
	public void readLoginType(){
	}
	public void writeLoginType(){
	}
	/**
	 * The loop keeps running but skips ticks while paused; start clears the flag again.
	 */
	public void stop(){
		isPause = true;
	}
	
	protected void hideNotify() {
		stopBackMusic();
		closeVibrator();
	}
	public static void closeVibrator(){
		if(vibrator != null){
			vibrator.cancel();
			vibrator = null;
		}
	}
	/**
	 * Vibrates only when no vibrator is held, and the service then stays in the field, so later
	 * calls do nothing until closeVibrator clears it, as hideNotify does.
	 */
	public static void startVibrator() {
		if (isVibrator ) {
			if (vibrator == null) {
				//获得系统震动服务
				vibrator = (Vibrator) mid.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(100);
			}
		}
	}
	 /**
	  * Values under 0.2 are raised to 0.2, so 0.05 becomes 0.2; larger values pass through
	  * unchanged. setBrightnessDialog does the same for a dialog's window.
	  */
	 public static void  setBrightness(Float level){        
		 if(level.floatValue() < 0.2){
			level = Float.valueOf(0.2f) ; 
		 }
         WindowManager.LayoutParams lp = mid.getWindow().getAttributes();        
         lp.screenBrightness =  level;        
         mid.getWindow().setAttributes(lp);    
     } 
	 public static void setBrightnessDialog(Dialog dialog,Float level){
		 if(level.floatValue() < 0.2){
				level = Float.valueOf(0.2f) ; 
			 }
	         WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();        
	         lp.screenBrightness =  level;        
	         dialog.getWindow().setAttributes(lp);   
	 }
	protected void showNotify() {
		playerBackMusic();
	}
	public void creatBuffer(){
		
		
	}
	public void playerBackMusic() {
	}
	
	public void stopBackMusic(){
		if(backPlayer!=null && backPlayer.isPlaying()){
			backPlayer.pause();
		}
	}

	public void keyPressed(int keyCode){
		Key.keyPressed(keyCode);
	}

	public void keyReleased(int keyCode){

		Key.keyReleased(keyCode);
	}
	/**
	 * Coordinates are divided by the scale into base units before dispatch: with scalx 1.5 and
	 * scaly 1.6, a touch at (360, 640) becomes (240, 400). Dragging and release work the same way,
	 * and only the menu, game and game-over scenes receive touches.
	 */
	public void pointerPressed(float x, float y){
		x = x/GameScreen.scalx;
		y = y/GameScreen.scaly;
		switch (state) {
		case GOMENU:
			GamePanel.menuPointerPressed(x,y);
			break;
		case GOGAME:
			GamePanel.GamePointerPressed(x,y);
			break;
		case GOGAMEOVER:
			GamePanel.OverPointerPressed(x, y);
			break;
		}
    }
	public void pointerDragged(float x, float y) {
		x = x/GameScreen.scalx;
		y = y/GameScreen.scaly;
		switch (state) {
		case GOMENU:
			GamePanel.menuPointerDrag(x,y);
			break;
		case GOGAME:
			GamePanel.GamePointerDrag(x,y);
			break;
		case GOGAMEOVER:
			GamePanel.OverPointerDrag(x, y);
			break;
		}
	}
	public void pointerReleased(float x, float y) {
		x = x/GameScreen.scalx;
		y = y/GameScreen.scaly;
		switch (state) {
		case GOMENU:
			GamePanel.menuPointerReleased(x,y);
			break;
		case GOGAME:
			GamePanel.GamePointerReleased(x,y);
			break;
		case GOGAMEOVER:
			GamePanel.OverPointerReleased(x, y);
			break;
		}	
	}
	/*
	 * 场景初始化
	 */
	public void init(){
		// With no change pending there is nothing to do. Otherwise the target scene's init runs
		// before state is switched; any other target is switched to without an init. lasState
		// keeps the scene just left.
		if(state==nextState){
			return;
		}
		switch(nextState){
		case GOMENU:
			GamePanel.initMenu();
			break;
		case GOGAME:
			GamePanel.initGame();
			break;
		case GOGAMEOVER:
			GamePanel.initGameOver();
			break;
		}
		lasState = state;
		state = nextState;
	}
	/**
	 * Relies on resetGame having set game_count. An entry appears every 21 ticks: 20 ticks of
	 * counting, then one tick that shows it. Example with 3 entries: they show at ticks 21, 42 and
	 * 63, and at tick 83 the check finds all 3 used, so playback stops, frame_index returns to 0
	 * and touch is enabled.
	 */
	public void gameUpdate() {
		if(doGame){
			if(isdoCount){
				GamePanel.frame_index =game_count[game_addcount];
				isdoCount =false;
				game_addcount ++;
			}else {
				game_logic_index ++;
				if(game_logic_index % 20 == 0){
					isdoCount = true;
					game_logic_index = 0;
					if(game_addcount >= game_count.length){
						doGame = false;
						GamePanel.frame_index = 0;
						GamePanel.iscanTouch = true;
					}
				}
			}
		}
	}
	/**
	 * Prepares a round. It loads lives, refills to 5 when none are left, and picks a random
	 * sequence for Game_level. Touch stays off until gameUpdate has shown the sequence.
	 */
	public static void resetGame(){
		GamePanel.win_lose_X = -480;
		GamePanel.isWin = false;
		GamePanel.isLose = false;
		for(int i = 0;i<game_frame_index.length;i++){			
			game_frame_index[i] = -1;
		}
		game_logic_index = 0;
		isdoCount = false;
		game_addcount = 0;
		// Starts playback in gameUpdate with touch turned off; gameUpdate turns touch back on
		// after the last entry.
		doGame = true;
		GamePanel.iscanTouch = false;
		GamePanel.frame_index = 0;
		game_count = null;
		GamePanel.gameButton_index = 0;
		GamePanel.game_touch_count = 0;
		GamePanel.worry_touch=false;
		GamePanel.isShow_1=false;
		GamePanel.isShow_2=false;
		GamePanel.isShow_3=false;
		GamePanel.isShow_4=false;
		GamePanel.isShow_5=false;
		GamePanel.isShow_6=false;
		GamePanel.isShow_7=false;
		GamePanel.isShow_8=false;
		GamePanel.isShow_9=false;
		GamePanel.isShow_10=false;
		GamePanel.isShow_11=false;
		GamePanel.isShow_12=false;
		GamePanel.isShow_13=false;
		GamePanel.isShow_14=false;
		GamePanel.isShow_15=false;
		GamePanel.isShow_16=false;
		GameMidlet.readData();
		if(GamePanel.Game_life <=0){
			GamePanel.Game_life = 5 ;
			GameMidlet.writeData();
		}
		for(int i = 0 ; i <100;i++){
			System.out.println("=============="+new Random().nextInt(100));
		}
		// Level 1 picks from 30 rows, levels 2–3 from 20 and levels 4–14 from 5, so each table
		// needs at least that many rows. The chosen row's length, level + 2, sets the sequence
		// length. Other levels leave game_count null.
		switch (GamePanel.Game_level) {
		case 1:
			game_count = DataUtil.level_data_1[new Random().nextInt(30)];
			break;
		case 2:
			game_count = DataUtil.level_data_2[new Random().nextInt(20)];
			break;
		case 3:
			game_count = DataUtil.level_data_3[new Random().nextInt(20)];
			break;
		case 4:
			game_count = DataUtil.level_data_4[new Random().nextInt(5)];
			break;
		case 5:
			game_count = DataUtil.level_data_5[new Random().nextInt(5)];
			break;
		case 6:
			game_count = DataUtil.level_data_6[new Random().nextInt(5)];
			break;
		case 7:
			game_count = DataUtil.level_data_7[new Random().nextInt(5)];
			break;
		case 8:
			game_count = DataUtil.level_data_8[new Random().nextInt(5)];
			break;
		case 9:
			game_count = DataUtil.level_data_9[new Random().nextInt(5)];
			break;
		case 10:
			game_count = DataUtil.level_data_10[new Random().nextInt(5)];
			break;
		case 11:
			game_count = DataUtil.level_data_11[new Random().nextInt(5)];
			break;
		case 12:
			game_count = DataUtil.level_data_12[new Random().nextInt(5)];
			break;
		case 13:
			game_count = DataUtil.level_data_13[new Random().nextInt(5)];
			break;
		case 14:
			game_count = DataUtil.level_data_14[new Random().nextInt(5)];
			break;
		}
	}           
	/**
	 * Key.updateKey runs once per tick on every path; only the main game phase also moves the
	 * sequence forward.
	 */
	public void update(){
				
		switch(state){
		
	
		case GOMENU:
			break;
		case GOGAME:
			switch (GAME_STATE) {
			case GAME_DOGAME:
				gameUpdate();
				Key.updateKey();
				return;
			case GAME_DOGAMEOVER:
				Key.updateKey();
				return;
			}
			break;
		}
		Key.updateKey();
	}
	
	/**
	 * When a scene change is pending, this runs garbage collection before init sets up the next
	 * scene; the switch has only a default case, so it treats every old state the same.
	 */
	public void destroy(){
		if(nextState!=state){
			switch(state){
			default:
				System.gc();
				
				break;
			}
		}
	}
	
	/**
	 * Drawing is scaled from the 480x800 base to the screen, and every return restores the save
	 * made at the start, so the scale does not build up across frames. Only the menu and the two
	 * game phases draw anything over the black fill.
	 */
	public void paint(Graphics g){
		g.getGraphics().save();
		g.getGraphics().scale(GameScreen.scalx, GameScreen.scaly, 0, 0);
		if(state <= -1){
			g.drawColor(0xff000000);
		}
		g.drawColor(0xff000000);
		switch(state){
		case GOMENU:
			GamePanel.paintMenu(g);
			break;
		case GOGAME:
			switch(GAME_STATE){
			case GAME_DOGAME:
				GamePanel.paintMainGame(g);
				g.getGraphics().restore();
				return;
			case GAME_DOGAMEOVER:
				GamePanel.paintGameOver(g);
				g.getGraphics().restore();
				return;
			default:
				break;
			}
			break;
		
		}
		g.getGraphics().restore();
	}
	
	public void msgWait(int msWait){
		mseWaitTime = msWait;
	}
	
	public void setMsgUpatePause(boolean isUpdate){
		isPauseUpadeMsg = isUpdate;
	}
	/**
	 * Each tick runs destroy, init, update and repaint in that order while holding the canvas
	 * lock. It then spins with yield until DataUtil.delayTime ms have passed since the tick began,
	 * which sets the tick rate; a tick that runs longer is followed at once by the next. While
	 * paused, the loop keeps checking the flags without ticking.
	 */
	public void run() {
		while (isRuning) {
			if(!isPause){
				synchronized (this) {
					DataUtil.start_time = System.currentTimeMillis();
					this.destroy();
					this.init();
					this.update();
					
					this.repaint();
					
					while(System.currentTimeMillis() - DataUtil.start_time<DataUtil.delayTime){
						Thread.yield();
					}
				}
			}
		}
	}


}
