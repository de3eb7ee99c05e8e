package PellaRo.util.kySoBaoMatSpyrus;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Vimass MPKI Func: reads the serial of the Spyrus security token. The
 * token is a device these machines lack, so the serial comes from the
 * properties file that the system property spyrus.device names (key serial).
 */
public class VimassMPKIFunc {

  public static String tempP;

  public static void checkDevice() {
    try (InputStream in =
        new FileInputStream(System.getProperty("spyrus.device"))) {
      Properties device = new Properties();
      device.load(in);
      tempP = device.getProperty("serial");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
