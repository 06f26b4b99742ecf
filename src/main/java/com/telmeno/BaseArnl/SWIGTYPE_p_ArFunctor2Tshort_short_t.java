/*
 * Carries an opaque native functor address; nothing here frees it.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArFunctor2Tshort_short_t {
  private long swigCPtr;

  /**
   * The second argument is ignored.
   */
  public SWIGTYPE_p_ArFunctor2Tshort_short_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArFunctor2Tshort_short_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArFunctor2Tshort_short_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
