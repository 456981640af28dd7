/*
 * Holds the auction search filters and the current page of auction results as shared static state.
 * The `getSearch*ByIdx` methods turn a 1-based index from a selection list into a filter constant,
 * and they return -1 (all) for index 0 or any unknown index. The results are kept in parallel
 * arrays that ClearAuctionData drops together. InitSeachTiaojian puts every filter back to its
 * default before a new search.
 */
package lormetia.uc.mini;

public class CAuction {
	
	/**
	 * Top-level category of what is being searched. It is stored in s_AuctionSearchType.
	 */
	public static final byte AUCTION_SEARCH_TYPE_ITEM = 0;
	public static final byte AUCTION_SEARCH_TYPE_WEAPON = 1;
	public static final byte AUCTION_SEARCH_TYPE_EQUIP = 2;
	public static final byte AUCTION_SEARCH_TYPE_SHIPIN = 3;
	/**
	 * Current filter values. The field initializers set quality, job, place and pet to 0, which is
	 * a real value (for example GRAY or YIHUA), not "all". InitSeachTiaojian has to run to get the
	 * -1 "all" defaults.
	 */
	public static byte s_AuctionSearchType = 0;
	public static String s_AuctionSearchName = "";
	public static byte s_AuctionSearchLvlType = 0;
	public static byte s_AuctionSearchQualityType = 0;
	public static byte s_AuctionSearchOderby = 0;
	
	public static final byte AUCTION_LEVEL_AREA_SIZE = 10;
	
	public static String[] auction_search_lvl_list;
	/**
	 * Builds the level-range choices. Entry 0 is the localized text 153, which fits the default
	 * s_AuctionSearchLvlType of 0. Entries 1-4 are level bands, and from 30 up each band is
	 * AUCTION_LEVEL_AREA_SIZE (10) levels wide.
	 */
	public static void setAuctionSearchLvlList(){
		auction_search_lvl_list = new String[5];
		auction_search_lvl_list[0] = CGame.getNString(153);
		auction_search_lvl_list[1] = "1~29";
		auction_search_lvl_list[2] = "30~39";
		auction_search_lvl_list[3] = "40~49";
		auction_search_lvl_list[4] = "50~59";
	}
	
	/**
	 * -1 means no quality filter. The other values are what getSearchQualityByIdx returns.
	 */
	public static final byte AUCTION_SEARCH_QUALITY_ALL = -1;
	public static final byte AUCTION_SEARCH_QUALITY_GRAY = 0;
	public static final byte AUCTION_SEARCH_QUALITY_WHITE = 1;
	public static final byte AUCTION_SEARCH_QUALITY_GREEN = 2;
	public static final byte AUCTION_SEARCH_QUALITY_BULE = 3;
	public static final byte AUCTION_SEARCH_QUALITY_PURPLE = 4;
	public static final byte AUCTION_SEARCH_QUALITY_ORANGE = 5;
	public static final byte AUCTION_SEARCH_QUALITY_CYAN = 6;
	
	public static final byte AUCTION_ODERBY_DEFAULT = 0;
	public static final byte AUCTION_ODERBY_NAME = 1;
	public static final byte AUCTION_ODERBY_PRICE = 2;
	public static final byte AUCTION_ODERBY_TIME = 3;
	public static byte s_AuctionSearchJob = 0;
	
	public static final byte AUCTION_SEARCH_JOB_ALL = -1;
	public static final byte AUCTION_SEARCH_JOB_YIHUA = 0;
	public static final byte AUCTION_SEARCH_JOB_RIYUE = 1;
	public static final byte AUCTION_SEARCH_JOB_DALI = 2;
	public static final byte AUCTION_SEARCH_JOB_XIAKE = 3;
	
	public static byte s_AuctionSerchPlace = 0;
	
	public static final byte AUCTION_SEARCH_PLACE_ALL = -1;
	public static final byte AUCTION_SEARCH_PLACE_CLOTHING = 0;
	public static final byte AUCTION_SEARCH_PLACE_GLOVE = 1;
	public static final byte AUCTION_SEARCH_PLACE_TROUSERS = 2;
	public static final byte AUCTION_SEARCH_PLACE_HAT = 3;
	public static final byte AUCTION_SEARCH_PLACE_NECKLACE = 4;
	public static final byte AUCTION_SEARCH_PLACE_RING = 5;
	public static final byte AUCTION_SEARCH_PLACE_SHOES = 6;
	public static final byte AUCTION_SEARCH_PLACE_WEAPON = 7;
	public static final byte AUCTION_SEARCH_PLACE_FABAO = 8;
	public static final byte AUCTION_SEARCH_PLACE_WAIST = 9;
	public static final byte AUCTION_SEARCH_PLACE_ACCOUTERMENT = 10;
	public static final byte AUCTION_SEARCH_PLACE_LAPIDARIST = 11;
	public static final byte AUCTION_SEARCH_PLACE_FASHION = 12;
	
	public static String[] AUCTION_SEARCH_JOB;
	public static String[] AUCTION_SEARCH_QUALITY;
	public static String[] AUCTION_SEARCH_PLACE;
	public static String[] AUCTION_SEARCH_PLACE_SHIPING;
	public static String[] AUCTION_SEARCH_ISPET;
	public static byte s_AuctionSerchIsPet = 0;

	public static final byte AUCTION_SEARCH_ISPET_ALL = -1;
	public static final byte AUCTION_SEARCH_ISPET_ACTOR = 0;
	public static final byte AUCTION_SEARCH_ISPET_PET = 1;

	/**
	 * List index n in 1..7 gives quality n-1, so 3 gives GREEN (2). Index 0 or any index outside
	 * 1..7 falls through to -1, which means all qualities.
	 */
	public static byte getSearchQualityByIdx(int in_idx){
		byte idx = -1;
		switch(in_idx){
			case 1:
				idx = AUCTION_SEARCH_QUALITY_GRAY;
				break;
			case 2:
				idx = AUCTION_SEARCH_QUALITY_WHITE;
				break;
			case 3:
				idx = AUCTION_SEARCH_QUALITY_GREEN;
				break;
			case 4:
				idx = AUCTION_SEARCH_QUALITY_BULE;
				break;
			case 5:
				idx = AUCTION_SEARCH_QUALITY_PURPLE;
				break;
			case 6:
				idx = AUCTION_SEARCH_QUALITY_ORANGE;
				break;
			case 7:
				idx = AUCTION_SEARCH_QUALITY_CYAN;
				break;
		}
		return idx;
	}
	
	/**
	 * Index 1..4 gives job constants 0..3. Any other index gives -1, meaning all jobs.
	 */
	public static byte getSearchJobByIdx(int in_idx){
		byte idx = -1;
		switch(in_idx){
			case 1:
				idx = AUCTION_SEARCH_JOB_YIHUA;
				break;
			case 2:
				idx = AUCTION_SEARCH_JOB_RIYUE;
				break;
			case 3:
				idx = AUCTION_SEARCH_JOB_DALI;
				break;
			case 4:
				idx = AUCTION_SEARCH_JOB_XIAKE;
				break;
		}
		return idx;
	}
	
	/**
	 * The list order differs from the constant values. 1 gives HAT (3), 2 gives CLOTHING (0), 3
	 * GLOVE, 4 WAIST (9), 5 TROUSERS and 6 SHOES. Any other index gives -1.
	 */
	public static byte getSearchPlaceByIdx(int in_idx){
		byte idx = -1;
		switch(in_idx){
			case 1:
				idx = AUCTION_SEARCH_PLACE_HAT;
				break;
			case 2:
				idx = AUCTION_SEARCH_PLACE_CLOTHING;
				break;
			case 3:
				idx = AUCTION_SEARCH_PLACE_GLOVE;
				break;
			case 4:
				idx = AUCTION_SEARCH_PLACE_WAIST;
				break;
			case 5:
				idx = AUCTION_SEARCH_PLACE_TROUSERS;
				break;
			case 6:
				idx = AUCTION_SEARCH_PLACE_SHOES;
				break;
		}
		return idx;
	}
	
	/**
	 * Accessory slot list. 1 gives NECKLACE (4), 2 RING (5), 3 LAPIDARIST (11) and 4 ACCOUTERMENT
	 * (10). Other indexes give -1.
	 */
	public static byte getSearchPlaceSHIPINGByIdx(int in_idx){
		byte idx = -1;
		switch(in_idx){
			case 1:
				idx = AUCTION_SEARCH_PLACE_NECKLACE;
				break;
			case 2:
				idx = AUCTION_SEARCH_PLACE_RING;
				break;
			case 3:
				idx = AUCTION_SEARCH_PLACE_LAPIDARIST;
				break;
			case 4:
				idx = AUCTION_SEARCH_PLACE_ACCOUTERMENT;
				break;
		}
		return idx;
	}
	
	/**
	 * 1 gives ACTOR (0) and 2 gives PET (1). Anything else gives -1, meaning both.
	 */
	public static byte getSearchPlaceISPETByIdx(int in_idx){
		byte idx = -1;
		switch(in_idx){
			case 1:
				idx = AUCTION_SEARCH_ISPET_ACTOR;
				break;
			case 2:
				idx = AUCTION_SEARCH_ISPET_PET;
				break;
		}
		return idx;
	}
	
	/**
	 * Parallel result arrays. The same index i in every array describes one listing, so they must
	 * be filled and cleared together.
	 */
	public static long[] s_AuctionEndTime;
	public static int[] s_AuctionId;
	public static String[] s_AuctionSeller;
	public static int[] s_AuctionBeginPrice;
	public static int[] s_AuctionCurPrice;
	public static int[] s_AuctionFixPrice;
	public static String[] s_AuctionItemName;
	public static short[] s_AuctionIconId;
	public static byte[] s_AuctionItemCount;
	public static byte[] s_AuctionItemQuality;
	public static byte[] s_AuctionItemPal;
	
	/**
	 * Nulls every result array at once, so no array is left with stale data from an earlier
	 * search.
	 */
	public static void ClearAuctionData(){
		s_AuctionId = null;
		s_AuctionSeller = null;
		s_AuctionEndTime = null;
		s_AuctionBeginPrice = null;
		s_AuctionCurPrice = null;
		s_AuctionFixPrice = null;
		s_AuctionItemName = null;
		s_AuctionIconId = null;
		s_AuctionItemCount = null;
		s_AuctionItemQuality = null;
		s_AuctionItemPal = null;
	}
	
	/**
	 * Resets the name, level and order to 0 or empty. Quality, job, place and pet are set to -1,
	 * which is the "all" value used by the mapping methods.
	 */
	public static void InitSeachTiaojian(){
		s_AuctionSearchName = "";
		s_AuctionSearchLvlType = 0;
		s_AuctionSearchQualityType = -1;
		s_AuctionSearchOderby = 0;
		s_AuctionSearchJob = -1;
		s_AuctionSerchPlace = -1;
		s_AuctionSerchIsPet = -1;
	}
}
