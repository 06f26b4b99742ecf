package com.telmeno.Aria;

/**
 * Stand-in (see README) for the robot: only its pose.
 */
public class ArRobot {
  private long swigCPtr;

  /**
   * Ignores cMemoryOwn, which SWIG's generated class keeps for delete().
   */
  public ArRobot(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArRobot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArRobot() {
    this(AriaJavaJNI.new_ArRobot(), true);
  }

  public ArPose getPose() {
    return new ArPose(AriaJavaJNI.ArRobot_getPose(swigCPtr), true);
  }

  public void moveTo(ArPose pose) {
    AriaJavaJNI.ArRobot_moveTo(swigCPtr, ArPose.getCPtr(pose));
  }
}
