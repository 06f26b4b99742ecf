/*
 * Opaque holder of a native matrix address, with no ownership or delete.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArMatrix {
  private long swigCPtr;

  /**
   * futureUse has no effect.
   */
  public SWIGTYPE_p_ArMatrix(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArMatrix() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArMatrix obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
