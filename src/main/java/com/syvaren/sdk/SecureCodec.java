/*
 * Encrypts and decrypts bytes and text with AES under a key made from a string. The constructor
 * derives the key and sets up one cipher for each direction. The string methods convert text to
 * bytes and carry ciphertext as hex through CipherUtils.
 */
package com.syvaren.sdk;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecureCodec implements CryptoCodec {
    /**
     * Created once and reused, because doFinal returns a cipher to its initialized state after
     * each call.
     */
    public final Cipher encryptCipher;
    public final Cipher decryptCipher;

    @SuppressLint("GetInstance")
    public SecureCodec(String secureKey) throws GeneralSecurityException {
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        Key key = makeKey(secureKey.getBytes());
        encryptCipher = Cipher.getInstance("AES");
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);

        decryptCipher = Cipher.getInstance("AES");
        decryptCipher.init(Cipher.DECRYPT_MODE, key);
    }

    private Key makeKey(byte[] secureKey) {
        // The key is always 16 bytes. The first 16 input bytes are copied, longer input is cut,
        // and shorter input leaves the rest zero; for example, 10 input bytes fill positions 0–9,
        // and positions 10–15 stay zero.
        byte[] keys = new byte[16];
        for (int i = 0; i < secureKey.length && i < 16; i++) {
            keys[i] = secureKey[i];
        }
        return new SecretKeySpec(keys, "AES");
    }

    @Override
    public String encrypt(String data) throws GeneralSecurityException {
        byte[] result = encrypt(data.getBytes());
        // Hex doubles the length, so 16 ciphertext bytes become 32 characters.
        return CipherUtils.bytesToHex(result);
    }

    @Override
    public String decrypt(String data) throws GeneralSecurityException {
        // Expects hex from encrypt; a wrong key or damaged data raises GeneralSecurityException
        // from doFinal.
        byte[] result = decrypt(CipherUtils.hexToBytes(data));
        return new String(result);
    }

    @Override
    public byte[] encrypt(byte[] src) throws GeneralSecurityException {
        return encryptCipher.doFinal(src);
    }

    @Override
    public byte[] decrypt(byte[] src) throws GeneralSecurityException {
        return decryptCipher.doFinal(src);
    }
}
