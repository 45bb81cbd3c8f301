package wd.android.util.codec;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.apache.commons.codec.binary.ApacheBase64;

/**
 * DESede安全编码组件
 */
public class DESedeCoder {

	/**
	 * ALGORITHM 算法
	 */
	public static final String KEY_ALGORITHM = "DESede";

	/**
	 * 加密/解密算法/工作模式/填充方式
	 */
	public static final String CIPHER_ALGORITHM = "DESede/ECB/PKCS5Padding";

	/**
	 * 解密
	 * 
	 * @param data
	 * @param key
	 * @throws java.security.spec.InvalidKeySpecException
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.InvalidKeyException
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @return byte[]
	 */
	public static byte[] decrypt(byte[] data, byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		// 还原密钥
		Key k = toKey(key);

		// 实例化
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

		// 初始化，设置为解密模式
		cipher.init(Cipher.DECRYPT_MODE, k);

		// 执行操作
		return cipher.doFinal(data);
	}

	/**
	 * 加密
	 * 
	 * @return byte[] 加密结果
	 * @param key
	 * @param data
	 * @throws java.security.spec.InvalidKeySpecException
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.InvalidKeyException
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 */
	public static byte[] encrypt(byte[] data, byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		// 还原密钥
		Key k = toKey(key);
		// 实例化Cipher对象，它用于完成实际的加密操作
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
		// 初始化Cipher对象，设置为加密模式
		cipher.init(Cipher.ENCRYPT_MODE, k);
		// 执行操作
		return cipher.doFinal(data);
	}

	/**
	 * 
	 * 生成密钥
	 * 
	 * @throws java.security.NoSuchAlgorithmException
	 * @return byte[] 二进制密钥
	 */
	public static byte[] initkey() throws NoSuchAlgorithmException {
		// 实例化密钥生成器
		KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);

		// 初始化密钥生成器，密钥长度为168位
		kg.init(168);
		// 生成秘密密钥
		SecretKey k = kg.generateKey();
		return k.getEncoded();
	}

	/**
	 * 主函数测试
	 * 
	 * @throws java.security.spec.InvalidKeySpecException
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.InvalidKeyException
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @param args
	 */
	public static void main(final String[] args) throws InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {

		String keyStr = KEY_ALGORITHM;

		// 原文
		String inputStr0 = keyStr;
		System.out.println("原文：" + inputStr0);

		// 生成密钥
		byte[] key = initkey();
		System.out.println("密钥：" + ApacheBase64.encodeBase64String(key));

		byte[] inputData = inputStr0.getBytes();
		inputData = encrypt(inputData, key);

		System.out.println("加密后：" + ApacheBase64.encodeBase64String(inputData));

		byte[] outputData = decrypt(inputData, key);
		String outputStr = new String(outputData);

		System.out.println("解密后：" + outputStr);
	}

	/**
	 * 转换密钥<br>
	 * 
	 * @throws java.security.spec.InvalidKeySpecException
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.InvalidKeyException
	 * @param key 二进制密钥
	 */
	public static Key toKey(byte[] key) throws InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException {

		DESedeKeySpec dks = new DESedeKeySpec(key);

		// 实例化秘密密钥工厂
		SecretKeyFactory skf = SecretKeyFactory.getInstance(KEY_ALGORITHM);

		// 生成秘密密钥
		return skf.generateSecret(dks);
	}
}
