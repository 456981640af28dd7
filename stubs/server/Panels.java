// Stand-in game server: the character's panels. The skills the character knows go out on entering
// the world (1220); a skill raised a level (1222) comes back with 1221, or is refused with 1127 at
// its highest level and with a message (2502) below the character level it needs; a level is
// forgotten (1229, answered with 1221 too); a skill's description is answered (2505). The
// shortcut bar the client saves (1223) is kept and sent back (1224). The buffs on the character go
// out when it enters the view (1240), each with the time it has left, and a buff whose time is
// over is taken off (1243). The character's pets are listed (1420, 1421), and one is called out
// (1430, 1431) or sent back to rest (1432, 1433); a pet's attributes (1422, 1423; also of the pet
// another player has called out) and its equipment, none (1424, 1425), are shown, and it is
// renamed (1442, 1443) with the shop's rename scroll, or made young again (1451); a pet's skills
// come as a list box (1436, answered with 2503) whose entry learns a level (2504: the list again,
// or a message below the pet level the level needs). The pets' slots grow (1452), paid with the
// currency bought with money. No other game rules.
package server;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

class Panels
{
	/** A skill of a character: level 0 is known but not learned yet. */
	static class Skill
	{
		int m_id;
		String m_name;
		int m_lv;
		int m_maxLv;
		int m_icon;
		/** Its animation when cast. */
		int m_anim;
		int m_mpCost;
		/** The cooldown in 100 ms. */
		int m_cd;
		/** How long it loads before it is cast, in 100 ms. */
		int m_loadTime;
		/** The character level each level of the skill needs: the level to raise to times this. */
		int m_levelStep;
		/** Whether the client may put it on the shortcut bar. */
		int m_canCustom;
		/** Whether it may be cast by itself (bit 7: it is, bits 0..6: its order); 0 it may not. */
		int m_autoCast;
		/** Whom it may be cast on: TARGET_ENEMY, or TARGET_FRIEND (the character or her team). */
		int m_target = TARGET_ENEMY;
		String m_descp;

		Skill(int id, String name, int lv, int maxLv, int icon, int anim, int mpCost, int cd, int levelStep, int canCustom, int autoCast,
			String descp)
		{
			m_id = id;
			m_name = name;
			m_lv = lv;
			m_maxLv = maxLv;
			m_icon = icon;
			m_anim = anim;
			m_mpCost = mpCost;
			m_cd = cd;
			m_levelStep = levelStep;
			m_canCustom = canCustom;
			m_autoCast = autoCast;
			m_descp = descp;
		}
	}

	/** A buff on a character; its time runs from when the character first has it in view. */
	static class Buff
	{
		int m_id;
		String m_name;
		int m_icon;
		int m_durationMs;
		/** When it ends (System.currentTimeMillis), 0 while its time has not started. */
		long m_end;

		Buff(int id, String name, int icon, int durationMs)
		{
			m_id = id;
			m_name = name;
			m_icon = icon;
			m_durationMs = durationMs;
		}
	}

	/** A target of the skills: the one unit the character has selected. */
	static final int TARGET_OBJECT = 1;
	static final int TARGET_ENEMY = 1;
	static final int TARGET_FRIEND = 2;
	/** The range of every skill, in pixels. */
	static final int SKILL_RANGE = 48;

	// CSkill.InitOneSkill: i16 id, i8 lv, i8 max lv, str8 name, i8 icon, u8 animation, i16 mp,
	// i16 cooldown and i16 load time in 100 ms, i16 range, u8 target type, u8 target object type,
	// u8 skill type, u8 whether it may go on the bar, u8 auto cast (0: it cannot).
	private static Packet skill(Packet p, Skill s)
	{
		return p.i16(s.m_id).i8(s.m_lv).i8(s.m_maxLv).str8(s.m_name).i8(s.m_icon).i8(s.m_anim).i16(s.m_mpCost)
			.i16(s.m_cd).i16(s.m_loadTime).i16(SKILL_RANGE).i8(TARGET_OBJECT).i8(s.m_target).i8(0).i8(s.m_canCustom).i8(s.m_autoCast);
	}

	// 1220: u8 n, n skill records.
	static Packet skills(World.Character c)
	{
		Packet p = new Packet(1220).i8(c.m_skills.size());
		for (int i = 0; i < c.m_skills.size(); i++)
		{
			skill(p, (Skill) c.m_skills.elementAt(i));
		}
		return p;
	}

	static Skill find(World.Character c, int id)
	{
		return find(c.m_skills, id);
	}

	private static Skill find(Vector skills, int id)
	{
		for (int i = 0; i < skills.size(); i++)
		{
			if (((Skill) skills.elementAt(i)).m_id == id)
			{
				return (Skill) skills.elementAt(i);
			}
		}
		return null;
	}

	// 1222: i32 skill id, i32 its level now. 1221 gives the skill one level up; 1127 says it is at
	// its highest level; 2502 (str32 message) that the character's level is too low for the next.
	static void learnSkill(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		int id = req.i32();
		Packet p;
		synchronized (world)
		{
			Skill s = c == null ? null : find(c, id);
			if (s == null)
			{
				return;
			}
			int need = (s.m_lv + 1) * s.m_levelStep;
			if (s.m_lv >= s.m_maxLv)
			{
				p = new Packet(1127);
			}
			else if (c.m_level < need)
			{
				p = new Packet(2502).str32("Reach level " + need + " to learn " + s.m_name + " level " + (s.m_lv + 1));
			}
			else
			{
				s.m_lv++;
				p = skill(new Packet(1221), s);
			}
		}
		conn.send(p);
	}

	// 1229: i32 skill id. The skill forgets a level and comes back with 1221, which ends the
	// client's wait; one of level 0 has none to forget (2502).
	static void forgetSkill(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		int id = req.i32();
		Packet p;
		synchronized (world)
		{
			Skill s = c == null ? null : find(c, id);
			if (s == null)
			{
				return;
			}
			if (s.m_lv == 0)
			{
				p = new Packet(2502).str32(s.m_name + " has no level to forget");
			}
			else
			{
				s.m_lv--;
				p = skill(new Packet(1221), s);
			}
		}
		conn.send(p);
	}

	// 2505: i32 list type, i32 key (a skill id for the skill lists, 0 and 1, and for a pet's, 6)
	// [, i16 pet for type 6]. The answer: i32 key, u16 n + the description.
	static void description(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		int type = req.i32();
		int id = req.i32();
		Skill s;
		synchronized (world)
		{
			Pet pet = type == LIST_PET_SKILLS && c != null ? pet(c, req.i16()) : null;
			s = c == null ? null : find(pet != null ? pet.m_skills : c.m_skills, id);
		}
		if (s != null)
		{
			byte[] text = Packet.utf8(s.m_descp);
			conn.send(new Packet(2505).i32(id).i16(text.length).bytes(text));
		}
	}

	// 1223: u8 whether the settings changed, 2 x 8 i32 slots. The bar is kept and comes back in 1224.
	static void saveShortcuts(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		if (c == null)
		{
			return;
		}
		req.i8();
		Packet p = new Packet(1224);
		synchronized (world)
		{
			for (int i = 0; i < c.m_shortcuts.length; i++)
			{
				c.m_shortcuts[i] = req.i32();
				p.i32(c.m_shortcuts[i]);
			}
		}
		conn.send(p);
	}

	// 1240: i32 unit id, u8 n, n buffs: u16 id, i32 ms left, str8 name, i16 icon, i8 shown in the
	// list, u8 (effect views << 4 | effect types), none here. Each buff's time starts the first
	// time it goes out; a timer takes it off with 1243 (i32 unit id, i16 buff id) when it is over.
	static void buffs(final Connection conn, final World world, final World.Character c) throws IOException
	{
		Packet p = new Packet(1240).i32(c.m_id);
		final Timer timer = new Timer("stand-in buffs " + c.m_id, true);
		synchronized (world)
		{
			long now = System.currentTimeMillis();
			p.i8(c.m_buffs.size());
			for (int i = 0; i < c.m_buffs.size(); i++)
			{
				final Buff b = (Buff) c.m_buffs.elementAt(i);
				if (b.m_end == 0)
				{
					b.m_end = now + b.m_durationMs;
				}
				p.i16(b.m_id).i32((int) Math.max(1, b.m_end - now)).str8(b.m_name).i16(b.m_icon).i8(1).i8(0);
				timer.schedule(new TimerTask()
				{
					public void run()
					{
						synchronized (world)
						{
							c.m_buffs.removeElement(b);
						}
						try
						{
							conn.send(new Packet(1243).i32(c.m_id).i16(b.m_id));
						}
						catch (IOException e)
						{
							timer.cancel();
						}
					}
				}, Math.max(1, b.m_end - now));
			}
		}
		conn.send(p);
	}

	/** The pet sprites of the client's sprite pack (SPRITE_PET_FOX, SPRITE_PET_PANDA). */
	static final int PET_FOX = 78;
	static final int PET_PANDA = 80;

	/** A pet of a character. */
	static class Pet
	{
		String m_name;
		int m_viewId;
		/** Its aptitude, 100 to 1000. */
		int m_genius;
		int m_lv;
		/** Its temper, 0 to 3. */
		int m_temper;
		/** How well fed it is, 0 to 100. */
		int m_full;
		/** Its skills (Skill): each level needs the pet at that level times the skill's step. */
		Vector m_skills = new Vector();

		Pet(String name, int viewId, int genius, int lv, int temper, int full)
		{
			m_name = name;
			m_viewId = viewId;
			m_genius = genius;
			m_lv = lv;
			m_temper = temper;
			m_full = full;
		}
	}

	/** The pet slots at most; each one past those had costs its place times PET_SLOT_PRICE. */
	static final int PET_SLOTS = 8;
	static final int PET_SLOT_PRICE = 100;

	// 1421: i8 1, i8 n, i8 slots had, i8 slots at most, an i32 price for each slot not had, then
	// n pets: i16 view, i16 aptitude (bit 15 set on the one out), u8 fed, i16 level, i8 n + the
	// name, i8 temper.
	static Packet pets(World world, World.Character c)
	{
		synchronized (world)
		{
			Packet p = new Packet(1421).i8(1).i8(c.m_pets.size()).i8(c.m_petBar).i8(PET_SLOTS);
			for (int i = c.m_petBar; i < PET_SLOTS; i++)
			{
				p.i32(i * PET_SLOT_PRICE);
			}
			for (int i = 0; i < c.m_pets.size(); i++)
			{
				Pet pet = (Pet) c.m_pets.elementAt(i);
				byte[] name = Packet.utf8(pet.m_name);
				p.i16(pet.m_viewId).i16(pet.m_genius | (i == c.m_calledPet ? 0x8000 : 0)).i8(pet.m_full).i16(pet.m_lv);
				p.i8(name.length).bytes(name).i8(pet.m_temper);
			}
			return p;
		}
	}

	// 1430 (out) and 1432 (back): i32 the pet's index. 1431: i8 1, i16 view, i8 index, i8 n + the
	// name, i8 x and i8 y offset from the character, i8 shadow and palette; 1433: i8 1. A pet
	// that is not there, or not in the asked state, is refused (i8 0).
	static void callPet(Connection conn, World world, World.Character c, Packet.Request req, boolean out) throws IOException
	{
		int index = req.i32();
		Packet p;
		synchronized (world)
		{
			boolean ok = c != null && index >= 0 && index < c.m_pets.size() && (out ? c.m_calledPet != index : c.m_calledPet == index);
			p = new Packet(out ? 1431 : 1433).i8(ok ? 1 : 0);
			if (ok && out)
			{
				Pet pet = (Pet) c.m_pets.elementAt(index);
				byte[] name = Packet.utf8(pet.m_name);
				p.i16(pet.m_viewId).i8(index).i8(name.length).bytes(name).i8(-24).i8(0).i8(0);
			}
			if (ok)
			{
				c.m_calledPet = out ? index : -1;
			}
		}
		conn.send(p);
	}

	/** The rows of a pet's attributes past its level, temper and aptitude (CPet.InitData). */
	static final int PET_ATTRIBUTES = 26;

	// 1422: i32 the player (0: the character herself), i16 the pet's index. 1423: i8 1, i8 1 (her
	// own pet; 0 the pet another player has called out), i16 index, i8 n equipment (none here),
	// then the pet: i8 n + the name, i8 view, i16 level, i8 temper, i16 aptitude, 26 u16
	// attributes (ten for each of its levels), u32 experience, u32 experience to the next level,
	// u16 the most it eats, u16 how well fed it is, i8 its main attribute. 1424: i16 the pet's index. 1425: i8 1, i16 index, i8 n + the name,
	// i8 view, i8 n equipment (none). A pet that is not there gets no answer.
	static void viewPet(Connection conn, World world, World.Character c, Packet.Request req, boolean equipment) throws IOException
	{
		int player = equipment ? 0 : req.i32();
		int index = req.i16();
		Packet p;
		synchronized (world)
		{
			Social.Person other = player == 0 ? null : world.m_social.find(player);
			Pet pet = other != null ? other.m_pet : c == null ? null : pet(c, index);
			if (pet == null)
			{
				return;
			}
			byte[] name = Packet.utf8(pet.m_name);
			if (equipment)
			{
				p = new Packet(1425).i8(1).i16(index).i8(name.length).bytes(name).i8(pet.m_viewId).i8(0);
			}
			else
			{
				p = new Packet(1423).i8(1).i8(other == null ? 1 : 0).i16(index).i8(0).i8(name.length).bytes(name).i8(pet.m_viewId)
					.i16(pet.m_lv).i8(pet.m_temper).i16(pet.m_genius);
				for (int i = 0; i < PET_ATTRIBUTES; i++)
				{
					p.i16(pet.m_lv * 10);
				}
				p.i32(0).i32(pet.m_lv * 100).i16(100).i16(pet.m_full).i8(0);
			}
		}
		conn.send(p);
	}

	/** The shop's item used on a pet (subtype 0x4000) that renames it, which the client asks a name for. */
	static final int SUBTYPE_PET = 0x4000;
	static final int RENAME_SCROLL = 30029;

	// 1442: i32 the pet's index, i32 n + the new name. 1443: i8 1, i16 index, and for the pet that
	// is out i8 n + its name; i8 0 for a pet that is not there or an empty name. The client then
	// asks for the list again.
	static void renamePet(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		int index = req.i32();
		String name = req.utf8(req.i32());
		Packet p;
		synchronized (world)
		{
			Pet pet = c == null ? null : pet(c, index);
			p = new Packet(1443).i8(pet == null || name.length() == 0 ? 0 : 1);
			if (pet != null && name.length() > 0)
			{
				pet.m_name = name;
				p.i16(index);
				if (index == c.m_calledPet)
				{
					byte[] bytes = Packet.utf8(name);
					p.i8(bytes.length).bytes(bytes);
				}
			}
		}
		conn.send(p);
	}

	// 1451: i32 the pet's index. The pet is made young again, back to level 1, and the list comes
	// again (1421).
	static void rejuvenatePet(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		synchronized (world)
		{
			Pet pet = c == null ? null : pet(c, req.i32());
			if (pet == null)
			{
				return;
			}
			pet.m_lv = 1;
		}
		conn.send(pets(world, c));
	}

	// 1452: i32 how many slots more. Their price, summed as the client's dialog sums 1421's, is
	// paid (Items.pay: 930), then come the slots had (624, property 20) and the list (1421),
	// which ends the client's wait; with too little (930 code 1) only the list comes again.
	static void growPetBar(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		int end;
		int price = 0;
		synchronized (world)
		{
			end = Math.min(c.m_petBar + req.i32(), PET_SLOTS);
			for (int i = c.m_petBar; i < end; i++)
			{
				price += i * PET_SLOT_PRICE;
			}
		}
		Packet paid = Items.of(world).pay(c, price);
		if (paid != null)
		{
			synchronized (world)
			{
				c.m_petBar = end;
			}
			conn.send(new Packet(624).i8(20).i32(end));
		}
		conn.send(paid != null ? paid : new Packet(930).i8(1));
		conn.send(pets(world, c));
	}

	/** The list box of a pet's skills (CTextList's type 6), shown as text, and its entry that learns. */
	static final int LIST_PET_SKILLS = 6;
	static final int VIEW_TEXT = 1;
	static final int DIALOG_LEARN = 1;

	private static Pet pet(World.Character c, int index)
	{
		return index >= 0 && index < c.m_pets.size() ? (Pet) c.m_pets.elementAt(index) : null;
	}

	// 2503: str8 title, str8 subtitle, i32 list type, i32 view, i8 columns, each str8 title and i8
	// width, i8 entries, each str8 and i32 dialog, i8 rows, each i32 key and a str8 a column, i32
	// script.
	private static Packet petSkills(Pet pet)
	{
		Packet p = new Packet(2503).str8(pet.m_name).str8("Skills").i32(LIST_PET_SKILLS).i32(VIEW_TEXT)
			.i8(2).str8("Skill").i8(3).str8("Level").i8(1)
			.i8(1).str8("Learn").i32(DIALOG_LEARN)
			.i8(pet.m_skills.size());
		for (int i = 0; i < pet.m_skills.size(); i++)
		{
			Skill s = (Skill) pet.m_skills.elementAt(i);
			p.i32(s.m_id).str8(s.m_name).str8(s.m_lv + "/" + s.m_maxLv);
		}
		return p.i32(0);
	}

	// 1436: i32 the pet's index. Its skills come as a list box (2503).
	static void petSkills(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		Packet p;
		synchronized (world)
		{
			Pet pet = c == null ? null : pet(c, req.i32());
			if (pet == null)
			{
				return;
			}
			p = petSkills(pet);
		}
		conn.send(p);
	}

	// 2504: i32 script, i32 list type, i32 key, i32 dialog, i32 the pet's index. The learn entry of
	// a pet's skill list raises the skill a level and sends the list again; the pet's level too low
	// for it, or the skill at its highest level, gives a message (2502).
	static void listDialog(Connection conn, World world, World.Character c, Packet.Request req) throws IOException
	{
		req.i32();
		int type = req.i32();
		int id = req.i32();
		int dialog = req.i32();
		Packet p;
		synchronized (world)
		{
			Pet pet = c == null || type != LIST_PET_SKILLS || dialog != DIALOG_LEARN ? null : pet(c, req.i32());
			Skill s = pet == null ? null : find(pet.m_skills, id);
			if (s == null)
			{
				return;
			}
			int need = (s.m_lv + 1) * s.m_levelStep;
			if (s.m_lv >= s.m_maxLv)
			{
				p = new Packet(2502).str32(s.m_name + " is at its highest level");
			}
			else if (pet.m_lv < need)
			{
				p = new Packet(2502).str32(pet.m_name + " needs level " + need + " to learn " + s.m_name + " level " + (s.m_lv + 1));
			}
			else
			{
				s.m_lv++;
				p = petSkills(pet);
			}
		}
		conn.send(p);
	}
}
