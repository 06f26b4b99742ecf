/*
 * Wraps a native action created from a localization task, forwarding its firing step, robot
 * binding, deactivation and power setting to BaseArnlJavaJNI through the stored native address.
 * The public constructor makes this wrapper the owner, so delete or finalize frees the native
 * object once.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArAction;
import com.telmeno.Aria.ArActionDesired;
import com.telmeno.Aria.ArRobot;

public class ArActionSlowDownWhenNotCertain extends ArAction {
  private long swigCPtr;

  public ArActionSlowDownWhenNotCertain(long cPtr, boolean cMemoryOwn) {
    super(BaseArnlJavaJNI.SWIGArActionSlowDownWhenNotCertainUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionSlowDownWhenNotCertain obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArActionSlowDownWhenNotCertain(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArActionSlowDownWhenNotCertain(ArBaseLocalizationTask task) {
    // A null task reaches native code as address zero via getCPtr.
    this(BaseArnlJavaJNI.new_ArActionSlowDownWhenNotCertain(ArBaseLocalizationTask.getCPtr(task)), true);
  }

  public ArActionDesired fire(ArActionDesired desired) {
    long cPtr = BaseArnlJavaJNI.ArActionSlowDownWhenNotCertain_fire(swigCPtr, ArActionDesired.getCPtr(desired));
    // The result is a non-owning wrapper; a zero address returns null.
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

  public void setRobot(ArRobot robot) {
    BaseArnlJavaJNI.ArActionSlowDownWhenNotCertain_setRobot(swigCPtr, ArRobot.getCPtr(robot));
  }

  public void deactivate() {
    BaseArnlJavaJNI.ArActionSlowDownWhenNotCertain_deactivate(swigCPtr);
  }

  public void setPower(double power) {
    BaseArnlJavaJNI.ArActionSlowDownWhenNotCertain_setPower(swigCPtr, power);
  }

  public double getPower(double normalSpeed) {
    // normalSpeed is passed to native code along with the stored address, so the result can depend
    // on that argument as well as on any value given to setPower.
    return BaseArnlJavaJNI.ArActionSlowDownWhenNotCertain_getPower(swigCPtr, normalSpeed);
  }

  public ArActionDesired getDesired() {
    long cPtr = BaseArnlJavaJNI.ArActionSlowDownWhenNotCertain_getDesired(swigCPtr);
    return (cPtr == 0) ? null : new ArActionDesired(cPtr, false);
  }

}
