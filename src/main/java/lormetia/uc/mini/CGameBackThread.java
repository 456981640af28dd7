/*
 * Runs the game's state update and Game_Run on a background thread every 100 ms. Start creates at
 * most one such thread and pauses sounds; Close clears mIsRunning, waits until run clears
 * sIsThreadRunning, then asks for a full refresh, resets keys and restarts scene music.
 */
package lormetia.uc.mini;

/**
*
*	在后台线程中运行游戏循环
**/
public class CGameBackThread extends Thread
{
	static CGameBackThread  sBakThread = null;
	
	public volatile boolean           mIsRunning = false;
	public static volatile boolean     sIsThreadRunning = false;
	
	public long             m_CurTime = 0;
	public static synchronized void  Start()
	{
		if( !GetBackThreadIsRun() ) //没有才启动
		{
			Utils.debugLoading( "In BackThread Start" );
			sBakThread  = new CGameBackThread();
			sBakThread.mIsRunning = true;
			sIsThreadRunning = true;
			sBakThread.start();
			Sound.PauseSounds();
		}
	}
	
	public static void  Close()
	{
		// The loop body runs at most once; each path ends in break.
		for( ; sBakThread != null; )
		{
			try{
				Utils.debugLoading( "In BackThread Close" );
				sBakThread.mIsRunning = false;
				
				Utils.debugLoading( "In BackThread Close Inter" );
				while( sIsThreadRunning )
				{
					try{
						Thread.sleep( 10 );
					}catch( Exception e ){}
				}
				
				CGame.s_gamePlayRefreshFlag = 3;             //相当于回复游戏，全部刷一遍
	            CGame.key_resetKey();
	            CGame.PlayScenceBgMusic(); //开启音乐
				
				sIsThreadRunning = false;
			}catch( Exception e ){
				break;
			}
			try{
				sBakThread.join();
			}catch( Exception e ){}
			break;
		}
		sBakThread = null;
	}
	
	public static boolean  GetBackThreadIsRun( )
	{
		return ( sBakThread == null ) ? false : sIsThreadRunning; 
	}
	
	public static long  GetThreadTime()
	{
		// Falls back to the wall clock when no thread exists.
		return ( sBakThread == null ) ? System.currentTimeMillis() : sBakThread.m_CurTime;
	}

    @Override
    public void run()
    {
    	while( mIsRunning && CMidlet.s_game != null )
    	{
    		try{

    			// A failing state update is swallowed so Game_Run still runs this pass.
    			try{ CGame.SM_GS_update( CGame.GET_CURRENT_STATE(), 1 );}catch(Exception e){}
    			CMidlet.s_game.Game_Run();    			
    		}catch(Exception e){e.printStackTrace();}
    		
    		try{
    			Thread.sleep( 100 );
	    	}catch(Exception e){}
    	}
    	
    	// Clearing both statics here is what ends Close's wait loop.
    	sBakThread = null;
    	sIsThreadRunning = false;
    	
    	try{
    		if( Thread.currentThread() != this ) join();
    	}catch( Exception e ){}
    	
        // After stopping, run itself requests a full redraw and re-sets the display.
        CGame.s_refreshFlag    = 3;             //相当于回复游戏，全部刷一遍
        CMidlet.s_game.SetupDisplay();    
    }

}
