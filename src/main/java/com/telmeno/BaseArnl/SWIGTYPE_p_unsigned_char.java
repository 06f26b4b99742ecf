/*
 * Opaque holder of a native unsigned char pointer, never freed here.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_unsigned_char {
  private long swigCPtr;

  /**
   * futureUse is ignored.
   */
  public SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
