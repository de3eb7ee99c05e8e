package PellaRo.util;

/**
 * Vimass Common
 */
public class VimassCommon {

  // Returns the digits of the text, in order.
  public static String getNumber(String text) {
    return text.replaceAll("[^0-9]", "");
  }
}
