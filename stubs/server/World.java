// Stand-in for the game's server-side data (the account store and the world database behind the
// login and game servers). It holds one account, its characters, two zones (the second with snow)
// and each character's bag, in memory only; nothing is saved. Connections share one World, so every method that reads
// or changes it is synchronized.
package server;

import java.util.UUID;
import java.util.Vector;

public class World
{
	/** The client shows three character slots (0..2). */
	public static final int MAX_CHARS = 3;

	/** Nation ids the game server offers for new characters (CMD 519). */
	static final int[] NATIONS = { 0, 1, 2 };

	/** The cells of a character's bag at first; it grows (1453) to twice as many. */
	static final int BAG_GRIDS = 30;

	/** Move speed property of every character: 10000 is the client's base speed. */
	static final int BASE_SPEED = 10000;

	/** Kinds of a shortcut slot, in its top bits. */
	static final int SHORTCUT_SKILL = 0x80000000;
	static final int SHORTCUT_ITEM = 0x40000000;
	static final int SHORTCUT_FUNCTION = 0x20000000;
	/** Functions of the bar: turning the way targets are chosen, fighting by itself, anger. */
	static final int FUNCTION_SELECT_ENEMY = 8;
	static final int FUNCTION_AUTO_FIGHT = 10;
	static final int FUNCTION_ANGER = 12;

	/** The base config (534): the cooldown every skill shares, in ms. */
	int m_skillPublicCdMs = 1000;
	/** The base config (534): seconds between two lines in the world, guild and team channels. */
	int[] m_chatCooldowns = { 10, 5, 0 };

	public static class Zone
	{
		int m_id;
		String m_name;
		int m_mapId;
		int m_worldMapId;
		int m_tileSetId;
		int m_tilePal;
		int m_mapResId;
		int m_startX;
		int m_startY;
		/** The units (Combat.Unit) and the drops on the ground (Combat.Drop) of the zone. */
		Vector m_units = new Vector();
		Vector m_drops = new Vector();
		/** The transfer doors of the zone (521 lists them, 524 goes through one). */
		Vector m_doors = new Vector();
		/** The zone's flags as the client reads them in 521 (CGame.IsZoneFlagHas): DUEL, the weather. */
		int m_flags;

		Zone(int id, String name, int mapId, int worldMapId, int tileSetId, int tilePal, int mapResId, int startX, int startY)
		{
			m_id = id;
			m_name = name;
			m_mapId = mapId;
			m_worldMapId = worldMapId;
			m_tileSetId = tileSetId;
			m_tilePal = tilePal;
			m_mapResId = mapResId;
			m_startX = startX;
			m_startY = startY;
		}
	}

	/**
	 * A transfer door standing at (x, y) of its zone, numbered pos there; it takes a character to
	 * (toX, toY) of zone to. A door with a description asks before it takes one through.
	 */
	public static class Door
	{
		int m_pos;
		int m_x;
		int m_y;
		Zone m_to;
		int m_toX;
		int m_toY;
		String m_desc;

		Door(int pos, int x, int y, Zone to, int toX, int toY, String desc)
		{
			m_pos = pos;
			m_x = x;
			m_y = y;
			m_to = to;
			m_toX = toX;
			m_toY = toY;
			m_desc = desc;
		}
	}

	/** A stackable item in a bag (consumables and materials; the stand-in holds no equipment). */
	public static class Item
	{
		int m_pos;
		int m_defId;
		int m_type;
		int m_subType;
		String m_name;
		int m_viewId;
		int m_buyPrice;
		int m_sellPrice;
		int m_maxStack;
		int m_count;

		Item(int pos, int defId, int type, int subType, String name, int viewId, int buyPrice, int sellPrice, int maxStack, int count)
		{
			m_pos = pos;
			m_defId = defId;
			m_type = type;
			m_subType = subType;
			m_name = name;
			m_viewId = viewId;
			m_buyPrice = buyPrice;
			m_sellPrice = sellPrice;
			m_maxStack = maxStack;
			m_count = count;
		}
	}

	public static class Character
	{
		int m_id;
		int m_slot;
		String m_name;
		int m_sex;
		int m_job;
		int m_nation;
		int m_level = 1;
		int m_exp = 0;
		int m_maxExp = 100;
		int m_hp = 100;
		int m_maxHp = 100;
		int m_mp = 50;
		int m_maxMp = 50;
		int m_gold = 0;
		Zone m_zone;
		int m_x;
		int m_y;
		int m_bagGrids = BAG_GRIDS;
		Vector m_bag = new Vector();
		/** The weapon's look (appearance slot 7): mapping 0..3, type 4..7 (1 sword); 0 none. */
		int m_weapon = 0;
		int m_anger = 0;

		/** The bag's item in cell pos, or null. */
		Item item(int pos)
		{
			for (int i = 0; i < m_bag.size(); i++)
			{
				if (((Item) m_bag.elementAt(i)).m_pos == pos)
				{
					return (Item) m_bag.elementAt(i);
				}
			}
			return null;
		}
		/**
		 * The shortcut bar, two rows of 8 slots (1224): an item slot is SHORTCUT_ITEM + the item's
		 * definition id, a function slot SHORTCUT_FUNCTION + the function's id, 0 is empty.
		 */
		int[] m_shortcuts = new int[16];
		/**
		 * The 37 fighting properties by their index (623): 0 attack, 2 magic attack, 8 defence, 9
		 * magic defence, 17 critical hits in hundredths of a percent...; max hp (14), max mp (15)
		 * and the speed (16) are kept apart.
		 */
		int[] m_properties = new int[37];
		/** The game settings the client keeps here (2702): (setting << 8) | option each. */
		short[] m_settings = new short[0];
		/** The chat settings the client keeps here (2706), one byte a channel. */
		byte[] m_chatSettings = new byte[0];
		/** The skills the character knows (Panels.Skill; 1220), those of level 0 not learned yet. */
		Vector m_skills = new Vector();
		/** The buffs on the character (Panels.Buff; 1240), each until its end time. */
		Vector m_buffs = new Vector();
		/** The character's pets (Panels.Pet; 1421), the slots it has for them, the one out (-1 none). */
		Vector m_pets = new Vector();
		int m_petBar = 0;
		int m_calledPet = -1;

		/** The line of a character is the index of its nation in the offered list. */
		int line()
		{
			for (int i = 0; i < NATIONS.length; i++)
			{
				if (NATIONS[i] == m_nation)
				{
					return i;
				}
			}
			return 0;
		}
	}

	/** The one account: any sign-in the sign-in service vouches for (a UC session id) lands here. */
	int m_accountId = 10001;
	/** The newest client version, which the version check (265) compares with. */
	int m_newestVersion = 10500;

	/** Key handed out by the login server in 258; the game server accepts only this key (513, 400). */
	String m_loginKey = null;

	/** Reason shown when logins are refused; null while logins are accepted. */
	String m_refusal = null;

	/** The words of the dialog the client asks for on entering (2510 10000); null: none. */
	String m_welcome = null;

	/** Id of the login server, echoed back by the client in 513. */
	int m_loginServerId = 1;

	/** The one game server in the server list. */
	int m_gameServerId = 1;
	String m_gameServerName = "Loopback";

	/** The zone flags of the client's weather (CGame.ZONE_FLAG_RAIN, ZONE_FLAG_SNOW). */
	static final int WEATHER_RAIN = 0x00200000;
	static final int WEATHER_SNOW = 0x00400000;
	/** The zone flag that allows a duel (CSocialUi's challenge from a player's menu). */
	static final int DUEL = 16;

	Zone[] m_zones;
	/** The NPCs, their missions and each character's progress. */
	Npcs m_npcs = new Npcs();
	/** The dungeon, whose door stands in the first zone. */
	Activities.Dungeon m_dungeon;
	Vector m_chars = new Vector();
	/** The chat channels and the mail boxes. */
	final Messages m_messages = new Messages(this);
	/** The other players, the characters' friends, teams, guilds and titles (Social). */
	Social.State m_social;
	/** The arena's queue, records and fights (Arena). */
	final Arena.State m_arena = new Arena.State();
	int m_nextCharId = 501;

	public World()
	{
		m_zones = new Zone[] {
			new Zone(1, "Riverside", 100, 0, 128, 0, 1, 240, 240),
			new Zone(2, "Hillfort", 101, 1, 129, 0, 2, 360, 240),
		};
		Combat.spawn(m_zones[0]);
		m_dungeon = new Activities.Dungeon(m_zones[0], 300, 150);
		// a door each way, out of reach (48) of where the other one lands
		m_zones[0].m_doors.addElement(new Door(1, 360, 240, m_zones[1], 360, 240, "The road up to Hillfort"));
		m_zones[1].m_doors.addElement(new Door(1, 480, 240, m_zones[0], 280, 240, ""));
		m_social = new Social.State(m_zones);
		m_zones[0].m_flags = DUEL;
		m_zones[1].m_flags = WEATHER_SNOW;

		Character c = addCharacter(0, "Ayla", 1, 0, 1, m_zones[0]);
		c.m_level = 12;
		c.m_exp = 340;
		c.m_maxExp = 1200;
		c.m_hp = c.m_maxHp = 860;
		c.m_mp = c.m_maxMp = 420;
		c.m_gold = 1500;
		c.m_weapon = 0x11;
		c.m_bag.addElement(new Item(0, 1, 0, 512, "Healing draught", 128, 20, 5, 20, 8));
		c.m_bag.addElement(new Item(1, 2, 0, 1024, "Mana draught", 129, 20, 5, 20, 6));
		c.m_shortcuts[0] = SHORTCUT_ITEM + 1;
		c.m_shortcuts[1] = SHORTCUT_ITEM + 2;
		c.m_shortcuts[2] = SHORTCUT_FUNCTION + FUNCTION_SELECT_ENEMY;
		c.m_shortcuts[3] = SHORTCUT_FUNCTION + FUNCTION_AUTO_FIGHT;
		c.m_shortcuts[4] = SHORTCUT_SKILL + Combat.SKILL_STRIKE;
		c.m_shortcuts[5] = SHORTCUT_FUNCTION + FUNCTION_ANGER;
		c.m_shortcuts[6] = SHORTCUT_SKILL + Combat.SKILL_MEND;
		m_social.welcome(c);
		c.m_skills.addElement(new Panels.Skill(Combat.SKILL_ATTACK, "Slash", 1, 1, 0, 0, 0, 0, 0, 0, 0, "A quick cut at the target."));
		c.m_skills.addElement(new Panels.Skill(Combat.SKILL_STRIKE, "Cleave", 1, 5, 1, 1, 10, 50, 5, 1, 1, "A heavy blow; each level hits harder."));
		c.m_skills.addElement(new Panels.Skill(103, "Whirlwind", 0, 5, 2, 2, 30, 100, 20, 0, 0, "Strikes all around; learned from level 20."));
		Panels.Skill mend = new Panels.Skill(Combat.SKILL_MEND, "Mend", 1, 1, 3, 1, 20, 30, 0, 1, 0, "Heals the character or one of her team.");
		mend.m_target = Panels.TARGET_FRIEND;
		mend.m_loadTime = 5;
		c.m_skills.addElement(mend);
		c.m_buffs.addElement(new Panels.Buff(1, "Blessing", 128, 30 * 60 * 1000));
		c.m_buffs.addElement(new Panels.Buff(2, "Vigour", 129, 10 * 1000));
		c.m_properties[0] = 120;
		c.m_properties[2] = 60;
		c.m_properties[8] = 80;
		c.m_properties[9] = 40;
		c.m_properties[17] = 500;
		c.m_petBar = 2;
		c.m_pets.addElement(new Panels.Pet("Fox", Panels.PET_FOX, 300, 5, 0, 80));
		c.m_pets.addElement(new Panels.Pet("Panda", Panels.PET_PANDA, 600, 3, 1, 100));
		((Panels.Pet) c.m_pets.elementAt(0)).m_skills.addElement(new Panels.Skill(901, "Bite", 1, 3, 0, 0, 0, 0, 2, 0, 0, "A quick bite."));

		c = addCharacter(1, "Brann", 0, 1, 2, m_zones[1]);
		c.m_level = 5;
		c.m_exp = 80;
		c.m_maxExp = 400;
		c.m_hp = c.m_maxHp = 320;
		c.m_mp = c.m_maxMp = 150;
		c.m_gold = 200;
		// a plain member of the first guild, who may leave it
		Social.State.join(m_social.findGuild(1), new Social.Person(c.m_id, c.m_name, c.m_level, c.m_job, c.m_sex, c.m_zone, c.m_x, c.m_y),
			Social.RANK_MEMBER);
	}

	private Character addCharacter(int slot, String name, int sex, int job, int nation, Zone zone)
	{
		Character c = new Character();
		c.m_id = m_nextCharId++;
		c.m_slot = slot;
		c.m_name = name;
		c.m_sex = sex;
		c.m_job = job;
		c.m_nation = nation;
		c.m_zone = zone;
		c.m_x = zone.m_startX;
		c.m_y = zone.m_startY;
		m_chars.addElement(c);
		return c;
	}

	synchronized void setRefusal(String reason)
	{
		m_refusal = reason;
	}

	synchronized void setWelcome(String text)
	{
		m_welcome = text;
	}

	synchronized String welcome()
	{
		return m_welcome;
	}

	/**
	 * Signs in with a session id from the sign-in service. Returns the refusal reason, or null
	 * when the login is accepted; a new login key is then issued.
	 */
	synchronized String signIn(String sid)
	{
		if (m_refusal != null)
		{
			return m_refusal;
		}
		if (sid == null || sid.length() == 0)
		{
			return "No session: sign in first";
		}
		m_loginKey = UUID.randomUUID().toString().replace("-", "");
		return null;
	}

	/** True when accountId and key are the account's and the key issued by the last login. */
	synchronized boolean checkKey(int accountId, String key)
	{
		return accountId == m_accountId && m_loginKey != null && m_loginKey.equals(key);
	}

	synchronized Character[] characters()
	{
		Character[] list = new Character[m_chars.size()];
		m_chars.copyInto(list);
		return list;
	}

	synchronized Character findCharacter(int charId)
	{
		for (int i = 0; i < m_chars.size(); i++)
		{
			Character c = (Character) m_chars.elementAt(i);
			if (c.m_id == charId)
			{
				return c;
			}
		}
		return null;
	}

	/** Result codes of createCharacter, as the client reads them in 518. */
	static final int CREATE_OK = 0;
	static final int CREATE_FAILED = 1;
	static final int CREATE_NAME_EXISTS = 2;

	/**
	 * Creates a character in the wanted slot, or in the first free one when that slot is taken.
	 * out[0] receives the new character. Names are unique; the start zone is the first zone.
	 */
	synchronized int createCharacter(int sex, int job, int nation, int slot, String name, Character[] out)
	{
		if (name.length() == 0 || m_chars.size() >= MAX_CHARS)
		{
			return CREATE_FAILED;
		}
		for (int i = 0; i < m_chars.size(); i++)
		{
			if (((Character) m_chars.elementAt(i)).m_name.equals(name))
			{
				return CREATE_NAME_EXISTS;
			}
		}
		if (slot < 0 || slot >= MAX_CHARS || slotTaken(slot))
		{
			slot = 0;
			while (slotTaken(slot))
			{
				slot++;
			}
		}
		out[0] = addCharacter(slot, name, sex, job, nation, m_zones[0]);
		return CREATE_OK;
	}

	private boolean slotTaken(int slot)
	{
		for (int i = 0; i < m_chars.size(); i++)
		{
			if (((Character) m_chars.elementAt(i)).m_slot == slot)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps the game settings the client sent (2702) when the player changed them or none are
	 * kept yet, and returns those kept.
	 */
	synchronized short[] keepSettings(Character c, boolean changed, short[] settings)
	{
		if (changed || c.m_settings.length == 0)
		{
			c.m_settings = settings;
		}
		return c.m_settings;
	}

	/** Keeps the chat settings the client sent (2706) and returns those kept. */
	synchronized byte[] keepChatSettings(Character c, byte[] settings)
	{
		c.m_chatSettings = settings;
		return c.m_chatSettings;
	}

	synchronized boolean deleteCharacter(int charId)
	{
		Character c = findCharacter(charId);
		if (c == null)
		{
			return false;
		}
		m_chars.removeElement(c);
		return true;
	}

	synchronized Zone findZone(int zoneId)
	{
		for (int i = 0; i < m_zones.length; i++)
		{
			if (m_zones[i].m_id == zoneId)
			{
				return m_zones[i];
			}
		}
		return null;
	}

	/**
	 * Takes c through door pos of its zone when that door leads to zoneId (524); c then stands
	 * where the door lands. Returns whether c went through.
	 */
	synchronized boolean goThroughDoor(Character c, int zoneId, int pos)
	{
		for (int i = 0; i < c.m_zone.m_doors.size(); i++)
		{
			Door d = (Door) c.m_zone.m_doors.elementAt(i);
			if (d.m_pos == pos && d.m_to.m_id == zoneId)
			{
				c.m_zone = d.m_to;
				c.m_x = d.m_toX;
				c.m_y = d.m_toY;
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes c to the start of the zone whose map is mapId, as the world map's flight asks (600).
	 * Returns whether a zone of that map is here.
	 */
	synchronized boolean fly(Character c, int mapId)
	{
		for (int i = 0; i < m_zones.length; i++)
		{
			if (m_zones[i].m_mapId == mapId)
			{
				c.m_zone = m_zones[i];
				c.m_x = c.m_zone.m_startX;
				c.m_y = c.m_zone.m_startY;
				return true;
			}
		}
		return false;
	}

	/**
	 * The zones a walk from zone from to zone to passes through doors, both ends included, the
	 * fewest first found; null when no door leads there.
	 */
	synchronized Vector route(Zone from, Zone to)
	{
		Vector paths = new Vector();
		Vector start = new Vector();
		start.addElement(from);
		paths.addElement(start);
		for (int k = 0; k < paths.size(); k++)
		{
			Vector path = (Vector) paths.elementAt(k);
			Zone z = (Zone) path.lastElement();
			if (z == to)
			{
				return path;
			}
			for (int i = 0; i < z.m_doors.size(); i++)
			{
				Zone next = ((Door) z.m_doors.elementAt(i)).m_to;
				boolean seen = false;
				for (int j = 0; j < paths.size() && !seen; j++)
				{
					seen = ((Vector) paths.elementAt(j)).contains(next);
				}
				if (!seen)
				{
					Vector longer = (Vector) path.clone();
					longer.addElement(next);
					paths.addElement(longer);
				}
			}
		}
		return null;
	}
}
