/*
 * Opaque native address holder for a functor type; getCPtr turns a null holder into 0.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArFunctor1Tunsigned_char_p_t {
  private long swigCPtr;

  /**
   * futureUse is ignored, so this is a plain copy.
   */
  public SWIGTYPE_p_ArFunctor1Tunsigned_char_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArFunctor1Tunsigned_char_p_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArFunctor1Tunsigned_char_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
