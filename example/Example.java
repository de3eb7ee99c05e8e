import PellaRo.util.Vimasss3DESFunc;

/**
 * Encrypts the text given on the command line with the token-keyed triple DES
 * and decrypts it back.
 */
public class Example {

  public static void main(String[] args) {
    String encrypted = Vimasss3DESFunc.encryptData3DES(args[0], 24);
    System.out.println("encrypted: " + encrypted);
    System.out.println("decrypted: " +
                       Vimasss3DESFunc.decryptData3DES(encrypted, 24));
  }
}
