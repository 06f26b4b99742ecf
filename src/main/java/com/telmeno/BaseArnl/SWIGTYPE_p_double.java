/*
 * Opaque holder of a native double pointer, without ownership.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_double {
  private long swigCPtr;

  /**
   * futureUse is ignored.
   */
  public SWIGTYPE_p_double(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_double() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_double obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
