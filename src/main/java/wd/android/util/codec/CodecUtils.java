/*
 * Static helpers: getDESDecodeString Base64-decodes text and decrypts it with a key from
 * SDKEncyUtil's default value, while getEncryptUrl replaces everything after one fixed portal
 * prefix with an RSA-encrypted ecode parameter.
 */
package wd.android.util.codec;

import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CodecUtils {
	private CodecUtils(){
		
	}
	/**
	 * 获取des解密字符串
	 * @param str
	 * @return
	 * @throws IOException
	 * @throws ClassNotFoundException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String getDESDecodeString(String str) throws IOException, ClassNotFoundException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,IllegalBlockSizeException, NoSuchPaddingException{
		byte[] key = SDKEncyUtil.generateKeyFromDefaultValue();
		String encryptStr = str;
		// Decryption works on raw bytes, so the Base64 wrapper is removed first.
		byte[] decodedBytes = Base64.decode(encryptStr);
		byte[] returnStr = SDKEncyUtil.deEncrypt(key, decodedBytes);
	
		// Bytes become text with the platform default charset, and only the result's length is
		// logged, not its content.
		String result = new String(returnStr);
		Log.i("result===", String.valueOf(result.length()));
		return result;
	}
	
	/**
	 * 获取加密的地址
	 * @param url
	 * @return
	 */
	public static String getEncryptUrl(String url) {
		String result = url;
		try{
			if(result.contains("http://192.168.1.72:8080/portal-ott/")){
				String requestParams=new StringBuilder().append("http://192.168.1.72:8080/portal-ott/").toString();
				// Keeps the part after the prefix, e.g. the prefix followed by "list?id=5" leaves
				// "list?id=5" to encrypt.
				String params=url.substring(requestParams.length(), url.length());
				String headString= RSAUtils.encrypt(params);
				result=new StringBuilder().append("http://192.168.1.72:8080/portal-ott/").append("?ecode=").append(headString).toString();
			}
		}catch(Exception e){
			// Any failure, including one in RSAUtils.encrypt, returns the original URL unchanged.
			e.printStackTrace();
		}
		return result;	
	}
}
