/*
 * Models one timed status effect read from a buffer, and draws the main character's effects as a
 * paged seven-row list with names and remaining time. Init turns the relative duration into an
 * absolute end time on CGame's clock, and Update checks expiry against that clock. paintBuffList
 * and updateBuffList are the paint and input halves of the list screen and share CGame's page and
 * line state.
 */
package lormetia.uc.classic;

import javax.microedition.lcdui.Graphics;

public class CBuff implements IUnitDef, DATA
{	
	int m_Id;
	long m_EndTime;
	int m_Icon = 0;
	String m_Name = "";
	int[] m_EffectView;
	int[] m_EffectType;
	byte m_NeedShowInfo;
	
	void Init(CRWBuffer rwBuf)
	{
		Init(rwBuf,true);
	}
	
	void Init(CRWBuffer rwBuf,boolean isEffectView)
	{
		m_Id = rwBuf.readUShort();
		int lastTime = rwBuf.readInt();
		// A duration of 0 becomes end time -1, meaning the effect never expires: Update returns
		// false and no countdown is shown.
		if(lastTime == 0)
			m_EndTime = -1;
		else
			m_EndTime = CGame.GetSysTime()+lastTime;
		m_Name = rwBuf.readString8();
		m_Icon = rwBuf.readShort();
		if(isEffectView)
		{
			m_NeedShowInfo = rwBuf.readByte();
			// The high nibble counts the view ids and the low nibble the type ids, read in that
			// order; 0x21 means two view ids, then one type id.
			int num = rwBuf.readUByte();
			int viewNum = num>>4;
			m_EffectView = new int[viewNum];
			int i;
			for(i=0;i< viewNum;i++)
			{
				m_EffectView[i] = rwBuf.readUByte();
			}
			int typeNum = num&0xf;
			m_EffectType = new int[typeNum];
			for(i=0;i< typeNum;i++)
			{
				m_EffectType[i] = rwBuf.readUByte();
			}
		}else
		{
			m_NeedShowInfo = 1;
			m_EffectView = null;
		}
		
	}
	
	boolean hasEffectType(int type)
	{
		boolean result = false;
		if(m_EffectType == null)
			return result;
		
		for(int i=0;i < m_EffectType.length;i++)
		{
			if(m_EffectType[i] == type)
			{
				result = true;
				break;
			}
		}
		return result;
	}
	
	boolean Update()
	{
		
		if(m_EndTime < 0)
			return false;
		
		// Returns true once the clock reaches the end time; permanent buffs have already returned
		// false.
		if(CGame.GetSysTime() >= m_EndTime)
		{
			return true;
		}
		return false;
		
	}

	 
	public static int s_BuffListSize = 0;
	public static void paintBuffList(Graphics g)
	{
		int x = 200;
		int y = 105;
		int w = 400;
		int h = 40;		
		int[] colums = new int[] { 9, 7 };
		int size = 0;
		for (int i = 0; i < colums.length; i++)
		{
			size += colums[i];
		}

		// With columns 9 and 7 over width 400 the unit is 25, giving 9*25-42 = 183 for names and
		// 7*25 = 175 for times.
		int clipW1 = colums[0] * (w / size + (w % size) / size)-42;
		int clipW2 = colums[1] * (w / size + (w % size) / size);
		
		// The static frame goes into the screen buffer only when the flag is 3, and the flag is
		// then reset; every call blits that buffer.
		if (CGame.s_refreshFlag == 3)
		{
			Graphics gBG = CGame.s_gScreenBuffer;
			COMMON.paintIngameBG(gBG, true, -1, 5, CGame.getString(0, 223));
			CFont.setBitMapFontTpye(gBG, 16179625, 0xffffff, -1);
			CFont.drawString(gBG, CGame.getString(0, 224), 400, 60+10, Graphics.HCENTER);
			COMMON.PaintGrid(gBG, x, y, w, 280, 7, colums);
			CGame.paintAspect(gBG, 25, 240);
			CGame.s_refreshFlag = 0;
		}

		g.setClip(0, 0, 800, 480);
		g.drawImage(CGame.s_imgScreenBuffer, 0, 0, 0);

		int startIndex = CGame.s_CurPage * 7;

		short uninId = (short) CGame.GetPageUninId();

		int drawedCount = 0;
		// Rows are placed by drawedCount, so skipped buffs leave no gaps, while the highlight
		// follows the line index.
		for (int i = startIndex; i < startIndex + 7; i++)
		{
			if (i - startIndex == CGame.s_CurLineIndex)
			{
				COMMON.paintChoice(g, x, (CGame.s_CurLineIndex) * h + y, w, h);
			}

 			if(i < s_BuffListSize)
			{
			
			if (i < CGame.s_MainChar.m_BuffList.size())
			{
				CBuff buff = (CBuff) CGame.s_MainChar.m_BuffList.elementAt(i);

						if (buff != null && (buff.m_EndTime - CGame.GetSysTime() >= 0 || buff.m_EndTime < 0))
						{
							if(buff.m_NeedShowInfo == 1)
							{
								PaintBuffIcon(CGame.s_g,buff.m_Icon,205,drawedCount*h + y + 4-2);
								CFont.setBitMapFontTpye(g, 16179625, 0, CBitMapFont.SHADOW_NONE);

								COMMON.DrawPageRollRToL(g, buff.m_Name, CFont.getStringWidth(buff.m_Name),
									(x + 42), drawedCount * h + y + 4, (clipW1 - 3), h, false);
							
							if (buff.m_EndTime >= 0)
							{
							// No zero padding: 3,725,000 ms gives 1, 2 and 5, so 1:2:5; a zero
							// hour or minute shows as 00.
							long leftHours = (buff.m_EndTime - CGame.GetSysTime())/(60*60*1000);
							long leftMinus = (buff.m_EndTime - CGame.GetSysTime())/(60*1000) - leftHours*60;
							long leftSeconds = (buff.m_EndTime - CGame.GetSysTime())/1000 - leftHours*60*60 -leftMinus*60;
							String leftTimeStr = CGame.getNString(485);
							leftTimeStr += (leftHours > 0? leftHours+":":"00:");
							leftTimeStr += (leftMinus > 0? leftMinus+":":"00:");
							leftTimeStr += leftSeconds; 
							
							COMMON.DrawPageRollRToL(g, leftTimeStr, CFont.getStringWidth(leftTimeStr),
									(x + clipW1 + 42), drawedCount * h + y + 4,
									(clipW2 - 3), h, false);
							}
							drawedCount++;
						}
					}
				}
			}
		}

	 
		COMMON.PaintRectWithCorner(g, x, y, w, 280, 204, false,-1);
	 
	}

	public static void updateBuffList()
	{
		CGame.updateAspect(25, 240);
		// Key mask 262144 returns to gameplay; other input goes to page and line navigation.
		if (CGame.isKeyPressed(262144))
		{
			CGame.GOTO_GAMEPLAY_WITHOUT_CONSTRUCTION();
		}
		else
		{
			CGame.UpdatePagesAction(false, true);
		}
	}
	
	public static void PaintBuffIcon(Graphics g,int viewIcon,int posX,int posY)
	{
		int iconHi = (viewIcon&0xff80)>>7;
		int iconLo = (viewIcon&0x7f);
		// Effect 11 wraps only this icon draw, so later drawing is unaffected.
		GLLib.PFX_EnableEffect(11);
		GLLib.PFX_SetParam(11, 1, 50);
		CItem.PaintIcon(g, posX, posY, viewIcon, 0, 1, false, false,0);
		GLLib.PFX_DisableEffect(11);
		
	}
	
}
