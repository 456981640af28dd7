// Stand-in for the UC game SDK's order (see cn.uc.gamesdk.UCGameSDK), handed to the pay callback
// when a payment was made. The game reads nothing from it.
package cn.uc.gamesdk.info;

public class OrderInfo
{
}
