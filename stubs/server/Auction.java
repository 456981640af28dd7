// Stand-in game server: the auction house, a small list of lots in memory only. It answers the
// auction requests: a search by name (2900), a character's own lots (2907) and the lots it bid on
// (2908), each with one page of lots (2904); a lot's item (2902, answered with 2903); putting up
// an item out of the bag (2901); a bid (2905), refused unless above the lot's price; a buy-out
// (2906), which moves the item into the buyer's bag and the gold to the seller; cancelling a lot
// no one bid on (2909), which gives the item back. Results come as a message box (2502). It also
// answers the item's menu of more actions (3006 for 291) with the auction's entry (428) and the
// forge's (Forge.java). No lot ends by time; no other game rules.
package server;

import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

class Auction
{
	/** List types of 2904: a search, my lots, my bids. */
	static final int LIST_SEARCH = 11;
	static final int LIST_MY_SALES = 13;
	static final int LIST_MY_BIDS = 14;

	/** The entries of the item's menu of more actions (291): the auction, the forge's, close. */
	static final int[] ITEM_MENU = { 428, Forge.STRENGTHEN, Forge.SEAL, 44 };

	static class Lot
	{
		int m_id;
		World.Item m_item;
		String m_seller;
		int m_startPrice;
		int m_buyout;
		int m_price;
		String m_bidder;
		long m_endTime;
	}

	private static final Map s_all = new WeakHashMap();

	/** The auction house of a world. */
	static synchronized Auction of(World world)
	{
		Auction a = (Auction) s_all.get(world);
		if (a == null)
		{
			a = new Auction(world);
			s_all.put(world, a);
		}
		return a;
	}

	private final World m_world;
	private final Vector m_lots = new Vector();
	private int m_nextId = 1;

	/**
	 * Lots put up by Rook (a player the stand-in plays), one more than a page: the first already
	 * bid on by Ayla; and a lot of Ayla's own.
	 */
	Auction(World world)
	{
		m_world = world;
		String[] names = { "Jade ring", "Healing draught", "Mana draught", "Iron ore", "Short sword", "Leather cap", "Dragon blade" };
		for (int i = 0; i < names.length; i++)
		{
			// the sword is equipment, whose record (Items.record) is a Thing's
			World.Item it = i == 4 ? new Items.Thing(0, 20 + i, 1, names[i], 128 + i, 40, 10, 0, 0, 30)
				: new World.Item(0, 20 + i, 0, 0, names[i], 128 + i, 40, 10, 20, 1 + i % 3);
			Lot l = add(it, "Rook", 100 + 10 * i, i % 2 == 0 ? 500 + 100 * i : 0);
			if (i == 0)
			{
				l.m_bidder = "Ayla";
				l.m_price = 150;
			}
		}
		add(new World.Item(0, 3, 2, 0, "Iron ore", 134, 10, 2, 20, 2), "Ayla", 30, 0);
	}

	Lot add(World.Item item, String seller, int startPrice, int buyout)
	{
		Lot l = new Lot();
		l.m_id = m_nextId++;
		l.m_item = item;
		l.m_seller = seller;
		l.m_startPrice = startPrice;
		l.m_buyout = buyout;
		l.m_price = startPrice;
		l.m_endTime = System.currentTimeMillis() / 1000 + 24 * 3600;
		m_lots.addElement(l);
		return l;
	}

	Lot lot(int id)
	{
		for (int i = 0; i < m_lots.size(); i++)
		{
			Lot l = (Lot) m_lots.elementAt(i);
			if (l.m_id == id)
			{
				return l;
			}
		}
		return null;
	}

	static Packet box(String text)
	{
		return new Packet(2502).str32(text);
	}

	// 2904: i8 list type, i16 pages, i16 page (from 1), i8 n × (i32 id, i16 icon, str8 name,
	// [str8 seller but in my lots], i32 start, i32 buy-out, i32 price, i8 count, i8 quality,
	// i8 palette, i64 end time in seconds).
	Packet page(int type, Vector lots, int page, int size)
	{
		size = Math.max(1, size);
		int pages = Math.max(1, (lots.size() + size - 1) / size);
		page = Math.min(Math.max(1, page), pages);
		int from = (page - 1) * size;
		int n = Math.min(size, lots.size() - from);
		Packet p = new Packet(2904).i8(type).i16(pages).i16(page).i8(n);
		for (int i = from; i < from + n; i++)
		{
			Lot l = (Lot) lots.elementAt(i);
			p.i32(l.m_id).i16(l.m_item.m_viewId).str8(l.m_item.m_name);
			if (type != LIST_MY_SALES)
			{
				p.str8(l.m_seller);
			}
			p.i32(l.m_startPrice).i32(l.m_buyout).i32(l.m_price).i8(l.m_item.m_count).i8(0).i8(0)
				.i32((int) l.m_endTime).i32((int) (l.m_endTime >> 32));
		}
		return p;
	}

	// 2900: i8 11, i8 type, str8 name, i8 level type, i8 order, i16 page, i8 size, i8 job,
	// i8 place, i8 pet, i8 quality. Lots whose item's name holds the name, ordered by price
	// when asked (2).
	synchronized Packet[] search(Packet.Request req)
	{
		req.skip(2);
		String name = req.utf8(req.i8()).toLowerCase();
		req.skip(1);
		int order = req.i8();
		int page = req.i16();
		int size = req.i8();
		Vector found = new Vector();
		for (int i = 0; i < m_lots.size(); i++)
		{
			Lot l = (Lot) m_lots.elementAt(i);
			if (l.m_item.m_name.toLowerCase().indexOf(name) >= 0)
			{
				int at = found.size();
				while (order == 2 && at > 0 && ((Lot) found.elementAt(at - 1)).m_price > l.m_price)
				{
					at--;
				}
				found.insertElementAt(l, at);
			}
		}
		return new Packet[] { page(LIST_SEARCH, found, page, size) };
	}

	// 2907 and 2908: i8 list type, i16 page, i8 size. The character's own lots, or those it bid on.
	synchronized Packet[] mine(World.Character c, Packet.Request req)
	{
		int type = req.i8();
		int page = req.i16();
		int size = req.i8();
		Vector found = new Vector();
		for (int i = 0; i < m_lots.size(); i++)
		{
			Lot l = (Lot) m_lots.elementAt(i);
			if (c.m_name.equals(type == LIST_MY_SALES ? l.m_seller : l.m_bidder))
			{
				found.addElement(l);
			}
		}
		return new Packet[] { page(type, found, page, size) };
	}

	// 2902: i32 lot. 2903 is the item's record.
	synchronized Packet[] info(Packet.Request req)
	{
		Lot l = lot(req.i32());
		if (l == null)
		{
			return new Packet[] { box("That lot is gone.") };
		}
		Packet p = new Packet(2903);
		Items.record(p, l.m_item);
		return new Packet[] { p };
	}

	// 2901: i8 bag position, i8 count, i32 start price, i32 buy-out. The count leaves the bag.
	synchronized Packet[] putUp(World.Character c, Packet.Request req)
	{
		World.Item it = Items.at(c.m_bag, req.i8());
		int n = Math.max(1, req.i8());
		int start = req.i32();
		int buyout = req.i32();
		if (it == null)
		{
			return new Packet[] { box("There is no such item.") };
		}
		n = Math.min(n, it.m_count);
		Lot l = add(Items.copy(it, 0, n), c.m_name, start, buyout);
		l.m_item.m_count = n;
		return new Packet[] { Items.take(c.m_bag, Items.BAG, it, n), box(it.m_name + " is up for auction.") };
	}

	// 2905: i32 lot, i32 price. The price must be above the lot's.
	synchronized Packet[] bid(World.Character c, Packet.Request req)
	{
		Lot l = lot(req.i32());
		int price = req.i32();
		if (l == null)
		{
			return new Packet[] { box("That lot is gone.") };
		}
		if (price <= l.m_price || price < l.m_startPrice)
		{
			return new Packet[] { box("A bid must be above " + l.m_price + ".") };
		}
		if (price > c.m_gold)
		{
			return new Packet[] { box("Not enough gold.") };
		}
		l.m_price = price;
		l.m_bidder = c.m_name;
		return new Packet[] { box("You bid " + price + " on " + l.m_item.m_name + ".") };
	}

	// 2906: i32 lot, i32 price (the buy-out). The item goes into the bag, the gold to the seller.
	synchronized Packet[] buyOut(World.Character c, Packet.Request req)
	{
		Lot l = lot(req.i32());
		int price = req.i32();
		if (l == null || l.m_buyout == 0 || price != l.m_buyout)
		{
			return new Packet[] { box("That lot cannot be bought out.") };
		}
		if (price > c.m_gold)
		{
			return new Packet[] { box("Not enough gold.") };
		}
		Packet given = Items.put(c.m_bag, c.m_bagGrids, Items.BAG, l.m_item, l.m_item.m_count);
		if (given == null)
		{
			return new Packet[] { box("The bag is full.") };
		}
		c.m_gold -= price;
		for (int i = 0; i < m_world.m_chars.size(); i++)
		{
			World.Character seller = (World.Character) m_world.m_chars.elementAt(i);
			if (seller.m_name.equals(l.m_seller))
			{
				seller.m_gold += price;
			}
		}
		m_lots.removeElement(l);
		return new Packet[] { given, Items.gold(c), box("You bought " + l.m_item.m_name + ".") };
	}

	// 2909: i32 lot. Only the seller's lot no one bid on; the item goes back into the bag.
	synchronized Packet[] cancel(World.Character c, Packet.Request req)
	{
		Lot l = lot(req.i32());
		if (l == null || !c.m_name.equals(l.m_seller) || l.m_bidder != null)
		{
			return new Packet[] { box("That lot cannot be cancelled.") };
		}
		Packet given = Items.put(c.m_bag, c.m_bagGrids, Items.BAG, l.m_item, l.m_item.m_count);
		if (given == null)
		{
			return new Packet[] { box("The bag is full.") };
		}
		m_lots.removeElement(l);
		return new Packet[] { given, box(l.m_item.m_name + " is back in your bag.") };
	}

	// 3006: i32 menu, i32 serial, i32 target. 3007: i8 type 1, i32 serial, i32 callback, i8 n ×
	// i32 entry, i8 0 arguments. Only the item's menu of more actions (291) is known.
	static Packet[] menu(Packet.Request req)
	{
		int menu = req.i32();
		int serial = req.i32();
		if (menu != 291)
		{
			return new Packet[0];
		}
		Packet p = new Packet(3007).i8(1).i32(serial).i32(0).i8(ITEM_MENU.length);
		for (int i = 0; i < ITEM_MENU.length; i++)
		{
			p.i32(ITEM_MENU[i]);
			if (ITEM_MENU[i] >= Forge.STRENGTHEN)
			{
				p.str8(Forge.name(ITEM_MENU[i]));
			}
		}
		return new Packet[] { p.i8(0) };
	}
}
