/*
 * Builds a comma-separated status line from client, network, settings and scene values, choosing
 * fields through a bit mask. initCollect sets the check type and mask, and setMountType and
 * setPetType record distinct ids into fixed slot arrays. getSendData then reads these static
 * fields and other game state into one string. cleanCollectInfor clears the mask, counts and type
 * slots. All state is static and shared, so there is one collection at a time.
 */
package lormetia.uc.mini;

public class CollectInfor
{
	//check type
	public static final byte CHECK_TYPE_FIRST = 1;
	/**
	 * Selects which field groups getSendData emits; any other value, including the 0 left by
	 * cleanCollectInfor, yields an empty string.
	 */
	public static final byte CHECK_TYPE_CONTINUE = 2;
	
	//static int
	public static final int S_INFOR_SPNUM = 1;
	/**
	 * Each S_INFOR constant is a distinct bit across bits 0..31 and can be ORed into the mask
	 * passed to initCollect. Bit 31 makes S_INFOR_FLUX negative, which hasFlag still handles
	 * because it tests for non-zero.
	 */
	public static final int S_INFOR_IMEI = 1<<1;
	public static final int S_INFOR_VERSION = 1<<2;
	public static final int S_INFOR_PHONE = 1<<3;
	public static final int S_INFOR_SERVER_NAME = 1<<4;
	public static final int S_INFOR_NET_SET = 1<<5;
	public static final int S_INFOR_IP = 1<<6;

	public static final int S_INFOR_USER_NAME = 1<<7;
	public static final int S_INFOR_PLAYER_NAME = 1<<8;
	public static final int S_INFOR_TIME = 1<<9;
	public static final int S_INFOR_PLYNUM_SET = 1<<10;
	public static final int S_INFOR_NAME_SET = 1<<11;	
	public static final int S_INFOR_PET_SET = 1<<12;
	public static final int S_INFOR_EFFECT_SET = 1<<13;
	public static final int S_INFOR_CHAT_SET = 1<<14;
	public static final int S_INFOR_FLUX_SET = 1<<15;

	public static final int S_INFOR_ZONE_ID = 1<<16;
	public static final int S_INFOR_CHAR_X = 1<<17;
	public static final int S_INFOR_CHAR_Y = 1<<18;
	
	public static final int S_INFOR_PLY_NUM = 1<<19;
	public static final int S_INFOR_MON_NUM = 1<<20;
	public static final int S_INFOR_NPC_NUM = 1<<21;
	public static final int S_INFOR_ZQ_NUM = 1<<22;
	public static final int S_INFOR_ZQ_TYPE_NUM = 1<<24;
	public static final int S_INFOR_PET_TYPE_NUM = 1<<25;
	public static final int S_INFOR_EFFECT_NUM = 1<<23;
	public static final int S_INFOR_CHAT_NUM = 1<<26;

	public static final int S_INFOR_FPS = 1<<27;
	public static final int S_INFOR_PING = 1<<28;
	public static final int S_INFOR_FREE_MEM = 1<<29;
	public static final int S_INFOR_IMG_POOL_CACHE = 1<<30;
	public static final int S_INFOR_FLUX = 1<<31;
	
	//around static
	public static final byte AROUND_PLAYER_NUM = 0;
	/**
	 * Indices into sCollectInforNum; AROUND_INFOR_MAX is the count (9) that sizes that array.
	 */
	public static final byte AROUND_MONSTER_NUM = 1;
	public static final byte AROUND_NPC_NUM = 2;
	public static final byte AROUND_ZQ_NUM = 3;
	public static final byte AROUND_ZQ_TYPE_NUM = 4;
	public static final byte AROUND_PET_NUM = 5;
	public static final byte AROUND_PET_TYPE_NUM = 6;
	public static final byte AROUND_EFFECT_NUM = 7;
	public static final byte AROUND_CHAT_NUM = 8;
	public static final byte AROUND_INFOR_MAX = 9;
	
	public static final byte ZQ_TYPE_NUM = 4;
	public static final byte PET_ALL_TYPE_NUM = 20;
	
	//增加标题
	public static final String SFLAG = ",";
	/**
	 * When true, a label is appended before each field slot whether or not that field's flag is
	 * set.
	 */
	public static boolean sBAddTitle = false;
	
	//是一次性统计还是连续统计
	public static int sCheckType;
	
	//flag mask
	public static int sFlagMask;
	/**
	 * Within this class these counts are only read by getSendData and zeroed by cleanCollectInfor.
	 */
	public static int sCollectInforNum[] = new int[CollectInfor.AROUND_INFOR_MAX];	
	
	//mount type
	public static int sCollectZQType[] = new int[ZQ_TYPE_NUM];
	
	//pet type
	public static int sCollectPetType[] = new int[PET_ALL_TYPE_NUM];
	
	//flux
	public static long sDateSend = 0;
	/**
	 * getSendData reports the sum of both totals. initCollect resets them, but cleanCollectInfor
	 * leaves them unchanged.
	 */
	public static long sDateRecv = 0;	
	
	/**
	 * Set by initCollect and cleared by cleanCollectInfor.
	 */
	public static boolean sbIsNeedSendData;

	public CollectInfor()
	{
		
	}
	
	/**
	 * Does not clear the counts or type slots, so values left from an earlier run stay unless
	 * cleanCollectInfor ran first.
	 */
	public static void initCollect( int checktype, int mask )
	{
		sDateSend = 0;
		sDateRecv = 0;		
		sCheckType = checktype;
		sFlagMask = mask;
		sbIsNeedSendData = true;
	}
	
	/**
	 * CHECK_TYPE_FIRST has no break, so it falls through and emits its one-time fields followed by
	 * all the continuous ones; CHECK_TYPE_CONTINUE emits only the latter. Every emitted value ends
	 * with SFLAG. For example, type 2 with mask S_INFOR_FPS | S_INFOR_PING and no titles gives
	 * "fps,ping,".
	 */
	public static String getSendData()
	{
		StringBuffer strData = new StringBuffer(150);
		
		switch( sCheckType )
		{
			case CHECK_TYPE_FIRST:
			{
				//spnum,imei,version,phone type,server name,net setting,
				if( sBAddTitle )
					strData.append(CGame.getNString(419));
				if( hasFlag( S_INFOR_SPNUM ) ) 
				{
					strData.append( Integer.toString( ILoginUrl.SP_CODE ) + SFLAG );	
				}
				if(sBAddTitle)
					strData.append("IMEI:");
				if( hasFlag( S_INFOR_IMEI ) ) 
				{
					strData.append( CGame.s_IMEI + SFLAG );	
				}

				if( sBAddTitle )
					strData.append(CGame.getNString(420));
				if( hasFlag( S_INFOR_VERSION ) ) 
				{
					strData.append( Integer.toString( 10500 ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(420));
				if( hasFlag( S_INFOR_PHONE ) ) 
				{
					strData.append( Integer.toString( 8 ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(421));
				if( hasFlag( S_INFOR_SERVER_NAME ) ) 
				{
					strData.append( Char.m_charServer.m_name + SFLAG );	
				}
				if( sBAddTitle )
					strData.append("NetSet:");
				if( hasFlag( S_INFOR_NET_SET ) ) 
				{
					strData.append( Integer.toString( Login.sNetsetRms[0] ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(422));
				// Starts empty so that a null address or any exception from the lookup still
				// leaves a value for the IP field.
				String LocalIp = "";
			 	try
			 	{
			 	 	if( CGame.s_NetComm.m_netConn.mSocket.getLocalAddress() == null )
	        	 	{
			 	 		LocalIp ="";
	        	 	}
	        	 	else
	        	 	{
	        	 		LocalIp =CGame.s_NetComm.m_netConn.mSocket.getLocalAddress().toString();
	        	 	}
				}
				catch( Exception e ) 
				{
					 e.printStackTrace();		
				} 	
				finally
				{
					// Runs in finally, so when the flag is set the IP field and its separator are
					// appended even after a failure, keeping the field count unchanged.
					if( hasFlag( S_INFOR_IP ) ) 
					{
						strData.append( LocalIp + SFLAG );	
					}					
				}
			}
			// Also reached by fall-through from CHECK_TYPE_FIRST.
			case CHECK_TYPE_CONTINUE:
			{
				if( sBAddTitle )
					strData.append(CGame.getNString(423));
				if( hasFlag( S_INFOR_USER_NAME ) ) 
				{
					strData.append( Login.m_loginUser + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(424));
				if( hasFlag( S_INFOR_PLAYER_NAME ) ) 
				{
					// Without a main character the value is empty, but the separator is still
					// written, so later fields keep their positions.
					strData.append( ( CGame.s_MainChar == null ? "" : CGame.s_MainChar.m_Name ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(425));
				if( hasFlag( S_INFOR_TIME ) ) 
				{
					// Formats the time returned by GLLib.GetRealTime through Utils.MillisToDate.
					strData.append( Utils.MillisToDate( GLLib.GetRealTime() ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(426));
				if( hasFlag( S_INFOR_PLYNUM_SET ) ) 
				{
					// Each settings field passes a fixed option index to
					// CMainMenu.getGameSettingOption; the indices follow no numeric order (0, 3,
					// 5, 4, 6, 1).
					strData.append( Integer.toString( CMainMenu.getGameSettingOption( 0 ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(427));
				if( hasFlag( S_INFOR_NAME_SET ) ) 
				{
					strData.append( Integer.toString( CMainMenu.getGameSettingOption( 3 ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(428));
				if( hasFlag( S_INFOR_PET_SET ) ) 
				{
					strData.append( Integer.toString( CMainMenu.getGameSettingOption( 5 ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(429));
				if( hasFlag( S_INFOR_EFFECT_SET ) ) 
				{
					strData.append( Integer.toString( CMainMenu.getGameSettingOption( 4 ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(430));
				if( hasFlag( S_INFOR_CHAT_SET ) ) 
				{
					strData.append( Integer.toString( CMainMenu.getGameSettingOption( 6 ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append("FLUX:");
				if( hasFlag( S_INFOR_FLUX_SET ) ) 
				{
					strData.append( Integer.toString( CMainMenu.getGameSettingOption( 1 ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append("SCENE ID:");
				if( hasFlag( S_INFOR_ZONE_ID ) ) 
				{
					strData.append( ( CGame.s_MainChar == null ? "" : Integer.toString( CGame.s_MainChar.m_ZoneId ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(432));
				if( hasFlag( S_INFOR_CHAR_X ) ) 
				{
					strData.append( ( CGame.s_MainChar == null ? "" : Integer.toString( CGame.s_MainChar.m_pX ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(433));
				if( hasFlag( S_INFOR_CHAR_Y ) ) 
				{
					strData.append( ( CGame.s_MainChar == null ? "" : Integer.toString( CGame.s_MainChar.m_pY ) ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(434));
				if( hasFlag( S_INFOR_PLY_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_PLAYER_NUM] ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(435));
				if( hasFlag( S_INFOR_MON_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_MONSTER_NUM] ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append(CGame.getNString(436));
				if( hasFlag( S_INFOR_NPC_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_NPC_NUM] ) + SFLAG );	
				}					
				if( sBAddTitle )
					strData.append(CGame.getNString(437));
				if( hasFlag( S_INFOR_ZQ_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_ZQ_NUM] ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append(CGame.getNString(438));
				if( hasFlag( S_INFOR_ZQ_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_PET_NUM] ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append(CGame.getNString(439));
				if( hasFlag( S_INFOR_EFFECT_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_EFFECT_NUM] ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append(CGame.getNString(440));
				if( hasFlag( S_INFOR_ZQ_TYPE_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_ZQ_TYPE_NUM] ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append(CGame.getNString(441));
				if( hasFlag( S_INFOR_PET_TYPE_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_PET_TYPE_NUM] ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append(CGame.getNString(442));
				if( hasFlag( S_INFOR_CHAT_NUM ) ) 
				{
					strData.append( Integer.toString( sCollectInforNum[AROUND_CHAT_NUM] ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append("FPS:");
				if( hasFlag( S_INFOR_FPS ) ) 
				{
					strData.append( Integer.toString( CGame.s_game_FPSAverage ) + SFLAG );	
				}
				if( sBAddTitle )
					strData.append("PING:");
				if( hasFlag( S_INFOR_PING ) ) 
				{
					strData.append( Integer.toString( CGame.s_netPing  ) + SFLAG );	
				}
				// Computed in kilobytes on every call, whatever the flag.
				long free_mem = Runtime.getRuntime().freeMemory()/1024;
				if( sBAddTitle )
					strData.append("FreeMem:");
				if( hasFlag( S_INFOR_FREE_MEM ) ) 
				{					
					strData.append( Long.toString( free_mem ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append("ImgPool:");
				if( hasFlag( S_INFOR_IMG_POOL_CACHE ) ) 
				{					
					// Multiplies before dividing so the integer percentage keeps precision: a
					// counter of 30 with a maximum of 120 gives 3000 / 120 = 25.
					strData.append( Integer.toString( CSpriteMgr.sPoolCacheCounter*100/CSpriteMgr.MAX_POOL_SIZE ) + SFLAG );	
				}	
				if( sBAddTitle )
					strData.append(CGame.getNString(443));
				if( hasFlag( S_INFOR_FLUX ) ) 
				{
					// Summed as long, so the byte totals do not wrap as int would.
					strData.append( Long.toString( ( sDateSend + sDateRecv ) ) + SFLAG );	
				}
			}
			// Ends both the fall-through path and the continue case.
			break;	
			default:
				break;	
		}
		
		return strData.toString();							
	}
	
	/**
	 * Zero marks an empty slot, so the scan stops at a matching id or fills the first zero.
	 * Starting from {3, 5, 0, 0}, a 5 changes nothing and a 7 gives {3, 5, 7, 0}. Once all four
	 * slots hold ids, new ones are dropped, and an id of 0 is never stored.
	 */
	public static void setMountType( int mountType )
	{
		for( int i=0;i<sCollectZQType.length;i++ )
		{
			if( sCollectZQType[i] == mountType )
				break;
			if( sCollectZQType[i] == 0 )
			{
				sCollectZQType[i] = mountType;
				break;
			}
		}		
	}
	
	/**
	 * Counts the filled slots before the first zero. setMountType fills from the front without
	 * gaps, so this is the number of distinct ids, from 0 to 4.
	 */
	public static byte getMountType()
	{
		byte rType = 0;
		for( int i=0;i<sCollectZQType.length;i++ )
		{
			//没有就跳出，这样 前面有值的每次都加1，没值的这里就跳出
			if( sCollectZQType[i] == 0 )
				break;
			rType++;
		}
		
		return rType;
	}
	
	/**
	 * Same fill rule as setMountType over the twenty pet slots.
	 */
	public static void setPetType( int petType )
	{
		for( int i=0;i<sCollectPetType.length;i++ )
		{
			if( sCollectPetType[i] == petType )
				break;
			if( sCollectPetType[i] == 0 )
			{
				sCollectPetType[i] = petType;
				break;
			}
		}		
	}
	
	/**
	 * Counts the leading non-zero pet slots, from 0 to 20, which fits in a byte.
	 */
	public static byte getPetType()
	{
		byte rType = 0;
		for( int i=0;i<sCollectPetType.length;i++ )
		{
			
			if( sCollectPetType[i] == 0 )
				break;
			rType++;
		}
		
		return rType;
	}
	
	/**
	 * Leaves sDateSend, sDateRecv and sBAddTitle as they are; only initCollect resets the totals.
	 */
	public static void cleanCollectInfor()
	{
		sCheckType = 0;
		sFlagMask = 0;
		for( int i=0;i<sCollectInforNum.length;i++ )
		{
			sCollectInforNum[i] = 0;
		}
		
		for( int i=0;i<sCollectPetType.length;i++ )
		{
			sCollectPetType[i] = 0;
		}
		
		for( int i=0;i<sCollectZQType.length;i++ )
		{
			sCollectZQType[i] = 0;
		}
		
		sbIsNeedSendData = false;
	}
	
	public static boolean hasFlag( int flagMask )
	{
		// With a multi-bit argument this returns true if any one of those bits is in the mask.
		return ( sFlagMask & flagMask ) != 0;
	}	
}
