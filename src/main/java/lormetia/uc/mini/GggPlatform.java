package lormetia.uc.mini;

/**
 * 平台模块
 */
public class GggPlatform
{

}
