/*
 * Stores the native address of an opaque functor for passing between calls; it never frees
 * anything.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArFunctor1TArPose_t {
  private long swigCPtr;

  /**
   * futureUse is ignored, and ownership is never taken.
   */
  public SWIGTYPE_p_ArFunctor1TArPose_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArFunctor1TArPose_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArFunctor1TArPose_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
