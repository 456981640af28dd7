/*
 * Collects traffic statistics per command type in a shared Vector, merging records that have the
 * same type.
 */
package lormetia.uc.mini;

import java.util.Vector;

/**流量统计*/
public class CFlux {
	public int  cmdType;
	public long    total;
	public int  times;
    public static String startTime;
    public static String endTime;
    public static Vector cmdList = new Vector();
    
    public CFlux(int type,int bytes)
	{
    	cmdType=type;
		total=bytes;
	}
    
    /**
     * A record for a new type is stored as given, with times 0, so times counts only repeats. For
     * example, three adds of 100 bytes for one type give total 300 and times 2.
     */
    public static void AddCmd(CFlux cf)
	{
		CFlux temp;
		for(int i=0;i<cmdList.size();i++)
    	{
    		temp=(CFlux)cmdList.elementAt(i);
    		if(temp.cmdType==cf.cmdType)//已有该命令
    		{	
    			temp.times ++;
    			temp.total += cf.total;
    			return;
    		}
    	}
    	cmdList.addElement(cf);
	}
    
    /**
     * Bubble sort in place, largest total first.
     */
    public static void SortByTotal()
	{
		int i,j;
		CFlux c1,c2;
		
		for(i=0;i<cmdList.size();i++)
			for(j=0;j<cmdList.size()-i-1;j++)
			{
				c1=(CFlux)cmdList.elementAt(j);
				c2=(CFlux)cmdList.elementAt(j+1);
				if(c1.total<c2.total)
				{
					cmdList.setElementAt(c2,j);
					cmdList.setElementAt(c1,j+1);
				}
			}
	}
}
