/*
 * Keeps the start menu and a 16-button sequence game in static fields, builds their buttons, draws
 * each screen and routes pointer events to the buttons. initMenu must run before paintMenu or the
 * menu pointer methods, and initGame must run before the game painting and game pointer methods,
 * because those methods use the buttons that the two init methods create. During play, each
 * button's listener compares its own number with the next entry of GameScreen.game_count. A match
 * adds 5 points and keeps that button drawn, while a miss costs a life and starts a short shake
 * with an error overlay. Finishing the sequence switches GameScreen to GAME_DOGAMEOVER, where
 * paintGameOver slides a win banner across, then moves to the next level and back to GAME_DOGAME.
 */
package cn.com.calvilio;

import android.j2me.Graphics;
import android.os.Message;

import game.common.Const;
import game.common.ImageUtil;
import game.event.ActionEvent;
import game.event.ActionListener;
import game.widget.GameButton;

/**
 * Every member is static, so one shared set of fields serves the menu, the game and the banner,
 * and no instance is ever needed.
 */
public class GamePanel {
	public static short []weather=new short[20];
	public static int nCount;
	public static int postinC=6;
	public static int postion=20;
	public static int postionControl;
	public static int lineUpControl=0;
	public static int baijinPostion=Const.SCREEN_WIDTH*3;
	public static int baijinPostionControl=0;
	
	public static int timeControl;
	public static int loadingNum=0;
	public static int menuCount=0;
	public static int select=0;
	public static int subselect=0;
	public static int lasSelect=0;
	public static boolean isSelectLevel = false;
	public static boolean isSlectOwn=false;
	public static int logoAlpha=0;
	public static int isGo=0;
	public static int isindex_worry=0;
	/**
	 * Runs from 1 to 14. initGame sets it to 1, and paintGameOver raises it after each win,
	 * wrapping 15 back to 1.
	 */
	public static int Game_level=1;//游戏关卡
	/**
	 * Drops by one on each wrong tap. initGame does not assign it, so its value carries over from
	 * earlier calls.
	 */
	public static int Game_life=5;//游戏命
	/**
	 * Rises by 5 on each correct tap, and initGame sets it back to 0.
	 */
	public static int Game_score=0;//游戏得分
	public static int ownSlect=0;
	public static int subOwnSlect=0;
	/**
	 * Each listener writes its own button number here before the comparison, so it holds the
	 * number of the button that fired last.
	 */
	public static int gameButton_index=0;//玩家按下按钮序号
	/**
	 * Index into GameScreen.game_count of the entry expected next. Only a correct tap moves it
	 * forward.
	 */
	public static int game_touch_count=0;//正确点击的按钮数
	/**
	 * Set by a wrong tap. paintMainGame then shows the error overlay and shakes the background
	 * until its 15-frame counter runs out, and then clears this flag.
	 */
	public static boolean worry_touch=false;//游戏按下错误按钮
	
	/**
	 * isShow_1 to isShow_16 mark buttons already tapped correctly. paintMainGame draws each button
	 * whose flag is set, in every frame.
	 */
	public static boolean isShow_1=false;
	public static boolean isShow_2=false;
	public static boolean isShow_3=false;
	public static boolean isShow_4=false;
	public static boolean isShow_5=false;
	public static boolean isShow_6=false;
	public static boolean isShow_7=false;
	public static boolean isShow_8=false;
	public static boolean isShow_9=false;
	public static boolean isShow_10=false;
	public static boolean isShow_11=false;
	public static boolean isShow_12=false;
	public static boolean isShow_13=false;
	public static boolean isShow_14=false;
	public static boolean isShow_15=false;
	public static boolean isShow_16=false;
	
	public static boolean isNotic;
    
	/**
	 * Background offset used by paintMainGame. The shake moves it in steps of 3 within -3..3, and
	 * it returns to 0 when the shake ends.
	 */
	public static int x=0;
	public static int y=0;
	
	/**
	 * Direction flags for the shake, handed on in the order left, right, up, down and back to
	 * left. Each flag passes to the next when its offset reaches -3 or 3.
	 */
	public static boolean isleft=true;
	public static boolean isright=false;
	public static boolean isup=false;
	public static boolean isdown=false;
	/**
	 * paintMainGame draws the button whose number equals this value. Any value outside 1..16
	 * selects none.
	 */
	public static int frame_index=0;
	
	/**
	 * Horizontal position of the win banner. It starts off-screen at -480, and paintGameOver moves
	 * it right.
	 */
	public static int win_lose_X=-480;
	public static boolean isWin=false;
	public static boolean isLose=false;
	/**
	 * Starts false. While it is false, the three game pointer methods drop every event, and a
	 * listener sets it false when the last entry of the sequence is matched.
	 */
	public static boolean iscanTouch=false;
	
	public static int[] menuArray;
	public static int wenziY;
	public static int resgitSex;
	
	public static boolean loginPassWordIsRecord;
	
	/**
	 * Built by initGame. Button n sits in column (n-1)%4, at x 21, 135, 248 or 359, and in row
	 * (n-1)/4, at y 190, 311, 433 or 554. For example, button_6 is at (135,311).
	 */
	public static GameButton button_1,button_2,button_3,button_4;	
	public static GameButton button_5,button_6,button_7,button_8;
	public static GameButton button_9,button_10,button_11,button_12;
	public static GameButton button_13,button_14,button_15,button_16;
	
	/**
	 * Built by initMenu, and the only button on the menu screen.
	 */
	public static GameButton menu_start;
	
	public static PDKEffect pubu ;  
	public static PDKEffect niao;
	
	/**
	 * The start button stores GOGAME in GameScreen.nextState and sets GAME_STATE to GAME_DOGAME
	 * directly when it fires.
	 */
	public  static void initMenu(){
		// The menu images must be loaded before the button is built, because its constructor takes
		// ImageUtil.menu_start_img.
		ImageUtil.loadMenuRe();
		menu_start=new GameButton(ImageUtil.menu_start_img,"touch",-1);
		menu_start.setPotion(177,572);
		menu_start.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e){
				GameScreen.nextState=GameScreen.GOGAME;
				GameScreen.GAME_STATE=GameScreen.GAME_DOGAME;
			}
		});
	}
	
	public static void paintMenu(Graphics g){
		// The background is drawn first so that the start button paints on top of it.
		g.drawImage(ImageUtil.menu_bg_img, 0, 0, 0);
	menu_start.paint(g);
	}
	
	/**
	 * Passes the raw coordinates on unchanged; the button tests for itself whether they fall on
	 * it.
	 */
	public static void menuPointerPressed(float x,float y){
 menu_start.pointerPressed(x, y);
	}
	/**
	 * Paired with menuPointerPressed. The button receives the press and the release separately.
	 */
	public static void menuPointerReleased(float x,float y){
 menu_start.pointerReleased(x, y);
	}
	public static void menuPointerDrag(float x,float y){
 menu_start.pointerDragged(x, y);
	}
	
	public static void initGame(){
	     // Level and score restart before anything else. The game images and the game-over images
	     // are loaded, and GameScreen is reset, before the buttons that take
	     // ImageUtil.Game_logicIcon are created.
	     Game_level=1;
	     Game_score=0;
         ImageUtil.loadGameRe();
         GameScreen.resetGame();
         ImageUtil.loadGameOver();
         // All 16 buttons share one icon and the same listener logic. They differ only in the
         // number written to gameButton_index, the position and the isShow flag they set.
         button_1=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_1.setPotion(21,190);
         button_1.addActionListener(new ActionListener(){
  			@Override
  			public void actionPerformed(ActionEvent e){
  				gameButton_index=1;
    if(game_touch_count<=GameScreen.game_count.length){
    	// A tap is correct when this button's number equals game_count[game_touch_count]. With
    	// game_count {3,7,...}, tapping button 3 moves the count to 1 and the score up by 5.
    	// Tapping button 5 next does not match 7, so it costs a life and leaves the count at 1,
    	// and 7 is still expected.
    	if(gameButton_index==GameScreen.game_count[game_touch_count]){
    		game_touch_count++;
    		GamePanel.Game_score+=5;
    		// Reaching the last entry ends the round. The state becomes GAME_DOGAMEOVER, touch
    		// input is turned off so the pointer methods ignore further taps, and isWin starts
    		// the banner in paintGameOver. Each correct tap adds 5, so a six-entry sequence is
    		// worth 30 points.
    		if(game_touch_count==GameScreen.game_count.length){
    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
    			iscanTouch=false;
    			isWin=true;
    		}
    	
    		    // The flag is set on the final tap too, so the last button stays drawn while
    		    // paintGameOver runs paintMainGame underneath the banner.
    		    isShow_1=true;
  	}else{
  		// A miss only costs a life and starts the overlay. game_touch_count and Game_score keep
  		// their values.
  		worry_touch=true;
  		Game_life--;
  		// writeData is called on every miss, after the decrement and before the check for no lives
  		// left.
  		GameMidlet.writeData();
  		if(Game_life<=0){
			// At zero or fewer lives, a Message whose what is 2 goes to GameMidlet.handel. This
			// listener changes neither GAME_STATE nor iscanTouch.
			Message msg=new Message();
			msg.what=2;
			GameMidlet.handel.sendMessage(msg);
  		}
  	}
   }
       	
  }
  });
         
         // Second button of the top row. It follows the same steps as button_1, with number 2 and
         // flag isShow_2.
         button_2=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_2.setPotion(135,190);
         button_2.addActionListener(new ActionListener(){
 			@Override
 			public void actionPerformed(ActionEvent e){
 				gameButton_index=2;
 				if(game_touch_count<=GameScreen.game_count.length){
 			    	if(gameButton_index==GameScreen.game_count[game_touch_count]){
 			    		game_touch_count++;
 			    		GamePanel.Game_score+=5;
 			    		if(game_touch_count==GameScreen.game_count.length){
 			    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
 			    			iscanTouch=false;
 			    			isWin=true;
 			    		}
 			    		isShow_2=true;
 				}else{
 					worry_touch=true;
 					Game_life--;
 			  		GameMidlet.writeData();
 			  		if(Game_life<=0){
 						Message msg=new Message();
 						msg.what=2;
 						GameMidlet.handel.sendMessage(msg);
 			  		}
 				}
 				}
 			}
 		});
         
         // Third button of the top row, at number 3, checked the same way.
         button_3=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_3.setPotion(248,190);
         button_3.addActionListener(new ActionListener(){
 			@Override
 			public void actionPerformed(ActionEvent e){
    gameButton_index=3;
 	if(game_touch_count<=GameScreen.game_count.length){
 	    	if(gameButton_index==GameScreen.game_count[game_touch_count]){
 	    		game_touch_count++;
 	    		GamePanel.Game_score+=5;
 	    		if(game_touch_count==GameScreen.game_count.length){
 	    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
 	    			iscanTouch=false;
 	    			isWin=true;
 	    		}
 	    		
 	    		isShow_3=true;
 		}else{
 			worry_touch=true;
 			Game_life--;
 	  		GameMidlet.writeData();
 	  		if(Game_life<=0){
				Message msg=new Message();
				msg.what=2;
				GameMidlet.handel.sendMessage(msg);
 	  		}
 		}
 	}
 	}
 	});
         
         button_4=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_4.setPotion(359,190);
         button_4.addActionListener(new ActionListener(){
  			@Override
  			public void actionPerformed(ActionEvent e){
  				gameButton_index=4;
  				if(game_touch_count<=GameScreen.game_count.length){
  			    	if(gameButton_index==GameScreen.game_count[game_touch_count]){
  			    		game_touch_count++;
  			    		GamePanel.Game_score+=5;
  			    		if(game_touch_count==GameScreen.game_count.length){
  			    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  			    			iscanTouch=false;
  			    			isWin=true;
  			    		}
  			    		
  			    		isShow_4=true;
  				}else{
  					worry_touch=true;
  					Game_life--;
  			  		GameMidlet.writeData();
  			  		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  			  		}
  				}
  				}
  			}
  		});
         // First button of the second row. The grid numbering runs left to right, then top to
         // bottom.
         button_5=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_5.setPotion(21,311);
         button_5.addActionListener(new ActionListener(){
  			@Override
  			public void actionPerformed(ActionEvent e){
  	gameButton_index=5;
  	if(game_touch_count<=GameScreen.game_count.length){
  		if(gameButton_index==GameScreen.game_count[game_touch_count]){
		    		game_touch_count++;
		    		GamePanel.Game_score+=5;
		    		if(game_touch_count==GameScreen.game_count.length){
		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
		    			iscanTouch=false;
		    			isWin=true;
		    		}
		    		isShow_5=true;
		}else{
		  worry_touch=true;
		  Game_life--;
		  GameMidlet.writeData();
		  if(Game_life<=0){
			Message msg=new Message();
			msg.what=2;
			GameMidlet.handel.sendMessage(msg);
		  }
			}
  	}
  	}
  	});         
         button_6=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_6.setPotion(135,311);
         button_6.addActionListener(new ActionListener(){
 			@Override
 			public void actionPerformed(ActionEvent e){
    gameButton_index=6;
	if(game_touch_count<=GameScreen.game_count.length){
 		  	if(gameButton_index==GameScreen.game_count[game_touch_count]){
 		    		game_touch_count++;
 		    		GamePanel.Game_score+=5;
 		    		if(game_touch_count==GameScreen.game_count.length){
 		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
 		    			iscanTouch=false;
 		    			isWin=true;
 		    		}
 		    		
 		    		isShow_6=true;
 		    	}else{
 		    		worry_touch=true;
 		    		Game_life--;
 		      		GameMidlet.writeData();
 		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
 		      		}
 		    	}
	}
	}
 	});
         
         button_7=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
         button_7.setPotion(248,311);
         button_7.addActionListener(new ActionListener(){
 			@Override
 			public void actionPerformed(ActionEvent e){
      gameButton_index=7;
      if(game_touch_count<=GameScreen.game_count.length){
      	if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		
  		    		isShow_7=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
          }
	}
  	});
         
button_8=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_8.setPotion(359,311);
button_8.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=8;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		isShow_8=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
  }
  	}
  	});
         
  // First button of the third row, at number 9.
  button_9=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
  button_9.setPotion(21,433);
  button_9.addActionListener(new ActionListener(){
  	@Override
  	public void actionPerformed(ActionEvent e){
  		gameButton_index=9;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		
  		    		isShow_9=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
  		}
	}
	});

button_10=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_10.setPotion(135,433);
button_10.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=10;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		 isShow_10=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

button_11=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_11.setPotion(248,433);
button_11.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=11;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		 isShow_11=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

button_12=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_12.setPotion(359,433);
button_12.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=12;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		 isShow_12=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

// First button of the bottom row, at number 13.
button_13=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_13.setPotion(21,554);
button_13.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=13;
if(game_touch_count<=GameScreen.game_count.length){
   if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		isShow_13=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

button_14=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_14.setPotion(135,554);
button_14.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=14;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		isShow_14=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

button_15=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_15.setPotion(248,554);
button_15.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=15;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		 isShow_15=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

// Last button of the grid, and the highest value that gameButton_index can take.
button_16=new GameButton(ImageUtil.Game_logicIcon,"touch",-1);
button_16.setPotion(359,554);
button_16.addActionListener(new ActionListener(){
@Override
public void actionPerformed(ActionEvent e){
  gameButton_index=16;
  if(game_touch_count<=GameScreen.game_count.length){
    if(gameButton_index==GameScreen.game_count[game_touch_count]){
  		    		game_touch_count++;
  		    		GamePanel.Game_score+=5;
  		    		if(game_touch_count==GameScreen.game_count.length){
  		    			GameScreen.GAME_STATE=GameScreen.GAME_DOGAMEOVER;
  		    			iscanTouch=false;
  		    			isWin=true;
  		    		}
  		    		 isShow_16=true;
  		    	}else{
  		    		worry_touch=true;
  		    		Game_life--;
  		      		GameMidlet.writeData();
  		      		if(Game_life<=0){
						Message msg=new Message();
						msg.what=2;
						GameMidlet.handel.sendMessage(msg);
  		      		}
  		    	}
      }
	}
	});

}

/**
 * Draws the background at the origin, then the level, life and score numbers, then all 16 buttons
 * with no condition. Unlike paintMainGame, it ignores frame_index, the isShow flags and the shake
 * offset.
 */
public static void paintGame_button(Graphics g){
  g.drawImage(ImageUtil.Game_bg, 0, 0, 0);
  Graphics.drawClipBitmapNum(ImageUtil.Game_level_num, Game_level, 0, 288, 138, 0, 33, 33, 4);
  Graphics.drawClipBitmapNum(ImageUtil.Game_life_num, Game_life, 0, 147, 94, 0, 33, 33, 4);
  Graphics.drawClipBitmapNum(ImageUtil.Game_score_num, Game_score, 0, 147, 41, 0, 33, 33, 4);
  button_1.paint(g);
  button_2.paint(g);
  button_3.paint(g);
  button_4.paint(g);
  button_5.paint(g);
  button_6.paint(g);
  button_7.paint(g);
  button_8.paint(g);
  button_9.paint(g);
  button_10.paint(g);
  button_11.paint(g);
  button_12.paint(g);
  button_13.paint(g);
  button_14.paint(g);
  button_15.paint(g);
  button_16.paint(g);
  
}
/**
 * Draws one game frame, and on frames where worry_touch is set it also advances the shake
 * animation and its frame counter. Drawing the screen and updating that state happen in the same
 * call.
 */
public static void paintMainGame(Graphics g){
  // The background uses the x and y left from the previous frame, so the shake shows one frame
  // late. The numbers and buttons are drawn at fixed positions.
  g.drawImage(ImageUtil.Game_bg, x, y, 0);
  Graphics.drawClipBitmapNum(ImageUtil.Game_level_num, Game_level, 0, 288, 138, 0, 33, 33, 4);
  Graphics.drawClipBitmapNum(ImageUtil.Game_life_num, Game_life, 0, 147, 94, 0, 33, 33, 4);
  Graphics.drawClipBitmapNum(ImageUtil.Game_score_num, Game_score, 0, 147, 41, 0, 33, 33, 4);
  // Only one button is picked here. Together with the isShow checks below, a button can be painted
  // twice in one frame.
  if(frame_index==1){
	  button_1.paint(g);
  }else if(frame_index==2){
	  button_2.paint(g);
  }else if(frame_index==3){
	  button_3.paint(g);
  }else if(frame_index==4){
	  button_4.paint(g);
  }else if(frame_index==5){
	  button_5.paint(g);
  }else if(frame_index==6){
	  button_6.paint(g);
  }else if(frame_index==7){
	  button_7.paint(g);
  }else if(frame_index==8){
	  button_8.paint(g);
  }else if(frame_index==9){
	  button_9.paint(g);
  }else if(frame_index==10){
	  button_10.paint(g);
  }else if(frame_index==11){
	  button_11.paint(g);
  }else if(frame_index==12){
	  button_12.paint(g);
  }else if(frame_index==13){
	  button_13.paint(g);
  }else if(frame_index==14){
	  button_14.paint(g);
  }else if(frame_index==15){
	  button_15.paint(g);
  }else if(frame_index==16){
	  button_16.paint(g);
  }
  
  // Buttons already tapped correctly stay visible for the rest of the round, whatever the value of
  // frame_index.
  if(isShow_1){
	  button_1.paint(g);
  }
  if(isShow_2){
	  button_2.paint(g);
  }
  if(isShow_3){
	  button_3.paint(g);
  }
  if(isShow_4){
	  button_4.paint(g);
  }
  
  if(isShow_5){
	  button_5.paint(g);
  }
  if(isShow_6){
	  button_6.paint(g);
  }
  if(isShow_7){
	  button_7.paint(g);
  }
  if(isShow_8){
	  button_8.paint(g);
  }
  if(isShow_9){
	  button_9.paint(g);
  }
  if(isShow_10){
	  button_10.paint(g);
  }
  if(isShow_11){
	  button_11.paint(g);
  }
  if(isShow_12){
	  button_12.paint(g);
  }
  if(isShow_13){
	  button_13.paint(g);
  }
  if(isShow_14){
	  button_14.paint(g);
  }
  if(isShow_15){
	  button_15.paint(g);
  }
  if(isShow_16){
	  button_16.paint(g);
  }
  
  if(worry_touch){
	  // The overlay is drawn after all the buttons, so it covers them while the shake lasts.
	  g.drawImage(ImageUtil.Game_worry_touch, 0, 0, 0);
	 // The four checks run one after another within a single frame, so a flag switched on can act
	 // at once. In the first frame, x goes to -3, then isright brings it back to 0. In the second
	 // frame, x reaches 3, isup moves y to -3, and isdown brings y back to 0.
	 if(isleft){
		 x-=3;
		 if(x<=-3){
			 x=-3;
			 isleft=false;
			 isright=true;
		 }
	 }
	 if(isright){
		 x+=3;
		 if(x>=3){
			 x=3;
			 isright=false;
			 isup=true;
		 }
	 }
	if(isup){
		y-=3;
		if(y<=-3){
			y=-3;
			isup=false;
			isdown=true;
		}
	 }
	if(isdown){
		y+=3;
		if(y>=3){
			y=3;
			isdown=false;
			isleft=true;
		 }
	 }
  // The counter advances only while worry_touch is set. Another wrong tap during the 15 frames
  // does not set it back to 0.
  isindex_worry++;
  // After 15 frames, the offsets return to 0 and the overlay stops. The direction flags keep their
  // values, so a later shake continues from whichever direction was left active.
  if(isindex_worry>=15){
	  isindex_worry=0;
	  x=0;
	  y=0;
	  worry_touch=false;
  }
}
  
}

/**
 * This draws the game screen underneath, then slides the win banner right by 20 pixels a frame.
 * Starting from -480 it passes 480 after 49 steps. The level then advances, wrapping from 14 back
 * to 1, and play returns to state GAME_DOGAME with GameScreen.resetGame.
 */
public static void paintGameOver(Graphics g){
	// paintMainGame runs first, so an active shake and its frame counter keep advancing under the
	// banner.
	paintMainGame(g);
	// The strip behind the banner is drawn whether or not isWin is set.
	g.drawImage(ImageUtil.win_lose_bg, 0, 358, 0);
	if(isWin){
  	  g.drawImage(ImageUtil.win_game, win_lose_X, 358, 0);
  	  win_lose_X+=20;
  	  // The level changes once, on the first frame where the banner passes 480, because isWin is
  	  // cleared in the same step.
  	  if(win_lose_X>480){
  		  isWin=false;
  		  Game_level++;
  		  if(Game_level>14){
  			  Game_level=1;
  		  }
  		  // The state goes back to GAME_DOGAME before resetGame runs. The pointer methods still
  		  // drop taps until iscanTouch is set true again.
  		  GameScreen.GAME_STATE=GameScreen.GAME_DOGAME;
  		  GameScreen.resetGame();
  	  }
  }
		
  
}
/**
 * Events reach the buttons only in state GAME_DOGAME while iscanTouch is true. Every button
 * receives each event, and each button decides for itself whether it was hit.
 */
public static void GamePointerPressed(float x,float y){
// In GAME_DOGAMEOVER, the first check fails, so taps made while the banner slides are ignored.
if(GameScreen.GAME_STATE==GameScreen.GAME_DOGAME){
	if(iscanTouch){
   button_1.pointerPressed(x, y);
   button_2.pointerPressed(x, y);
   button_3.pointerPressed(x, y);
   button_4.pointerPressed(x, y);
   button_5.pointerPressed(x, y);
   button_6.pointerPressed(x, y);
   button_7.pointerPressed(x, y);
   button_8.pointerPressed(x, y);
   button_9.pointerPressed(x, y);
   button_10.pointerPressed(x, y);
   button_11.pointerPressed(x, y);
   button_12.pointerPressed(x, y);
   button_13.pointerPressed(x, y);
   button_14.pointerPressed(x, y);
   button_15.pointerPressed(x, y);
   button_16.pointerPressed(x, y);
	}
 }
}

/**
 * Uses the same two checks as GamePointerPressed, then passes each release to the buttons in order
 * 1 to 16.
 */
public static void GamePointerReleased(float x,float y){
  if(GameScreen.GAME_STATE==GameScreen.GAME_DOGAME){
	  if(iscanTouch){
   button_1.pointerReleased(x,y);
   button_2.pointerReleased(x,y);
   button_3.pointerReleased(x,y);
   button_4.pointerReleased(x,y);
   button_5.pointerReleased(x,y);
   button_6.pointerReleased(x,y);
   button_7.pointerReleased(x,y);
   button_8.pointerReleased(x,y);
   button_9.pointerReleased(x,y);
   button_10.pointerReleased(x,y);
   button_11.pointerReleased(x,y);
   button_12.pointerReleased(x,y);
   button_13.pointerReleased(x,y);
   button_14.pointerReleased(x,y);
   button_15.pointerReleased(x,y);
   button_16.pointerReleased(x,y);
	  }
 }
}
/**
 * Drags pass through the same state and iscanTouch checks, and then reach all 16 buttons.
 */
public static void GamePointerDrag(float x,float y){
  if(GameScreen.GAME_STATE==GameScreen.GAME_DOGAME){
	  if(iscanTouch){
   button_1.pointerDragged(x, y);
   button_2.pointerDragged(x, y);
   button_3.pointerDragged(x, y);
   button_4.pointerDragged(x, y);
   button_5.pointerDragged(x, y);
   button_6.pointerDragged(x, y);
   button_7.pointerDragged(x, y);
   button_8.pointerDragged(x, y);
   button_9.pointerDragged(x, y);
   button_10.pointerDragged(x, y);
   button_11.pointerDragged(x, y);
   button_12.pointerDragged(x, y);
   button_13.pointerDragged(x, y);
   button_14.pointerDragged(x, y);
   button_15.pointerDragged(x, y);
   button_16.pointerDragged(x, y);
	  }
  }
}


public static void initGameOver(){
	
}

public static void paintOver(Graphics g,int y,int y1){
	
}

public static void OverPointerPressed(float x,float y){
	
}

public static void OverPointerReleased(float x,float y){
	
}

public static void OverPointerDrag(float x,float y){
	
}


}
