/*
 * Static helpers that count bit shifts and unpack byte arrays into big-endian shorts or ints.
 */
package lormetia.uc.mini;

public class Lib
{

	
	/**
	 * Counts right shifts until the value drops to zero or below, giving floor(log2) for positive
	 * input: 32 and 48 both give 5, while 1, 0 and negatives give 0.
	 */
	public static short getShiftCount(int tileWidth)
	{
		// 计算tilewidth的2的多少次方
		short count = 0;
		
		for (;;)
		{
			tileWidth >>= 1;
			if (tileWidth > 0)
				count++;
			else
				break;
		}
		
		return count;
	}
	
	/* ************************************************************************
	 * 
	 * 短类型辅助函数
	 * 
	 ************************************************************************** */
	public static short[] arrayByteToShort(byte[] arr)
	{
		// Each pair of bytes becomes one short, high byte first: {0x12, 0x34} gives 0x1234; an odd
		// final byte is dropped.
		short[] result = new short[arr.length >> 1];

		for (int i = 0; i < arr.length - 1; i += 2)
		{
			result[i >> 1] = (short) (((arr[i] & 0xff) << 8) | (arr[i + 1] & 0xff));
		}

		return result;
	}

	/* ************************************************************************
	 * 
	 * 整型辅助函数
	 * 
	 ************************************************************************** */
	public static int[] arrayByteToInteger(byte[] arr)
	{
		// Groups of four bytes become one int, high byte first; one to three leftover bytes are
		// dropped.
		int[] result = new int[arr.length >> 2];

		for (int i = 0; i < arr.length - 3; i += 4)
		{
			result[i >> 2] = ((arr[i] & 0xff) << 24) | ((arr[i + 1] & 0xff) << 16) |
							((arr[i + 2] & 0xff) << 8) | (arr[i + 3] & 0xff);
		}

		return result;
	}
}
