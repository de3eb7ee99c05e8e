/*
 * Round-trips text through single DES, three-key triple DES and the token-keyed triple DES of
 * Vimasss3DESFunc, and checks their results on bad keys or a missing token. The token test clears
 * and then sets the global spyrus.device property, pointing it at a stub file.
 */
package PellaRo.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class Vimasss3DESFuncTest {

  @Test
  public void desRoundTripAndErrors() {
    String encrypted = Vimasss3DESFunc.encryptDES("key12345", "hello DES");
    assertNotEquals("hello DES", encrypted);
    assertEquals("hello DES", Vimasss3DESFunc.decryptDES("key12345", encrypted));
    // The five-character key yields null from encryption, while the wrong key on decryption yields
    // an empty string.
    assertNull(Vimasss3DESFunc.encryptDES("short", "hello DES"));
    assertEquals("", Vimasss3DESFunc.decryptDES("otherKey", encrypted));
    assertEquals("Xin ch\u00e0o", Vimasss3DESFunc.decryptDES("key12345",
        Vimasss3DESFunc.encryptDES("key12345", "Xin ch\u00e0o")));
  }

  @Test
  public void tripleDesRoundTripNeedsKeyOrder() {
    String encrypted =
        Vimasss3DESFunc.encryptTripleDES("alphaKey", "bravoKey", "charlieK", "hi 3DES");
    assertEquals("hi 3DES",
        Vimasss3DESFunc.decryptTripleDES("alphaKey", "bravoKey", "charlieK", encrypted));
    assertNotEquals("hi 3DES",
        Vimasss3DESFunc.decryptTripleDES("charlieK", "bravoKey", "alphaKey", encrypted));
  }

  @Test
  public void data3DesNeedsTokenThenUsesItsKeys() {
    System.clearProperty("spyrus.device");
    assertEquals("", Vimasss3DESFunc.encryptData3DES("token text", 24));

    System.setProperty("spyrus.device", "stubs/spyrus-token.properties");
    String encrypted = Vimasss3DESFunc.encryptData3DES("token text", 24);
    assertEquals("token text", Vimasss3DESFunc.decryptData3DES(encrypted, 24));

    // TEMP1 "T1K5" gives 15, serial SPY7TK0027 ends in 0027: offset 42.
    String t = VimassData.TEMP2;
    // With 8 as the second argument, the output must equal triple DES keyed by three consecutive
    // eight-character slices of TEMP2 starting at that offset.
    assertEquals(Vimasss3DESFunc.encryptTripleDES(t.substring(42, 50),
        t.substring(50, 58), t.substring(58, 66), "token text"),
        Vimasss3DESFunc.encryptData3DES("token text", 8));
  }
}
