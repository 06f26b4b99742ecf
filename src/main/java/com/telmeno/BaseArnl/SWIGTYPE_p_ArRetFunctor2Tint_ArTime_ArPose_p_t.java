/*
 * Opaque holder for a native address of a functor returning a value; nothing here frees it.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArRetFunctor2Tint_ArTime_ArPose_p_t {
  private long swigCPtr;

  /**
   * futureUse is ignored.
   */
  public SWIGTYPE_p_ArRetFunctor2Tint_ArTime_ArPose_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArRetFunctor2Tint_ArTime_ArPose_p_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArRetFunctor2Tint_ArTime_ArPose_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
