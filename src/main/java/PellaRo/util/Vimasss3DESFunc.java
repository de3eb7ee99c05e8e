/*
 * Encrypts and decrypts strings by chaining three single-DES passes, where each pass's Base64
 * output is the next pass's input. The three keys live in static fields shared by all callers.
 * genKey fills them from VimassData and VimassMPKIFunc state, and encryptData3DES and
 * decryptData3DES call it before running the chain. Decryption applies the keys in reverse order.
 */
package PellaRo.util;

import PellaRo.util.kySoBaoMatSpyrus.VimassMPKIFunc;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Vimass 3DES Func
 */
public class Vimasss3DESFunc {

  /**
   * Cached keys, shared across all calls and threads; they are rebuilt only when k1 is missing or
   * has a different length than requested.
   */
  private static String k1, k2, k3;

  private final static String CHARSET_NAME_DES = "UTF8";
  private final static String ALGORITHM_DES = "DES";

  public Vimasss3DESFunc() {

  }

  public static String encryptData3DES(String input, int bitLength) {
    String result = "";
    genKey(bitLength);
    // If any key is missing or the wrong length after genKey, the method returns the empty string
    // instead of running the chain.
    if (k1 != null && k1.length() == bitLength && k2 != null &&
        k2.length() == bitLength && k3 != null && k3.length() == bitLength) {
      result = encryptTripleDES(k1, k2, k3, input);
    }

    return result;
  }

  public static String decryptData3DES(String input, int bitLength) {
    String result = "";
    genKey(bitLength);
    if (k1 != null && k1.length() == bitLength && k2 != null &&
        k2.length() == bitLength && k3 != null && k3.length() == bitLength) {
      result = decryptTripleDES(k1, k2, k3, input);
    }

    return result;
  }

  public static String decryptDES(String key, String data) {
    if (key == null || data == null) {
      return "";
    }

    try {
      data = data.trim();
      // The input must be Base64 text as produced by encryptDES; any decoding, key or padding
      // failure is swallowed and gives the empty string.
      byte[] dataBytes = Base64.decodeBase64(data.getBytes());

      // DESKeySpec uses only the first eight bytes of the key's UTF-8 form and rejects shorter
      // keys.
      DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(CHARSET_NAME_DES));

      SecretKeyFactory secretKeyFactory =
          SecretKeyFactory.getInstance(ALGORITHM_DES);
      SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);

      Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
      cipher.init(Cipher.DECRYPT_MODE,
                  secretKey);
      byte[] dataBytesDecrypted = cipher.doFinal(dataBytes);
      return new String(dataBytesDecrypted, CHARSET_NAME_DES);
    } catch (Exception e) {
    }
    return "";
  }

  public static String encryptDES(String key, String data) {
    if (key == null || data == null) {
      return null;
    }

    try {
      DESKeySpec
          desKeySpec = new DESKeySpec(key.getBytes(CHARSET_NAME_DES));

      SecretKeyFactory secretKeyFactory =
          SecretKeyFactory.getInstance(ALGORITHM_DES);
      SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);
      byte[] dataBytes = data.getBytes(CHARSET_NAME_DES);
      Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
      cipher.init(Cipher.ENCRYPT_MODE,
                  secretKey);
      // The result is Base64 so it can feed the next pass; on failure this method returns null,
      // unlike decryptDES, which returns the empty string.
      return new String(Base64.encodeBase64(cipher.doFinal(dataBytes)));
    } catch (Exception e) {
    }
    return null;
  }

  // Derives the three DES keys from VimassData.TEMP2, starting at an offset
  // built from the digits of TEMP1 and of the token serial's last four
  // characters.
  private static void genKey(int bitLength) {
    if (k1 == null || k1.length() != bitLength) {
      try {
        int n = Integer.parseInt(VimassCommon.getNumber(VimassData.
            TEMP1));
        String serial = VimassMPKIFunc.tempP;
        if (serial == null || serial.length() < 6) {
          VimassMPKIFunc.checkDevice();
          serial = VimassMPKIFunc.tempP;
        }
        int m = Integer.parseInt(VimassCommon.getNumber(serial.
            substring(serial.length() - 4)));
        // Keys are consecutive bitLength-sized slices starting at offset m + n; for n = 3, m = 12
        // and bitLength 8, k1 is characters 15 to 22, k2 is 23 to 30 and k3 is 31 to 38. A TEMP2
        // that is too short throws, the exception is printed, and the later keys stay unset.
        String textk1 = VimassData.TEMP2.
            substring(m + n);
        VimassData.showLog("textk1 length:" + textk1.length(), true);
        k1 = textk1.substring(0, bitLength);

        String textk2 = textk1.substring(bitLength);
        k2 = textk2.substring(0, bitLength);

        String textk3 = textk2.substring(bitLength);
        k3 = textk3.substring(0, bitLength);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static String encryptTripleDES(String key1, String key2, String key3,
                                        String data) {
    String result = "";
    try {
      result = encryptDES(key1, data);
      // A null from a failed pass goes into the next encryptDES, which returns null, so a failure
      // at any step yields null.
      result = encryptDES(key2, result);
      result = encryptDES(key3, result);
    } catch (Exception e) {
      result = "";
    }

    return result;
  }

  public static String decryptTripleDES(String key1, String key2, String key3,
                                        String data) {
    String result = "";
    try {
      // The keys run in the reverse order of encryptTripleDES, so each pass undoes the matching
      // encryption layer.
      result = decryptDES(key3, data);
      result = decryptDES(key2, result);
      result = decryptDES(key1, result);
    } catch (Exception e) {
      result = "";
    }

    return result;
  }
}
