/*
 * Single-method filter: accept takes a found object and returns an int.
 */
package lormetia.uc.mini;

/**
 * 一个筛选接口
 */
interface Filter
{
    int accept(Object found);
}
