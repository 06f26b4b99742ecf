/*
 * Opaque holder of a native bool pointer; it never frees it.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_bool {
  private long swigCPtr;

  /**
   * futureUse is ignored.
   */
  public SWIGTYPE_p_bool(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_bool() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_bool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
