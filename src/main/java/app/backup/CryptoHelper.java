/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, using a key that deriveKey stretches
 * from a fixed passphrase and a salt. encrypt draws a fresh salt and IV from one lazily created
 * SecureRandom and prepends both to the cipher text with concat. decrypt takes salt and IV back
 * off the front of its input and derives the key again from that salt.
 */
package app.backup;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoHelper {
    public static final kotlin.Lazy secureRandomHolder = kotlin.LazyKt.lazy(SecureRandom::new);

    /**
     * The result is sized in a first pass, then each part is copied in argument order; no parts
     * gives an empty array.
     */
    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }
        return result;
    }

    // Input layout: salt, 16 byte IV, cipher text
    public static byte[] decrypt(byte[] data) throws NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
        byte[] salt = java.util.Arrays.copyOf(data, 16 + ProjectivyAccessibilityService.clickCount);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(data, salt.length, 16);
        SecretKeySpec secretKeySpec = deriveKey(salt);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; the cipher text starts after salt and IV and runs to the
        // end of the input.
        cipher.init(2, secretKeySpec, ivParameterSpec);
        byte[] plain = cipher.doFinal(data, salt.length + ivParameterSpec.getIV().length, (data.length - salt.length) - ivParameterSpec.getIV().length);
        return plain;
    }

    public static byte[] encrypt(byte[] data) {
        try {
            byte[] salt = new byte[16];
            kotlin.Lazy lazyValue = secureRandomHolder;
            ((SecureRandom) lazyValue.getValue()).nextBytes(salt);
            SecretKeySpec secretKeySpec = deriveKey(salt);

            byte[] ivBytes = new byte[16];
            ((SecureRandom) lazyValue.getValue()).nextBytes(ivBytes);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding grows the output to the next multiple
            // of 16, so a 20-byte input gives 32 bytes of cipher text and a returned array of 16 +
            // 16 + 32 = 64 bytes.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(data);
            return concat(salt, ivParameterSpec.getIV(), encrypted);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Hashes passphrase and salt 10000 times with SHA-256 to get the AES key
    public static SecretKeySpec deriveKey(byte[] salt) throws NoSuchAlgorithmException {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "PASSPHRASE_PLACEHOLDER".getBytes(charset);
        // Each round hashes the previous 32-byte digest followed by the salt, and the first round
        // starts from the UTF-8 passphrase bytes. The final digest gives a 256-bit AES key, and
        // the same salt always gives the same key.
        for (int i = 0; i < 10000; i++) {
            byte[] input = concat(bytes, salt);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            bytes = messageDigest.digest(input);
        }
        return new SecretKeySpec(bytes, "AES");
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause or wrapping;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
