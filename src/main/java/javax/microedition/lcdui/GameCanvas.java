/*
 * Runs a game on a SurfaceView. Subclasses paint into an off-screen RGB_565 bitmap sized to
 * Config's virtual screen. A render thread, started when the surface is created, locks the surface
 * canvas, calls paint, then draws the bitmap scaled by MIDlet's scale factors. Touches are mapped
 * from view pixels to virtual-screen coordinates before reaching the abstract pointer methods.
 * surfaceDestroyed clears mbLoop, joins the thread, then lets the subclass free memory.
 */
package javax.microedition.lcdui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import javax.microedition.midlet.Config;
import javax.microedition.midlet.MIDlet;

public abstract class GameCanvas extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	public static boolean sInDraw;
	/**
	 * Written by the UI thread in surface callbacks and read by the render thread each frame;
	 * volatile makes the change visible to that thread.
	 */
	public volatile boolean mbLoop = false;
	private Thread mRenderThread;
	public SurfaceHolder mSurfaceHolder = null;
	int miCount = 0;
	private android.graphics.Canvas mCanvas;
	Activity m_Active;
	Bitmap mBitmap;
	Graphics g;
	/**
	 * Shared by every instance and reset with setScale on each frame.
	 */
	private static android.graphics.Matrix scale_matrix = new  android.graphics.Matrix();
	
	/**
	 * Rebuilt on every touch event with the event, surface and view sizes.
	 */
	public static String sPadLogStr;
	final static Paint sBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	
	public GameCanvas(Context context){
		super(context);
		m_Active = (Activity) context;
		InitCanvas();
		setDrawingCacheBackgroundColor(0xFF000000);
		// Config.SetScreen must run before construction, or the bitmap uses the 240x320 default.
		mBitmap = Bitmap.createBitmap(Config.SCREEN_W, Config.SCREEN_H, Bitmap.Config.RGB_565);
		g = new Graphics(mBitmap);
		sBitmapPaint.setAlpha(0xff);
	}
	
	public void InitCanvas(){
		mSurfaceHolder = getHolder();
		mSurfaceHolder.setFormat(PixelFormat.RGB_565);
		mSurfaceHolder.addCallback(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
		mbLoop = true;
	}
	protected abstract void keyPressed(int keyCode);

	 protected abstract void keyReleased(int keyCode);
	
	 protected abstract void pointerReleased(int x, int y);
	 
	 protected abstract void pointerDragged(int x, int y);
	
	 protected abstract void pointerPressed(int x, int y);

	protected abstract void paint(Graphics g);
	
	protected abstract void ClearMemAfterSurfaceDestroy();

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		sPadLogStr = "";
		super.onTouchEvent(event);
		int x = (int)event.getX();
		int y = (int)event.getY();
		int rawX = (int)event.getRawX();
		int rawY = (int)event.getRawY();

		sPadLogStr += "E(" + x + "-" + y +")" + "|";
		sPadLogStr += "ER(" + rawX + "-" + rawY +")" + "|";
		if( mSurfaceHolder == null ){
			return false;
		}
		Rect rec = mSurfaceHolder.getSurfaceFrame();


		
		final int mWidth = getMeasuredWidth();
		final int mHeight = getMeasuredHeight();
		// the host's surface (Robolectric) has no frame
		if( rec != null )
			sPadLogStr += "R(" + rec.width() + "-" + rec.height() +")" + "|";
		sPadLogStr += "M(" + mWidth + "-" + mHeight +")" + "|";
		// map view coordinates to the game's virtual screen
		x = x * Config.SCREEN_W / mWidth;
		y = y * Config.SCREEN_H / mHeight;

		
		// Only these three action values reach the subclass; any other action is consumed with no
		// callback.
		switch(event.getAction()){
		  	case MotionEvent.ACTION_DOWN:
		    	pointerPressed(x, y);
		    	break;
			case MotionEvent.ACTION_UP:
		    	pointerReleased(x, y);
		    	break;
			case MotionEvent.ACTION_MOVE:
		    	pointerDragged(x, y);
				break;

		}
		return true;
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
				
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Re-arming the flag lets a recreated surface start a fresh loop after an earlier destroy.
		mbLoop = true;
		mRenderThread = new Thread(this);
		mRenderThread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mbLoop = false;
		// The field is cleared and the old thread joined, so the current frame finishes before
		// ClearMemAfterSurfaceDestroy releases what paint may use. An interrupt during the join is
		// re-flagged on the calling thread.
		Thread t = mRenderThread;
		mRenderThread = null;
		if( t != null ){
			try{
				t.join();
			}catch( InterruptedException e ){
				Thread.currentThread().interrupt();
			}
		}
		ClearMemAfterSurfaceDestroy();
	}


	@Override
	public void run() {
		// Gives this new thread a Looper, so code run from paint can create Handlers.
		Looper.prepare();
		while( mbLoop ){
			long startFS = System.currentTimeMillis();

			// Holding the holder's lock covers the whole lock, paint and post sequence.
			synchronized( mSurfaceHolder ){
				 Draw();
			}

			long entFS = System.currentTimeMillis();
			long usedFS = entFS - startFS;

			try{
				// sFPSLimiter is the frame period in ms: a 100 ms limit with a 30 ms draw sleeps
				// 70 ms. The sleep is at least 1 ms even when drawing overran.
				Thread.sleep( Math.max(1, Config.sFPSLimiter - usedFS) );
			}catch( Exception e ){

			}
		}
	}
	public void Draw(){
		try{
		     // lockCanvas gives null when the surface is not ready; that frame is then skipped.
		     mCanvas = mSurfaceHolder.lockCanvas();
			 if( mSurfaceHolder != null ){
			   if( mCanvas != null ){
				   paint(g);
				   scale_matrix.setScale(MIDlet.s_ScaleFactorX, MIDlet.s_ScaleFactorY);
				   // Scales the virtual-size bitmap to screen size: a 240-wide bitmap with factor
				   // 3.0 covers 720 pixels.
				   mCanvas.drawBitmap(mBitmap,scale_matrix, sBitmapPaint );
			   }
			 }
	       
			if(mCanvas != null) {
				mSurfaceHolder.unlockCanvasAndPost(mCanvas);
			}
		} 
		catch (Exception e) {
            // Posting the canvas here too keeps the surface from staying locked after paint
            // throws.
            Log.e("GameCanvas", "Draw failed", e);
            if( mCanvas != null )
            	mSurfaceHolder.unlockCanvasAndPost(mCanvas);
        } 
		
	}

	
	/**
	 * Does nothing here; frames are drawn continuously by the render thread.
	 */
	public void setFullScreenMode(boolean mode){
		
	}
	
	public void repaint(){
	}
	
	public void serviceRepaints(){
	}
	
}
