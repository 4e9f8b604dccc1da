// Stand-in for an Android device: runs the app under Robolectric, starts its launcher activity as
// Android would, prints the screen and takes commands on standard input (see the README).
package com.prilemex.peoplesyncclient.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Device {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = new JUnitCore().run(DeviceSession.class);
    for (Failure failure : result.getFailures()) {
      System.out.println("device failed: " + failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
