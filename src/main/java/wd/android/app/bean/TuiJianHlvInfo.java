/*
 * Holds eight string values under short field names, with a getter and setter for each, and can be
 * serialized. toString prints them in the order t, s, d, c, n, e, ints, inte rather than in
 * declaration order.
 */
package wd.android.app.bean;

import java.io.Serializable;

public class TuiJianHlvInfo implements Serializable
{
	/**
	 * With a fixed serialVersionUID, serialized instances stay readable as long as the field set
	 * remains compatible.
	 */
	private static final long serialVersionUID = 1L;
	// field names match the keys of the server's JSON
	private String c, d, e, inte, ints, n, s, t;
	
	public String getC()
	{
		return c;
	}
	
	public String getD()
	{
		return d;
	}
	
	public String getE()
	{
		return e;
	}
	
	public String getInte()
	{
		return inte;
	}
	
	public String getInts()
	{
		return ints;
	}
	
	public String getN()
	{
		return n;
	}
	
	public String getS()
	{
		return s;
	}
	
	public String getT()
	{
		return t;
	}
	
	public void setC(String c)
	{
		this.c = c;
	}
	
	public void setD(String d)
	{
		this.d = d;
	}
	
	public void setE(String e)
	{
		this.e = e;
	}
	
	public void setInte(String inte)
	{
		this.inte = inte;
	}
	
	public void setInts(String ints)
	{
		this.ints = ints;
	}
	
	public void setN(String n)
	{
		this.n = n;
	}
	
	public void setS(String s)
	{
		this.s = s;
	}
	
	public void setT(String t)
	{
		this.t = t;
	}
	
	@Override
	public String toString()
	{
		return "TuiJianHlvInfo [t=" + t + ", s=" + s + ", d=" + d + ", c=" + c + ", n=" + n
		        + ", e=" + e + ", ints=" + ints + ", inte=" + inte + "]";
	}
}
