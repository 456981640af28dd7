/*
 * Accumulates traffic per command type in one shared static Vector. AddCmd merges a record into
 * the existing entry of the same type or appends it. SortByTotal bubble-sorts the list so the
 * largest totals come first.
 */
package lormetia.uc.classic;

import java.util.Vector;

public class CFlux
{
    public int cmdType;
    public long total;
    public int times;
    public static String startTime;
    public static String endTime;
    public static Vector cmdList = new Vector();

    public CFlux(int type, int size)
    {
        this.cmdType = type;
        this.total = size;
    }

    public static void AddCmd(CFlux liuliang)
    {
        for (int i = 0; i < cmdList.size(); i++)
        {
            CFlux ll = (CFlux) cmdList.elementAt(i);
            if (ll.cmdType == liuliang.cmdType)
            {
                // A new entry starts with times 0, so times is one less than the number of adds
                // for that type; three adds of 100 bytes give times 2 and total 300.
                ll.times++;
                ll.total += liuliang.total;
                return;
            }
        }
        cmdList.addElement(liuliang);
    }

    public static void SortByTotal()
    {
        for (int i = 0; i < cmdList.size(); i++)
        {
            for (int j = 0; j < cmdList.size() - i - 1; j++)
            {
                CFlux flux1 = (CFlux) cmdList.elementAt(j);
                CFlux flux2 = (CFlux) cmdList.elementAt(j + 1);
                if (flux1.total < flux2.total)
                {
                    cmdList.setElementAt(flux2, j);
                    cmdList.setElementAt(flux1, j + 1);
                }
            }
        }
    }
}
