/*
 * Drives a vertical list of equal-height rows that scrolls by touch drag. Each frame,
 * updateSlipTouch reads pointer state from CGame and moves a target offset slip_End_Y with the
 * drag. On release it snaps the target to a row boundary, clamps it to Delta_H..0, eases
 * slip_Cur_Y toward it, and rebuilds each row's hit rectangle from slip_Cur_Y to report a picked
 * row. paintChoice draws a fading highlight over the selected row and paintIndicator draws a
 * scrollbar whose thumb follows slip_Cur_Y. The constructors, resetSlip and setTotalItem each
 * rebuild the derived geometry from the item counts.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CSlip {

	/**
	 * Row width comes from item_W. When menu is given, updateSlipTouch maps a picked row index
	 * through it, so it needs at least total_ITEM entries.
	 */
	CSlip(int x, int y, int w, int h, int item_W, int item_H, int total_ITEM,
			int view_ITEM, int sensitivity, int offsetY, int menu[]) {
		slip_Start_X = x; //x
		slip_Start_Y = y; //y
		slip_ITEM_W = item_W; //w
		slip_ITEM_H = item_H; //h
		slip_Total_ITEM = total_ITEM; //item num
		slip_View_ITEM = view_ITEM; //line num
		slip_Sensitivity = sensitivity; //滑动系数
		slip_Menu = menu;
		slip_Active = false;
		
		IndicatorH = slip_View_ITEM*slip_ITEM_H;
		// Delta_H is the most negative scroll offset, visible height minus full list height; e.g.
		// 5 visible rows of 40 px over 12 items gives 200 - 480 = -280, and it is zero or positive
		// when all rows fit.
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM
				* slip_ITEM_H;
		
		//计算滑动图标的中的矩形高度
		if(slip_Total_ITEM > slip_View_ITEM){
			// Thumb height shrinks with the number of scroll steps, using integer division; e.g. 5
			// visible, 12 total and 40 px rows give 200 / (12 - 5 + 1) = 25 px.
			SlipIndicatorRectH= slip_View_ITEM * slip_ITEM_H / (slip_Total_ITEM - slip_View_ITEM + 1);
		}
		else{
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}
		
		// One hit rectangle {x, y, w, h} per row, laid out from the top of the list;
		// updateSlipTouch shifts the y entries by the scroll offset every frame.
		SlipTouchRect = new int[slip_Total_ITEM][4];
		
		for (int i = 0 ; i < slip_Total_ITEM ; i++){   
			SlipTouchRect[i][0] = slip_Start_X;   //x   
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i; //y   
			SlipTouchRect[i][2] = slip_ITEM_W;   //w   
			SlipTouchRect[i][3] = slip_ITEM_H;   //h   
		} 
	}
	
	
	
	/**
	 * Same setup without a menu, so updateSlipTouch returns raw row indices.
	 */
	CSlip(int x, int y, int w, int item_H, int total_ITEM,
			int view_ITEM, int sensitivity) {
		slip_Start_X = x; //x  
		slip_Start_Y = y; //y
		slip_ITEM_W = w; //w 
		slip_ITEM_H = item_H; //h 
		slip_Total_ITEM = total_ITEM; //item num 
		slip_View_ITEM = view_ITEM; //line num
		slip_Sensitivity = sensitivity; //滑动系数
		slip_Active = false;
		slip_Menu = null;
		
		IndicatorH = slip_View_ITEM*slip_ITEM_H;
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM
				* slip_ITEM_H;
		
		//计算滑动图标的中的矩形高度
		if(slip_Total_ITEM > slip_View_ITEM){
			SlipIndicatorRectH= slip_View_ITEM * slip_ITEM_H / (slip_Total_ITEM - slip_View_ITEM + 1);
		}
		else{
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}
		
		SlipTouchRect = new int[slip_Total_ITEM][4];
		
		for (int i = 0 ; i < slip_Total_ITEM ; i++){   
			SlipTouchRect[i][0] = slip_Start_X;   //x   
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i; //y   
			SlipTouchRect[i][2] = slip_ITEM_W;   //w   
			SlipTouchRect[i][3] = slip_ITEM_H;   //h   
		} 
	}
	
	//开始坐标       x,y,w,h
	public int slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H;
	
	/**
	 * slip_Cur_Y is the drawn scroll offset in pixels and slip_End_Y the target it eases toward;
	 * after clamping both lie in Delta_H..0, with 0 showing the first row at the top.
	 */
	public int slip_Cur_X = 0, slip_Cur_Y = 0; 
	//结束坐标    
	private int slip_End_X = 0, slip_End_Y = 0;

	public int slip_Total_ITEM, slip_View_ITEM;
	/**
	 * slip_CurDragIndex is the row under the current tap (-1 if none or once the touch became a
	 * drag), slip_CurSelIndex the highlighted row, slip_PreSelIndex the last row picked without a
	 * menu.
	 */
	public int slip_CurDragIndex = -1, slip_CurSelIndex = 0, slip_PreSelIndex = 0;
	public boolean slip_Active = false; // enable slip
	private int slip_Sensitivity;
	private int slip_Menu[] = null; //对应菜单  

	private int SlipIndicatorRectH;
	int SlipTouchRect[][];
	
	/**
	 * Last pointer position packed as x + (y << 16), or -1 after a release; the drag step unpacks
	 * x with & 0xffff and y with >> 16.
	 */
	int s_SlipPoint_PRE_POS ;
	private int Pre_Cur_Y = 0 ;
	private int slip_TouchInPosY = 0 ;   //按下点的cury坐标
	
	/**
	 * The top byte is alpha; paintChoice lowers it in alphaColour, and each press inside the list
	 * restores it from here.
	 */
	public int sleStartColour = 0x80b67013;   //选中条的颜色
	public int time = 0;
	private int alphaColour = sleStartColour;
	
	private int Delta_H = 0;

	private int IndicatorH = 0 , IndicatorW = 5;  //滑块的高度和宽度
	
	/**
	 * Call once per frame. Returns the picked row, or its menu entry, only on the release frame of
	 * a tap; otherwise -1. Without a menu, tapping a row other than slip_PreSelIndex just records
	 * it and returns -1, so that row is returned on the next tap.
	 */
	public int updateSlipTouch() {
		
		final int SLIP_SPEED_Y = 3;
		
		//主要事件的触屏事件
		if (CGame.pointerInRect(slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H*slip_View_ITEM)) {
			s_SlipPoint_PRE_POS	=(CGame.s_pointerX ) + ((CGame.s_pointerY ) << 16);
			Pre_Cur_Y = slip_Cur_Y;
			slip_TouchInPosY = CGame.s_pointerY;
			alphaColour = sleStartColour;
		}
		
		int result;
		// A release inside the fixed rectangle ends the gesture, so later move events no longer
		// drag the list.
		if(CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY,0, 0, 864, 528)) {
			s_SlipPoint_PRE_POS=-1;
		}
		
		result = slip_End_Y;
		
		if(CGame.pointerInRect(CGame.s_ConsCurrentX, CGame.s_ConsCurrentY,0, 0, 864, 528))
			{

				// Drags only while a gesture is active and the pointer moved since the stored
				// point; e.g. moving from y 300 to 280 lowers slip_End_Y by 20 and stores the new
				// point.
				if(s_SlipPoint_PRE_POS!=-1 && 
					s_SlipPoint_PRE_POS != ((CGame.s_ConsCurrentX ) + ((CGame.s_ConsCurrentY ) << 16)) )
				{
				if( slip_Total_ITEM > slip_View_ITEM )
					{
					    slip_End_X += (CGame.s_ConsCurrentX - (s_SlipPoint_PRE_POS & 0xffff ) );
					    slip_End_Y += (CGame.s_ConsCurrentY - (s_SlipPoint_PRE_POS >> 16) );
				        s_SlipPoint_PRE_POS=(CGame.s_ConsCurrentX ) + ((CGame.s_ConsCurrentY ) << 16);
					}
				
				//当滑动时取消今次的所有点击事件
				if(Math.abs(CGame.s_ConsCurrentY - slip_TouchInPosY) > slip_Sensitivity)
					{
					 // Moving farther than slip_Sensitivity pixels vertically from the press turns
					 // the touch into a drag and clears the tapped row.
					 slip_Active = false;
					 slip_CurDragIndex = -1; 
					}	
				}
			}

		// 根据两点间的距离改变移动速率
		int slipSpeedYSpeed = SLIP_SPEED_Y;
		// Easing step is 3 px while the gap is under 15 px, else a quarter of the gap; e.g. a 100
		// px gap moves 25 px this frame.
		if (Math.abs(slip_Cur_Y - slip_End_Y)/ 5 >= 3) {
			slipSpeedYSpeed = Math.abs(slip_Cur_Y - slip_End_Y) / 4;
		}
	
		if (slip_Total_ITEM > slip_View_ITEM)
		{
			// On the release frame, if the offset changed during the gesture, the target snaps to
			// a row boundary chosen by drag direction.
			if (CGame.s_bHasReleasedAction && slip_Cur_Y!=Pre_Cur_Y) 
			{
				if (slip_End_Y > Pre_Cur_Y)   //滑块向上拉动
				{
					// Offset grew: Java % keeps the dividend's sign, so a negative target rounds
					// toward zero; e.g. -130 with 40 px rows gives -130 - (-10) = -120.
					slip_End_Y = slip_End_Y - slip_End_Y % slip_ITEM_H ;
					
				} else if (slip_End_Y < Pre_Cur_Y) //滑块向下拉动 
				{
					// Offset shrank: a drag shorter than one row ending between boundaries moves
					// on a full row, e.g. from -120 to -130 gives -130 - (40 - 10) = -160;
					// otherwise it rounds toward zero.
					if((Pre_Cur_Y - slip_End_Y) < slip_ITEM_H && slip_End_Y % slip_ITEM_H != 0)
					{
						slip_End_Y += -(slip_ITEM_H + slip_End_Y % slip_ITEM_H);
					}
					else
					{
						slip_End_Y += -(slip_End_Y % slip_ITEM_H);
					}
				}
				
				
			}
			
			// Clamping also pulls an old offset into range after setTotalItem shortens the list.
			if (slip_End_Y > 0)
			{
				slip_End_Y = 0;
			}
			else if (slip_End_Y < Delta_H)
			{
				slip_End_Y = Delta_H;
			}
			
			// Each step stops exactly on the target rather than overshooting it.
			if (slip_Cur_Y != slip_End_Y)
			{
				if (slip_Cur_Y > slip_End_Y)
				{
					slip_Cur_Y -= slipSpeedYSpeed;
					if (slip_Cur_Y <= slip_End_Y)
					{
						slip_Cur_Y = slip_End_Y;
					}
				}
				else if (slip_Cur_Y < slip_End_Y)
				{
					slip_Cur_Y += slipSpeedYSpeed;
					if (slip_Cur_Y >= slip_End_Y)
					{
						slip_Cur_Y = slip_End_Y;
					}
				}
				else
				{
					slip_Cur_Y = slip_End_Y;
				}
			}
		}
		

		// A row's rectangle y is slip_Start_Y + slip_Cur_Y + row * height, so hits follow what is
		// drawn.
		for (int i = 0; i < slip_Total_ITEM; i++) {
			//计算触摸的矩形区域
			SlipTouchRect[i][1] = slip_Start_Y + slip_Cur_Y + slip_ITEM_H * i;
			
			// The second test keeps rows scrolled outside the visible window from being picked;
			// it tests the release point, as the press point is gone by the release's frame.
			if (CGame.pointerRInRect(SlipTouchRect[i]) && CGame.pointerInRect(CGame.s_ReleasedX, CGame.s_ReleasedY, slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H*slip_View_ITEM)) {
				 
				slip_CurDragIndex = i;
				slip_CurSelIndex = i;
				
			}
		}
		// On a tap's release the easing is cut short by jumping to the target, and the tapped row
		// is cleared so the next frame returns -1.
		if (CGame.s_bHasReleasedAction && slip_CurDragIndex != -1) {
			result = slip_CurDragIndex;
			slip_CurDragIndex = -1;
			slip_Cur_Y = slip_End_Y;
			
			if (slip_Menu != null)
				result = slip_Menu[result];
			else{
				if(slip_PreSelIndex != result)
					{
					slip_PreSelIndex = result;
					result = -1;
					}
			}
			
		}
		else {
			result = -1;
		}
		return result;
	}
	
	 /**
	  * Returns to the top at once, with no easing, since both drawn and target offsets become 0;
	  * selection indices are kept.
	  */
	 public void resetPosition() {
		    slip_Cur_X = 0;
			slip_Cur_Y = 0;
			slip_End_X = 0;
			slip_End_Y = 0;
	 }
	 
	 /**
	  * Returns the most negative scroll offset, as computed from the item counts.
	  */
	 public int getDletaH(){
		 return Delta_H;
	 }
	
	 //覆盖选择当前菜单背景
	 public void paintChoice(Graphics g , int x , int y , int w , int h)
		{
		    // Each call counts a frame; while no row is tapped, every second call lowers the alpha
		    // byte by 0x20 until it is 80 or less, e.g. 128 steps to 96 then 64 and stays. While a
		    // row is tapped, the selection follows it.
		    int alpha;
			alpha = ((alphaColour >> 24) & 0xff);
			if(alpha >=0)
				{
					time++;
					if(slip_CurDragIndex != -1)
						{
						slip_CurSelIndex = slip_CurDragIndex ;
						}
					else if(alpha > 80 && time > 1)
						{
						time = 0;
						alphaColour = alphaColour - 0x20000000;
						alphaColour &=0xFFFFFFFF;
						alpha--;
						}
					GLLib.AlphaRect_SetColor(alphaColour);
					GLLib.AlphaRect_Draw(g , x , y , w , h);
				}		
		}
	 
	 //覆盖选择当前菜单背景
	 public void paintChoice(Graphics g)
		{
		    int alpha;
		    // Clips to the visible list so a highlight on a row partly scrolled out is cut off.
		    Utils.setClip(g, slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H * slip_View_ITEM);
			alpha = ((alphaColour >> 24) & 0xff);
			if(alpha >=0)
				{
					time++;
					if(slip_CurDragIndex != -1)
						{
						slip_CurSelIndex = slip_CurDragIndex ;
						}
					else if(alpha > 80 && time > 1)
						{
						time = 0;
						alphaColour = alphaColour - 0x20000000;
						alphaColour &=0xFFFFFFFF;
						alpha--;
						}
					
					GLLib.AlphaRect_SetColor(alphaColour);
					// Highlight y follows the scroll, e.g. start 100, offset -40, row 3 of 40 px
					// gives 100 - 40 + 120 = 180.
					GLLib.AlphaRect_Draw(g , slip_Start_X , slip_Start_Y + slip_Cur_Y + slip_CurSelIndex * slip_ITEM_H , slip_ITEM_W , slip_ITEM_H);
					Utils.resetClip(g);
				}
		}
	 
	 //绘制滚动条
	 public void paintIndicator(Graphics g)
		{
		    Utils.setClip(g, slip_Start_X, slip_Start_Y, slip_ITEM_W, slip_ITEM_H * slip_View_ITEM);
		    
		    // Drawn only when the list can scroll, which also keeps Delta_H negative for the
		    // division below.
		    if (slip_Total_ITEM > slip_View_ITEM)
		    	{
			    	g.setColor(0x464646);
			    	g.fillRect(slip_Start_X + slip_ITEM_W - 5 , slip_Start_Y , IndicatorW , IndicatorH);
			    	
			    	// Maps slip_Cur_Y from 0..Delta_H onto 0..(track - thumb); e.g. a 200 px
			    	// track, 25 px thumb, Delta_H -280 and offset -140 give -140 * 175 / -280 = 87
			    	// px.
			    	int MeunYOffset = (slip_Cur_Y * (IndicatorH - SlipIndicatorRectH))/(Delta_H);
			    	
			    	g.setColor(0x909090);
		    		g.fillRect(slip_Start_X + slip_ITEM_W - 5 , slip_Start_Y + MeunYOffset , IndicatorW , SlipIndicatorRectH);
		    	}
		    Utils.resetClip(g);
		}
	 
		 //绘制滚动条
		 public void paintIndicator(Graphics g ,int x ,int y ,int w ,int h)
			{
			    // x and y shift the clip, track and thumb; w and h enlarge them, while the thumb
			    // offset still uses only the stored geometry.
			    Utils.setClip(g, slip_Start_X + x, slip_Start_Y + y, slip_ITEM_W + w, slip_ITEM_H * slip_View_ITEM + h);
			    
			    if (slip_Total_ITEM > slip_View_ITEM)
			    	{
				    	g.setColor(0x464646);
				    	g.fillRect(slip_Start_X + slip_ITEM_W - 5 + x , slip_Start_Y + y , IndicatorW + w , IndicatorH + h);
				    	
				    	int MeunYOffset = (slip_Cur_Y * (IndicatorH - SlipIndicatorRectH))/(Delta_H);
				    	
				    	g.setColor(0x909090);
			    		g.fillRect(slip_Start_X + slip_ITEM_W - 5 + x , slip_Start_Y + MeunYOffset + y, IndicatorW + w , SlipIndicatorRectH + h);
			    	}
			    Utils.resetClip(g);
			}  
	 
	 
	//设置滚动条的高度
	 public void setSlipIndicator(int w , int h, int clour1, int colour2)
		{
			// Only the track height changes; the thumb height keeps its count-based value, and
			// resetSlip sets the track back to the visible height.
			IndicatorH = h;
		}
	 
	 /**
	  * Call when the list length changes; position, row size and visible count stay as they were.
	  */
	 public void setTotalItem(int item_num){
		 
		// The scroll position is kept while the list can still scroll; the next updateSlipTouch clamps it to the new Delta_H.
		// Otherwise it returns to the top.
		slip_Total_ITEM = item_num;
		if (slip_Total_ITEM <= slip_View_ITEM) {
			slip_Cur_Y = 0;
			slip_End_Y = 0;
		}
		
		Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM
		* slip_ITEM_H;
		
		if(slip_Total_ITEM > slip_View_ITEM){
			SlipIndicatorRectH= slip_View_ITEM * slip_ITEM_H / (slip_Total_ITEM - slip_View_ITEM + 1);
		}
		else{
			SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
		}
		
		// Rectangles are rebuilt at offset 0; the next updateSlipTouch shifts them to the current
		// scroll.
		SlipTouchRect = new int[slip_Total_ITEM][4];
		
		for (int i = 0 ; i < slip_Total_ITEM ; i++){   
			
			SlipTouchRect[i][0] = slip_Start_X;   //x   
			SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i; //y   
			SlipTouchRect[i][2] = slip_ITEM_W;   //w   
			SlipTouchRect[i][3] = slip_ITEM_H;   //h   
			
		} 
		
		 
	 }
	
	 /**
	  * Reconfigures in place like the menu-less constructor, dropping any menu and restoring the
	  * track height, but offsets and selection indices keep their old values; call resetPosition
	  * to return to the top.
	  */
	 public void resetSlip(int x, int y, int w, int item_H, int total_ITEM,
				int view_ITEM, int sensitivity) {
			slip_Start_X = x; //x  
			slip_Start_Y = y; //y
			slip_ITEM_W = w; //w 
			slip_ITEM_H = item_H; //h 
			slip_Total_ITEM = total_ITEM; //item num 
			slip_View_ITEM = view_ITEM; //line num
			slip_Sensitivity = sensitivity; //滑动系数
			slip_Active = false;
			slip_Menu = null;
			
			IndicatorH = slip_View_ITEM*slip_ITEM_H;
			Delta_H = slip_View_ITEM * slip_ITEM_H - slip_Total_ITEM
					* slip_ITEM_H;
			
			//计算滑动图标的中的矩形高度
			if(slip_Total_ITEM > slip_View_ITEM){
				SlipIndicatorRectH= slip_View_ITEM * slip_ITEM_H / (slip_Total_ITEM - slip_View_ITEM + 1);
			}
			else{
				SlipIndicatorRectH = slip_View_ITEM * slip_ITEM_H;
			}
			
			SlipTouchRect = new int[slip_Total_ITEM][4];
			
			for (int i = 0 ; i < slip_Total_ITEM ; i++){   
				
				SlipTouchRect[i][0] = slip_Start_X;   //x   
				SlipTouchRect[i][1] = slip_Start_Y + slip_ITEM_H * i; //y   
				SlipTouchRect[i][2] = slip_ITEM_W;   //w   
				SlipTouchRect[i][3] = slip_ITEM_H;   //h   
				
			} 
		}

}
