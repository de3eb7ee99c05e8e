/*
 * Subclass of VimassFunc whose only added method, test1, is empty.
 */
package PellaRo.test;

import PellaRo.util.VimassFunc;

/**
 * Test Vimass Lib
 */
public class TestPellaRo extends VimassFunc {

  public TestPellaRo() {
    super();
  }

  public void test1() {
  }

}
