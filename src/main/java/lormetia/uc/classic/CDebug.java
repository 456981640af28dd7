/*
 * Holds compile-time debug switches, all true, and a helper that logs a message through
 * Utils.debugInfo, then prints the exception's stack trace.
 */
package lormetia.uc.classic;

public class CDebug
{
    public static final boolean bEmu = true;
    public static final boolean bErr = true;
    public static final boolean bcErr = true;
    public static final boolean bDebugTrace = true;
    public static final boolean bDbgS = true;
    public static final boolean bDbgI = true;
    public static final boolean bDbgO = true;
    public static final boolean bDebugAsprite = true;

    public static void CatchException(Exception ex, String exstr)
    {
        Utils.debugInfo(exstr);
        ex.printStackTrace();
    }
}
