/*
 * Wraps a native action built from a goal position (gx, gy), a path-planning task and two range
 * devices, and exposes its firing step, velocity and heading settings, failure and replanning
 * counters, plan state and stopping computations. Every method forwards to a BaseArnlJavaJNI
 * function with the stored native address, so each setter and getter pair reads and writes the
 * native object's state rather than any Java field. The wrapper built by the public constructor
 * owns the native object and frees it on delete or finalize.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArAction;
import com.telmeno.Aria.ArActionDesired;
import com.telmeno.Aria.ArRangeDevice;

public class ArActionPlanAndMoveToGoal extends ArAction {
  private long swigCPtr;

  public ArActionPlanAndMoveToGoal(long cPtr, boolean cMemoryOwn) {
    super(BaseArnlJavaJNI.SWIGArActionPlanAndMoveToGoalUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionPlanAndMoveToGoal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // Clearing swigCMemOwn first means later delete calls skip the native free; the address is
    // zeroed either way and the base wrapper then releases its own reference.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArActionPlanAndMoveToGoal(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArActionPlanAndMoveToGoal(double gx, double gy, ArPathPlanningTask task, ArRangeDevice avoidDevice, ArRangeDevice cumulativeDevice) {
    // A null task or range device is passed on as address zero by the getCPtr helpers; the new
    // native object is owned by this wrapper.
    this(BaseArnlJavaJNI.new_ArActionPlanAndMoveToGoal(gx, gy, ArPathPlanningTask.getCPtr(task), ArRangeDevice.getCPtr(avoidDevice), ArRangeDevice.getCPtr(cumulativeDevice)), true);
  }

  public ArActionDesired fire(ArActionDesired currentDesired) {
    long cPtr = BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_fire(swigCPtr, ArActionDesired.getCPtr(currentDesired));
    // The returned ArActionDesired is a non-owning wrapper, so deleting it from Java does not free
    // the native object; a zero address maps to null.
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

  public void deactivate() {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_deactivate(swigCPtr);
  }

  public void setTotalVel(double maxVel, double rotVel) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setTotalVel(swigCPtr, maxVel, rotVel);
  }

  public void setEndMoveParams() {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setEndMoveParams(swigCPtr);
  }

  public void setHeadingParams() {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setHeadingParams(swigCPtr);
  }

  public void clearRangeDevices() {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_clearRangeDevices(swigCPtr);
  }

  public void clearCumRangeDevices(long currentTime) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_clearCumRangeDevices(swigCPtr, currentTime);
  }

  public void setMaxVel(double vel) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setMaxVel(swigCPtr, vel);
  }

  public void setMaxRotVel(double rotvel) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setMaxRotVel(swigCPtr, rotvel);
  }

  public void setFailedTimes(int times) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setFailedTimes(swigCPtr, times);
  }

  public void setRangeFactor(double factor) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setRangeFactor(swigCPtr, factor);
  }

  public void setEndMoveFlag(boolean Flag) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setEndMoveFlag(swigCPtr, Flag);
  }

  public void setPlanState(ArPathPlanningTask.LocalPlanningState state) {
    // Only the constant's integer value crosses to native code; a null state throws
    // NullPointerException here, before any native call.
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setPlanState(swigCPtr, state.swigValue());
  }

  public void setReplannedTimes(int times) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setReplannedTimes(swigCPtr, times);
  }

  public double getMaxVel() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getMaxVel(swigCPtr);
  }

  public double getRotMaxVel() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getRotMaxVel(swigCPtr);
  }

  public int getFailedTimes() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getFailedTimes(swigCPtr);
  }

  public double getRangeFactor() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getRangeFactor(swigCPtr);
  }

  public boolean getEndMoveFlag() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getEndMoveFlag(swigCPtr);
  }

  public ArPathPlanningTask.LocalPlanningState getPlanState() {
    return ArPathPlanningTask.LocalPlanningState.swigToEnum(BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getPlanState(swigCPtr));
  }

  public int getReplannedTimes() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getReplannedTimes(swigCPtr);
  }

  public void setCurrentDynamicParams(ArActionDesired currentDesired) {
    BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_setCurrentDynamicParams(swigCPtr, ArActionDesired.getCPtr(currentDesired));
  }

  public double getFailedTimeRatio() {
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getFailedTimeRatio(swigCPtr);
  }

  public ArActionDesired getDesired() {
    long cPtr = BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_getDesired(swigCPtr);
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

  public double computeSafeDecel(double dist, double speed, double maxDecel, double distToTravel, SWIGTYPE_p_bool aborted, SWIGTYPE_p_bool inFinalStop) {
    // aborted and inFinalStop are passed by address as SWIGTYPE_p_bool wrappers, so any result
    // placed in them is read through those wrappers; a null wrapper passes address zero.
    return BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_computeSafeDecel(swigCPtr, dist, speed, maxDecel, distToTravel, SWIGTYPE_p_bool.getCPtr(aborted), SWIGTYPE_p_bool.getCPtr(inFinalStop));
  }

  public ArActionDesired stop(double dist, double speed, double decel, double heading) {
    // Like fire, stop returns a non-owning wrapper, or null for a zero address.
    long cPtr = BaseArnlJavaJNI.ArActionPlanAndMoveToGoal_stop(swigCPtr, dist, speed, decel, heading);
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

}
