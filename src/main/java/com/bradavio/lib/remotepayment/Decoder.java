/*
 * Decrypts byte payloads with a symmetric key. The constructor builds the key spec and one cipher
 * in decrypt mode, and every later call reuses that cipher.
 */
package com.bradavio.lib.remotepayment;

import com.bradavio.lib.remotepayment.exception.InvalidAlgorithmOrPadding;
import com.bradavio.lib.remotepayment.exception.InvalidBase64Key;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

class Decoder {
    SecretKeySpec secretKeySpec;
    Cipher cipher;


    /**
     * Setup failures become unchecked library exceptions. A key the cipher rejects, such as an AES
     * key that is not 16, 24 or 32 bytes long, raises InvalidBase64Key.
     */
    public Decoder(byte[] encodeApiKey, String secretKeyAlgorithm) {
        secretKeySpec = new SecretKeySpec(encodeApiKey, secretKeyAlgorithm);

        try {
            cipher = Cipher.getInstance(secretKeyAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidAlgorithmOrPadding();
        } catch (NoSuchPaddingException e) {
            throw new InvalidAlgorithmOrPadding();
        } catch (InvalidKeyException e) {
            throw new InvalidBase64Key();
        }
    }

    /**
     * doFinal resets the cipher for the next call; bad padding or a wrong block length reaches the
     * caller.
     */
    public byte[] getSymmetricKeyDecodedData(byte[] payload) throws BadPaddingException, IllegalBlockSizeException {
        return cipher.doFinal(payload);
    }

}
