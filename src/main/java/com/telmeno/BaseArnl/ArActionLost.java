/*
 * Wraps a native action object behind a Java subclass of ArAction: each public method forwards to
 * a BaseArnlJavaJNI entry point with the stored native address and wraps any returned address. The
 * public constructors take a localization task, a path-planning task and optionally a server mode
 * and name, and create a native object that this wrapper owns. delete, or finalize at garbage
 * collection, frees that object once.
 */
package com.telmeno.BaseArnl;

import com.telmeno.ArNetworking.ArServerMode;
import com.telmeno.Aria.ArAction;
import com.telmeno.Aria.ArActionDesired;
import com.telmeno.Aria.ArFunctor;

public class ArActionLost extends ArAction {
  /**
   * Native address used for every forwarded call; zero after delete, so later calls pass a null
   * address.
   */
  private long swigCPtr;

  public ArActionLost(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the address as converted by the upcast call, while this class
    // keeps the original cPtr for its own native calls.
    super(BaseArnlJavaJNI.SWIGArActionLostUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionLost obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // Ownership is cleared before freeing, so a second delete, including the one from finalize,
    // does not free the native object again; wrappers built with cMemoryOwn false never free it.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArActionLost(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArActionLost(ArBaseLocalizationTask initalLocalizationTask, ArPathPlanningTask followTask, ArServerMode runningMode, String name) {
    this(BaseArnlJavaJNI.new_ArActionLost__SWIG_0(ArBaseLocalizationTask.getCPtr(initalLocalizationTask), ArPathPlanningTask.getCPtr(followTask), ArServerMode.getCPtr(runningMode), name), true);
  }

  public ArActionLost(ArBaseLocalizationTask initalLocalizationTask, ArPathPlanningTask followTask, ArServerMode runningMode) {
    this(BaseArnlJavaJNI.new_ArActionLost__SWIG_1(ArBaseLocalizationTask.getCPtr(initalLocalizationTask), ArPathPlanningTask.getCPtr(followTask), ArServerMode.getCPtr(runningMode)), true);
  }

  public ArActionLost(ArBaseLocalizationTask initalLocalizationTask, ArPathPlanningTask followTask) {
    this(BaseArnlJavaJNI.new_ArActionLost__SWIG_2(ArBaseLocalizationTask.getCPtr(initalLocalizationTask), ArPathPlanningTask.getCPtr(followTask)), true);
  }

  public ArActionDesired fire(ArActionDesired currentDesired) {
    long cPtr = BaseArnlJavaJNI.ArActionLost_fire(swigCPtr, ArActionDesired.getCPtr(currentDesired));
    // Results are wrapped without ownership, so deleting them from Java leaves the native object
    // alone; a zero address becomes null.
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

  public ArActionDesired getDesired() {
    long cPtr = BaseArnlJavaJNI.ArActionLost_getDesired(swigCPtr);
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

  public void enable() {
    BaseArnlJavaJNI.ArActionLost_enable(swigCPtr);
  }

  public void disable() {
    BaseArnlJavaJNI.ArActionLost_disable(swigCPtr);
  }

  public boolean isEnabled() {
    return BaseArnlJavaJNI.ArActionLost_isEnabled(swigCPtr);
  }

  public ArFunctor getEnableCB() {
    long cPtr = BaseArnlJavaJNI.ArActionLost_getEnableCB(swigCPtr);
    return (cPtr == 0) ? null : new ArFunctor(cPtr, false);
  }

  public ArFunctor getDisableCB() {
    long cPtr = BaseArnlJavaJNI.ArActionLost_getDisableCB(swigCPtr);
    return (cPtr == 0) ? null : new ArFunctor(cPtr, false);
  }

}
