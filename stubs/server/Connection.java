// Stand-in game server: one client connection to the game's login server or game server, served
// on its own thread. Each request the client's NetComm sends is answered with the packets its
// handlers parse, built from the shared World and from the request; requests the stand-in does
// not serve are read and left unanswered.
package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Vector;

class Connection extends Thread
{
	/** How long a login connection stays open after its answer went out, in milliseconds. */
	static final int LOGIN_LINGER_MS = 5000;

	private final StandInServer m_server;
	private final World m_world;
	private final Socket m_socket;
	private final boolean m_isGame;
	private OutputStream m_out;
	private final Combat m_combat;
	private final Activities m_activities;
	private final Screens m_screens;
	private final Social m_social;
	private final Arena m_arena;

	/** Whether this login connection has answered; it serves nothing more. */
	private boolean m_answered = false;

	/** Whether this game connection passed 513 (or 400) with the account's login key. */
	private boolean m_entered = false;

	/** The character chosen with 523 (or named in 400). */
	World.Character m_char = null;

	Connection(StandInServer server, World world, Socket socket, boolean isGame)
	{
		super((isGame ? "stand-in game " : "stand-in login ") + socket.getPort());
		m_server = server;
		m_world = world;
		m_socket = socket;
		m_isGame = isGame;
		m_combat = new Combat(this, world);
		m_activities = new Activities(this, world);
		m_screens = new Screens(this);
		m_social = new Social(this, world);
		m_arena = new Arena(this, world);
	}

	void close()
	{
		try
		{
			m_socket.close();
		}
		catch (IOException e)
		{
		}
	}

	public void run()
	{
		try
		{
			InputStream in = m_socket.getInputStream();
			m_out = m_socket.getOutputStream();
			Packet.Request req;
			while ((req = Packet.read(in)) != null)
			{
				if (req.m_cmd == -1)
				{
					heartbeat(req);
				}
				else if (m_isGame)
				{
					serveGame(req);
				}
				else
				{
					serveLogin(req);
				}
			}
		}
		catch (IOException e)
		{
			// the link was dropped or the server closed
		}
		finally
		{
			m_combat.close();
			m_arena.close();
			close();
			m_server.removed(this);
		}
	}

	/** A battle opens: the character is asked to join it. */
	void openBattle() throws IOException
	{
		m_activities.openBattle(m_char);
	}

	/** The server's words to the character in the world (Messages.announce). */
	void announce(int cmd, String text) throws IOException
	{
		m_world.m_messages.announce(this, cmd, text);
	}

	/** A system notice opens over the character's world. */
	void openNotice() throws IOException
	{
		m_screens.openNotice(m_char);
	}

	/** The wheel opens over the character's world. */
	void openWheel() throws IOException
	{
		m_screens.openWheel(m_char);
	}

	/** The cards to turn open over the character's world. */
	void openCards() throws IOException
	{
		m_screens.openCards(m_char);
	}

	/** The server's recommendations open over the character's world. */
	void openRecommend() throws IOException
	{
		m_screens.openRecommend(m_char);
	}

	/** The arena's screen opens on its fields. */
	void openArena() throws IOException
	{
		m_arena.page(1, m_char);
	}

	/** A gown effect plays over the character's world. */
	void gown() throws IOException
	{
		m_screens.gown(m_char);
	}

	synchronized void send(Packet p) throws IOException
	{
		p.writeTo(m_out);
	}

	private void log(Packet.Request req, String what)
	{
		System.out.println("[stand-in] " + (m_isGame ? "game" : "login") + " " + req.m_cmd + ": " + what);
	}

	// -1 heartbeat: the client time comes back in -257, which must be 8 bytes long.
	private void heartbeat(Packet.Request req) throws IOException
	{
		send(new Packet(-257).i32(req.i32()));
	}

	private void serveLogin(Packet.Request req) throws IOException
	{
		if (req.m_cmd == 265 && !m_answered)
		{
			// 265 version check: state 0 is up to date, 20 offers the newer version
			int version = req.i32();
			boolean newest = version >= m_world.m_newestVersion;
			send(new Packet(265).i8(newest ? 0 : 20)
				.str8(newest ? "" : "Version " + m_world.m_newestVersion + " is out").str8(""));
			log(req, "version " + version + (newest ? " is the newest" : " is old"));
			answered();
			return;
		}
		if (req.m_cmd != 4500 || m_answered)
		{
			log(req, "not served");
			return;
		}
		String json = req.str16();
		String reason;
		if (json.indexOf("\"AUTH\"") < 0)
		{
			reason = "Sign in through the sign-in service";
		}
		else
		{
			reason = m_world.signIn(jsonString(json, "sid"));
		}
		if (reason != null)
		{
			// 258 code 5: refused, the tip follows and the client shows it
			send(new Packet(258).i8(5).str8(reason));
			log(req, "refused: " + reason);
		}
		else
		{
			send(serverList());
			log(req, "signed in, server list sent");
		}
		answered();
	}

	private void answered() throws IOException
	{
		// the client never closes its login connection: it ends when the client has been quiet
		// for a while after the answer, by then parsed and the connection let go
		m_answered = true;
		m_socket.setSoTimeout(LOGIN_LINGER_MS);
	}

	private Packet serverList()
	{
		synchronized (m_world)
		{
			String host = m_socket.getLocalAddress().getHostAddress();
			int port = m_server.gamePort();
			return new Packet(258)
				.i8(0)
				.i32(m_world.m_accountId)
				.i8(m_world.m_loginServerId)
				.str32(m_world.m_loginKey)
				.i8(1)
				.i32(m_world.m_gameServerId)
				.str8(m_world.m_gameServerName)
				.str8(host)
				.i16(port)
				.str8(host)
				.i16(port)
				.i8(1); // status: good
		}
	}

	/** The string value of "key" in the client's JSON, which writes string values unescaped. */
	static String jsonString(String json, String key)
	{
		String mark = "\"" + key + "\":\"";
		int start = json.indexOf(mark);
		if (start < 0)
		{
			return null;
		}
		start += mark.length();
		int end = json.indexOf('"', start);
		return end < 0 ? null : json.substring(start, end);
	}

	private void serveGame(Packet.Request req) throws IOException
	{
		switch (req.m_cmd)
		{
			case 513:
				enterGameServer(req);
				return;
			case 400:
				reconnect(req);
				return;
		}
		if (!m_entered)
		{
			log(req, "ignored before 513");
			return;
		}
		switch (req.m_cmd)
		{
			case 514:
				send(charList());
				break;
			case 519:
				Packet lines = new Packet(519);
				for (int i = 0; i < World.NATIONS.length; i++)
				{
					lines.i32(World.NATIONS[i]);
				}
				send(lines);
				break;
			case 518:
				createCharacter(req);
				break;
			case 515:
				send(new Packet(515).i8(m_world.deleteCharacter(req.i32()) ? 0 : 1));
				break;
			case 523:
				enterWorld(req);
				break;
			case 769:
				m_world.m_messages.chat(this, m_server.connections(), req);
				break;
			case 2403:
				m_world.m_messages.list(this, false);
				break;
			case 2413:
				m_world.m_messages.list(this, true);
				break;
			case 2405:
				m_world.m_messages.open(this, req);
				break;
			case 2412:
				m_world.m_messages.markRead(this, req);
				break;
			case 2400:
				m_world.m_messages.send(this, m_server.connections(), req);
				break;
			case 2407:
				m_world.m_messages.takeAttachment(this, req);
				break;
			case 2409:
				m_world.m_messages.delete(this, req);
				break;
			case 2411:
				m_world.m_messages.deleteAll(this);
				break;
			case 533:
				send(baseConfig());
				m_activities.loaded(m_char);
				break;
			case 2702:
				if (m_char != null)
				{
					send(settings(req));
				}
				break;
			case 2706:
				if (m_char != null)
				{
					send(chatSettings(req));
				}
				break;
			case 602:
				move(req);
				m_combat.stopGather();
				return;
			case 525:
				if (m_char != null)
				{
					World.Character c = m_char;
					send(new Packet(2112).i32(c.m_zone.m_id).i16(c.m_x).i16(c.m_y));
					Panels.buffs(this, m_world, c);
					m_combat.enterView(c);
					m_social.enterView(c);
					m_world.m_npcs.enterZone(this, c);
				}
				break;
			case 1222:
				Panels.learnSkill(this, m_world, m_char, req);
				break;
			case 1229:
				Panels.forgetSkill(this, m_world, m_char, req);
				break;
			case 2505:
				Panels.description(this, m_world, m_char, req);
				break;
			case 1223:
				Panels.saveShortcuts(this, m_world, m_char, req);
				break;
			case 1420:
				send(Panels.pets(m_world, m_char));
				break;
			case 1430:
				Panels.callPet(this, m_world, m_char, req, true);
				break;
			case 1432:
				Panels.callPet(this, m_world, m_char, req, false);
				break;
			case 1436:
				Panels.petSkills(this, m_world, m_char, req);
				break;
			case 1422:
				Panels.viewPet(this, m_world, m_char, req, false);
				break;
			case 1424:
				Panels.viewPet(this, m_world, m_char, req, true);
				break;
			case 1442:
				Panels.renamePet(this, m_world, m_char, req);
				break;
			case 1451:
				Panels.rejuvenatePet(this, m_world, m_char, req);
				break;
			case 1452:
				Panels.growPetBar(this, m_world, m_char, req);
				break;
			case 2504:
				if (!m_arena.listDialog(req, m_char))
				{
					Panels.listDialog(this, m_world, m_char, req);
				}
				break;
			case 966:
				sendAll(Items.of(m_world).describe(m_char, req));
				break;
			case 958:
				sendAll(Items.of(m_world).use(m_char, req));
				break;
			case 960:
				sendAll(Items.of(m_world).equip(m_char, req));
				break;
			case 965:
				sendAll(Items.of(m_world).unequip(m_char, req));
				break;
			case 956:
				sendAll(Items.of(m_world).drop(m_char, req));
				break;
			case 2350:
				sendAll(Items.of(m_world).sort(m_char));
				break;
			case 952:
				sendAll(Items.of(m_world).enterShop(req));
				break;
			case 880:
				sendAll(Items.of(m_world).buy(m_char, req));
				break;
			case 883:
				sendAll(Items.of(m_world).sell(m_char, req));
				break;
			case 967:
				sendAll(Items.of(m_world).openDepot(m_char));
				break;
			case 1453:
				sendAll(Items.of(m_world).expand(m_char, req));
				break;
			case 968:
				sendAll(Items.of(m_world).depotItem(m_char, req));
				break;
			case 969:
				sendAll(Items.of(m_world).depotGold(m_char, req));
				break;
			case 984:
			case 962:
				sendAll(Items.of(m_world).repair(m_char, req, req.m_cmd == 962));
				break;
			case 20009:
				sendAll(Items.of(m_world).openCompose(m_char, req));
				break;
			case 20011:
				sendAll(Items.of(m_world).compose(m_char, req));
				break;
			case 932:
				sendAll(Items.of(m_world).rmbCheck(m_char));
				break;
			case 4502:
				sendAll(Items.of(m_world).order(m_world, m_char, req));
				break;
			case 900:
				sendAll(Items.of(m_world).applyDeal(m_world, m_char, req));
				break;
			case 904:
				sendAll(Items.of(m_world).offerDeal(m_char, req));
				break;
			case 906:
				sendAll(Items.of(m_world).confirmDeal(m_char));
				break;
			case 911:
				sendAll(Items.of(m_world).cancelDeal(m_char));
				break;
			case 3003:
				sendAll(Forge.of(m_world).entry(req));
				break;
			case 1073:
				sendAll(Forge.of(m_world).strengthen(m_char, req, true));
				break;
			case 1070:
				sendAll(Forge.of(m_world).strengthen(m_char, req, false));
				break;
			case 1080:
				sendAll(Forge.of(m_world).auto(m_char, req));
				break;
			case 1075:
				sendAll(Forge.of(m_world).seal(m_char, req));
				break;
			case 2150:
				m_combat.unitData(req, m_char, true);
				break;
			case 2151:
				m_combat.unitData(req, m_char, false);
				break;
			case 601:
				m_combat.attack(req, m_char);
				break;
			case 645:
				m_combat.anger(req, m_char);
				break;
			case 643:
				m_combat.pickUp(req, m_char);
				break;
			case 1266:
				m_combat.reborn(req, m_char);
				break;
			case 1270:
				m_combat.cure(m_char);
				break;
			case 2115:
				m_combat.select(req, m_char);
				break;
			case 1260:
				m_combat.duel(req, m_char);
				break;
			case 2201:
				m_activities.script(req);
				break;
			case 1280:
				m_activities.dungeonLevels(req);
				break;
			case 1284:
				log(req, m_activities.enterDungeon(req, m_char));
				return;
			case 1295:
				m_activities.giveUpDungeon(m_char);
				break;
			case 1286:
				log(req, m_activities.leaveDungeon(m_char));
				return;
			case 1357:
				log(req, m_activities.enterBattle(req, m_char));
				return;
			case 1359:
			case 1360:
				log(req, m_activities.leaveBattle(m_char));
				return;
			case 2511:
				log(req, m_screens.noticeTab(req));
				return;
			case 20013:
				log(req, m_screens.spin(req));
				return;
			case 20015:
				log(req, m_screens.turnCard(req));
				return;
			case 20008:
				log(req, m_screens.play(req));
				return;
			case 20001:
				m_arena.page(req, m_char);
				break;
			case 607:
				m_world.m_npcs.talk(this, m_char, req);
				break;
			case 608:
				m_world.m_npcs.showMission(this, m_char, req);
				break;
			case 609:
				m_world.m_npcs.done(this, m_char, req);
				break;
			case 611:
				m_world.m_npcs.markers(this, m_char, req);
				break;
			case 612:
				m_world.m_npcs.drop(this, m_char, req);
				break;
			case 2510:
				m_world.m_npcs.openDialog(this, m_char, req, m_world.welcome());
				break;
			case 2250:
				m_world.m_npcs.dialogOption(this, m_char, req);
				break;
			case 1400:
			case 1271:
				m_world.m_npcs.skipGuide(this, m_char);
				break;
			case 2900:
				sendAll(Auction.of(m_world).search(req));
				break;
			case 2907:
			case 2908:
				sendAll(Auction.of(m_world).mine(m_char, req));
				break;
			case 2902:
				sendAll(Auction.of(m_world).info(req));
				break;
			case 2901:
				sendAll(Auction.of(m_world).putUp(m_char, req));
				break;
			case 2905:
				sendAll(Auction.of(m_world).bid(m_char, req));
				break;
			case 2906:
				sendAll(Auction.of(m_world).buyOut(m_char, req));
				break;
			case 2909:
				sendAll(Auction.of(m_world).cancel(m_char, req));
				break;
			case 524:
				changeZone(req);
				return;
			case 527:
				mapRouting(req);
				return;
			case 600:
				flyMap(req);
				return;
			case 1265:
				escape(req);
				return;
			case 1952:
				m_social.playerList(req, m_char);
				break;
			case 770:
				m_social.addFriend(req, m_char);
				break;
			case 773:
				m_social.deleteFriend(req, m_char);
				break;
			case 775:
				m_social.blacklist(req, m_char, true);
				break;
			case 776:
				m_social.blacklist(req, m_char, false);
				break;
			case 3006:
				// the menu asked for: an item's further actions (291) are the auction's
				if (req.i32() == 291)
				{
					req.skip(-4);
					sendAll(Auction.menu(req));
				}
				else
				{
					req.skip(-4);
					m_social.socialMenu(req, m_char);
				}
				break;
			case 978:
				m_social.information(req, m_char);
				break;
			case 800:
				m_social.teamApply(req, m_char);
				break;
			case 809:
				m_social.teamAnswer(req, m_char);
				break;
			case 805:
				m_social.teamLeader(req, m_char);
				break;
			case 804:
				m_social.teamLeave(req, m_char);
				break;
			case 813:
				m_social.teamLeave(req, m_char);
				break;
			case 815:
				m_social.teamLeave(req, m_char);
				break;
			case 844:
				m_social.guildList(req);
				break;
			case 830:
				m_social.createGuild(req, m_char);
				break;
			case 850:
				m_social.guildTakeIn(req, m_char);
				break;
			case 1053:
				m_social.guildTakeIn(req, m_char);
				break;
			case 831:
				m_social.guildJoin(req, m_char);
				break;
			case 1054:
				m_social.guildInvitation(req, m_char);
				break;
			case 833:
				m_social.guildRank(req, m_char);
				break;
			case 832:
				m_social.guildLeave(req, m_char);
				break;
			case 851:
				m_social.guildLeave(req, m_char);
				break;
			case 852:
				m_social.guildLeave(req, m_char);
				break;
			case 834:
				m_social.guildText(req, m_char);
				break;
			case 836:
				m_social.guildText(req, m_char);
				break;
			case 2205:
				log(req, "pop dialog button " + req.i32() + "/" + req.i32() + " chosen");
				return;
			case 2600:
				m_social.titleList(req, m_char);
				break;
			case 2604:
				m_social.showTitle(req, m_char);
				break;
			case 2606:
				m_social.dropTitle(req, m_char);
				break;
			case 1500:
				m_social.searchPlayer(req, m_char);
				break;
			case 4600:
				m_social.alliance(req, m_char);
				break;
			case 4602:
				m_social.alliance(req, m_char);
				break;
			case 4603:
				m_social.alliance(req, m_char);
				break;
			default:
				log(req, "not served");
				return;
		}
		log(req, "answered");
	}

	private void sendAll(Packet[] packets) throws IOException
	{
		for (int i = 0; i < packets.length; i++)
		{
			send(packets[i]);
		}
	}

	// 513: i32 accountId, i32 n + key, i32 n + version text, loginServerId (width set by the
	// client build), i32 client version.
	private void enterGameServer(Packet.Request req) throws IOException
	{
		int accountId = req.i32();
		String key = req.utf8(req.i32());
		m_entered = m_world.checkKey(accountId, key);
		// 0 ok; 1 is a code the client shows as a general failure
		send(new Packet(513).i8(m_entered ? 0 : 1));
		log(req, m_entered ? "entered" : "wrong account or key");
	}

	// 400: i32 accountId, i32 charId, i32 zoneId, i16 x, i16 y, the reconnect state (width set by
	// the client build), i32 n + key. The state's width is the one that makes the key end the packet.
	private void reconnect(Packet.Request req) throws IOException
	{
		int accountId = req.i32();
		int charId = req.i32();
		req.skip(4 + 2 + 2);
		String key = null;
		int rest = req.remaining();
		for (int w = 1; w <= 8 && key == null; w <<= 1)
		{
			if (rest >= w + 4)
			{
				req.skip(w);
				int n = req.i32();
				if (n == rest - w - 4)
				{
					key = req.utf8(n);
				}
				else
				{
					req.skip(-w - 4);
				}
			}
		}
		World.Character c = m_world.findCharacter(charId);
		m_entered = key != null && m_world.checkKey(accountId, key) && c != null;
		if (m_entered)
		{
			m_char = c;
		}
		// 3 = back in the game; anything else sends the client to the main menu
		send(new Packet(401).i8(m_entered ? 3 : 0));
		log(req, m_entered ? "reconnected" : "refused");
	}

	private Packet charList()
	{
		synchronized (m_world)
		{
			World.Character[] chars = m_world.characters();
			Packet p = new Packet(514).i8(chars.length).i32(m_world.m_accountId);
			for (int i = 0; i < chars.length; i++)
			{
				charRecord(p, chars[i]);
				p.str8(chars[i].m_zone.m_name);
			}
			return p;
		}
	}

	// The character record of 514 and 518 (514 adds the zone name after it).
	private static void charRecord(Packet p, World.Character c)
	{
		p.i8(c.m_slot).fixed(c.m_name, 33).i8(c.m_sex).i8(0)
			.i32(c.m_id).i32(c.m_job).i32(c.m_level).i32(c.m_nation).i32(c.line());
		// 13 appearance slots, 0 = the default look, 7 the weapon; then an int the client skips
		for (int i = 0; i < 13; i++)
		{
			p.i16(i == 7 ? c.m_weapon : 0);
		}
		p.i32(0);
	}

	// 518: i8 sex, i8 job, i8 nation, i8 slot, name in 33 bytes.
	private void createCharacter(Packet.Request req) throws IOException
	{
		int sex = req.i8();
		int job = req.i8();
		int nation = req.i8();
		int slot = req.i8();
		String name = req.fixed(33);
		World.Character[] made = new World.Character[1];
		int resp = m_world.createCharacter(sex, job, nation, slot, name, made);
		Packet p = new Packet(518).i8(resp);
		if (resp == World.CREATE_OK)
		{
			charRecord(p, made[0]);
		}
		send(p);
	}

	// 523: i32 charId, i32 line, i32 0. The character's data goes out, then 521 starts the client
	// loading its zone; 2112 follows once the client asks with 525.
	private void enterWorld(Packet.Request req) throws IOException
	{
		World.Character c = m_world.findCharacter(req.i32());
		send(new Packet(523).i8(c != null ? 1 : 0));
		if (c == null)
		{
			return;
		}
		m_char = c;
		Packet[] world;
		synchronized (m_world)
		{
			Packet shortcuts = new Packet(1224);
			for (int i = 0; i < 2 * 8; i++)
			{
				shortcuts.i32(c.m_shortcuts[i]);
			}
			world = new Packet[] {
				baseProperties(c),
				properties(c),
				Items.of(m_world).bag(c, Items.BAG),
				Items.of(m_world).bag(c, Items.EQUIP),
				Panels.skills(c),
				shortcuts,
				new Packet(2711).i32(Combat.PLAYERS_KEPT),
				zoneResources(c.m_zone),
			};
		}
		for (int i = 0; i < world.length; i++)
		{
			send(world[i]);
		}
	}

	Packet baseProperties(World.Character c)
	{
		return new Packet(622)
			.i8(c.m_level)
			.i32(c.m_exp)
			.i32(c.m_hp)
			.i16(c.m_mp)
			.i8(m_world.m_npcs.guideFlag(c)) // guide flag
			.i32(c.m_gold)
			.i32(0)          // bound gold
			.i32(0)          // wulin reputation
			.i32(0)          // dianquan
			.i32(0)          // kudos
			.i8(c.m_petBar)  // pet bar size
			.i8(1)           // visible
			.i8(c.m_nation)
			.i16(c.m_anger).i16(Combat.MAX_ANGER)
			.i32(0).i8(0)    // pk crime, pk state
			.i32(0)          // yuanqi
			.i32(-1).i16(-1) // no neigong: icon, id
			.i32(c.m_maxExp)
			.i32(0)          // guild offer
			.i32(m_world.m_accountId)
			.str8("").str8("").str8("").str8("") // province, city, faction, nation post
			.i32(0).i32(0).i32(0).i32(0).i32(0).i32(0); // tili, wuxun, vip, saved exp, meridian, xiuwei
	}

	// 623: 37 properties in index order, index 14 (max HP) as i32 and the rest as u16; those the
	// character keeps, max hp and mp, and the base speed.
	private static Packet properties(World.Character c)
	{
		Packet p = new Packet(623);
		for (int i = 0; i < 37; i++)
		{
			switch (i)
			{
				case 14:
					p.i32(c.m_maxHp);
					break;
				case 15:
					p.i16(c.m_maxMp);
					break;
				case 16:
					p.i16(World.BASE_SPEED);
					break;
				default:
					p.i16(c.m_properties[i]);
			}
		}
		return p;
	}

	// 602: i16 x, i16 y, where the character has walked to in its zone. Nothing is answered; the
	// place is kept, so that the next entry (2112) puts the character there.
	private void move(Packet.Request req)
	{
		if (m_char != null)
		{
			int x = req.i16();
			int y = req.i16();
			synchronized (m_world)
			{
				m_char.m_x = x;
				m_char.m_y = y;
			}
			log(req, "at " + x + "," + y);
		}
	}

	// 521: the zone's resources; the client switches to loading and then sends 525.
	Packet zoneResources(World.Zone z)
	{
		int[] sprites = Combat.sprites(z);
		int[] npcs = m_world.m_npcs.sprites(z.m_id);
		Packet p = new Packet(521).i32(z.m_tileSetId).i8(sprites.length + npcs.length);
		for (int i = 0; i < sprites.length; i++)
		{
			p.i16(sprites[i]);
		}
		for (int i = 0; i < npcs.length; i++)
		{
			p.i16(npcs[i]);
		}
		p
			.i32(z.m_id)
			.i32(z.m_mapId)
			.i32(z.m_worldMapId)
			.i8(z.m_tilePal)
			.i8(z.m_mapResId)
			.i32(0x00100000 | z.m_flags) // zone flags: missions show the way to their places, the zone's own
			.i8(0)        // organisation
			.str8(z.m_name)
			.i8(z.m_doors.size());
		for (int i = 0; i < z.m_doors.size(); i++)
		{
			World.Door d = (World.Door) z.m_doors.elementAt(i);
			// the position's bit 7 clear: open, and the routing may go through it
			p.i8(d.m_pos).i32(d.m_to.m_id).i32(d.m_x).i32(d.m_y).str8(d.m_to.m_name).str8(d.m_desc);
		}
		Activities.dungeonDoor(p, m_world, z);
		return p;
	}

	// 524: i32 zone, i16 door position. Through the door the character's zone is sent again (521);
	// 2112 follows the client's 525 as on entering.
	private void changeZone(Packet.Request req) throws IOException
	{
		int zoneId = req.i32();
		int pos = req.i16();
		if (m_char == null || !m_world.goThroughDoor(m_char, zoneId, pos))
		{
			log(req, "no door " + pos + " to zone " + zoneId);
			return;
		}
		Packet p;
		synchronized (m_world)
		{
			p = zoneResources(m_char.m_zone);
		}
		send(p);
		log(req, "through door " + pos + " to zone " + zoneId);
	}

	// 600: i8 line, i32 the map of the area chosen on the world map. The character is taken to the
	// start of that map's zone, whose resources are sent (521) as through a door; a map with no zone
	// here is refused with a message (2502), which ends the client's wait as 521 does.
	private void flyMap(Packet.Request req) throws IOException
	{
		req.i8();
		int mapId = req.i32();
		if (m_char == null)
		{
			return;
		}
		Packet p;
		synchronized (m_world)
		{
			p = m_world.fly(m_char, mapId) ? zoneResources(m_char.m_zone) : new Packet(2502).str32("No road leads there yet.");
		}
		send(p);
		log(req, p.m_cmd == 521 ? "flown to " + m_char.m_zone.m_name : "no zone of map " + mapId);
	}

	// 1265: the character asks to be freed where she is stuck. She is put at her zone's start (605,
	// which stops her there) and 1269 0 says so; 1269 1 when she stands there already.
	private void escape(Packet.Request req) throws IOException
	{
		if (m_char == null)
		{
			return;
		}
		World.Character c = m_char;
		boolean moved;
		synchronized (m_world)
		{
			moved = c.m_x != c.m_zone.m_startX || c.m_y != c.m_zone.m_startY;
			c.m_x = c.m_zone.m_startX;
			c.m_y = c.m_zone.m_startY;
		}
		if (moved)
		{
			send(new Packet(605).i32(c.m_id).i16(c.m_x).i16(c.m_y));
		}
		send(new Packet(1269).i8(moved ? 0 : 1));
		log(req, moved ? "put at " + c.m_x + "," + c.m_y : "not stuck");
	}

	// 527: i16 line, i16 zone, i16 x, i16 y. 528 type 0 walks there in this zone; type 1 gives the
	// zone, the point and the zones on the way through doors (this one first).
	private void mapRouting(Packet.Request req) throws IOException
	{
		req.i16();
		World.Zone dest = m_world.findZone(req.i16());
		int x = req.i16();
		int y = req.i16();
		Vector route = m_char == null || dest == null ? null : m_world.route(m_char.m_zone, dest);
		if (route == null)
		{
			log(req, "no way there");
			return;
		}
		Packet p = new Packet(528);
		if (route.size() == 1)
		{
			p.i8(0).i16(x).i16(y);
		}
		else
		{
			p.i8(1).i16(dest.m_id).i16(x).i16(y).i8(route.size());
			for (int i = 0; i < route.size(); i++)
			{
				p.i16(((World.Zone) route.elementAt(i)).m_id);
			}
		}
		send(p);
		log(req, "route of " + route.size() + " zones");
	}

	// 534, the answer to 533: three values the client skips, the skills' shared cooldown, the
	// levels of automatic strengthening, the gold and silver to experience parameters (none
	// here) and the channels' cooldowns.
	private Packet baseConfig()
	{
		synchronized (m_world)
		{
			Packet p = new Packet(534).i8(0).i32(0).i8(0).i32(m_world.m_skillPublicCdMs).i8(0).i8(0).i8(0);
			for (int i = 0; i < m_world.m_chatCooldowns.length; i++)
			{
				p.i8(m_world.m_chatCooldowns[i]);
			}
			return p;
		}
	}

	// 2702: u8 whether the player changed them, u8 n, n x i16 (setting << 8) | option. The
	// character keeps those the player changed (and the first it is sent); 2702 gives back those
	// kept, which the client takes on entering the world.
	private Packet settings(Packet.Request req)
	{
		boolean changed = req.i8() != 0;
		short[] sent = new short[req.i8() & 0xFF];
		for (int i = 0; i < sent.length; i++)
		{
			sent[i] = (short) req.i16();
		}
		short[] kept = m_world.keepSettings(m_char, changed, sent);
		Packet p = new Packet(2702).i8(kept.length);
		for (int i = 0; i < kept.length; i++)
		{
			p.i16(kept[i]);
		}
		return p;
	}

	// 2706: u8 n, n bytes, one a channel. The character keeps them; 2706 gives back those kept.
	private Packet chatSettings(Packet.Request req)
	{
		byte[] sent = new byte[req.i8() & 0xFF];
		for (int i = 0; i < sent.length; i++)
		{
			sent[i] = (byte) req.i8();
		}
		byte[] kept = m_world.keepChatSettings(m_char, sent);
		Packet p = new Packet(2706).i8(kept.length);
		for (int i = 0; i < kept.length; i++)
		{
			p.i8(kept[i]);
		}
		return p;
	}
}
