/*
 * Hosts the game as an activity: onCreate sets up the billing SDK and a Handler on the main
 * thread, startApp builds the GameScreen and makes it current, and the resume and pause calls are
 * passed on to it. The game thread asks for dialogs by sending message codes to the static
 * Handler. The purchase dialog maps the chosen row to a billing index, and the pay callback adds
 * lives to GamePanel.Game_life and saves them with writeData. Lives persist as one int in a
 * private file that readData loads back. The back key and exit work through the scene fields
 * shared with GameScreen, whose static mid is the activity that the static methods here use.
 */
package cn.com.calvilio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.j2me.Display;
import android.j2me.MIDlet;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.comb.billing.CombAgent;
import com.comb.billing.IComExitCallback;
import com.comb.billing.ICombPayCallback;
import com.comb.billing.ui.DialogAgent;
import com.comb.billing.ui.GameExitUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GameMidlet extends MIDlet implements View.OnClickListener  {

    public static final int BasicW = 800;
    public static final int BasicH = 480;
	public static int screenWidth = 0;
	public static int screenHeight= 0;
	public static int s_screenWidth = 0;
	public static int s_screenHeight = 0;
	/**
	 * Set when billing for the matching pack is started, before any result arrives; nothing in
	 * this class clears them.
	 */
	public static boolean isbuy_1 = false;
	public static boolean isbuy_3 = false;
	public static boolean isbuy_7 = false;
	public static boolean isbuy_12 = false;
	public static boolean isbuy_22 = false;
	public static boolean isbuy_36 = false;
	public static boolean isbuy_85 = false;
	
	PowerManager.WakeLock mWakeLock; // 电源锁，可长时间保持屏幕开着

	public int point;
	public GameScreen canvas;
	public Display display;
	public static Handler handel;
	
	// -------------------
	/**
	 * 第三方支付SDK结果回调接口
	 */
	final ICombPayCallback payCallback = new ICombPayCallback()
	{
		// Result code 1 credits the lives through doResult; code 2 and every other code both queue
		// a return to the menu and differ only in the toast text. The toast uses GameScreen.mid,
		// so a GameScreen must already have been built.
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj)
		{
			String result;
			switch(resultCode) 
			{
				case 1:
					result = "购买道具：[" + billingIndex + "] 成功！";
					doResult(billingIndex);
					break;
				case 2:
					result = "购买道具：[" + billingIndex + "] 失败！";
					GameScreen.nextState = GameScreen.GOMENU;
					break;
				default:
					result = "购买道具：[" + billingIndex + "] 取消！";
					GameScreen.nextState = GameScreen.GOMENU;
					break;
			}
			Toast.makeText(GameScreen.mid, result, Toast.LENGTH_SHORT).show();
		}
	};
	
	@Override
   public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// 初始化计费基地SDK
		CombAgent.initializeApp(this);
// 初始化自定义Action计费SDK
		int eventCode = 3;	
		DialogAgent.showCustomActionBilling(this, eventCode);
			
		 // Built here on the main thread, so messages the game thread sends run on the main
		 // thread, where dialogs have to be shown: what 1 opens the purchase list, what 2 the
		 // low-lives prompt, and other codes do nothing. The field is static, so each new activity
		 // replaces the Handler of the previous one.
		 handel  = new Handler(){

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch(msg.what)
					{
					case 1:
						dialog_buy();
						break;
					case 2:
						dialog_tishi();
						break;
					}
					
				}
				
			};
	}
	/**
	 * Opens the fixed web page in whatever app handles a VIEW intent; startActivity throws
	 * ActivityNotFoundException if no app can.
	 */
	public void openBrowser(){//跳转网页的方法
		Intent intent=new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri uri=Uri.parse("http://g.10086.cn");
		intent.setData(uri);
		startActivity(intent);
	}
	@Override
    public void destroyApp(boolean unconditional) {
		// The frame loop paints this activity's screen: end it, so that the screen of an activity
		// created after this one starts a loop of its own.
		GameScreen.isRuning = false;
		if (GameScreen.runner != null) {
			try {
				GameScreen.runner.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Cleared only after the thread has ended, so the next GameScreen.start loads resources
		// and starts a new loop.
		GameScreen.isResLoad = false;
		notifyDestroyed();
    }

	@Override
    public void pauseApp() {
    }

	@Override
    public void startApp() {
		// Each call builds a new GameScreen, which stores this activity in GameScreen.mid and
		// measures the display before setCurrent shows it.
		canvas = new GameScreen(this);
		display = Display.getDisplay(this);
		display.setCurrent(canvas);	
    }
	
	/**
	 * 退出游戏
	 */
	public static void exitGame(){
		// Takes the activity from GameScreen.mid, so this works only after a GameScreen has been
		// built.
		GameMidlet mid = GameScreen.mid;
		
		// 游戏退出SDK的回调接口
		IComExitCallback mCallback = new IComExitCallback()
		{
			@Override
			public void onConfirmExit()
			{
				// 用户确认退出游戏
				GameScreen.mid.finish();
				// Ends the whole process right after finish, so the game thread and the static
				// fields do not outlive the activity.
				System.exit(0);
			}
			
			@Override
			public void onCancelExit()
			{
				// 取消退出
				Toast.makeText(GameScreen.mid, "取消退出", Toast.LENGTH_SHORT).show();
			}
		};
		
		GameExitUtil.setCurActivity(mid);
		// 游戏退出SDK提供了一个util类，方便调用。
		GameExitUtil.exitGame(mCallback);

	
	}
	/**
	 * 是否按下BACK键
	 */
	@Override
	public boolean onKeyDown( int keyCode,  KeyEvent event) {
		// The back key is always consumed, so the system never closes the activity on its own, and
		// it acts only when no scene change is pending. From the game or game-over scene it queues
		// the menu; state keeps the old scene until the loop's init runs, so the exit flow starts
		// only on a later press made in the menu.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			
			if(GameScreen.state == GameScreen.nextState){
				if(GameScreen.state == GameScreen.GOGAME || GameScreen.state == GameScreen.GOGAMEOVER){
					//初始化菜单
					GameScreen.nextState = GameScreen.GOMENU;
				}
				if(GameScreen.state == GameScreen.GOMENU){
					exitGame();
				}
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override  
    protected void onStart() {  
        super.onStart(); 
    }  
  
    @Override  
    protected void onRestart() {  
        super.onRestart();  
    }
  
    @Override  
    protected void onResume() {  
        super.onResume();  
        // canvas is null until startApp has run; showNotify resumes the music.
        if (canvas != null) {
			canvas.showNotify();
		}
    }
  
    @Override  
    protected void onPause() {  
        super.onPause();  
        // hideNotify pauses the music and cancels vibration.
        if (canvas != null) {
			canvas.hideNotify();
		}
    }
  
    @Override  
    protected void onStop() {  
        super.onStop();  
    }
  
    @Override  
    protected void onDestroy() {  
        super.onDestroy();  
    }
	@Override
	public void onClick(View v) {
		
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Whatever configuration arrives, landscape is requested again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	/**
	 * Row last picked in the purchase list, read by the buy button.
	 */
	int buy_index ;
	public void spendPoints(int points) {
		points = -points;
	}
	public void getPoint(){
	}
	
	/**
	 * Created with the activity on the main thread, so showToast can be called from the game
	 * thread.
	 */
	Handler handler = new Handler();
	
	private void showToast(final String msg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Back and outside touches cannot dismiss this prompt. Confirm chains on to the purchase list,
	 * and cancel queues the menu and turns touch off.
	 */
	public void dialog_tishi(){
		Dialog dialog = new AlertDialog.Builder(this)
		.setTitle("生命不足")
		.setCancelable(false)
		.setMessage("是否购买生命 ")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog_buy();
				dialog.dismiss();
			}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				GameScreen.nextState = GameScreen.GOMENU;
				GamePanel.iscanTouch=false;
			}
		})
		.create();
		dialog.show();
	}
	
	
	/**
	 * Shows seven packs, keeps the picked row in buy_index and starts billing only on the buy
	 * button. Example: picking the third row sets buy_index to 2, so buy calls orderNumber7, which
	 * bills "003", and a successful result adds 24 lives in doResult.
	 */
	public void  dialog_buy(){
	// 与默认选中的第一项保持一致
	buy_index = 0;
	new AlertDialog.Builder(this)  
				.setTitle("购买生命 ")  
				.setCancelable(false) 
				.setSingleChoiceItems(new String[] {"1条生命  0.1元", "11条生命 1元 ", "24条生命  2元", "52条生命  4元", "80条生命  6元", "140条生命  8元 ", "200条生命  10元"}, 0,  
						new DialogInterface.OnClickListener() {  
							public void onClick(DialogInterface dialog, int which) {  
							 // which is the index of the selected item
							switch (which) {  
							case 0:
								buy_index =0;
							
				        		break;
				        		
							case 1:
								buy_index =1;
								
				        		break;
				        		
							case 2:
								buy_index =2;
								
				        		break;
				        		
							case 3:
								buy_index =3;
								
				        		break;
				        		
							case 4:
								buy_index =4;
								
				        		break;
				        		
							case 5:
								buy_index =5;
							
				        		break;
				        		
							case 6:
								buy_index =6;
								
				        		break;
							
				        		
							
							}
						}	
				})  
				.setPositiveButton("购买", new DialogInterface.OnClickListener() {// 确定  
	        @Override  
	        public void onClick(DialogInterface dialog, int which) { 
	        	// which here is the button id, not the list row. The row comes from buy_index.
	        	dialog.dismiss();
	            System.out.println("-------------------"+which);
	            	switch (buy_index) {  
					case 0:
						orderNumber1();
						break;
					case 1:
	               	 orderNumber3();
						break;
					case 2:
	               	 orderNumber7();
						break;
					case 3:
	               	 orderNumber12();
						break;
					case 4:
	               	 orderNumber22();
						break;
					case 5:
	               	 orderNumber36();
						break;
					case 6:
	               	 orderNumber85();
						break;
					default:
						break;
					}
        }
	    })  
	    .setNegativeButton("取消", new DialogInterface.OnClickListener() {// 取消  
	        public void onClick(DialogInterface dialog, int which) {  
	        	// Same as cancelling the prompt: back to the menu with touch off.
	        	GameScreen.nextState = GameScreen.GOMENU;
	        	GamePanel.iscanTouch=false;
	        	dialog.dismiss();
	        }  
	    }).create()  
	    .show();// 显示对话框 
	}
	/**
	 * Each orderNumber method flags its pack, whether or not payment later succeeds, then starts
	 * billing with its index; the outcome comes back to payCallback.
	 */
	private void orderNumber1() {
		isbuy_1 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "001");  
	}
	private void orderNumber3() {
		isbuy_3 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "002");
	}

	private void orderNumber7() {
		isbuy_7 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "003");  
	}
	private void orderNumber12() {
		isbuy_12 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "004");  
	}
	private void orderNumber22() {
		isbuy_22 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "005");  
	}
	private void orderNumber36() {
		isbuy_36 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "006");  
	}
	private void orderNumber85() {
		isbuy_85 = true;
		CombAgent.onBillingAction(GameScreen.mid, payCallback, "007");  
	}
	
	/**
	 * Opens the private file with MODE_PRIVATE, which replaces its old contents, and writes one
	 * int, the current lives. Errors are only printed and never reach the caller.
	 */
	public static void writeData() {
		FileOutputStream fos;
		try {
			fos = GameScreen.mid.openFileOutput("datatxt",Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);  
			try {
				dos.writeInt(GamePanel.Game_life);
				fos.close();  
	            dos.close();  
			} catch (IOException e) {
				e.printStackTrace();
			}  
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}  
    } 
	 /**
	  * Reads the int that writeData wrote back into GamePanel.Game_life; with no file or an empty
	  * file the count stays as it was. It returns false on every path, so callers read the result
	  * from Game_life.
	  */
	 public static boolean readData(){  
			FileInputStream fis;
			try {
				fis = GameScreen.mid.openFileInput("datatxt");
				DataInputStream dis = new DataInputStream(fis);
				try {
					if(dis.available()>0){
						try {
							GamePanel.Game_life = dis.readInt();
							fis.close();  
				            dis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}  
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} 
			return false;  	  
	 }
	 /**
	  * Maps each billing index to its pack's lives (1, 11, 24, 52, 80, 140 and 200 for "001" to
	  * "007") and saves the new total at once; any other index changes nothing.
	  */
	 private static void doResult(String billingIndex)
		{
			switch (billingIndex) {
				// 购买第1项道具
				case "001":
					GamePanel.Game_life += 1;
					GameMidlet.writeData();
					break;
				// 购买第2项道具
				case "002":
					GamePanel.Game_life += 11;
					GameMidlet.writeData();
					break;
				// 购买第3项道具
				case "003":
					GamePanel.Game_life += 24;
					GameMidlet.writeData();
					break;
				// 购买第4项道具
				case "004":
					GamePanel.Game_life += 52;
					GameMidlet.writeData();
					break;
				// 购买第5项道具
				case "005":
					GamePanel.Game_life += 80;
					GameMidlet.writeData();
					
					break;
				// 购买第6项道具
				case "006":
					GamePanel.Game_life += 140;
					GameMidlet.writeData();
					
					break;
				// 购买第7项道具
				case "007":
					GamePanel.Game_life += 200;
					GameMidlet.writeData();
					
					break;
			
			}
			
		}
}
