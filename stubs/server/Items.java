// Stand-in game server: the items of each character (its bag, its equipment, its depot and the
// gold kept there), the goods of two shops and the trades between two characters, in memory
// only. It answers the item, shop, depot and trade requests (950 to 969, 880, 883, 900 to 911,
// 2350) with the packets the client's NetComm parses, built from this state and from the
// request. The other side of a trade is another character of the world, or a player standing in
// the character's zone (Social), played by the stand-in: it agrees at once and offers its first
// bag item and a tenth of its gold. It also keeps what each account holds of the currency bought
// with money (932) and takes orders for a payment (4502), whose money goes through the UC payment
// stand-in, and composes shards into stones in batches (20009, 20011). Equipment put on or taken
// off changes the character's attack (627); a worn piece is repaired for gold (984, 962). The bag
// and the depot grow by the cells asked for (1453), paid with the currency bought with money.
package server;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

class Items
{
	/** Bag types of 950 and the item packets. */
	static final int BAG = 0;
	static final int EQUIP = 1;
	static final int DEPOT = 2;

	/** Grids of the equipment and of the depot. */
	static final int EQUIP_GRIDS = 15;
	static final int DEPOT_GRIDS = 20;

	/** Currency of the shop and of the sell prices: COMMON.GOLD. */
	static final int GOLD = 2;
	/** Equipment any job may wear. */
	static final int ANY_JOB = 4;
	/** The durability of equipment, which the client shows divided by 10. */
	static final int MAX_DURABILITY = 1000;

	/** Item subtype that the bag offers to compose in batches, and what SHARDS_A_STONE make. */
	static final int SUBTYPE_COMPOSE = 65536;
	static final int SHARDS_A_STONE = 3;
	static final int COMPOSE_PRICE = 10;

	/** Currency bought with money (COMMON.YUAN_BAO), which the treasure house sells for. */
	static final int YUAN_BAO = 0;

	/** The price of the first cell grown past those had first, and how much more each next one costs. */
	static final int GROW_PRICE = 10;
	static final int GROW_STEP = 5;

	static final int SHOP_SERIAL = 1;

	/** The gold a player of the zones has to trade with. */
	static final int TRADER_GOLD = 500;

	/** A shop: its tabs of goods, sold for one currency. */
	static class Shop
	{
		int m_id;
		String m_title;
		String m_currency;
		int m_goldType;
		String[] m_tabs;
		Vector[] m_goods;

		Shop(int id, String title, String currency, int goldType, String[] tabs)
		{
			m_id = id;
			m_title = title;
			m_currency = currency;
			m_goldType = goldType;
			m_tabs = tabs;
			m_goods = new Vector[tabs.length];
			for (int i = 0; i < tabs.length; i++)
			{
				m_goods[i] = new Vector();
			}
		}
	}

	/** An item with what a stackable World.Item lacks: binding, and the slot of equipment. */
	static class Thing extends World.Item
	{
		int m_bind;
		int m_equipPos;
		int m_attack;
		/** What is left of MAX_DURABILITY: a worn piece costs a gold a point shown to repair. */
		int m_dur = MAX_DURABILITY;

		Thing(int pos, int defId, int type, String name, int viewId, int buyPrice, int sellPrice, int bind, int equipPos, int attack)
		{
			super(pos, defId, type, type == 1 ? Forge.SUBTYPE_EQUIP : 0, name, viewId, buyPrice, sellPrice, 1, 1);
			m_bind = bind;
			m_equipPos = equipPos;
			m_attack = attack;
		}
	}

	/** What a character holds besides its bag (World.Character.m_bag). */
	static class Stock
	{
		Vector m_equip = new Vector();
		Vector m_depot = new Vector();
		int m_depotGold = 100;
		int m_depotGrids = DEPOT_GRIDS;
		/** The currency bought with money; nothing until a payment goes through. */
		int m_yuanBao = 0;
	}

	/** A trade under way: the other character, and each side's offer once made. */
	static class Deal
	{
		World.Character m_other;
		Vector m_mine = new Vector();
		int m_myGold;
		Vector m_theirs = new Vector();
		int m_theirGold;
	}

	private static final Map s_all = new WeakHashMap();

	/** The items of a world's characters. */
	static synchronized Items of(World world)
	{
		Items items = (Items) s_all.get(world);
		if (items == null)
		{
			items = new Items();
			s_all.put(world, items);
		}
		return items;
	}

	private final Hashtable m_stocks = new Hashtable();
	private final Hashtable m_deals = new Hashtable();
	/** The players of the zones (Social.Person) as trade partners, by person. */
	private final Hashtable m_traders = new Hashtable();
	private final Shop[] m_shops = {
		new Shop(7, "General store", "Gold", GOLD, new String[] { "Potions", "Arms" }),
		new Shop(8, "Treasure house", "Yuanbao", YUAN_BAO, new String[] { "Treasures" }),
	};
	private int m_orders = 0;

	Items()
	{
		Vector[] goods = m_shops[0].m_goods;
		goods[0].addElement(new World.Item(0, 1, 0, 512, "Healing draught", 128, 20, 5, 20, 20));
		goods[0].addElement(new World.Item(1, 2, 0, 1024, "Mana draught", 129, 25, 5, 20, 20));
		goods[0].addElement(new World.Item(2, Panels.RENAME_SCROLL, 0, Panels.SUBTYPE_PET, "Rename scroll", 138, 50, 5, 20, 20));
		goods[1].addElement(new Thing(0, 10, 1, "Short sword", 130, 300, 60, 0, 0, 30));
		goods[1].addElement(new Thing(1, 11, 1, "Dragon blade", 131, 50000, 900, 0, 0, 400));
		m_shops[1].m_goods[0].addElement(new Thing(0, 14, 1, "Jade ring", 135, 30, 0, 1, 8, 10));
	}

	/**
	 * The stock of a character, made on first use: a cap worn (down to 60 of its 100), and in the
	 * bag a sword to wear and a bound token that sells for nothing; ore and some gold in the depot.
	 */
	synchronized Stock stock(World.Character c)
	{
		Stock s = (Stock) m_stocks.get(c);
		if (s == null)
		{
			s = new Stock();
			Thing cap = new Thing(7, 12, 1, "Leather cap", 132, 80, 20, 0, 7, 5);
			cap.m_dur = 600;
			s.m_equip.addElement(cap);
			c.m_bag.addElement(new Thing(freePos(c.m_bag, c.m_bagGrids), 10, 1, "Short sword", 130, 300, 60, 0, 0, 30));
			c.m_bag.addElement(new Thing(freePos(c.m_bag, c.m_bagGrids), 13, 2, "Bound token", 133, 0, 0, 1, -1, 0));
			c.m_bag.addElement(new World.Item(freePos(c.m_bag, c.m_bagGrids), 15, 2, SUBTYPE_COMPOSE, "Jade shard", 136, 4, 1, 20, 9));
			s.m_depot.addElement(new World.Item(0, 3, 2, 0, "Iron ore", 134, 10, 2, 20, 5));
			m_stocks.put(c, s);
		}
		return s;
	}

	// 950: i8 bag type, [i32 depot gold], i8 grids, u8 initial and u8 maximum capacity, u8 first
	// and u8 further expansion cost, i8 n + n item records.
	synchronized Packet bag(World.Character c, int type)
	{
		Stock s = stock(c);
		Vector items = type == BAG ? c.m_bag : type == EQUIP ? s.m_equip : s.m_depot;
		int grids = type == BAG ? c.m_bagGrids : type == EQUIP ? EQUIP_GRIDS : s.m_depotGrids;
		int first = type == BAG ? World.BAG_GRIDS : type == EQUIP ? EQUIP_GRIDS : DEPOT_GRIDS;
		Packet p = new Packet(950).i8(type);
		if (type == DEPOT)
		{
			p.i32(s.m_depotGold);
		}
		p.i8(grids).i8(first).i8(first * 2).i8(GROW_PRICE).i8(GROW_STEP).i8(items.size());
		for (int i = 0; i < items.size(); i++)
		{
			record(p, (World.Item) items.elementAt(i));
		}
		return p;
	}

	// CItem.InitOneItem: the common part, then the stack (types 0 and 2) or the equipment part.
	static void record(Packet p, World.Item it)
	{
		int bind = it instanceof Thing ? ((Thing) it).m_bind : 0;
		// bits from the lowest: type 3, bind 2, unused 3+3+7, quality 3, flags 8
		p.i8(it.m_pos).i16(it.m_defId).i32((it.m_type & 7) | (bind & 3) << 3)
			.i32(it.m_subType)
			.str32(it.m_name)
			.i16(it.m_viewId)
			.i8(1)        // minimum level
			.i8(0)        // palette
			.i8(bind)     // bind type
			.i32(it.m_buyPrice)
			.i32(it.m_sellPrice)
			.i8(GOLD)
			.i32(0)       // cooldown seconds
			.str8("")     // extra description
			.i8(0);       // no expand data
		if (it.m_type != 1)
		{
			p.i8(it.m_maxStack).i8(it.m_count);
			return;
		}
		Thing t = (Thing) it;
		// bits from the lowest: job 3, gem slots 4, enhance 5, jp 4, equipment position 4, recast 4
		p.i32(ANY_JOB | (t.m_equipPos & 15) << 16)
			.i16(0)                   // no suit
			.i16(MAX_DURABILITY).i16(t.m_dur) // durability
			.i8(1).i8(0).i16(t.m_attack) // property group 0: attack
			.i8(0).i8(0).i8(0)        // groups 1 to 3
			.i8(0)                    // no wuxing
			.i32(it.m_buyPrice)       // price before identification
			.i16(0).i8(0)             // identify factor and its currency
			.i32(t.m_attack);         // equipment score
	}

	static World.Item at(Vector items, int pos)
	{
		for (int i = 0; i < items.size(); i++)
		{
			World.Item it = (World.Item) items.elementAt(i);
			if (it.m_pos == pos)
			{
				return it;
			}
		}
		return null;
	}

	static int freePos(Vector items, int grids)
	{
		for (int pos = 0; pos < grids; pos++)
		{
			if (at(items, pos) == null)
			{
				return pos;
			}
		}
		return -1;
	}

	static World.Item copy(World.Item it, int pos, int count)
	{
		World.Item c;
		if (it instanceof Thing)
		{
			Thing t = (Thing) it;
			c = new Thing(pos, t.m_defId, t.m_type, t.m_name, t.m_viewId, t.m_buyPrice, t.m_sellPrice, t.m_bind, t.m_equipPos, t.m_attack);
		}
		else
		{
			c = new World.Item(pos, it.m_defId, it.m_type, it.m_subType, it.m_name, it.m_viewId, it.m_buyPrice, it.m_sellPrice, it.m_maxStack, count);
		}
		return c;
	}

	// 977: u8 bag, u16 defId, u8 pos, u8 n + n × (u8 group:2 attr:6, i32 value); attribute 37 is
	// the stack count.
	static Packet count(int bag, World.Item it)
	{
		return new Packet(977).i8(bag).i16(it.m_defId).i8(it.m_pos).i8(1).i8(37 << 2).i32(it.m_count);
	}

	// 976: i8 bag, u16 defId, i8 pos, i8 count taken away.
	static Packet taken(int bag, World.Item it, int n)
	{
		return new Packet(976).i8(bag).i16(it.m_defId).i8(it.m_pos).i8(n);
	}

	// 955: i8 bag + the item record.
	static Packet given(int bag, World.Item it)
	{
		Packet p = new Packet(955).i8(bag);
		record(p, it);
		return p;
	}

	static Packet gold(World.Character c)
	{
		return new Packet(621).i32(c.m_gold).i8(0);
	}

	/**
	 * Takes n of the item at pos out of items: the answer is 976 with the count taken.
	 */
	static Packet take(Vector items, int bag, World.Item it, int n)
	{
		n = Math.min(n, it.m_count);
		it.m_count -= n;
		if (it.m_count <= 0)
		{
			items.removeElement(it);
		}
		return taken(bag, it, n);
	}

	/**
	 * Puts n of an item into items: onto a stack of the same item with room (977), else into the
	 * first free grid (955). null when there is no room.
	 */
	static Packet put(Vector items, int grids, int bag, World.Item it, int n)
	{
		if (it.m_type != 1)
		{
			for (int i = 0; i < items.size(); i++)
			{
				World.Item s = (World.Item) items.elementAt(i);
				if (s.m_defId == it.m_defId && s.m_count + n <= s.m_maxStack)
				{
					s.m_count += n;
					return count(bag, s);
				}
			}
		}
		int pos = freePos(items, grids);
		if (pos < 0)
		{
			return null;
		}
		World.Item c = copy(it, pos, n);
		items.addElement(c);
		return given(bag, c);
	}

	static Packet[] answer(Packet p)
	{
		return p == null ? new Packet[0] : new Packet[] { p };
	}

	// 966: i16 defId; the answer 966 is u16 defId, str32 text, made from the item's data.
	synchronized Packet[] describe(World.Character c, Packet.Request req)
	{
		int defId = req.i16() & 0xFFFF;
		Stock s = stock(c);
		Vector[] all = { c.m_bag, s.m_equip, s.m_depot, m_shops[0].m_goods[0], m_shops[0].m_goods[1], m_shops[1].m_goods[0] };
		for (int i = 0; i < all.length; i++)
		{
			for (int j = 0; j < all[i].size(); j++)
			{
				World.Item it = (World.Item) all[i].elementAt(j);
				if (it.m_defId == defId)
				{
					String text = it.m_name + (it instanceof Thing && ((Thing) it).m_attack > 0 ? ", attack " + ((Thing) it).m_attack : "")
						+ (it.m_maxStack > 1 ? ", stacks to " + it.m_maxStack : "") + ", sells for " + it.m_sellPrice;
					return answer(new Packet(966).i16(defId).str32(text));
				}
			}
		}
		return answer(null);
	}

	/** The draughts' subtypes (hp, mp) and what one gives back. */
	static final int SUBTYPE_HP = 512;
	static final int SUBTYPE_MP = 1024;
	static final int DRAUGHT = 200;

	// 958: u16 defId, i8 pos, i32 target. A consumable is used up one at a time; a draught gives
	// back hp or mp (624 type 5 or 6).
	synchronized Packet[] use(World.Character c, Packet.Request req)
	{
		int defId = req.i16() & 0xFFFF;
		World.Item it = at(c.m_bag, req.i8());
		if (it == null || it.m_defId != defId || it.m_type != 0)
		{
			return answer(null);
		}
		Packet used;
		if (it.m_count > 1)
		{
			it.m_count--;
			used = count(BAG, it);
		}
		else
		{
			used = take(c.m_bag, BAG, it, 1);
		}
		if (it.m_subType == SUBTYPE_HP)
		{
			c.m_hp = Math.min(c.m_maxHp, c.m_hp + DRAUGHT);
			return new Packet[] { used, new Packet(624).i8(5).i32(c.m_hp) };
		}
		if (it.m_subType == SUBTYPE_MP)
		{
			c.m_mp = Math.min(c.m_maxMp, c.m_mp + DRAUGHT);
			return new Packet[] { used, new Packet(624).i8(6).i32(c.m_mp) };
		}
		return answer(used);
	}

	// 960: u16 defId, i8 bag pos. The answer 980 kind 0: u8 result (0 ok), u16, u8 from bag pos,
	// u8 to equipment pos, u16 defId of what was worn there (0 none), u8 its bag pos.
	synchronized Packet[] equip(World.Character c, Packet.Request req)
	{
		int defId = req.i16() & 0xFFFF;
		int from = req.i8();
		World.Item it = at(c.m_bag, from);
		if (!(it instanceof Thing) || it.m_defId != defId || it.m_type != 1)
		{
			return answer(null);
		}
		Thing t = (Thing) it;
		Vector worn = stock(c).m_equip;
		World.Item old = at(worn, t.m_equipPos);
		c.m_bag.removeElement(t);
		t.m_pos = t.m_equipPos;
		worn.addElement(t);
		if (old != null)
		{
			worn.removeElement(old);
			old.m_pos = from;
			c.m_bag.addElement(old);
		}
		return new Packet[] { new Packet(980).i8(0).i8(0).i16(defId).i8(from).i8(t.m_equipPos)
			.i16(old != null ? old.m_defId : 0).i8(from), attack(c, t.m_attack - attack(old)) };
	}

	/** Property 0 of the character (623), the near attack, to which what she wears adds. */
	static final int PROPERTY_ATTACK = 0;

	private static int attack(World.Item it)
	{
		return it instanceof Thing ? ((Thing) it).m_attack : 0;
	}

	// 627: u8 0 (the change is not listed), u8 n, each u8 property and u16 its value: the attack
	// after a piece of equipment goes on or off.
	private static Packet attack(World.Character c, int change)
	{
		c.m_properties[PROPERTY_ATTACK] += change;
		return new Packet(627).i8(0).i8(1).i8(PROPERTY_ATTACK).i16(c.m_properties[PROPERTY_ATTACK]);
	}

	// 965: u16 defId, i8 equipment pos. The answer 980 kind 1: u8 result (0 ok, 3 the bag is
	// full), u16, u8 equipment pos, u8 bag pos.
	synchronized Packet[] unequip(World.Character c, Packet.Request req)
	{
		int defId = req.i16() & 0xFFFF;
		int pos = req.i8();
		Vector worn = stock(c).m_equip;
		World.Item it = at(worn, pos);
		if (it == null || it.m_defId != defId)
		{
			return answer(null);
		}
		int to = freePos(c.m_bag, c.m_bagGrids);
		if (to < 0)
		{
			return answer(new Packet(980).i8(1).i8(3));
		}
		worn.removeElement(it);
		it.m_pos = to;
		c.m_bag.addElement(it);
		return new Packet[] { new Packet(980).i8(1).i8(0).i16(defId).i8(pos).i8(to), attack(c, -attack(it)) };
	}

	// 956: u16 defId, i8 count, i8 pos.
	synchronized Packet[] drop(World.Character c, Packet.Request req)
	{
		int defId = req.i16() & 0xFFFF;
		int n = req.i8();
		World.Item it = at(c.m_bag, req.i8());
		if (it == null || it.m_defId != defId)
		{
			return answer(null);
		}
		return answer(take(c.m_bag, BAG, it, n));
	}

	// 2350: the bag in order of item ids, from its first grid on; the answer 2350 is i8 n + n ×
	// (i8 old pos, i8 count) in the new order.
	synchronized Packet[] sort(World.Character c)
	{
		Vector bag = c.m_bag;
		World.Item[] sorted = new World.Item[bag.size()];
		bag.copyInto(sorted);
		java.util.Arrays.sort(sorted, (a, b) -> a.m_defId != b.m_defId ? a.m_defId - b.m_defId : a.m_pos - b.m_pos);
		Packet p = new Packet(2350).i8(sorted.length);
		for (int i = 0; i < sorted.length; i++)
		{
			p.i8(sorted[i].m_pos).i8(sorted[i].m_count);
			sorted[i].m_pos = i;
		}
		return answer(p);
	}

	// 952: u8 id kind, i32 npc or shop id, u8 flags (bit 0 first open, bit 1 an NPC's bind store,
	// which is the treasure house), i32 tab. The first open gets the shop (951 kind 0) and then its
	// tab; a later one the tab (951 kind 1: i8 tab, i8 show stacks, i8 n + n × (item record, i32
	// price, i16 left (-1 any), str8 text)).
	synchronized Packet[] enterShop(Packet.Request req)
	{
		req.skip(1);
		Shop shop = shop(req.i32());
		int flags = req.i8();
		boolean first = (flags & 1) != 0;
		if ((flags & 2) != 0)
		{
			shop = m_shops[1];
		}
		int tab = req.i32();
		if (tab < 0 || tab >= shop.m_goods.length)
		{
			tab = 0;
		}
		Vector tabGoods = shop.m_goods[tab];
		Packet goods = new Packet(951).i8(1).i8(tab).i8(0).i8(tabGoods.size());
		for (int i = 0; i < tabGoods.size(); i++)
		{
			World.Item it = (World.Item) tabGoods.elementAt(i);
			record(goods, it);
			goods.i32(it.m_buyPrice).i16(-1).str8("");
		}
		if (!first)
		{
			return answer(goods);
		}
		// flags: bit 0 the shop buys too; the icon is the currency's (48 + its id)
		Packet head = new Packet(951).i8(0).i8(1).i16(48 + shop.m_goldType).i8(shop.m_goldType).i16(shop.m_id)
			.str8(shop.m_title).str8(shop.m_currency).i8(shop.m_tabs.length);
		for (int i = 0; i < shop.m_tabs.length; i++)
		{
			head.str8(shop.m_tabs[i]);
		}
		head.i32(SHOP_SERIAL);
		return new Packet[] { head, goods };
	}

	/** The shop of an id; the first for an id the stand-in does not know (an NPC's). */
	Shop shop(int id)
	{
		for (int i = 0; i < m_shops.length; i++)
		{
			if (m_shops[i].m_id == id)
			{
				return m_shops[i];
			}
		}
		return m_shops[0];
	}

	// 880: u8 id kind, i32 id, u16 defId, i8 tab, i8 count, i8 currency, i32 serial. Refusals are
	// 882 with a code: 1 too little gold, 2 no such goods, 3 the bag is full.
	synchronized Packet[] buy(World.Character c, Packet.Request req)
	{
		req.skip(1);
		Shop shop = shop(req.i32());
		int defId = req.i16() & 0xFFFF;
		int tab = req.i8();
		int n = Math.max(1, req.i8());
		World.Item good = null;
		for (int i = 0; tab >= 0 && tab < shop.m_goods.length && i < shop.m_goods[tab].size(); i++)
		{
			World.Item it = (World.Item) shop.m_goods[tab].elementAt(i);
			if (it.m_defId == defId)
			{
				good = it;
			}
		}
		if (good == null)
		{
			return answer(new Packet(882).i8(2));
		}
		Stock s = stock(c);
		int money = shop.m_goldType == YUAN_BAO ? s.m_yuanBao : c.m_gold;
		if (good.m_buyPrice * n > money)
		{
			return answer(new Packet(882).i8(1));
		}
		Packet got = put(c.m_bag, c.m_bagGrids, BAG, good, n);
		if (got == null)
		{
			return answer(new Packet(882).i8(3));
		}
		if (shop.m_goldType == YUAN_BAO)
		{
			s.m_yuanBao -= good.m_buyPrice * n;
			return new Packet[] { got, rmbCheck(c)[0] };
		}
		c.m_gold -= good.m_buyPrice * n;
		return new Packet[] { got, gold(c) };
	}

	// 932: the answer is 932, i8 0 (answered), i32 what the account holds of the currency
	// bought with money.
	synchronized Packet[] rmbCheck(World.Character c)
	{
		return answer(new Packet(932).i8(0).i32(stock(c).m_yuanBao));
	}

	// 4502: str16 a JSON request. An order for a payment ("MKORDER") is answered with 5500:
	// str8 what the payment service passes through (the account, the character and the
	// order), str8 the order's serial. The money itself goes through the payment service.
	synchronized Packet[] order(World world, World.Character c, Packet.Request req)
	{
		if (req.str16().indexOf("\"MKORDER\"") < 0)
		{
			return answer(null);
		}
		m_orders++;
		return answer(new Packet(5500).str8("account:" + world.m_accountId + ",char:" + c.m_id + ",order:" + m_orders)
			.str8(String.valueOf(m_orders)));
	}

	// 883: i32 npc, u16 defId, i8 pos, i8 count, i32 serial. 885 refuses with a code of 882's:
	// 2 no such goods, 4 what can't be sold (it sells for nothing, or it is bound).
	synchronized Packet[] sell(World.Character c, Packet.Request req)
	{
		req.skip(4);
		int defId = req.i16() & 0xFFFF;
		World.Item it = at(c.m_bag, req.i8());
		int n = Math.max(1, req.i8());
		if (it == null || it.m_defId != defId)
		{
			return answer(new Packet(885).i8(2));
		}
		if (it.m_sellPrice <= 0 || it instanceof Thing && ((Thing) it).m_bind != 0)
		{
			return answer(new Packet(885).i8(4));
		}
		n = Math.min(n, it.m_count);
		c.m_gold += it.m_sellPrice * n;
		return new Packet[] { new Packet(884).i32(c.m_gold), take(c.m_bag, BAG, it, n), gold(c) };
	}

	// 967: i32 npc. The depot comes as 950 with bag type 2.
	synchronized Packet[] openDepot(World.Character c)
	{
		return answer(bag(c, DEPOT));
	}

	// 1453: i8 what grows (0 the bag, 2 the depot), i8 by how many cells, up to twice what it had
	// first. The price, summed as the client's dialog sums 950's costs, is paid (930); the bag or
	// the depot comes again (950) and a message (2502) tells its size. Too little is 930 code 1.
	synchronized Packet[] expand(World.Character c, Packet.Request req)
	{
		Stock s = stock(c);
		boolean bag = req.i8() == BAG;
		int first = bag ? World.BAG_GRIDS : DEPOT_GRIDS;
		int had = (bag ? c.m_bagGrids : s.m_depotGrids) - first;
		int n = Math.min(req.i8(), first - had);
		int price = 0;
		for (int k = had; k < had + n; k++)
		{
			price += GROW_PRICE + k * GROW_STEP;
		}
		Packet paid = pay(c, price);
		if (paid == null)
		{
			return answer(new Packet(930).i8(1));
		}
		if (bag)
		{
			c.m_bagGrids += n;
		}
		else
		{
			s.m_depotGrids += n;
		}
		return new Packet[] { paid, bag(c, bag ? BAG : DEPOT),
			new Packet(2502).str32("Your " + (bag ? "bag" : "depot") + " has " + (first + had + n) + " cells now.") };
	}

	// 930: i8 0, i32 what the account holds of the currency bought with money once the price is
	// taken from it; null when it holds too little, and nothing is taken (930 is then i8 1, which
	// the client shows as its line that there is not enough of it).
	synchronized Packet pay(World.Character c, int price)
	{
		Stock s = stock(c);
		if (price > s.m_yuanBao)
		{
			return null;
		}
		s.m_yuanBao -= price;
		return new Packet(930).i8(0).i32(s.m_yuanBao);
	}

	// 968: i32 npc, i8 op (1 into the depot, 0 out of it), u16 defId, i8 pos, i32 count. 975 and
	// 973 say the depot or the bag is full.
	synchronized Packet[] depotItem(World.Character c, Packet.Request req)
	{
		req.skip(4);
		boolean in = req.i8() == 1;
		int defId = req.i16() & 0xFFFF;
		int pos = req.i8();
		int n = req.i32();
		Stock s = stock(c);
		Vector from = in ? c.m_bag : s.m_depot;
		World.Item it = at(from, pos);
		if (it == null || it.m_defId != defId)
		{
			return answer(null);
		}
		n = Math.max(1, Math.min(n, it.m_count));
		Packet got = in ? put(s.m_depot, DEPOT_GRIDS, DEPOT, it, n) : put(c.m_bag, c.m_bagGrids, BAG, it, n);
		if (got == null)
		{
			return answer(new Packet(in ? 975 : 973));
		}
		return new Packet[] { take(from, in ? BAG : DEPOT, it, n), got };
	}

	// 969: i32 npc, i8 op (1 into the depot, 0 out of it), i32 gold; at most what there is. The
	// answers are 621 (the character's gold) and 981 (i8, i32 the depot's).
	synchronized Packet[] depotGold(World.Character c, Packet.Request req)
	{
		req.skip(4);
		boolean in = req.i8() == 1;
		int amount = Math.max(0, req.i32());
		Stock s = stock(c);
		amount = Math.min(amount, in ? c.m_gold : s.m_depotGold);
		c.m_gold += in ? -amount : amount;
		s.m_depotGold += in ? amount : -amount;
		return new Packet[] { gold(c), new Packet(981).i8(0).i32(s.m_depotGold) };
	}

	// 984 and 962: i32 npc, i8 all (1) or one (0), [i8 bag type, u16 defId, i8 pos]: the worn
	// pieces of the equipment and the bag, or the one named. 984 gets the price, 985: i8 one (0)
	// or all (1), i32 the gold (0 nothing to repair). 962 repairs them: each one's durability
	// (977, attribute 39), the gold (621), then 1104; too little gold is 882 code 1.
	synchronized Packet[] repair(World.Character c, Packet.Request req, boolean pay)
	{
		req.skip(4);
		boolean all = req.i8() == 1;
		int bag = all ? -1 : req.i8();
		int defId = all ? 0 : req.i16() & 0xFFFF;
		int pos = all ? 0 : req.i8();
		Vector[] bags = { c.m_bag, stock(c).m_equip };
		Vector pieces = new Vector();
		Vector out = new Vector();
		int price = 0;
		for (int b = BAG; b <= EQUIP; b++)
		{
			for (int i = 0; i < bags[b].size(); i++)
			{
				World.Item it = (World.Item) bags[b].elementAt(i);
				if (it instanceof Thing && ((Thing) it).m_dur < MAX_DURABILITY && (all || b == bag && it.m_pos == pos && it.m_defId == defId))
				{
					pieces.addElement(it);
					price += (MAX_DURABILITY - ((Thing) it).m_dur) / 10;
					out.addElement(new Packet(977).i8(b).i16(it.m_defId).i8(it.m_pos).i8(1).i8(39 << 2).i32(MAX_DURABILITY));
				}
			}
		}
		if (!pay)
		{
			return answer(new Packet(985).i8(all ? 1 : 0).i32(price));
		}
		if (price > c.m_gold)
		{
			return answer(new Packet(882).i8(1));
		}
		for (int i = 0; i < pieces.size(); i++)
		{
			((Thing) pieces.elementAt(i)).m_dur = MAX_DURABILITY;
		}
		c.m_gold -= price;
		out.addElement(gold(c));
		out.addElement(new Packet(1104));
		Packet[] answers = new Packet[out.size()];
		out.copyInto(answers);
		return answers;
	}

	// 900: i32 own id, i32 the other's id. The other agrees: 910 starts the trade (i32 its id,
	// str32 its name); 909 says it refused (no such character).
	synchronized Packet[] applyDeal(World world, World.Character c, Packet.Request req)
	{
		req.skip(4);
		int id = req.i32();
		World.Character other = world.findCharacter(id);
		if (other == null)
		{
			other = trader(world, c, id);
		}
		if (other == null || other == c)
		{
			return answer(new Packet(909));
		}
		Deal d = new Deal();
		d.m_other = other;
		m_deals.put(c, d);
		return answer(new Packet(910).i32(other.m_id).str32(other.m_name));
	}

	/**
	 * A player standing in the character's zone (Social) trades from a bag and gold of his own,
	 * made when he is first asked; null if there is no such player there.
	 */
	World.Character trader(World world, World.Character c, int id)
	{
		Social.Person p;
		synchronized (world)
		{
			p = world.m_social.find(id);
		}
		if (p == null || !p.m_online || p.m_zone != c.m_zone)
		{
			return null;
		}
		World.Character t = (World.Character) m_traders.get(p);
		if (t == null)
		{
			t = new World.Character();
			t.m_id = p.m_id;
			t.m_name = p.m_name;
			t.m_gold = TRADER_GOLD;
			stock(t);
			m_traders.put(p, t);
		}
		return t;
	}

	// 904: i32 gold, i8 n + n × (u16 defId, i8 bag pos, i8 count). The other's offer comes back
	// as 905: i32 gold, i8 n + n item records.
	synchronized Packet[] offerDeal(World.Character c, Packet.Request req)
	{
		Deal d = (Deal) m_deals.get(c);
		if (d == null)
		{
			return answer(null);
		}
		d.m_myGold = Math.max(0, Math.min(req.i32(), c.m_gold));
		d.m_mine.removeAllElements();
		for (int n = req.i8(); n > 0; n--)
		{
			int defId = req.i16() & 0xFFFF;
			World.Item it = at(c.m_bag, req.i8());
			int count = req.i8();
			if (it != null && it.m_defId == defId && !(it instanceof Thing && ((Thing) it).m_bind != 0))
			{
				d.m_mine.addElement(copy(it, it.m_pos, Math.min(count, it.m_count)));
			}
		}
		stock(d.m_other);
		d.m_theirs.removeAllElements();
		if (d.m_other.m_bag.size() > 0)
		{
			World.Item first = (World.Item) d.m_other.m_bag.elementAt(0);
			d.m_theirs.addElement(copy(first, first.m_pos, first.m_count));
		}
		d.m_theirGold = d.m_other.m_gold / 10;
		Packet p = new Packet(905).i32(d.m_theirGold).i8(d.m_theirs.size());
		for (int i = 0; i < d.m_theirs.size(); i++)
		{
			record(p, (World.Item) d.m_theirs.elementAt(i));
		}
		return answer(p);
	}

	// 906: i32 own id. Both offers change hands: 976 for each item given, 955 (or 977) for each
	// one received, 621 the gold, then 912 ends the trade.
	synchronized Packet[] confirmDeal(World.Character c)
	{
		Deal d = (Deal) m_deals.remove(c);
		if (d == null)
		{
			return answer(null);
		}
		Vector out = new Vector();
		World.Character o = d.m_other;
		for (int i = 0; i < d.m_mine.size(); i++)
		{
			World.Item offer = (World.Item) d.m_mine.elementAt(i);
			World.Item it = at(c.m_bag, offer.m_pos);
			if (it != null && put(o.m_bag, o.m_bagGrids, BAG, it, offer.m_count) != null)
			{
				out.addElement(take(c.m_bag, BAG, it, offer.m_count));
			}
		}
		for (int i = 0; i < d.m_theirs.size(); i++)
		{
			World.Item offer = (World.Item) d.m_theirs.elementAt(i);
			World.Item it = at(o.m_bag, offer.m_pos);
			Packet got = it == null ? null : put(c.m_bag, c.m_bagGrids, BAG, it, offer.m_count);
			if (got != null)
			{
				take(o.m_bag, BAG, it, offer.m_count);
				out.addElement(got);
			}
		}
		c.m_gold += d.m_theirGold - d.m_myGold;
		o.m_gold += d.m_myGold - d.m_theirGold;
		out.addElement(gold(c));
		out.addElement(new Packet(912));
		Packet[] all = new Packet[out.size()];
		out.copyInto(all);
		return all;
	}

	// 911: i32 own id. 908 ends the trade, reason 0 (it failed).
	synchronized Packet[] cancelDeal(World.Character c)
	{
		m_deals.remove(c);
		return answer(new Packet(908).i8(0));
	}

	/** The stone that shards of an item compose into. */
	static World.Item stone(World.Item shard)
	{
		return new World.Item(0, shard.m_defId + 1, 2, 0, "Jade stone", shard.m_viewId + 1, shard.m_buyPrice * SHARDS_A_STONE,
			shard.m_sellPrice * SHARDS_A_STONE, 20, 1);
	}

	static World.Item bagItem(World.Character c, int defId)
	{
		for (int i = 0; i < c.m_bag.size(); i++)
		{
			World.Item it = (World.Item) c.m_bag.elementAt(i);
			if (it.m_defId == defId && it.m_subType == SUBTYPE_COMPOSE)
			{
				return it;
			}
		}
		return null;
	}

	// 20009: i16 the item. The answer 20010: i16 how many can be made, i16 of them from bound
	// items, i16 from free ones, i16 the price of one, str32 its currency, str32 what is made.
	synchronized Packet[] openCompose(World.Character c, Packet.Request req)
	{
		World.Item shard = bagItem(c, req.i16() & 0xFFFF);
		if (shard == null)
		{
			return answer(null);
		}
		int n = Math.min(shard.m_count / SHARDS_A_STONE, c.m_gold / COMPOSE_PRICE);
		return answer(new Packet(20010).i16(n).i16(0).i16(n).i16(COMPOSE_PRICE).str32("Gold").str32(stone(shard).m_name));
	}

	// 20011: i16 the item, i16 how many to make, i8 from which (0 free, 1 bound, 2 either). The
	// shards go (977 or 976), the stones come (955 or 977), the gold is paid (621).
	synchronized Packet[] compose(World.Character c, Packet.Request req)
	{
		World.Item shard = bagItem(c, req.i16() & 0xFFFF);
		int n = req.i16();
		if (shard == null || n <= 0 || n * SHARDS_A_STONE > shard.m_count || n * COMPOSE_PRICE > c.m_gold)
		{
			return answer(null);
		}
		Packet got = put(c.m_bag, c.m_bagGrids, BAG, stone(shard), n);
		if (got == null)
		{
			return answer(new Packet(973));
		}
		Packet used = shard.m_count > n * SHARDS_A_STONE ? null : take(c.m_bag, BAG, shard, n * SHARDS_A_STONE);
		if (used == null)
		{
			shard.m_count -= n * SHARDS_A_STONE;
			used = count(BAG, shard);
		}
		c.m_gold -= n * COMPOSE_PRICE;
		return new Packet[] { used, got, gold(c) };
	}
}
