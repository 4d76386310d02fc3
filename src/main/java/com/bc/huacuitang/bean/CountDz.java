/*
 * Holds three int counters with plain getters and setters; each reads 0 until set, and nothing
 * here limits their range or sign.
 */
package com.bc.huacuitang.bean;

public class CountDz
{
	protected int weitian;
	protected int hezhong;
	protected int yihe;
	public int getWeitian()
	{
		return weitian;
	}
	public void setWeitian( int weitian )
	{
		this.weitian = weitian;
	}
	public int getHezhong()
	{
		return hezhong;
	}
	public void setHezhong( int hezhong )
	{
		this.hezhong = hezhong;
	}
	public int getYihe()
	{
		return yihe;
	}
	public void setYihe( int yihe )
	{
		this.yihe = yihe;
	}
}
