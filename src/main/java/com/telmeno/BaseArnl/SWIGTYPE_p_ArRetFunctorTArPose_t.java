/*
 * Opaque holder for a native functor address, passed as the converter argument of the goto-LLA
 * constructor.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArRetFunctorTArPose_t {
  private long swigCPtr;

  /**
   * futureUse is ignored.
   */
  public SWIGTYPE_p_ArRetFunctorTArPose_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArRetFunctorTArPose_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArRetFunctorTArPose_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
