/*
 * Tracks playback of one ASprite animation as an animation id, a frame index and a tick count
 * within that frame. Each update call adds one tick and moves to the next frame once the sprite's
 * frame time is reached. At the end it sets the action-over flag, then either wraps to frame 0 or
 * holds the last frame. The draw methods paint the current frame through PaintAFrame.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CAnimation{
	public int 	m_anim;	
	public int 	m_frame;
	public int 	m_frameTime;

	public boolean m_isCycle;
	public boolean m_isActionOver;  
	public ASprite m_sprite;
	public int 	m_flag;
	
	public int		m_PosX;
	public int		m_PosY;
	


	public void setPos(int x,int y){
		m_PosX = x;
		m_PosY = y;
	}	
	public void setCycle(boolean b)
	{
		m_isCycle	= b;
	}
	public void setFlag(int flag)
	{
		m_flag = flag;
	}
		public boolean isCycle()
	{
		return	m_isCycle;
	}

		public boolean   isActionOver()
	{
		return m_isActionOver;
	}

		/**
		 * This is true on the last frame one tick before that frame finishes. For example, with 3
		 * frames of 4 ticks each, it turns true at frame 2, tick 3.
		 */
		public boolean isAnimEnd()
	{
		return 	(m_frame >= m_sprite.GetAFrames(m_anim)-1)
			&&	(m_frameTime >= m_sprite.GetAFrameTime(m_anim,m_frame)-1);
	} 

	public CAnimation()
	{
		reset();
	}

	public void reset()
	{
		m_anim =  0;
		m_frame = 0;
		m_frameTime = 0;

		m_isActionOver = false;
		m_isCycle	= false;
		m_flag = 0;
	}

	public CAnimation(ASprite sprite){
		setSprite(sprite);
	}

	public CAnimation(ASprite sprite, int animID){      
		setSprite(sprite);
		setAnim(animID);	    
	}

	public void setSpriteAndAnim(ASprite sprite, int animID){
		setSprite(sprite);
		setAnim(animID);
	}


	public void setAnim(int id)
	{
		// Calling this again with the playing id leaves the position alone, so it can be called
		// every tick without restarting. It also clears the cycle flag, so the two-argument
		// overload sets cycling afterwards.
		if(id != m_anim || m_isActionOver)
		{
			m_anim	 = id;
			m_frame = 0;
			m_frameTime	= 0;
			m_isActionOver	= false;
			m_isCycle   = false;
		}
	}

	public void setAnim(int id, boolean isCycle)
	{
		setAnim(id);

		setCycle(isCycle);
	}

	public void setSprite(ASprite s)
	{
		m_sprite	= s;
		reset();
	}

		/**
		 * Sums the times from the current frame through the last frame, counting the current frame
		 * in full. For example, with times 2, 3, 4 at frame 1, the result is 7. It returns -1 when
		 * the frame is out of range.
		 */
		public int getAFrameLength()
	{
		CGame.ASSERT((null != m_sprite &&	m_anim >= -1), "animation havn't initialized!");

		int length = -1;
		final int nAFrameCount = m_sprite.GetAFrames(m_anim);
		
		if(m_frame < nAFrameCount )
		{
			final int nCount = nAFrameCount;
			length =0;
			for(int i=m_frame;i<nCount;i++)
			{
				length +=	m_sprite.GetAFrameTime(m_anim,i);
			}
		}
		return length;
	}

	public void  update()
	{
		// A negative m_frameTime suspends both update and paintSprite.
		if(	null != m_sprite &&	m_frameTime >= 0)
		{ 
			final int time = m_sprite.GetAFrameTime(m_anim,m_frame);
			// A frame with a time of 0 stops playback on that frame for good.
			if(0 == time)
				return;
			
			m_frameTime++;
			// With a frame time of 3, the third update call resets the count and moves to the next
			// frame.
			if(time <= m_frameTime)
			{
				m_frameTime	= 0;
				m_frame++;
				// Running past the last frame marks the action over. A non-cycling animation steps
				// back to hold its last frame.
				if(m_frame >= m_sprite.GetAFrames(m_anim)){
					m_isActionOver	= true;

					//playing cycle animation?
					if(!m_isCycle)
					   m_frame--;
					else 
					 m_frame = 0;
				}
			}
		}
	}

	public void updateAndDraw(Graphics g)
	{
		update();
		draw(g);
	}

	public void updateAndDraw(Graphics g, int x,int y)
	{
		update();
		draw(g,x,y);
	}



	/**
	 * This is the only draw path that uses the stored position and flag. The other overloads pass
	 * their own coordinates or 0.
	 */
	public void paintSprite(Graphics g)
	{
		if(null != m_sprite &&	m_frameTime >= 0)
		{
			m_sprite.PaintAFrame(g,m_anim,m_frame, m_PosX, m_PosY, m_flag, 0, 0);
		}
	}
        
        public void draw(Graphics g,int x, int y,int opacity)
        {
            if(null != m_sprite)
		m_sprite.PaintAFrame(g,m_anim,m_frame, x, y,0, 0, 0); 
        }

	public void draw(Graphics g)
	{
		if(null != m_sprite)
			m_sprite.PaintAFrame(g,m_anim,m_frame,0, 0, 0, 0, 0);
	}

	public void draw(Graphics g,int x, int y)
	{
		if(null != m_sprite)
			m_sprite.PaintAFrame(g,m_anim,m_frame, x, y,0, 0, 0); 
	}
	
	public void draw(Graphics g,int x, int y,int flag, int transform)
	{
		if(null != m_sprite)
			m_sprite.PaintAFrame(g,m_anim,m_frame, x, y,flag, 0, 0); 
	}

	
}
