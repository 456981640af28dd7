/*
 * Holds the auction screen's shared static state: eleven listing arrays, the current search
 * criteria and the option label lists. Helpers turn a selected list index into a byte code for
 * quality, job, equipment slot, accessory slot or pet filter. Each helper returns -1 for index 0
 * or any unlisted index, and -1 equals every ALL code, so the first entry of a list means no
 * filter. InitSeachTiaojian resets the criteria and ClearAuctionData drops the listing arrays.
 */
package lormetia.uc.classic;

public class CAuction
{
    public final static byte AUCTION_ODERBY_DEFAULT = 0;
    public final static byte AUCTION_ODERBY_NAME = 1;
    public final static byte AUCTION_ODERBY_PRICE = 2;
    public final static byte AUCTION_ODERBY_TIME = 3;
    
    public final static byte AUCTION_SEARCH_TYPE_ITEM = 0;
    public final static byte AUCTION_SEARCH_TYPE_WEAPON = 1;
    public final static byte AUCTION_SEARCH_TYPE_EQUIP = 2;
    public final static byte AUCTION_SEARCH_TYPE_SHIPIN = 3;
    
    public final static byte AUCTION_SEARCH_JOB_YIHUA = 0;
    public final static byte AUCTION_SEARCH_JOB_ALL = -1;
    public final static byte AUCTION_SEARCH_JOB_RIYUE = 1;
    public final static byte AUCTION_SEARCH_JOB_DALI = 2;
    public final static byte AUCTION_SEARCH_JOB_XIAKE = 3;
   

    public final static byte AUCTION_SEARCH_PLACE_ALL = -1;
    public final static byte AUCTION_SEARCH_PLACE_CLOTHING = 0;
    public final static byte AUCTION_SEARCH_PLACE_GLOVE = 1;
    public final static byte AUCTION_SEARCH_PLACE_TROUSERS = 2;
    public final static byte AUCTION_SEARCH_PLACE_HAT = 3;
    public final static byte AUCTION_SEARCH_PLACE_NECKLACE = 4;
    public final static byte AUCTION_SEARCH_PLACE_RING = 5; 
    public final static byte AUCTION_SEARCH_PLACE_SHOES = 6;
    public final static byte AUCTION_SEARCH_PLACE_WEAPON = 7;
    public final static byte AUCTION_SEARCH_PLACE_FABAO = 8;
    public final static byte AUCTION_SEARCH_PLACE_WAIST = 9;
    public final static byte AUCTION_SEARCH_PLACE_ACCOUTERMENT = 10;
    public final static byte AUCTION_SEARCH_PLACE_LAPIDARIST = 11;
    public final static byte AUCTION_SEARCH_PLACE_FASHION = 12;
    
    public final static byte AUCTION_SEARCH_ISPET_ALL = -1;
    public final static byte AUCTION_SEARCH_ISPET_ACTOR = 0;
    public final static byte AUCTION_SEARCH_ISPET_PET = 1;
    
    public final static byte AUCTION_SEARCH_QUALITY_ALL = -1;
    public final static byte AUCTION_SEARCH_QUALITY_GRAY = 0;
    public final static byte AUCTION_SEARCH_QUALITY_WHITE = 1;
    public final static byte AUCTION_SEARCH_QUALITY_GREEN = 2;
    public final static byte AUCTION_SEARCH_QUALITY_BULE = 3;
    public final static byte AUCTION_SEARCH_QUALITY_PURPLE = 4;
    public final static byte AUCTION_SEARCH_QUALITY_ORANGE = 5;
    public final static byte AUCTION_SEARCH_QUALITY_CYAN = 6;
    public final static byte AUCTION_LEVEL_AREA_SIZE = 10;
    
    /**
     * Listing columns; ClearAuctionData nulls all eleven together, so readers must cope with null
     * after a clear.
     */
    public static int[] s_AuctionId = null;
    public static String[] s_AuctionSeller = null;
    public static long[] s_AuctionEndTime = null;
    public static int[] s_AuctionBeginPrice = null;
    public static int[] s_AuctionCurPrice = null;
    public static int[] s_AuctionFixPrice = null;
    public static String[] s_AuctionItemName = null;
    public static short[] s_AuctionIconId = null;
    public static byte[] s_AuctionItemCount = null;
    public static byte[] s_AuctionItemQuality = null;
    public static byte[] s_AuctionItemPal = null;
    
    /**
     * The field initializers use 0 rather than -1, so until InitSeachTiaojian runs, job, place,
     * pet and quality read as the YIHUA, CLOTHING, ACTOR and GRAY codes rather than ALL.
     */
    public static String s_AuctionSearchName = "";
    public static byte s_AuctionSearchLvlType = 0;
    public static byte s_AuctionSearchQualityType = 0;
    public static byte s_AuctionSearchOderby = AUCTION_ODERBY_DEFAULT;
    public static byte s_AuctionSearchType = AUCTION_SEARCH_TYPE_ITEM;
    public static byte s_AuctionSearchJob = 0;
    public static byte s_AuctionSerchPlace = 0;
    public static byte s_AuctionSerchIsPet = 0;
    /**
     * These label arrays stay null until filled; of the code here, only setAuctionSearchLvlList
     * fills one.
     */
    public static String[] auction_search_lvl_list = null;
    public static String[] AUCTION_SEARCH_JOB = null;
    public static String[] AUCTION_SEARCH_QUALITY = null;
    public static String[] AUCTION_SEARCH_PLACE = null;
    public static String[] AUCTION_SEARCH_PLACE_SHIPING = null;
    public static String[] AUCTION_SEARCH_ISPET = null;
	public static void setAuctionSearchLvlList()
	{   
		// Slot 0 is a localized string and slots 1 to 4 are fixed level-range labels.
		auction_search_lvl_list = new String[5];
		auction_search_lvl_list[0] = CGame.getNString(153);
		auction_search_lvl_list[1] = "1~29";
		auction_search_lvl_list[2] = "30~39";
		auction_search_lvl_list[3] = "40~49";
		auction_search_lvl_list[4] = "50~59";
	}
	public static byte getSearchQualityByIdx(int idx)
	{
		// Indexes 1 to 7 map to quality codes 0 to 6, one lower than the index; index 0 and
		// anything above 7 keep -1.
		byte searchQuality = -1;
		switch(idx)
		{
		case 1:
			searchQuality = AUCTION_SEARCH_QUALITY_GRAY;
			break;
		case 2:
			searchQuality = AUCTION_SEARCH_QUALITY_WHITE;
			break;
		case 3:
			searchQuality = AUCTION_SEARCH_QUALITY_GREEN;
			break;
		case 4:
			searchQuality = AUCTION_SEARCH_QUALITY_BULE;
			break;
		case 5:
			searchQuality = AUCTION_SEARCH_QUALITY_PURPLE;
			break;
		case 6:
			searchQuality = AUCTION_SEARCH_QUALITY_ORANGE;
			break;
		case 7:
			searchQuality = AUCTION_SEARCH_QUALITY_CYAN;
			break;
		}		
		return searchQuality;
	}
	public static byte getSearchJobByIdx(int idx)
	{
		// Indexes 1 to 4 map to job codes 0 to 3 in order; anything else, including 0, yields -1.
		byte job = -1;
		switch(idx)
		{
		case 1:
			job = AUCTION_SEARCH_JOB_YIHUA;
			break;
		case 2:
			job = AUCTION_SEARCH_JOB_RIYUE;
			break;
		case 3:
			job = AUCTION_SEARCH_JOB_DALI;
			break;
		case 4:
			job = AUCTION_SEARCH_JOB_XIAKE;
			break;
		}
		return job;
	}
	public static byte getSearchPlaceByIdx(int idx)
	{
		// List order differs from code values: 1 gives HAT (3), 2 CLOTHING (0), 3 GLOVE (1), 4
		// WAIST (9), 5 TROUSERS (2) and 6 SHOES (6). Necklace, ring, weapon and the remaining
		// codes are never produced here.
		byte place = -1;
		switch(idx)
		{
		case 1:
			place = AUCTION_SEARCH_PLACE_HAT;
			break;
		case 2:
			place = AUCTION_SEARCH_PLACE_CLOTHING;
			break;
		case 3:
			place = AUCTION_SEARCH_PLACE_GLOVE;
			break;
		case 4:
			place = AUCTION_SEARCH_PLACE_WAIST;
			break;
		case 5:
			place = AUCTION_SEARCH_PLACE_TROUSERS;
			break;
		case 6:
			place = AUCTION_SEARCH_PLACE_SHOES;
			break;		
		}
		return place;
	}
	public static byte getSearchPlaceSHIPINGByIdx(int idx)
	{
		// Accessory list: 1 NECKLACE (4), 2 RING (5), 3 LAPIDARIST (11), 4 ACCOUTERMENT (10);
		// other indexes give -1.
		byte searchitemid=-1;
		switch(idx)
		{
		case 1:
			searchitemid = AUCTION_SEARCH_PLACE_NECKLACE;
			break;
		case 2:
			searchitemid = AUCTION_SEARCH_PLACE_RING;
			break;
		case 3:
			searchitemid = AUCTION_SEARCH_PLACE_LAPIDARIST;
			break;
		case 4:
			searchitemid = AUCTION_SEARCH_PLACE_ACCOUTERMENT;
			break;
		}
		return searchitemid;
	}
	public static byte getSearchPlaceISPETByIdx(int idx)
	{
		// 1 gives ACTOR (0) and 2 gives PET (1); 0 and anything else give -1.
		byte searchitemid=-1;
		switch(idx)
		{
		case 1:
			searchitemid =AUCTION_SEARCH_ISPET_ACTOR;
			break;
		case 2:
			searchitemid =AUCTION_SEARCH_ISPET_PET;
			break;	
		}
		return searchitemid;
	}
	public static void ClearAuctionData()
	{
		// Only the references are dropped; the next listing needs freshly allocated arrays.
		s_AuctionId=null;
		s_AuctionSeller=null;
		s_AuctionEndTime=null;
		s_AuctionBeginPrice=null;
		s_AuctionCurPrice=null;
		s_AuctionFixPrice=null;
		s_AuctionItemName=null;
		s_AuctionIconId=null;
		s_AuctionItemCount=null;
		s_AuctionItemQuality=null;
		s_AuctionItemPal=null;
	}
	public static void InitSeachTiaojian()
	{
		// The name is emptied and the level type set to 0, while the other filters go to -1, so a
		// fresh search filters nothing and uses the DEFAULT order.
		s_AuctionSearchName="";
		s_AuctionSearchLvlType=0;
		s_AuctionSearchQualityType=-1;
		s_AuctionSearchOderby=AUCTION_ODERBY_DEFAULT;
		s_AuctionSearchJob=-1;
		s_AuctionSerchPlace=-1;
		s_AuctionSerchIsPet=-1;
	}
}
