package com.telmeno.BaseArnl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Loads the library as a caller does, and reads what the stand-in prints.
 */
public abstract class NativeTest {
  static {
    System.loadLibrary("BaseArnlJava");
  }

  protected static String printed(Runnable run) {
    PrintStream out = System.out;
    ByteArrayOutputStream lines = new ByteArrayOutputStream();
    System.setOut(new PrintStream(lines, true));
    try {
      run.run();
    } finally {
      System.setOut(out);
    }
    return lines.toString();
  }
}
