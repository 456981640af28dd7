/*
 * Integer codes for actor states, numbered from 0 through 8; COUNT equals the number of states, 9.
 */
package lormetia.uc.classic;

public final  class ActorState
{
	final static int IDLE		=0x0;
	final static int FREEZE		=0x1;
	final static int WALK		=0x2;
	final static int CHASE		=0x3;
	final static int ATTACK		=0x4;
	final static int DIE		=0x5;
	final static int DEAD		=0x6;
	final static int READY		=0x7;
	final static int	GATHER	=0x8;	//位移，采集
	//注意数量
	final static int COUNT		=0x9;
}
