/*
 * Keeps the address of a native object built from a robot and a map interface, and frees it once
 * on delete when this wrapper owns it; mapChanged forwards to native code with that address.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArMapInterface;
import com.telmeno.Aria.ArRobot;

public class ArSimMapSwitcher {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ArSimMapSwitcher(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArSimMapSwitcher obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // The flag is cleared before freeing, so a repeated delete or a later finalize does nothing
    // more than zero the address.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArSimMapSwitcher(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArSimMapSwitcher(ArRobot robotThatHasKeyHandler, ArMapInterface mapInterface) {
    this(BaseArnlJavaJNI.new_ArSimMapSwitcher(ArRobot.getCPtr(robotThatHasKeyHandler), ArMapInterface.getCPtr(mapInterface)), true);
  }

  public void mapChanged() {
    BaseArnlJavaJNI.ArSimMapSwitcher_mapChanged(swigCPtr);
  }

}
