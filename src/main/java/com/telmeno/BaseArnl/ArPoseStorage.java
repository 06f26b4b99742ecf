/*
 * Wraps a native pose store that is tied to a robot. It can save the current pose, or restore one
 * from a named file, through JNI. The four constructors differ only in how many of the file name,
 * save period and save-on-exit arguments are passed, and any left out are set natively.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArRobot;

public class ArPoseStorage {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public ArPoseStorage(long cPtr, boolean cMemoryOwn) {
    // Records whether delete should free the native store. The public constructors always pass
    // true.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArPoseStorage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // The native store is deleted at most once, and afterwards every call on this object uses
    // pointer 0.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArPoseStorage(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArPoseStorage(ArRobot robot, String fileName, int savePeriod, boolean saveOnExit) {
    this(BaseArnlJavaJNI.new_ArPoseStorage__SWIG_0(ArRobot.getCPtr(robot), fileName, savePeriod, saveOnExit), true);
  }

  public ArPoseStorage(ArRobot robot, String fileName, int savePeriod) {
    this(BaseArnlJavaJNI.new_ArPoseStorage__SWIG_1(ArRobot.getCPtr(robot), fileName, savePeriod), true);
  }

  public ArPoseStorage(ArRobot robot, String fileName) {
    this(BaseArnlJavaJNI.new_ArPoseStorage__SWIG_2(ArRobot.getCPtr(robot), fileName), true);
  }

  public ArPoseStorage(ArRobot robot) {
    this(BaseArnlJavaJNI.new_ArPoseStorage__SWIG_3(ArRobot.getCPtr(robot)), true);
  }

  /**
   * Returns the native success result for saving directly, with no handling on the Java side.
   */
  public boolean savePose() {
    return BaseArnlJavaJNI.ArPoseStorage_savePose(swigCPtr);
  }

  /**
   * The file name is passed to the native restore, and the boolean result is returned as is.
   */
  public boolean restorePose(String fileName) {
    return BaseArnlJavaJNI.ArPoseStorage_restorePose(swigCPtr, fileName);
  }

}
