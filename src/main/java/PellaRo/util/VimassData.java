/*
 * Holds two key-material string constants and a console log helper gated by a boolean flag.
 */
package PellaRo.util;

/**
 * Vimass Data: the library's key data
 */
public class VimassData {

  public final static String TEMP1 = "T1K5";
  public final static String TEMP2 =
      "LqhEYhuPTFTUDxYi7AKRfXi4IRk6fIbtokgjhMT6tirGVqIAxQuLAKI3NANOE6fC" +
      "uICvcIeYYNaw59c8u9pcriW1Mnx3ILcBjLej74bQgbbTA73Nh3";

  public static void showLog(String message, boolean show) {
    if (show) {
      System.out.println(message);
    }
  }
}
