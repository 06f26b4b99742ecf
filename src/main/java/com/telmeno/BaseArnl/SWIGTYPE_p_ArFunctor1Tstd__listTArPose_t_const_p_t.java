/*
 * Opaque holder for the native address of a functor over a pose list; it has no delete and no
 * ownership flag.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArFunctor1Tstd__listTArPose_t_const_p_t {
  private long swigCPtr;

  public SWIGTYPE_p_ArFunctor1Tstd__listTArPose_t_const_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Yields a holder whose address is 0.
   */
  protected SWIGTYPE_p_ArFunctor1Tstd__listTArPose_t_const_p_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArFunctor1Tstd__listTArPose_t_const_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
