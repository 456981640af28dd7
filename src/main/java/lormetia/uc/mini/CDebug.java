/*
 * Compile-time debug switches and a helper that logs a message and prints the exception's stack
 * trace.
 */
package lormetia.uc.mini;

public class CDebug {

	public static final boolean bDebugAsprite = true;
    public static final boolean bEmu = true;
    public static final boolean bErr = true;
    public static final boolean bcErr = true;
    public static final boolean bDbgI = true;
    public static final boolean bDbgO = true;
    public static final boolean bDbgS = true;
    public static final boolean bDebugTrace = true;
    
    /**
     * Sends str to the debug log first, then prints the stack trace of e.
     */
    public static void CatchException(Exception e,String str)
    {
        Utils.debugInfo(str);
        e.printStackTrace();
    }
}
