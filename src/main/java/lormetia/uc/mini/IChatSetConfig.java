/*
 * Gives every chat channel an open value of 0 and a closed value of 1, so each channel's pair
 * holds the same two values.
 */
package lormetia.uc.mini;

interface IChatSetConfig {
	int SYSTEM_OPEN = 0;
	int SYSTEM_CLOSE = 1;
	int WORLD_OPEN = 0;
	int WORLD_CLOSE = 1;
	int TEAM_OPEN = 0;
	int TEAM_CLOSE = 1;
	int REGIONAL_OPEN = 0;
	int REGIONAL_CLOSE = 1;
	int ASSOCIATION_OPEN = 0;
	int ASSOCIATION_CLOSE = 1;
	int FACTION_OPEN = 0;
	int FACTION_CLOSE = 1;
	int PRIVATE_OPEN = 0;
	int PRIVATE_CLOSE = 1;
	int CITY_OPEN = 0;
	int CITY_CLOSE = 1;
	int PUBLIC_OPEN = 0;
	int PUBLIC_CLOSE = 1;

}
