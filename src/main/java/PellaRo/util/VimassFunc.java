package PellaRo.util;

/**
 * Vimass Func
 */
public class VimassFunc {

  public VimassFunc() {

  }
}
