/*
 * Draws onto an Android SurfaceView through one reused Graphics wrapper and turns touches into
 * pointer callbacks that subclasses override. The constructor registers itself as the holder's
 * callback, so surfaceCreated installs the touch listener and calls start(), and surfaceDestroyed
 * calls stop(). repaint() locks the surface canvas, binds the Graphics to it, runs paint() and
 * posts the frame.
 */
package android.j2me;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public  class GameCanvas extends SurfaceView implements SurfaceHolder.Callback,View.OnTouchListener {

	public SurfaceHolder holder;
	public MIDlet context;
	public Graphics g;
	
	public GameCanvas(MIDlet context) {
		super(context);
		this.context = context;
		holder= getHolder();
		holder.addCallback(this);
		g=new Graphics();

	}

	 /**
	  * Hides the title bar and switches the window to full screen.
	  * @param m
	  */
	  public void setFullScreenMode(boolean m) {
	     // requestFeature must run before the activity sets its content, or Android throws;
	     // passing false changes nothing.
	     if (m) {
	       context.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	       context.getWindow().setFlags(
	      		 WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	      		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	     } 
	  }

	public void paint(Graphics g) {
		
	}

	
	 public void start(){
		 
	 }
	 
	 public void stop(){
		
	 }
	 
	public void surfaceCreated(SurfaceHolder holder) {
	    this.setOnTouchListener(this);
	    this.setVisibility(VISIBLE);
	    this.setFocusable(true);
	    start();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		stop();
	}


	public void repaint(){
		Canvas canvas=null;
		try{
			// lockCanvas returns null while no surface exists, so nothing is drawn or posted then;
			// a paint() exception is printed and the locked canvas is still posted in finally.
			canvas=holder.lockCanvas();
		if(canvas!=null)
		synchronized (holder) {
			g.setGraphics(canvas);
			paint(g);
		} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			 if (canvas != null) {
				 holder.unlockCanvasAndPost(canvas);
             }
		}
		}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pointerPressed(event.getX(), event.getY());
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			pointerDragged(event.getX(), event.getY());
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			pointerReleased(event.getX(), event.getY());
		}
		// Returning true consumes the touch so later moves and the release keep arriving.
		return true;
	}
	
	
	public void pointerPressed(float x, float y) {
}

public void pointerDragged(float x, float y) {
}
protected void pointerReleased(float x, float y) {
}

	
	
}
