package com.syvaren.sdk;

import java.security.GeneralSecurityException;

/** 加解密编解码器接口，定义字符串和字节数组两种形式的加密解密方法。 */
public interface CryptoCodec {
    /**
     * 字符串形式加密。
     *
     * @param content 待加密的字符串
     * @return 加密后的字符串
     */
    String encrypt(String content) throws GeneralSecurityException;

    /**
     * 字节数组形式加密。
     *
     * @param content 待加密的原始字节
     * @return 加密后的字节数组
     */
    byte[] encrypt(byte[] content) throws GeneralSecurityException;

    /**
     * 字符串形式解密。
     *
     * @param content 待解密字符串
     * @return 解密后的原始字符串
     */
    String decrypt(String content) throws GeneralSecurityException;

    /**
     * 字节数组形式解密。
     *
     * @param content 待解密的加密字节数组
     * @return 解密后的原始字节
     */
    byte[] decrypt(byte[] content) throws GeneralSecurityException;
}
