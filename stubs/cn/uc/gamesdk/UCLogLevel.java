// Stand-in for the UC game SDK's log level (see UCGameSDK); the stand-in logs nothing.
package cn.uc.gamesdk;

public enum UCLogLevel
{
	ERROR
}
