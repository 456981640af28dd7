package server;

import java.lang.reflect.Field;

/**
 * A test's own credit of the currency bought with money, which the stand-in gives for no unpaid
 * order: what a paid one would add to a character's account.
 */
public class Credit
{
	public static void yuanBao(StandInServer server, int charId, int amount) throws Exception
	{
		Field f = StandInServer.class.getDeclaredField("m_world");
		f.setAccessible(true);
		World world = (World) f.get(server);
		Items items = Items.of(world);
		synchronized (items)
		{
			items.stock(world.findCharacter(charId)).m_yuanBao += amount;
		}
	}
}
