/*
 * Holds an error type code and a message. The fields are public and also have getters and setters,
 * and an unset errtype reads as 0.
 */
package wd.android.app.bean;

public class TypeResponse
{
	public int errtype;
	public String msg;
	
	public int getErrtype()
	{
		return errtype;
	}
	
	public String getMsg()
	{
		return msg;
	}
	
	public void setErrtype(int errtype)
	{
		this.errtype = errtype;
	}
	
	public void setMsg(String msg)
	{
		this.msg = msg;
	}
	
	@Override
	public String toString()
	{
		return "TypeResponse [errtype=" + errtype + ", msg=" + msg + "]";
	}
}
