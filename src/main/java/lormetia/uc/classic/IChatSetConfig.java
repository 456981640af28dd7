/*
 * Open and close flag values for nine chat channels; every channel uses 0 for open.
 */
package lormetia.uc.classic;

interface IChatSetConfig {
    
    static final int WORLD_OPEN = 0;
    static final int PUBLIC_OPEN = 0;
    static final int SYSTEM_OPEN = 0;
    static final int TEAM_OPEN = 0;
    static final int PRIVATE_OPEN = 0;
    static final int CITY_OPEN = 0;
    static final int REGIONAL_OPEN = 0;
    static final int FACTION_OPEN = 0;
    static final int ASSOCIATION_OPEN = 0;
    
    /**
     * Closed is 1 for every channel, so one stored int per channel switches between the open and
     * closed groups.
     */
    static final int WORLD_CLOSE = 1;
    static final int PUBLIC_CLOSE = 1;
    static final int SYSTEM_CLOSE = 1;
    static final int TEAM_CLOSE = 1;
    static final int PRIVATE_CLOSE = 1;
    static final int CITY_CLOSE = 1;
    static final int REGIONAL_CLOSE = 1;
    static final int FACTION_CLOSE = 1;
    static final int ASSOCIATION_CLOSE = 1;
}
