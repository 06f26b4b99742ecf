/*
 * Checks that starting the library prints a start notice, that the two parameter file names differ
 * and lie under params/, that three build constants are 1, and that a second delete() on a wrapper
 * does not fail.
 */
package com.telmeno.BaseArnl;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArnlTest extends NativeTest {
  @Test
  public void startsTheLibrary() {
    assertTrue(printed(Arnl::init).contains("started"));
    String params = Arnl.getTypicalParamFileName();
    String defaults = Arnl.getTypicalDefaultParamFileName();
    assertTrue(params, params.contains("params/"));
    assertTrue(defaults, defaults.contains("params/"));
    assertNotEquals(params, defaults);
    assertEquals(1, BaseArnlJava.MAKING_BASEARNL);
    assertEquals(1, BaseArnlJava.SWIG_IMPORTED_ARIA);
    assertEquals(1, BaseArnlJava.SWIG_IMPORTED_ARNETWORKING);
    Arnl arnl = new Arnl();
    arnl.delete();
    arnl.delete();
  }
}
